/*
 * Fetches navigation.prePlayData for a media item while error reporting is switched on.
 * Subscribers registered through ReportCompatRpcRequest are attached to its event bus at entry and
 * detached afterwards. It returns only when the response carries a result. A missing mediaId, an
 * empty result, a session error or any other exception in the call becomes a GmException, which is
 * posted via reportError and then thrown.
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

public class PrePlayDataRequest extends ReportCompatRpcRequest {

	public String getPrePlayData(String mediaId, int cpId) throws GmException {
		// Activation comes before the null check so that the missing-parameter error can also be
		// reported to subscribers.
		super.activateReportSystem();
		if (mediaId != null) {
			Map<String, Object> params = new HashMap<>();
			params.put("cpid", cpId);
			params.put("mediaId", mediaId);
			RpcRequestParams requestParams = new RpcRequestParams.RequestParamsBuilder()
	                .setMethod("prePlayData")
					.setMethodNameSpace("navigation")
	                .setParams(params)
	                .setGmCodeException(Errors.CODES.PRE_PLAY_DATA_GM_EXCEPTION)
	                .setEmptyResponseCodeException(Errors.CODES.PRE_PLAY_DATA_EMPTY_RESPONSE)
	                .build();

			JSONRPC2Request request = buildRequest(requestParams);
			try {
				JSONRPC2Response response = sendWithRetries(request,requestParams);
				if (response != null && response.getResult() != null) {
					return response.getResult().toString();
				}
				// Thrown inside the try on purpose: the generic catch below receives it as a
				// GmException, reports it once and rethrows it.
				throw new GmException(Errors.CODES.PRE_PLAY_DATA_EMPTY_RESPONSE, Integer.MAX_VALUE,
						null, "prePlayData", request.toString(), null,
						"EMPTY_RESPONSE", null, new Exception());
			} catch (JSONRPC2SessionException jsonrpcExc) {
				GmException gme = new GmException(Errors.CODES.PRE_PLAY_DATA_JSONRPC2_ERROR, Integer.MAX_VALUE, 
						null, "prePlayData", request.toString(), null, 
						jsonrpcExc.getMessage(), null, jsonrpcExc);
				this.reportError(gme);
				throw gme;
			} catch (Exception e) {
				if (e instanceof GmException) {
					GmException ee = (GmException) e;
					this.reportError(ee);
					throw ee;
				}
				e.printStackTrace();
				GmException gme = new GmException(Errors.CODES.PRE_PLAY_DATA_UNKNOWN_EXCEPTION, Integer.MAX_VALUE, 
						null, "prePlayData", request.toString(), null, 
						e.getMessage(), null, e);
				this.reportError(gme);
				throw gme;
			} finally {
				// Runs for every outcome of the try, including returns, so subscribers never stay
				// registered after a call that reached the try.
				this.deactivateReportSystem();
			}
		}

		// Reached only when mediaId is null, outside the try's finally, so reporting and
		// deactivation are done explicitly here. The request text is null because no request was
		// built.
		GmException gme = new GmException(Errors.CODES.PRE_PLAY_DATA_MISSING_PARAMETER, Integer.MAX_VALUE,
				null, "prePlayData", null,
				null, "MISSING_PARAM_MEDIA_ID", null, new Exception());
		this.reportError(gme);
		this.deactivateReportSystem();
		throw gme;
	}

}
