/*
 * Builds license request parameters from a variable-length argument list, choosing the builder by
 * argument count: ten arguments go to RpcUtils, as Gm20PseudoDrmCallback passes them, and eleven
 * go to HttpRequestUtils, as GmPseudoDrmCallback passes them. A null array or any other count
 * returns null, and createDrmRequest always returns null.
 */
package pl.prinodex.pseudodrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;

public class PseudoDrmRequestFactory implements DrmRequestFactory {

    @Override
    public DrmRequest createDrmRequest(Object... args) {
        return null;
    }

    @Override
    public RequestParams createRequestParams(Object... args) {
        if (args != null) {
            // Each argument is cast by position, so a value of another type at any slot throws
            // ClassCastException.
            if (args.length == 10) {
                return RpcUtils.createPseudoLicenseParams((String) args[0], (Integer) args[1], (String) args[2], (String) args[3],
                        (Integer) args[4], (String) args[5], (String) args[6], (String) args[7], (String) args[8], (Integer) args[9]);
            } else if (args.length == 11) {
                return HttpRequestUtils.createPseudoLicenseParams((String) args[0], (String) args[1], (Integer) args[2], (String) args[3],
                        (Integer) args[4], (String) args[5], (String) args[6], (Integer) args[7], (String) args[8], (String) args[9], (String) args[10]);

            }
        }
        return null;
    }
}
