/*
 * Chooses a LicenseParser from the runtime type of the DRM request and, for Widevine, from the
 * type of the request parameters; it returns null when no rule matches.
 */
package pl.prinodex.licensefetcher;

import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.httprequests.HttpGmRequestParams;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.licensemanager.LicenseParser;
import pl.prinodex.licensemanager.LicenseParserFactory;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser;
import pl.prinodex.wvdrmcallback.WidevineLicenseParser20;

/**
 * Helper class that creates correct each LicenseParser implementation.
 *
 */
public class AllDrmLicenseParserFactory implements LicenseParserFactory {
    @Override
    public LicenseParser createLicenseParser(DrmRequest drmRequest, RequestParams requestParams) {
        LicenseParser result = null;

        if (drmRequest != null) {
            if (drmRequest instanceof PseudoDrmRequest) {
                result = new PseudoDrmParser();
            } else if (drmRequest instanceof WidevineDrmRequest) {
                // Only HttpGmRequestParams selects WidevineLicenseParser; any other type, and also
                // null params because instanceof is false for null, gets WidevineLicenseParser20.
                if (requestParams instanceof HttpGmRequestParams) {
                    result = new WidevineLicenseParser();
                } else {
                    result = new WidevineLicenseParser20();
                }
            }
        }

        // Null when drmRequest is null or is neither a PseudoDrmRequest nor a WidevineDrmRequest.
        return result;
    }
}
