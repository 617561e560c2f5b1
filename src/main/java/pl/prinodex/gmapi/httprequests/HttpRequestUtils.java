/*
 * Collects licence-request parameter names, option constants, a stream-reading helper and
 * factories for RequestParams. Both public factories start from createCommonParams, which adds
 * only the values actually supplied, and then add their own keys. A null string or a negative int
 * means the key is omitted. The Widevine factory is the exception: it always adds its license
 * type.
 */
package pl.prinodex.gmapi.httprequests;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import pl.prinodex.gmapi.utils.RequestParams;

public class HttpRequestUtils {

    /**
     * Paired by name with PARAM_LICENSE_TYPE and PARAM_LICENSE_MODE. Each pair reuses the values 0
     * and 1, so the meaning of a value depends on which key it is sent under.
     */
    public static final int LICENSE_FULL = 0;
    public static final int LICENSE_CHECK_ACCESS_ONLY = 1;

    public static final int LICENSE_FOR_PLAYBACK = 0;
    public static final int LICENSE_FOR_DOWNLOAD = 1;

    public static final int OUTPUT_FORMAT_XML = 1;
    public static final int OUTPUT_FORMAT_JSON = 2;

    public static final String PARAM_LOGIN = "login";
    private static final String PARAM_PASSWORD = "passwdmd5";
    public static final String PARAM_MEDIA_ID = "id";
    public static final String PARAM_CPID = "cpid";
    private static final String PARAM_CLIENT_ID = "client_id";
    private static final String PARAM_CLIENT_TYPE = "cltype";

    private static final String PARAM_DTYPE = "dtype";
    private static final String PARAM_TOKEN = "token";

    private static final String PARAM_OUTPUT_FORMAT = "outformat";
    public static final String PARAM_LICENSE_TYPE = "check_only";
    public static final String PARAM_LICENSE_MODE = "download";

    private static final String PARAM_KEY_ID = "keyid";
    private static final String PARAM_BLOB = "object";

    public static final String PARAM_QUALITY = "quality";

    public static final String WIDEVINE_LICENSE_REQUEST_URL = "https://getmedia.backend.example/drm/wlicense/";

    /**
     * Reads the stream in 4096-byte chunks until read returns -1 and decodes the bytes with the
     * platform default charset. On an IOException or OutOfMemoryError it returns whatever was read
     * so far, so a truncated result looks the same as a complete one. The stream is always closed
     * in finally, and failures to close it are ignored.
     */
    public static String convertInputStreamToString(InputStream inputStream)
    {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];

        try
        {
            int bytesRead = -1;
            while ((bytesRead = inputStream.read(buffer)) > 0)
            {
                byteArrayOutputStream.write(buffer, 0, bytesRead);
            }

            return byteArrayOutputStream.toString();
        }

        catch (IOException e)
        {
            return byteArrayOutputStream.toString();
        }
        catch (OutOfMemoryError e)
        {
            return byteArrayOutputStream.toString();
        }
        finally
        {
            try
            {
                inputStream.close();
            }
            catch (IOException e)
            {
            }
        }
    }

    /**
     * Null strings and negative ints are left out, so cpId -1 omits cpid while cpId 0 sends it.
     * Ints are stored boxed as Integer, not as strings.
     */
    private static RequestParams createCommonParams(
            String login, String password //user credentials
            , String streamId, int cpId, String clientId, String clientType, int outputFormat //stream information
            , int mode, String quality)
    {
        RequestParams params = new HttpGmRequestParams();

        if(login != null) params.put(PARAM_LOGIN, login);
        if(password != null) params.put(PARAM_PASSWORD, password);

        if(streamId != null) params.put(PARAM_MEDIA_ID, streamId);
        if(cpId >= 0) params.put(PARAM_CPID, cpId);
        if(clientId != null) params.put(PARAM_CLIENT_ID, clientId);
        if(clientType != null) params.put(PARAM_CLIENT_TYPE, clientType);

        if(outputFormat >= 0) params.put(PARAM_OUTPUT_FORMAT, outputFormat);

        if(mode >= 0) params.put(PARAM_LICENSE_MODE, mode);

        if(quality != null) params.put(PARAM_QUALITY, quality);

        return params;
    }

    public static RequestParams createPseudoLicenseParams(

            String dtype, String streamId, int cpId, String clientId
            , int outputFormat, String token, String clientType, int mode
            , String login, String password, String quality)
    {

        RequestParams params = createCommonParams(
                login, password
                , streamId, cpId, clientId, clientType, outputFormat, mode, quality);


        // dtype and token exist only on pseudo-licence parameters and are added on top of the
        // common set.
        if(dtype != null) params.put(PARAM_DTYPE, dtype);
        if(token != null) params.put(PARAM_TOKEN, token);

        return params;
    }

    public static RequestParams createWidevineLicenseParams(

            String streamId, int cpId, String clientId
            , int outputFormat, String clientType, int mode
            , String login, String password
            , int licenseType, String keyId, byte[] blob
            , String quality)
    {

        RequestParams params = createCommonParams(
                login, password
                , streamId, cpId, clientId, clientType, outputFormat, mode, quality);

        // Unlike the common int fields, licenseType is stored even when it is negative.
        params.put(PARAM_LICENSE_TYPE, licenseType);

        if(keyId != null) params.put(PARAM_KEY_ID, keyId);
        // The blob is stored as a raw byte array; nothing here encodes it.
        if(blob != null) params.put(PARAM_BLOB, blob);

        return params;
    }

}
