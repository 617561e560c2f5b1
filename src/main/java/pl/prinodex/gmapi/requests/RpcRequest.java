/*
 * Sends one JSON-RPC 2.0 call and returns the response from the response cache or from up to a
 * configured number of network attempts. A caller first sets the client id, session data, Android
 * context and service URL as needed, then calls buildRequest and passes its result to
 * sendWithRetries. Before sending, sendWithRetries adds entries to the params map: a message
 * block, then either session authentication or a device identifier, then the client id and user
 * agent data. A license-limit error ends the attempts at once. Any other failure is retried with
 * growing random pauses and ends in a GmException.
 */
package pl.prinodex.gmapi.requests;

import android.content.Context;

import com.thetransactioncompany.jsonrpc2.JSONRPC2Request;
import com.thetransactioncompany.jsonrpc2.JSONRPC2Response;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2Session;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2SessionException;

import java.io.IOException;
import java.net.URL;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

import pl.prinodex.commonutils.PersonalizationUtils;
import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.flexidataadapter.media.ErrorData;
import pl.prinodex.flexidataadapter.media.parsers.CommonParsers;
import pl.prinodex.gmapi.CacheManager;
import pl.prinodex.gmapi.GmApiConfig;
import pl.prinodex.gmapi.RpcRequestParams;
import pl.prinodex.gmapi.errors.Errors;
import pl.prinodex.gmapi.errors.GmException;
import pl.prinodex.gmapi.utils.RpcUtils;

public class RpcRequest
{

    private final static String MESSAGE = "message";
    private final static String MESSAGE_ID = "id";
    private final static String CLIENT_ID = "clientId";
    private final static String DEVICE_ID = "deviceId";
    private final static String DEVICE_ID_VALUE = "value";
    private final static String DEVICE_ID_TYPE = "type";
    private final static String AUTH_DATA = "authData";
    private final static String DEVICE_ID_OTHER = "other";

    /**
     * Sent as "clientId" only when non-null; otherwise the entry is left out.
     */
    private String clientId;
    /**
     * The session id and key decide the request's identity: when both are set (and the method is
     * known) an auth token is sent, otherwise the device id is sent.
     */
    private String sessionId;
    private String sessionKey;
    private int sessionKeyExpirationTime;
    /**
     * When non-null, a message block with this value as its id and a UTC timestamp is added, and
     * the value is passed into any GmException as the message id.
     */
    private String uuidSessionKey;
    /**
     * When null at send time, it is filled from the config for the current method and kept on this
     * instance for every later send.
     */
    private String serviceUrl;
    /**
     * Only read in the anonymous branch of sendWithRetries to get the device id, so it must be set
     * before an anonymous send.
     */
    private Context mContext;

    public String getClassName()
    {
        String className = this.getClass().getSimpleName();
        return className;
    }

    /**
     * nextInt(10000) gives 0..9999, and adding 10 makes ids 10..10009, returned as decimal text;
     * ids are random, so two calls can repeat one.
     */
    private String getRequestId()
    {
        Random random = new Random();
        int id = random.nextInt(10000) + 10;
        String idStr = String.valueOf(id);
        return idStr;
    }

    public void setClientId( String clientId )
    {
        this.clientId = clientId;
    }

    public void setSessionData( String sessionId,
                                String sessionKey,
                                int sessionKeyExpirationTime,
                                String uuidSessionKey )
    {
        this.sessionId = sessionId;
        this.sessionKey = sessionKey;
        this.sessionKeyExpirationTime = sessionKeyExpirationTime;
        this.uuidSessionKey = uuidSessionKey;
    }

    public void setContext( Context mContext )
    {
        this.mContext = mContext;
    }

    public void setServiceUrl( String serviceUrl )
    {
        this.serviceUrl = serviceUrl;
    }

    public void logRequestResponse( JSONRPC2Request request, JSONRPC2Response response, String url )
    {
        // The cURL form is built only when a URL is given, and before the request and response
        // text.
        if( GmApiConfig.getInstance().isLoggingEnabled() && url != null && request != null ) // log first
        {
            makeCurl(request, url);
        }
        if( GmApiConfig.getInstance().isLoggingEnabled() && request != null )
        {
            String tag = getClassName();
            String log = "Request: " + request.toString();
        }
        if( GmApiConfig.getInstance().isLoggingEnabled() && response != null )
        {
            String tag = getClassName();
            String log = "Response: " + response.toString();
        }
    }

    /**
     * nextInt(3001) yields 0..3000 and adding 2000 shifts it to 2000..5000 milliseconds, both ends
     * included.
     */
    public static long getRandomIntervalForRetry()
    {
        Random intervalGen = new Random();
        long interval = intervalGen.nextInt(3001) + 2000;
        return interval;
    }

    /**
     * Scales the base range: multiplier 3 gives 6000..15000 ms, and multiplier 0 gives 0.
     */
    public static long getRandomIntervalForRetry( int multiplier )
    {
        return getRandomIntervalForRetry() * multiplier;
    }

    private boolean isSslProblem( JSONRPC2SessionException e )
    {
        if( e.getMessage().contains( "Handshake failed" ) ||
                ( e.getMessage().contains( "Hostname" ) && e.getMessage().contains( "was not verified" ) ) )
        {
            return true;
        }

        return false;
    }

    /**
     * Method name and params come straight from the params object, and the id is a fresh random
     * value from getRequestId.
     */
    public JSONRPC2Request buildRequest( RpcRequestParams rpcRequestParams )
    {
        String method = rpcRequestParams.getMethod();
        Map<String, Object> params = rpcRequestParams.getParams();

        JSONRPC2Request request = new JSONRPC2Request( method, params, getRequestId() );
        return request;
    }

    public JSONRPC2Response sendWithRetries( JSONRPC2Request request,
                                             RpcRequestParams rpcRequestParams ) throws JSONRPC2SessionException, IOException, GmException
    {
        // The two error codes choose which code each GmException gets: the first is for error
        // responses from the server, the second for the case where no usable response arrived.
        String method = rpcRequestParams.getMethod();
        String methodNameSpace = rpcRequestParams.getMethodNameSpace();
        Map<String, Object> params = rpcRequestParams.getParams();
        Errors.CODES gmErrorCode = rpcRequestParams.getGmException();
        Errors.CODES jsonErrorCode = rpcRequestParams.getEmptyException();

        // Stays null when there is no uuid session key; the exceptions below then carry a null
        // message id.
        String messageId = null;
        if( this.uuidSessionKey != null )
        {
            // The message map stores the uuid under "id", so messageId ends up equal to
            // uuidSessionKey.
            Map<String, String> message = RpcUtils.getMessage(this.uuidSessionKey);
            params.put(MESSAGE, message);
            messageId = message.get(MESSAGE_ID);
        }

        if( this.serviceUrl == null )
        {
            this.serviceUrl = GmApiConfig.getInstance().getServiceUrl(method);
        }
        // All three values must be non-null for the authenticated branch; if any one is null, the
        // request is sent as an anonymous device instead.
        if( this.sessionId != null && this.sessionKey != null && method != null )
        {
            // The token signs the namespace and method, so it has to be built per call and cannot
            // be shared between methods.
            Map<String, String> authDataSessionToken = RpcUtils.getSessionToken( methodNameSpace,
                                                                                 method,
                                                                                 this.sessionId,
                                                                                 this.sessionKey,
                                                                                 this.sessionKeyExpirationTime );
            params.put(AUTH_DATA, authDataSessionToken);
        }
        else // anonymous user
        {
            // A LinkedHashMap keeps "type" ahead of "value" when the map is turned into JSON or
            // text.
            Map<String, String> deviceIdDetails = new LinkedHashMap<>();
            deviceIdDetails.put( DEVICE_ID_TYPE, DEVICE_ID_OTHER );
            deviceIdDetails.put( DEVICE_ID_VALUE, PersonalizationUtils.getUniqueDeviceId(mContext ) );
            params.put( DEVICE_ID, deviceIdDetails );
        }

        if( this.clientId != null )
        {
            params.put(CLIENT_ID, this.clientId );
        }

        if( GmApiConfig.getInstance().getUserAgentData() != null )
        {
            params.put( "userAgentData", GmApiConfig.getInstance().getUserAgentData() );
        }

        // BackendHost.url transforms the service URL before it is parsed; if the result is
        // malformed, the URL constructor throws MalformedURLException, which reaches the caller as
        // an IOException.
        JSONRPC2Session jsonSession = RpcUtils.getSession( new URL( BackendHost.url( this.serviceUrl ) ), GmApiConfig.getInstance().getConnectionConfigurator() );
        // The inspector is made after every param is added, so it sees the final map that is also
        // used for the cache key.
        jsonSession.setRawResponseInspector( CacheManager.getInstance().getInspector( method, params ) );


        // Try to get result from cache

        JSONRPC2Response jsonResponse = null;

        // The key is the map's text followed by ":" and the method, for example
        // "{...}:getWidevineLicense"; the map text includes the message, auth and device entries
        // added above.
        String key = params.toString() + ":" + method;
        if( CacheManager.getInstance().isInCache( key ) )
        {
            // A cache hit skips the network and logging and wraps the cached JSON in a response
            // with a new random id.
            jsonResponse = new JSONRPC2Response( CacheManager.getInstance().jsonFromCache( key ), getRequestId() );
            return jsonResponse;
        }

        // Try to get result with retries

        int retriesCount = GmApiConfig.getInstance().getAllowedRetriesCount();

        for( int i = 0; i < retriesCount; i++ )
        {
            // A JSONRPC2SessionException from send is not caught here; it leaves the method at
            // once, with no further attempts.
            jsonResponse = jsonSession.send( request );
            logRequestResponse(request, jsonResponse, serviceUrl);
            if( jsonResponse != null && jsonResponse.getResult() != null )
            {
                // The cast relies on the inspector set above being a CacheManager.InspectorGadget,
                // and the content is stored only once per key.
                if( !CacheManager.getInstance().isInCache( key )
                        && ((CacheManager.InspectorGadget) jsonSession.getRawResponseInspector()).shouldBeCached() )
                {
                    ((CacheManager.InspectorGadget) jsonSession.getRawResponseInspector()).setContent( jsonResponse.getResult().toString(), key);
                }
                return jsonResponse;
            }
            // Only the license-limit code ends the attempts early; every other error response, and
            // a null response, falls through to the pause and the next attempt.
            if( jsonResponse != null && jsonResponse.getError() != null )
            {
                ErrorData errorData = CommonParsers.parseErrorData( jsonResponse.getError().toString() );
                if( errorData != null )
                {
                    int errorCodeData = errorData.getCode();
                    if( errorCodeData == GmException.GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE )
                    {
                        // A missing data block is replaced by an empty EData, so the three data
                        // getters below never run on null.
                        ErrorData.EData data = errorData.getData() != null ? errorData.getData() : new ErrorData.EData();
                        GmException gmException = new GmException( gmErrorCode,
                                errorCodeData,
                                messageId,
                                method,
                                request.toString(),
                                jsonResponse.getError().toString(),
                                errorData.getMessage(),
                                data.getUserMessage(),
                                data.getMessageId(),
                                data.getType(),
                                new Exception());

                        throw gmException;
                    }
                }
            }
            try
            {
                // The pause grows with the attempt index: attempt 0 waits 0 ms, attempt 1 waits
                // 2000..5000 ms, attempt 2 waits 4000..10000 ms; a pause also follows the last
                // attempt.
                Thread.sleep( getRandomIntervalForRetry( i ) );
            }
            catch( InterruptedException e )
            {
                // Interruption keeps the interrupt status and ends the attempts.
                e.printStackTrace();
                Thread.currentThread().interrupt();
                break;
            }
        }

        // No result: throw for the last error response or for an empty response

        if( jsonResponse != null && jsonResponse.getError() != null ) // last check for an error response
        {
            ErrorData errorData = CommonParsers.parseErrorData( jsonResponse.getError().toString() );
            ErrorData.EData data = errorData.getData() != null ? errorData.getData() : new ErrorData.EData();
            GmException gmException = new GmException( gmErrorCode,
                                                       errorData.getCode(),
                                                       messageId,
                                                       method,
                                                       request.toString(),
                                                       jsonResponse.getError().toString(),
                                                       errorData.getMessage(),
                                                       data.getUserMessage(),
                                                       data.getMessageId(),
                                                       data.getType(),
                                                       new Exception() );

            throw gmException;
        }
        // Integer.MAX_VALUE stands in for a server error code, since no error response was
        // received.
        GmException gmException = new GmException( jsonErrorCode,
                                                   Integer.MAX_VALUE,
                                                   messageId,
                                                   method,
                                                   request.toString(),
                                                   null,
                                                   null,
                                                   "RESPONSE_IS_NULL",
                                                   new Exception() );
        throw gmException;
    }

    private void makeCurl( JSONRPC2Request request, String serviceUrl )
    {
        String userAgent = GmApiConfig.getInstance().getUserAgent();
        String rpcMessage = request.toString();
        String tag = getClassName();
        // The command posts the request JSON with the configured user agent to the URL and pipes
        // the reply through Python's json.tool for pretty printing.
        String curlStr = "curl -A \"" + userAgent + "\" " +
                "--data " + "'" + rpcMessage + "'" + " " + serviceUrl + " | python -m json.tool";
    }
}
