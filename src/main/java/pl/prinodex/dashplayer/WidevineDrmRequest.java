/*
 * Immutable DrmRequest holding a Widevine key request, its license URL and the DRM scheme UUID,
 * all returned exactly as given.
 */
package pl.prinodex.dashplayer;

import java.util.UUID;

import pl.prinodex.flexidata.drmcallbacks.DrmRequest;

public class WidevineDrmRequest extends DrmRequest{

    private byte[] mKeyRequest;
    private String mUrl;
    private UUID mUuid;

    public WidevineDrmRequest(UUID uuid, byte[] keyRequest, String url){
        mUuid = uuid;
        mKeyRequest = keyRequest;
        mUrl = url;
    }

    @Override
    public byte[] getKeyRequest() {
        return mKeyRequest;
    }

    @Override
    public String getLicenseUrl() {
        return mUrl;
    }

    @Override
    public UUID getUuid() {
        return mUuid;
    }
}
