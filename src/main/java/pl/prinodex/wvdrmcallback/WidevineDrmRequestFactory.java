package pl.prinodex.wvdrmcallback;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;

/**
 * Widevine Drm Request Factory class.
 * <p>
 * Provides method to create widevine Drm Request parameters based on provided input data.
 *
 */
public class WidevineDrmRequestFactory implements DrmRequestFactory {
    /**
     * Create request parameters based on provided input data.
     *
     *
     * @param objects Input data.
     * @return Newly created HTTP Requests parameters
     */
    @Override
    public RequestParams createRequestParams(Object... objects) {
        // Stays null, and is returned as null, when objects is null or does not hold exactly
        // twelve elements.
        RequestParams requestParams = null;

        if (objects != null) {
            // With twelve arguments, a null or String at index 3 selects the RpcUtils layout, and
            // any other type at index 3 selects the HttpRequestUtils layout. A null there
            // therefore always goes to RpcUtils.
            if (objects.length == 12 && ((objects[3] != null && objects[3] instanceof String) || objects[3] == null)) {
                requestParams = RpcUtils.createWidevineLicenseParams((String) objects[0], (Integer) objects[1], (String) objects[2], (String) objects[3], (Integer) objects[4], (String) objects[5], (String) objects[6], (String) objects[7], (String) objects[8], (Integer) objects[9], (String) objects[10], (String) objects[11]);
            } else if (objects.length == 12) {
                // This layout expects an Integer at index 3 and a byte array at index 10. An
                // element of another type throws ClassCastException.
                requestParams = HttpRequestUtils.createWidevineLicenseParams((String) objects[0], (Integer) objects[1], (String) objects[2], (Integer) objects[3], (String) objects[4], (Integer) objects[5], (String) objects[6], (String) objects[7], (Integer) objects[8], (String) objects[9], (byte[]) objects[10], (String) objects[11]);
            }
        }

        return requestParams;
    }

    @Override
    public DrmRequest createDrmRequest(Object... objects) {
        // Always returns null.
        return null;
    }
}
