/*
 * Builds a recommendation-tracking JSON hit that describes the watched content and the device,
 * then POSTs it to a fixed endpoint. recoHit gathers the fields, getJsonString trims and packs
 * them, and prepareRequest queues the send on a single-thread executor. On that executor the URL
 * is built into mUrl and makeRequest performs a blocking OkHttp call. Because the executor has one
 * thread, hits go out one at a time in submission order, and mUrl is rebuilt only on that thread.
 * Failures are swallowed, so the caller never learns whether a hit was lost.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import pl.prinodex.commonutils.BackendHost;
import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatsport.player.Utilities.DateUtils;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;

public class RecoHit {

    private static final boolean mShowDebug = true;
    private static final String mTag = RecoHit.class.getSimpleName();

    private static final String SLASH = "/";
    private static final String mVersion = "v1";
    private static final String mUrlStaging= "http://staging.tracking.example/reco/app_staging/v1/";

    private String mUrl;
    /**
     * Single worker thread created once in the constructor; every hit sent by this singleton runs
     * on it.
     */
    private Executor mHitSendingExecutor;

    private static RecoHit mInstance;
    /**
     * Lazily creates the one instance with a check, a lock on the class and a second check, so
     * concurrent first calls construct only one.
     */
    public static RecoHit getInstance() {
        if (mInstance == null) {
            synchronized (RecoHit.class) {
                if (mInstance == null) {
                    mInstance = new RecoHit();
                }
            }
        }
        return mInstance;
    }

    private RecoHit() {
        mHitSendingExecutor = Executors.newSingleThreadExecutor();
    }

    /**
     * Trims long text fields before packing: pl and cl to 15 characters, dv to 20, os to 30, dm
     * and ua to 32. Numeric fields go out as strings, except ai, which stays a number. ss and ai
     * are left out when negative. A null string value leaves its key out, because org.json's put
     * removes a key that is given null.
     */
    private static String getJsonString(int uid, int ct, String dc, String tm, String dm, String cid, String pl, String cl, String dv, int ss, String os, String dt, int ai, String si, String ua) {
        JSONObject json = new JSONObject();
        try {
            if(pl != null && pl.length() > 15){
                pl = pl.substring(0 ,15);
            }
            if(dm != null && dm.length() > 32){
                dm = dm.substring(0 ,32);
            }
            if(cl != null && cl.length() > 15){
                cl = cl.substring(0 ,15);
            }
            if(dv != null && dv.length() > 20){
                dv = dv.substring(0 ,20);
            }
            if(os != null && os.length() > 30){
                os = os.substring(0 ,30);
            }
            if(ua != null && ua.length() > 32){
                ua = ua.substring(0 ,32);
            }
            json.put("uid", String.valueOf(uid));
            json.put("ct", String.valueOf(ct));
            json.put("cid", cid);
            if(ss >= 0) {
                json.put("ss", String.valueOf(ss));
            }
            json.put("si", si);
            json.put("tm", tm);
            json.put("dc", dc);
            json.put("pl", pl);
            json.put("dm", dm);
            json.put("cl", cl);
            json.put("dv", dv);
            json.put("os", os);
            json.put("dt", dt);
            if(ai >= 0) {
                json.put("ai", ai);
            }
            json.put("ua", ua);
            // pr is always present and empty.
            json.put("pr", "");

        } catch (JSONException e) {}
        return json.toString();
    }

    private void makeRequest(String url, String jsonMessage) {
        OkHttpClient httpclient = null;
        httpclient = HttpUtils.getInstance().getHttpClient();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonMessage);

        Request request = new Request.Builder()
                .url(BackendHost.url(url))
                .post(body)
                .addHeader("Accept-Encoding", "gzip")
                .addHeader("User-Agent", UserAgents.getAppUserAgent())
                .build();
        try {
            // execute() blocks until the server answers, which is why this runs only on the
            // executor thread.
            Response response = httpclient.newCall(request).execute();
            if(response == null || response.body() == null){
                String something_wrong = "something wrong: " + url +
                        " / " + jsonMessage;
            }
            // Closing the response releases its connection back to the client.
            if (response != null && response.body() != null) {
                response.close();
            }
        } catch (Exception e) {
            if (mShowDebug)
                e.printStackTrace();
        }

    }
    private void prepareRequest(final String jsonMessage) {
        // The Thread serves only as a Runnable: the executor calls its run() on its own worker,
        // and the Thread itself is never started.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "";
                if (mShowDebug) {
                    String log = "jsonMessage = " + jsonMessage;
                }

                if (jsonMessage != null) {
                    setUrl("http://tracking.example/reco/");
                    appendUrl(mVersion);
                    appendUrl(SLASH);
                    url = getUrl();
                    try {
                        if (mShowDebug) {
                            String log = "RedEvents URL " + url;
                        }
                        sendRequest(url, jsonMessage);
                    }
                    catch (Exception e) {
                    }
                }
            }
        });
        mHitSendingExecutor.execute(thread);
    }

    public void recoHit(String cid, int ct, String tm, int ss, int ai) {
        try {
            // The last two characters of the formatted timestamp are dropped; if it ends in a
            // four-digit zone offset such as +0100, this leaves +01.
            final String current_timestamp =
                    DateUtils.convertDateToTime(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss.SSS000Z");
            String current_timestamp_short = current_timestamp.substring(0, current_timestamp.length()-2);
            // The caller's content type is mapped through RedEventsUtils before it is sent.
            int ct_v = RedEventsUtils.getContentType(ct);
            String dm = RedEventsUtils.getModel();
            String dv = RedEventsUtils.getVendor();
            String os = RedEventsUtils.getOSVersion();
            String dt = RedEventsUtils.getDeviceType();
            String ua = "";
            // Mind the argument order: the caller's tm goes into the "si" field, while the
            // generated timestamp fills "tm". uid, dc, platform and app version are fixed values.
            String jsonMessage = getJsonString(-666, ct_v, "CF", current_timestamp_short, dm, cid, "Android", "1.9.73", dv, ss, os, dt, ai, tm, ua);
            // Hits with ss below 30 are built but never sent.
            if(ss >= 30 ) {
                prepareRequest(jsonMessage);
            }
        }
        catch (Throwable e) {
            if (mShowDebug) {
                e.printStackTrace();
            }
        }
    }

    private void sendRequest(String url, String jsonMessage) {
        makeRequest(url, jsonMessage);
    }

    private String getUrl() {
        return mUrl;
    }

    /**
     * setUrl must run before appendUrl, since += on a null mUrl yields text starting with "null";
     * both return the new value.
     */
    private String setUrl(String url) {
        return mUrl = url;
    }

    private String appendUrl(Object part) {
        return mUrl += part;
    }
}
