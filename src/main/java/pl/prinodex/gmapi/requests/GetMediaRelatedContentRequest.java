/*
 * Calls the JSON-RPC method getMediaRelatedContent for one media item, with optional paging. It
 * goes through RpcRequest's buildRequest and sendWithRetries and returns the result serialized
 * with toString. A null streamId or a response without a result gives null. Session errors and
 * unexpected exceptions are wrapped in GmException with method-specific codes.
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

public class GetMediaRelatedContentRequest extends RpcRequest {

    /**
     * cpId is always sent. offset and limit are sent only when non-negative, so passing -1 for
     * either leaves it out of the call entirely.
     */
    public String getMediaRelatedContent(String streamId, int cpId, int offset, int limit)
            throws GmException {

        if(streamId == null)
        {
            return null;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("cpid", cpId);
        params.put("mediaId", streamId);

        if (offset >= 0)
            params.put("offset", offset);

        if (limit >= 0)
            params.put("limit", limit);

        RpcRequestParams requestParams = new RpcRequestParams.RequestParamsBuilder()
                .setMethod("getMediaRelatedContent")
                .setParams(params)
                .setGmCodeException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_GM_EXCEPTION)
                .setEmptyResponseCodeException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_EMPTY_RESPONSE)
                .build();

        // buildRequest runs outside the try, so anything it throws reaches the caller unwrapped.
        JSONRPC2Request request = buildRequest(requestParams);
        try
        {
            JSONRPC2Response response = sendWithRetries(request, requestParams);
            if (response != null && response.getResult() != null)
            {
                return response.getResult().toString();
            }
        } catch (JSONRPC2SessionException jsonrpcExc) {
            // A session failure gets the JSONRPC2 error code, and the request text is kept in the
            // exception for diagnostics.
            GmException gme = new GmException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "getMediaRelatedContent", request.toString(), null, jsonrpcExc.getMessage(), null, jsonrpcExc);
            throw gme;
        }
        catch (Exception e)
        {
            // A GmException raised by sendWithRetries is rethrown unchanged, so its specific code
            // is not replaced by UNKNOWN_EXCEPTION.
            if(e instanceof GmException)
                throw (GmException)e;

            e.printStackTrace();
            GmException gme = new GmException(Errors.CODES.GET_MEDIA_RELATED_CONTENT_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "getMediaRelatedContent", request.toString(), null, e.getMessage(), null, e);
            throw gme;
        }

        return null;
    }
}
