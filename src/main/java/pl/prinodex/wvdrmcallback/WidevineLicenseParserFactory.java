/*
 * Chooses the license parser for a request. Parameters of type HttpGmRequestParams get
 * WidevineLicenseParser, and any other parameters, including a null, get WidevineLicenseParser20.
 */
package pl.prinodex.wvdrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.httprequests.HttpGmRequestParams;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.licensemanager.LicenseParserFactory;

public class WidevineLicenseParserFactory implements LicenseParserFactory {

    @Override
    public LicenseParser createLicenseParser(DrmRequest drmRequest, RequestParams requestParams) {
        if (requestParams instanceof HttpGmRequestParams) {
            return new WidevineLicenseParser();
        } else {
            return new WidevineLicenseParser20();
        }
    }
}
