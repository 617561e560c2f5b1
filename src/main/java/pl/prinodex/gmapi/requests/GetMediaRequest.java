/*
 * Calls the JSON-RPC method getMedia with cpid and mediaId and returns the result serialized with
 * toString. A null or empty mediaId returns null without any call. A response without a result
 * also returns null. Session failures and unexpected exceptions become GmException with
 * getMedia-specific codes. An existing GmException passes through as is.
 */
package pl.prinodex.gmapi.requests;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

public class GetMediaRequest extends RpcRequest {

    public String getMedia(String mediaId, int cpId)
            throws GmException {
        // The empty-string check matters because an empty mediaId would otherwise be sent to the
        // server.
        if ((mediaId == null) || (mediaId.length() <= 0))
            return null;

        Map<String, Object> params = new HashMap<>();
        params.put("cpid", cpId);
        params.put("mediaId", mediaId);
        RpcRequestParams requestParams = new RpcRequestParams.RequestParamsBuilder()
                .setMethod("getMedia")
                .setParams(params)
                .setGmCodeException(Errors.CODES.GET_MEDIA_GM_EXCEPTION)
                .setEmptyResponseCodeException(Errors.CODES.GET_MEDIA_EMPTY_RESPONSE)
                .build();

        // Built outside the try, so a failure here is not converted into a getMedia error code.
        JSONRPC2Request request = buildRequest(requestParams);
        try
        {
            JSONRPC2Response response = sendWithRetries(request, requestParams);
            if (response != null && response.getResult() != null)
            {
                return response.getResult().toString();
            }
        } catch (JSONRPC2SessionException jsonrpcExc) {
            GmException gme = new GmException(Errors.CODES.GET_MEDIA_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "getMedia", request.toString(), null, jsonrpcExc.getMessage(), null, jsonrpcExc);
            throw gme;
        }
        catch (Exception e)
        {
            // Keeps codes such as EMPTY_RESPONSE or GM_EXCEPTION, which come from the parameters
            // set above, instead of overwriting them.
            if(e instanceof GmException)
                throw (GmException)e;

            e.printStackTrace();
            GmException gme = new GmException(Errors.CODES.GET_MEDIA_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "getMedia", request.toString(), null, e.getMessage(), null, e);
            throw gme;
        }

        return null;
    }
}
