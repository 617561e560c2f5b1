/*
 * Supplies DRM licenses for playback requests. It serves a stored copy from the local license
 * database when one exists, and fetches one over HTTP or RPC when none is stored or a download is
 * requested. Fetched responses are parsed with a caller-supplied LicenseParser and valid ones are
 * stored. One shared instance owns the database manager and context; getInstance creates it on
 * first use and reopens the database if close has run since. The public getLicense resets the
 * retry counter, tries the local lookup, then calls getLicenseByRequest, which picks the transport
 * from the RequestParams subtype and passes the response to parseAndStoreLicense. Stored entries
 * are keyed by a MediaIdentifier built from the request parameters, with license type 2 for
 * Widevine requests and 1 otherwise.
 */
package pl.prinodex.licensemanager;

import android.content.Context;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.ResponseBody;

import pl.prinodex.commonutils.Utils;
import pl.prinodex.dashplayer.WidevineDrmRequest;
import pl.prinodex.flexidata.drmcallbacks.DrmRequest;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;
import pl.prinodex.gmapi.httprequests.HttpGmRequest;
import pl.prinodex.gmapi.httprequests.HttpGmRequestParams;
import pl.prinodex.gmapi.httprequests.HttpRequestUtils;
import pl.prinodex.gmapi.requests.Pseudo20Request;
import pl.prinodex.gmapi.requests.RpcGmRequestParams;
import pl.prinodex.gmapi.requests.RpcRequest;
import pl.prinodex.gmapi.requests.Widevine20Request;
import pl.prinodex.gmapi.utils.RequestParams;

public class LicenseManager
{
    /**
     * Volatile so the double-checked lookup in getInstance sees a fully constructed instance from
     * any thread.
     */
    private static volatile LicenseManager sLicenseManager;

    /**
     * Context from the first getInstance call; contexts passed on later calls are ignored.
     */
    private Context                 mContext;
    private LicenseDatabaseManager  mLicenseDatabaseManager;

    private static final Boolean    DEBUG           = true;
    private static final String     TAG             = LicenseManager.class.getSimpleName();
    private static final int        MAX_RETRY_COUNT = 1;

    /**
     * Counts failed attempts; both transport loops stop once it reaches MAX_RETRY_COUNT, so with
     * the value 1 each request makes a single attempt. It lives on the shared instance and is
     * reset only by the five-argument getLicense.
     */
    private int mRetryCount = 0;

    private LicenseManager(Context context)
    {
        mContext = context;
        mLicenseDatabaseManager = new LicenseDatabaseManager(mContext);
        mLicenseDatabaseManager.openDatabase();
    }

    /**
     * Builds the database key from the request parameters. Missing check_only and download default
     * to 0, the license type is 2 for a WidevineDrmRequest and 1 for anything else, and the URL is
     * set only for a PseudoDrmRequest. parseAndStoreLicense sets the same fields, so lookups match
     * stored entries.
     */
    private BaseLicense.MediaIdentifier createMediaIdentifier(DrmRequest drmRequest, RequestParams requestParams)
    {
        Integer checkOnly = (Integer) requestParams.get("check_only");
        Integer download = (Integer) requestParams.get("download");
        String url = null;
        if(drmRequest instanceof PseudoDrmRequest)                  url = ((PseudoDrmRequest) drmRequest).getData().getUrl();
        return new BaseLicense.MediaIdentifier(
                (String) requestParams.get("id"),
                (Integer) requestParams.get("cpid"),
                (checkOnly != null ? checkOnly : 0),
                (download != null ? download : 0),
                (String) requestParams.get("quality"),
                (String) requestParams.get("login"),
                (drmRequest instanceof WidevineDrmRequest ? 2 : 1),
                url);
    }

    public static LicenseManager getInstance(Context context)
    {
        if (sLicenseManager == null)
        {
            synchronized (LicenseManager.class)
            {
                if (sLicenseManager == null)
                {
                    sLicenseManager = new LicenseManager(context);
                }
            }
        }

        // Runs on every call, so an instance whose database was closed through close() becomes
        // usable again.
        if(!sLicenseManager.mLicenseDatabaseManager.isDatabaseOpen()) sLicenseManager.mLicenseDatabaseManager.openDatabase();

        return sLicenseManager;
    }

    /**
     * Fetches the raw license text over HTTP from the Pseudo data URL or the Widevine license URL,
     * sending every request parameter except quality. Returns null when no body arrived and
     * nothing was thrown, and rethrows the last exception once the attempts are used up.
     */
    private String getLicenseByHttpRequest(DrmRequest drmRequest, RequestParams requestParams, String assetId) throws Exception
    {
        boolean isWidevine = drmRequest instanceof WidevineDrmRequest;
        boolean isPseudo = drmRequest instanceof PseudoDrmRequest;
        String url = null;
        if(isPseudo)                url = ((PseudoDrmRequest) drmRequest).getData().getUrl();
        else if (isWidevine)        url = ((WidevineDrmRequest) drmRequest).getLicenseUrl();

        Map<String, Object> httpRequestParams = new HashMap<String, Object>();
        for(String key : requestParams.getRequestParams().keySet())
        {
            // quality is left out of the HTTP parameters but still forms part of the
            // MediaIdentifier key.
            if(key.equals("quality")) continue;
            httpRequestParams.put(key, requestParams.get(key));
        }

        HttpGmRequest request = new HttpGmRequest(url, assetId, httpRequestParams);
        String response = null;
        Exception exception = null;

        ResponseBody okInputStream = null;
        // Each failure path calls retry, which increments mRetryCount and sleeps 200 to 500 ms
        // before the condition is checked again; with MAX_RETRY_COUNT at 1 the first failure ends
        // the loop.
        while (mRetryCount < MAX_RETRY_COUNT)
        {
            try
            {
                okInputStream = ((ResponseBody) request.makeRequestOk());
            }
            catch (IOException e)
            {
                exception = e;
                e.printStackTrace();
                retry();
                continue;
            }

            // A null body counts as a failed attempt but records no exception, so the method can
            // return null without throwing.
            if(okInputStream == null)
            {
                retry();
                continue;
            }

            try
            {
                response = HttpRequestUtils.convertInputStreamToString(okInputStream.byteStream());
                break;
            }
            catch (Exception e)
            {
                exception = e;
                e.printStackTrace();
                retry();
                continue;
            }
        }

        // Closed after the loop so the body from the final attempt is released whether reading
        // succeeded or failed.
        if (okInputStream != null)
        {
            okInputStream.close();
        }

        // Example: one IOException raises the count to 1, which equals MAX_RETRY_COUNT, so that
        // exception is thrown instead of returning null.
        if (mRetryCount == MAX_RETRY_COUNT && exception != null)
            throw exception;

        return response;
    }

    /**
     * Chooses HTTP or RPC by the concrete type of requestParams; if it is neither, the parser
     * receives a null response. Exceptions from the transport or the parser reach the caller.
     */
    private BaseLicense getLicenseByRequest(DrmRequest drmRequest, RequestParams requestParams, String assetId, LicenseParser licenseParser) throws Exception
    {
        String licenseResponse = null;
        if (requestParams instanceof HttpGmRequestParams)
            licenseResponse = getLicenseByHttpRequest(drmRequest, requestParams, assetId);
        else if (requestParams instanceof RpcGmRequestParams)
            licenseResponse = getLicenseByRpcRequest(drmRequest, requestParams);

        BaseLicense license = parseAndStoreLicense(licenseResponse, drmRequest, requestParams, licenseParser);
        if(DEBUG)
        {
            String message = "license from request: " + (license != null);
        }
        return license;
    }

    /**
     * Requests the license through an RPC client. Pseudo20Request is used for a PseudoDrmRequest
     * and Widevine20Request otherwise, after the context, service URL and session values from
     * requestParams are set on it.
     */
    private String getLicenseByRpcRequest(DrmRequest drmRequest, RequestParams requestParams) throws Exception
    {
        String licenseResponse = null;
        boolean isPseudo = (drmRequest instanceof PseudoDrmRequest);
        Exception exception = null;

        RpcRequest request = (isPseudo ? new Pseudo20Request() : new Widevine20Request());
        request.setContext(mContext);
        request.setServiceUrl((String) requestParams.get("service_url"));
        request.setSessionData(
                (String) requestParams.get("session_id"),
                (String) requestParams.get("session_key"),
                (Integer) requestParams.get("session_key_expiration_time"),
                (String) requestParams.get("uuid_session_key"));

        while(mRetryCount < MAX_RETRY_COUNT)
        {
            if(isPseudo)
            {
                String id = ((PseudoDrmRequest) drmRequest).getData().getId();
                try
                {
                    licenseResponse = ((Pseudo20Request) request).getPseudoLicense((Integer) requestParams.get("cpid"), (String) requestParams.get("id"), id);
                }
                catch (Exception e)
                {
                    exception = e;
                    e.printStackTrace();
                }
            }
            else
            {
                // Without a Widevine key request there is nothing to send, so the loop ends with a
                // null response and no exception.
                if(!(drmRequest instanceof WidevineDrmRequest) || ((WidevineDrmRequest) drmRequest).getKeyRequest() == null)
                {
                    break;
                }
                // A download value of 1 marks the license as a download; the value is unboxed
                // directly, so it must be present.
                boolean isDownload = (((Integer) requestParams.get("download")) == 1);
                try
                {
                    licenseResponse = ((Widevine20Request) request).getWidevineLicense(
                            (Integer) requestParams.get("cpid"),
                            (String) requestParams.get("id"),
                            (String) requestParams.get("source_id"),
                            (String) requestParams.get("key_id"),
                            isDownload,
                            ((WidevineDrmRequest) drmRequest).getKeyRequest());
                }
                catch (Exception e)
                {
                    exception = e;
                    e.printStackTrace();
                }
            }

            // An empty string is treated like null and counts as a failed attempt.
            if(licenseResponse == null || licenseResponse.length() == 0)
            {
                retry();
                continue;
            }

            break;
        }

        // A recorded exception takes precedence over returning the null response.
        if(exception != null) throw exception;
        return licenseResponse;
    }

    /**
     * Looks up stored bytes by the identifier from createMediaIdentifier; for type 1 it retries
     * the lookup with type 0 before giving up. Stored bytes that fail to parse yield null, the
     * same as a missing entry.
     */
    private BaseLicense getLicenseFromLocal(DrmRequest drmRequest, RequestParams requestParams, LicenseParser licenseParser)
    {
        BaseLicense.MediaIdentifier mediaIdentifier = createMediaIdentifier(drmRequest, requestParams);
        byte[] storedLicense = mLicenseDatabaseManager.getLicense(mediaIdentifier);
        BaseLicense license = null;
        if(storedLicense != null)
        {
            license = parseLicense(storedLicense, licenseParser);
        }
        else if(mediaIdentifier.getLicenseType() == 1)
        {
            mediaIdentifier.setLicenseType(0);
            storedLicense = mLicenseDatabaseManager.getLicense(mediaIdentifier);
            if(storedLicense != null)
            {
                license = parseLicense(storedLicense, licenseParser);
            }
        }
        if(DEBUG)
        {
            String message = "has local license: " + (license != null);
        }
        return license;
    }

    /**
     * nextInt(301) yields 0 to 300, so the delay lies between 200 and 500 ms inclusive.
     */
    private long getRandomIntervalForRetry()
    {
        Random rnd = new Random();
        return (rnd.nextInt(301) + 200); //(rand() % (Xmax - Xmin +1)) + Xmin
    }

    /**
     * Public lookup by a caller-built identifier, reading through getLicenseCopy rather than
     * getLicense. On the type 1 fallback it sets the caller's identifier to type 0, and that
     * change remains after return.
     */
    public BaseLicense findLicenseFromLocal(BaseLicense.MediaIdentifier mediaIdentifier, LicenseParser licenseParser)
    {
        byte[] storedLicense = mLicenseDatabaseManager.getLicenseCopy(mediaIdentifier);
        BaseLicense license = null;
        if(storedLicense != null)
        {
            license = parseLicense(storedLicense, licenseParser);
        }
        else if(mediaIdentifier.getLicenseType() == 1)
        {
            mediaIdentifier.setLicenseType(0);
            storedLicense = mLicenseDatabaseManager.getLicenseCopy(mediaIdentifier);
            if(storedLicense != null)
            {
                license = parseLicense(storedLicense, licenseParser);
            }
        }
        return license;
    }

    /**
     * Decodes stored bytes with the platform default charset and parses them; any parser exception
     * is printed and turned into null.
     */
    private BaseLicense parseLicense(byte[] licenseResponseAsBytes, LicenseParser licenseParser)
    {
        BaseLicense license;
        try
        {
            license = licenseParser.parse(new String(licenseResponseAsBytes));
        }
        catch (Exception e)
        {
            e.printStackTrace();
            license = null;
        }

        return license;
    }

    /**
     * Counts the attempt before sleeping; an interrupt is swallowed and only ends the wait early.
     */
    private void retry()
    {
        mRetryCount++;
        try
        {
            Thread.sleep(getRandomIntervalForRetry());
        }
        catch (InterruptedException e)
        {
        }
    }

    /**
     * The license must already carry its MediaIdentifier, which parseAndStoreLicense sets just
     * before calling this.
     */
    private void storeLicenseInDatabase(BaseLicense license, byte[] licenseResponseAsBytes)
    {
        mLicenseDatabaseManager.storeLicense(
                license.getMediaIdentifier(),
                license.getLicenseStartTs(),
                license.getLicenseEndTs(),
                licenseResponseAsBytes);
    }

    /**
     * Closes the database; the next getInstance call reopens it.
     */
    public void close()
    {
        mLicenseDatabaseManager.close();
    }

    /**
     * Same as getLicense with forceDownload false, so a stored license is tried first.
     */
    public BaseLicense getLicense(DrmRequest drmRequest, RequestParams requestParams, String assetId, LicenseParser licenseParser) throws Exception
    {
        return getLicense(drmRequest, requestParams, assetId, licenseParser, false);
    }

    /**
     * Stores the license only when the parser returns one, provides response bytes and the license
     * reports itself valid. Otherwise the parsed result, which may be null or invalid, is returned
     * unstored. Parser exceptions are printed and rethrown.
     */
    public BaseLicense parseAndStoreLicense(String licenseResponse, DrmRequest drmRequest, RequestParams requestParams, LicenseParser licenseParser) throws Exception
    {
        BaseLicense license;
        byte[] licenseResponseAsBytes;

        Integer checkOnly = (Integer) requestParams.get("check_only");
        Integer download = (Integer) requestParams.get("download");
        boolean isWidevine = drmRequest instanceof WidevineDrmRequest;

        try
        {
            license = licenseParser.parse(licenseResponse);
            // The bytes come from the parser's own state, so they are read right after parse to
            // match this response.
            licenseResponseAsBytes = licenseParser.getLicenseResponseBytes();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }

        String url = null;
        if(drmRequest instanceof PseudoDrmRequest)                  url = ((PseudoDrmRequest) drmRequest).getData().getUrl();

        if (license != null && licenseResponseAsBytes != null && license.isValid())
        {
            // Fields mirror createMediaIdentifier so getLicenseFromLocal can find the stored entry
            // again.
            license.setMediaIdentifier(
                    (String) requestParams.get("id"),
                    (Integer) requestParams.get("cpid"),
                    (checkOnly != null ? checkOnly : 0),
                    (download != null ? download : 0),
                    (String) requestParams.get("quality"),
                    (String) requestParams.get("login"),
                    (isWidevine ? 2 : 1),
                    url);
            storeLicenseInDatabase(license, licenseResponseAsBytes);

        }

        return license;
    }

    public BaseLicense getLicense(DrmRequest drmRequest, RequestParams requestParams, String assetId, LicenseParser licenseParser, boolean forceDownload) throws Exception
    {
        // Reset here so each top-level request gets its full attempt budget.
        mRetryCount = 0;
        BaseLicense storedLicense = null;
        // Null inputs return null without touching the database or network.
        if (drmRequest == null || requestParams == null)
            return storedLicense;

        if(!forceDownload)
        {
            storedLicense = getLicenseFromLocal(drmRequest, requestParams, licenseParser);
        }
        else
        {
            // A forced download first deletes any stored entry for this identifier, so a failed
            // fetch leaves nothing stored locally.
            BaseLicense.MediaIdentifier mediaIdentifier = createMediaIdentifier(drmRequest, requestParams);
            mLicenseDatabaseManager.removeLicense(mediaIdentifier);
        }

        // The network is used when nothing was found locally or download is 1, and only if
        // Utils.isConnectedToNetwork reports a connection. When offline, a missing license yields
        // null. Example: a stored license with download 0 is returned without any request.
        if ((storedLicense == null || ((Integer) requestParams.get("download")).intValue() == 1) &&
                Utils.isConnectedToNetwork(mContext))
        {
            storedLicense = getLicenseByRequest(drmRequest, requestParams, assetId, licenseParser);
        }
        if(DEBUG && storedLicense != null)
        {
            String message = "license: " + storedLicense.toString();
        }
        return storedLicense;
    }
}
