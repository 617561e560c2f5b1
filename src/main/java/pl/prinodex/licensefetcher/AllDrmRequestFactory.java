/*
 * Builds DRM requests and license request parameters from untyped varargs, where the number of
 * arguments selects the kind of object and fixed positions carry each value. Argument counts or
 * type combinations that match no rule yield null rather than an error. Positions cast without a
 * type check throw ClassCastException to the caller when given the wrong type.
 */
package pl.prinodex.licensefetcher;

import java.util.UUID;

import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexidata.sources.DrmData;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.DrmRequestFactory;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.utils.RequestParams;
import pl.prinodex.gmapi.utils.RpcUtils;

/**
 * Helper factory class that builds each DrmRequest implemantation.
 */
public class AllDrmRequestFactory implements DrmRequestFactory {
    @Override
    public DrmRequest createDrmRequest(Object ... drmParams) {
        DrmRequest result = null;

        // Guards only an explicit null array; a call with no arguments passes an empty array,
        // which matches no count and so returns null.
        if (drmParams != null) {
            // create PseudoDrmRequest
            if (drmParams.length == 1) {
                if (drmParams[0] instanceof DrmData) {
                    DrmData drmData = (DrmData) drmParams[0];
                    result = new PseudoDrmRequest(drmData);
                }
            } else
                // create WidevineDrmRequest
                if (drmParams.length == 2) {
                    // Two nulls give a Widevine request with no UUID, data or token; a single null
                    // beside a non-null value matches neither branch and leaves the result null.
                    if (drmParams[0] == null && drmParams[1] == null) {
                        result = new WidevineDrmRequest(null, null, null);
                    } else
                        if ((drmParams[0] instanceof UUID) && (drmParams[1] instanceof byte[])) {
                            UUID uuid = (UUID) drmParams[0];
                            byte[] data = (byte[]) drmParams[1];
                            result = new WidevineDrmRequest(uuid, data, null);
                        }
                } else if (drmParams.length == 3) {
                    if (drmParams[0] == null && drmParams[1] == null) {
                        // Cast without a type check, so a non-String third argument throws
                        // ClassCastException here, unlike the branch below, which turns it into a
                        // null token.
                        String licenseToken = (String)drmParams[2];
                        result = new WidevineDrmRequest(null, null, licenseToken);
                    } else if ((drmParams[0] instanceof UUID) && (drmParams[1] instanceof byte[])) {
                        UUID uuid = (UUID) drmParams[0];
                        byte[] data = (byte[]) drmParams[1];
                        String licenseToken = null;
                        // A null or non-String token is passed on as null.
                        if (drmParams[2] instanceof String) {
                            licenseToken = (String)drmParams[2];
                        }
                        result = new WidevineDrmRequest(uuid, data, licenseToken);
                    }
                }
        }

        return result;
    }

    @Override
    public RequestParams createRequestParams(Object ... requestParams) {
        RequestParams result = null;

        if (requestParams != null) {
            // create pseudo licence request params
            if (requestParams.length == 10) {
                result = RpcUtils.createPseudoLicenseParams((String)requestParams[0], (Integer)requestParams[1], (String)requestParams[2], (String)requestParams[3], (Integer)requestParams[4], (String)requestParams[5], (String)requestParams[6], (String)requestParams[7], (String)requestParams[8], (Integer)requestParams[9]);
            } else if(requestParams.length == 11){
                result = HttpRequestUtils.createPseudoLicenseParams((String)requestParams[0], (String)requestParams[1], (Integer)requestParams[2], (String)requestParams[3], (Integer)requestParams[4], (String)requestParams[5], (String)requestParams[6], (Integer)requestParams[7], (String)requestParams[8], (String)requestParams[9], (String)requestParams[10]);
            }
            else if (requestParams.length == 12) {
                // Within length 12, position 3 picks the transport: a String goes to RpcUtils, and
                // anything else, including null, goes to HttpRequestUtils, which casts it to
                // Integer and expects a byte[] at position 10.
                if (requestParams[3] != null && (requestParams[3] instanceof String)) {
                    result = RpcUtils.createWidevineLicenseParams((String) requestParams[0], (Integer) requestParams[1], (String) requestParams[2], (String) requestParams[3], (Integer) requestParams[4], (String) requestParams[5], (String) requestParams[6], (String) requestParams[7], (String) requestParams[8], (Integer) requestParams[9], (String) requestParams[10], (String) requestParams[11]);
                } else {
                    result = HttpRequestUtils.createWidevineLicenseParams((String) requestParams[0], (Integer) requestParams[1], (String) requestParams[2], (Integer) requestParams[3], (String) requestParams[4], (Integer) requestParams[5], (String) requestParams[6], (String) requestParams[7], (Integer) requestParams[8], (String) requestParams[9], (byte[]) requestParams[10], (String) requestParams[11]);
                }
            }

        }

        // Null for any other length or for a null array.
        return result;
    }

}
