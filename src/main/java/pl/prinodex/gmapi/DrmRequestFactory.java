/*
 * Contract for building DRM requests and request parameters from variable, untyped arguments.
 */
package pl.prinodex.gmapi;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.gmapi.utils.RequestParams;

public interface DrmRequestFactory {
    DrmRequest createDrmRequest(Object... args);

    RequestParams createRequestParams(Object... args);
}
