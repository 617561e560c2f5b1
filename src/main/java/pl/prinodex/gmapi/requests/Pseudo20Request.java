/*
 * Requests drm.getPseudoLicense for a media item and source, sending cpid, mediaId and sourceId,
 * and returns the result serialized with toString. Both ids must be non-null; otherwise a
 * MISSING_PARAMETER GmException is thrown without any call. Session errors, malformed URLs and
 * unexpected exceptions each get their own getPseudoLicense error code. A GmException raised
 * during sending is rethrown unchanged.
 */
package pl.prinodex.gmapi.requests;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.net.MalformedURLException;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;

public class Pseudo20Request extends RpcRequest {

	public String getPseudoLicense(int cpId, String mediaId, String sourceId) throws GmException
	{
		// cpId is sent as given, with no range check; only the two strings are validated.
		if ((mediaId != null) && (sourceId != null))
		{
			Map<String, Object> params = new HashMap<>();
			params.put("cpid", cpId);
			params.put("mediaId", mediaId);
			params.put("sourceId", sourceId);
			RpcRequestParams requestParams = new RpcRequestParams.RequestParamsBuilder()
	                .setMethod("getPseudoLicense")
					.setMethodNameSpace("drm")
	                .setParams(params)
	                .setGmCodeException(Errors.CODES.GET_PSEUDO_LICENSE_GM_EXCEPTION)
	                .setEmptyResponseCodeException(Errors.CODES.GET_PSEUDO_LICENSE_EMPTY_RESPONSE)
	                .build();

			JSONRPC2Request request = buildRequest(requestParams);
			try
			{
				JSONRPC2Response response = sendWithRetries(request, requestParams);
				if (response != null && response.getResult() != null)
				{
					return response.getResult().toString();
				}
			} catch (JSONRPC2SessionException jsonrpcExc) {
				GmException gme = new GmException(Errors.CODES.GET_PSEUDO_LICENSE_JSONRPC2_ERROR, Integer.MAX_VALUE, null, "getPseudoLicense", request.toString(), null
						, jsonrpcExc.getMessage(), null, jsonrpcExc);
				throw gme;
			} catch (MalformedURLException mue) {
				GmException gme = new GmException(Errors.CODES.GET_PSEUDO_LICENSE_MALFORMED_URL, Integer.MAX_VALUE, null, "getPseudoLicense", request.toString(), null
						, mue.getMessage(), null, mue);
				throw gme;
			} catch (Exception e) {
				if (e instanceof GmException)
					throw (GmException) e;

				e.printStackTrace();
				GmException gme = new GmException(Errors.CODES.GET_PSEUDO_LICENSE_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, null, "getPseudoLicense", request.toString(), null
						, e.getMessage(), null, e);
				throw gme;
			}
		}

		// The request text is null because nothing was built for a rejected call.
		GmException gme = new GmException(Errors.CODES.GET_PSEUDO_LICENSE_MISSING_PARAMETER, Integer.MAX_VALUE, null, "getPseudoLicense", null, null
				, "MISSING_PARAM", null, new Exception());
		throw gme;
	}
}
