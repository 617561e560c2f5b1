package pl.prinodex.pseudodrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.licensemanager.LicenseParserFactory;

/**
 * Returns a new PseudoDrmParser on every call, ignoring both arguments, so each license fetch gets
 * its own parser and its own stored input string.
 */
public class PseudoDrmLicenseParserFactory implements LicenseParserFactory {

    public PseudoDrmLicenseParserFactory() {
    }

    @Override
    public LicenseParser createLicenseParser(DrmRequest drmRequest, RequestParams requestParams) {
        return new PseudoDrmParser();
    }
}
