/*
 * Chooses a LicenseParser for a DRM request and its request parameters.
 */
package pl.prinodex.licensemanager;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.utils.RequestParams;

public interface LicenseParserFactory
{
    public LicenseParser createLicenseParser(DrmRequest drmRequest, RequestParams requestParams);
}
