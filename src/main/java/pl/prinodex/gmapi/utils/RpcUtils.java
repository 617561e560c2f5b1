/*
 * Static helpers for the JSON-RPC layer: they build parameter bags for license requests, sign
 * per-method session tokens with HMAC-SHA256, create message maps that carry a UTC timestamp, and
 * open JSON-RPC sessions with a connection configurator. The parameter builders share one private
 * base builder. getSessionToken wraps the signed token in the map that RpcRequest sends as
 * authData, and getMessage supplies its message block.
 */
package pl.prinodex.gmapi.utils;

import android.util.Base64;

import com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator;
import com.thetransactioncompany.jsonrpc2.client.JSONRPC2Session;

import java.net.URL;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import pl.prinodex.gmapi.requests.RpcGmRequestParams;

public class RpcUtils
{

    private static final String AUTH_DATA_SESSION_TOKEN = "sessionToken";
    private static final String MESSAGE_TIMESTAMP = "timestamp";
    private static final String MESSAGE_ID = "id";

    public static final String FORMAT_ISO_8601_DATE = "yyyy-MM-dd'T'HH:mm:ss'Z'";
    public static final String PARAM_SESSION_ID = "session_id";
    public static final String PARAM_SERVICE_URL = "service_url";
    public static final String PARAM_KEY_ID = "key_id";
    public static final String PARAM_SESSION_KEY = "session_key";
    public static final String PARAM_SOURCE_ID = "source_id";
    public static final String PARAM_UUID_SESSION_KEY = "uuid_session_key";
    public static final String PARAM_SESSION_KEY_EXPIRATION_TIME = "session_key_expiration_time";

    /**
     * Every value is stored as given, nulls included, under the session, URL and option keys that
     * the license builders share.
     */
    private static RequestParams createCommonParams( String id,
                                                     int cpid,
                                                     String sessionId,
                                                     String sessionKey,
                                                     int sessionKeyExpirationTime,
                                                     String uuidSessionKey,
                                                     String serviceUrl,
                                                     String quality,
                                                     String login,
                                                     int download )
    {
        RequestParams gmRequestParams = new RpcGmRequestParams();
        gmRequestParams.put( MESSAGE_ID, id );
        gmRequestParams.put( "cpid", cpid );
        gmRequestParams.put( PARAM_SESSION_ID, sessionId );
        gmRequestParams.put( PARAM_SESSION_KEY, sessionKey );
        gmRequestParams.put( PARAM_SESSION_KEY_EXPIRATION_TIME, sessionKeyExpirationTime );
        gmRequestParams.put( PARAM_UUID_SESSION_KEY, uuidSessionKey );
        gmRequestParams.put( PARAM_SERVICE_URL, serviceUrl );
        gmRequestParams.put( "quality", quality );
        gmRequestParams.put( "login", login );
        gmRequestParams.put( "download", download );
        return gmRequestParams;
    }

    /**
     * Returns exactly the common set, with no extra keys.
     */
    public static RequestParams createPseudoLicenseParams( String id,
                                                           int cpid,
                                                           String sessionId,
                                                           String sessionKey,
                                                           int sessionKeyExpirationTime,
                                                           String uuidSessionKey,
                                                           String serviceUrl,
                                                           String quality,
                                                           String login,
                                                           int download )
    {
        RequestParams gmRequestParams = createCommonParams( id,
                                                            cpid,
                                                            sessionId,
                                                            sessionKey,
                                                            sessionKeyExpirationTime,
                                                            uuidSessionKey,
                                                            serviceUrl,
                                                            quality,
                                                            login,
                                                            download );
        return gmRequestParams;
    }

    /**
     * The argument order here (download, quality, login) differs from createCommonParams (quality,
     * login, download); the call below reorders them, so mind this when adding arguments.
     */
    public static RequestParams createWidevineLicenseParams( String id,
                                                             int cpid,
                                                             String sessionId,
                                                             String sessionKey,
                                                             int sessionKeyExpirationTime,
                                                             String uuidSessionKey,
                                                             String serviceUrl,
                                                             String keyIdArgument,
                                                             String sourceId,
                                                             int download,
                                                             String quality,
                                                             String login )
    {
        RequestParams gmRequestParams = createCommonParams( id,
                                                            cpid,
                                                            sessionId,
                                                            sessionKey,
                                                            sessionKeyExpirationTime,
                                                            uuidSessionKey,
                                                            serviceUrl,
                                                            quality,
                                                            login,
                                                            download );
        // These two keys are the only ones added on top of the common set.
        gmRequestParams.put( PARAM_KEY_ID, keyIdArgument );
        gmRequestParams.put( PARAM_SOURCE_ID, sourceId );
        return gmRequestParams;
    }

    /**
     * The token reads "sessionId|expiration|namespace|method|signature"; for example, "s1", 3600,
     * "drm", "getWidevineLicense" gives "s1|3600|drm|getWidevineLicense|" followed by the Base64
     * HMAC of the part before it.
     */
    private static String createSessionToken( String methodNameSpace,
                                              String method,
                                              String sessionId,
                                              String sessionKey,
                                              int sessionKeyExpirationTime )
    {
        String serviceToken = "";
        try
        {
            serviceToken = sessionId + "|" + Integer.toString( sessionKeyExpirationTime ) + "|" + methodNameSpace + "|" + method;
            final Mac mac = Mac.getInstance( "HmacSHA256" );
            // The session key is read as URL-safe Base64 and used as raw HMAC key bytes; invalid
            // Base64 or an empty key throws and ends in the catch below.
            final SecretKeySpec key = new SecretKeySpec( Base64.decode( sessionKey, Base64.NO_WRAP | Base64.URL_SAFE ), "HmacSHA256" );
            mac.init( key );
            byte[] hash = mac.doFinal( serviceToken.getBytes( "UTF-8" ) );
            // NO_WRAP keeps the signature on one line, and URL_SAFE matches the alphabet used to
            // decode the key.
            serviceToken += "|" + Base64.encodeToString( hash, Base64.NO_WRAP | Base64.URL_SAFE );
        }
        catch( Exception exc )
        {
            exc.printStackTrace();
            // Any failure yields an empty token instead of an exception, so the request is still
            // sent, with an empty sessionToken.
            serviceToken = "";
        }

        return serviceToken;
    }

    /**
     * Each call makes a new map with the current time, so two messages built a second apart differ
     * in their timestamp.
     */
    public static Map<String, String> getMessage( String uuidSessionKey )
    {
        String timestampISO8601 = getTimestampISO8601();
        Map<String, String> messageMap = new HashMap<>();
        messageMap.put( MESSAGE_ID, uuidSessionKey );
        messageMap.put( MESSAGE_TIMESTAMP, timestampISO8601 );
        return messageMap;
    }

    /**
     * The format has second precision and a literal 'Z'; the zone is set to UTC so that 'Z'
     * matches the clock the time is written in.
     */
    public static String getTimestampISO8601()
    {
        TimeZone timeZone = TimeZone.getTimeZone( "UTC" );
        DateFormat dateFormat = new SimpleDateFormat( FORMAT_ISO_8601_DATE, new Locale( "pl_PL" ) );
        dateFormat.setTimeZone( timeZone );
        String dateString = dateFormat.format( new Date() );
        return dateString;
    }

    /**
     * The token is put under "sessionToken" in a new map, which the caller sends as authData.
     */
    public static Map<String, String> getSessionToken( String methodNameSpace,
                                                       String method,
                                                       String sessionId,
                                                       String sessionKey,
                                                       int sessionKeyExpirationTime )
    {
        String serviceToken = createSessionToken( methodNameSpace,
                                                  method,
                                                  sessionId,
                                                  sessionKey,
                                                  sessionKeyExpirationTime );
        Map<String, String> serviceTokenMap = new HashMap<>();
        serviceTokenMap.put( AUTH_DATA_SESSION_TOKEN, serviceToken );
        return serviceTokenMap;
    }

    /**
     * Each call builds a new session for the given URL; the configurator is attached so every
     * connection opened by the session goes through it.
     */
    public static JSONRPC2Session getSession( URL serviceUrl, ConnectionConfigurator connectionConfigurator ) {
        JSONRPC2Session session = new JSONRPC2Session( serviceUrl );
        session.setConnectionConfigurator( connectionConfigurator );
        return session;
    }
}
