/*
 * Requests a Widevine license through the "drm" namespace method getWidevineLicense, on top of the
 * parent's request building and sending with retries. It checks the required ids, packs the
 * parameters with the key object as URL-safe Base64, and sends them with the Widevine error codes
 * so failures map to distinct GmException codes. On success the call returns the string form of
 * the JSON-RPC result. Session data, client id, context and service URL must be set through the
 * inherited setters before the call.
 */
package pl.prinodex.gmapi.requests;

import android.util.Base64;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

public class Widevine20Request extends RpcRequest {

    private static final String GET_WIDEVINE_LICENSE = "getWidevineLicense";
    private static final String KEY_ID = "keyId";
    private static final String OFFLINE = "offline";
    private static final String OBJECT = "object";

    public Widevine20Request() {
    }

    public String getWidevineLicense( int cpid,
                                       String mediaId,
                                       String sourceId,
                                       String keyId,
                                       boolean offline,
                                       byte[] objectByteArray) throws GmException {

        // The three string ids are required, while cpid, offline and the byte array are not
        // checked here; the check runs before any params are built, so nothing is sent.
        if( mediaId == null || sourceId == null || keyId == null ) {
            throw new GmException( Errors.CODES.GET_WIDEVINE_LICENSE_MISSING_PARAMETER,
                                   Integer.MAX_VALUE,
                                   null,
                                   GET_WIDEVINE_LICENSE,
                                   null,
                                   null,
                                   "MISSING_PARAM",
                                   null,
                                   new Exception());
        }

        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("cpid", cpid);
        requestParams.put("mediaId", mediaId);
        requestParams.put("sourceId", sourceId);
        requestParams.put(KEY_ID, keyId);
        requestParams.put(OFFLINE, offline);
        // Android's URL_SAFE flag uses '-' and '_' instead of '+' and '/'; without NO_WRAP the
        // encoder also adds line breaks every 76 output characters.
        requestParams.put(OBJECT, Base64.encodeToString(objectByteArray, Base64.URL_SAFE));

        RpcRequestParams rpcRequestParams = new RpcRequestParams.RequestParamsBuilder()
                .setMethod(GET_WIDEVINE_LICENSE)
                .setMethodNameSpace("drm")
                .setParams(requestParams)
                .setGmCodeException(Errors.CODES.GET_WIDEVINE_LICENSE_GM_EXCEPTION)
                .setEmptyResponseCodeException(Errors.CODES.GET_WIDEVINE_LICENSE_EMPTY_RESPONSE)
                .build();

        // The request is built before sendWithRetries adds auth, device and message entries to the
        // same params map.
        JSONRPC2Request rpcRequest = buildRequest(rpcRequestParams);

        try {
            JSONRPC2Response jsonResponse = sendWithRetries(rpcRequest, rpcRequestParams);

            // sendWithRetries returns only responses with a result, so this branch is the normal
            // success path.
            if (jsonResponse != null && jsonResponse.getResult() != null) {
                return jsonResponse.getResult().toString();
            }

        } catch( JSONRPC2SessionException e ) {

            // A transport or protocol failure in send reaches here without further retries, since
            // sendWithRetries does not catch it.
            throw new GmException( Errors.CODES.GET_WIDEVINE_LICENSE_JSONRPC2_ERROR,
                    Integer.MAX_VALUE,
                    null,
                    GET_WIDEVINE_LICENSE,
                    rpcRequest.toString(),
                    null,
                    e.getMessage(),
                    null,
                    e );
        } catch( MalformedURLException e ) {

            // MalformedURLException must be caught before the general Exception clause, or it
            // would get the unknown-exception code.
            throw new GmException( Errors.CODES.GET_WIDEVINE_LICENSE_MALFORMED_URL,
                    Integer.MAX_VALUE,
                    null,
                    GET_WIDEVINE_LICENSE,
                    rpcRequest.toString(),
                    null,
                    e.getMessage(),
                    null,
                    e );
        } catch( Exception e ) {
            // GmExceptions thrown by sendWithRetries also land in this catch-all, so they are
            // rethrown unchanged to keep their original codes.
            if( e instanceof GmException){
                throw (GmException) e;

            } else {
                e.printStackTrace();

                throw new GmException( Errors.CODES.GET_WIDEVINE_LICENSE_UNKNOWN_EXCEPTION,
                        Integer.MAX_VALUE,
                        null,
                        GET_WIDEVINE_LICENSE,
                        rpcRequest.toString(),
                        null,
                        e.getMessage(),
                        null,
                        e );
            }
        }
        // Reached only when a response comes back without a result; it reuses the
        // missing-parameter code and message.
        throw new GmException( Errors.CODES.GET_WIDEVINE_LICENSE_MISSING_PARAMETER,
                               Integer.MAX_VALUE,
                               null,
                               GET_WIDEVINE_LICENSE,
                               null,
                               null,
                               "MISSING_PARAM",
                               null,
                               new Exception());
    }
}
