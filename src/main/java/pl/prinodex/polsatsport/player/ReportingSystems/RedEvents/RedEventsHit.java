/*
 * Turns one playback event into a JSON hit and posts it to the RedEvents endpoint. redEventHit
 * reads the selection source and algorithm id from RedEvents, takes a timestamp, device facts from
 * RedEventsUtils and a user agent from RedEventsConfigData, and packs them all with getJsonString.
 * prepareRequest then queues the send on RedEvents' shared single-thread executor. There the URL
 * is resolved from RedEventsConfigData or the RedEventsConfig default, and makeRequest posts the
 * hit with a blocking OkHttp call. The session id is shared across instances and recomputed only
 * for hits flagged as first.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import pl.prinodex.commonutils.BackendHost;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Calendar;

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
import pl.prinodex.polsatsport.player.Utilities.Utils;

public class RedEventsHit{

    private static final boolean mShowDebug = true;
    private static final String mTag = "RED_EVENTS_HIT";

    private static final String mHTTP = "http://";
    private static final String mHTTPS = "https://";

    private String mAppVersion = "1.9.73";
    /**
     * Static, so it carries over between hits and instances until the next first hit replaces it;
     * it is null before any first hit.
     */
    private static String mSessionId;

    /**
     * dr must be non-null, because getJsonString unboxes it for its sign test. uid and sh are
     * passed as fixed values, and selection source and algorithm id come from RedEvents rather
     * than from the caller.
     */
    public void redEventHit(String cid, int vl, String lid, String sm, int sc, Integer dr, boolean first,
                            boolean force, String et, String qt, int ct, String pl) {

        final int selection_source = RedEvents.getInstance().getSelectionSource();
        int algo_id = RedEvents.getInstance().getAlgoId();


        final String current_timestamp =
                DateUtils.convertDateToTime(Calendar.getInstance().getTime(), "yyyy-MM-dd HH:mm:ss.SSS000Z");
        // The last two characters of the formatted timestamp are dropped; with a trailing offset
        // such as +0100, this leaves +01.
        String current_timestamp_short = current_timestamp.substring(0, current_timestamp.length()-2);

        // A configured agent is used when one is set; otherwise the app agent is used.
        final String user_agent = RedEventsConfigData.getInstance().getUserAgent();
        final String jsonMessage = getJsonString(vl, -666, ct, "CF", sc, current_timestamp_short, 0,
                RedEventsUtils.getModel(), sm, dr, cid, lid, "Android", mAppVersion,
                RedEventsUtils.getVendor(), selection_source, first, RedEventsUtils.getOSVersion(), force, et, RedEventsUtils.getDeviceType(), qt,
                algo_id, user_agent != null ? user_agent : UserAgents.getAppUserAgent(), pl);
        prepareRequest(jsonMessage);
    }

    private static void sendRequest(RedEventsHit hit, String url, String jsonMessage) {
        hit.makeRequest(url, jsonMessage);
    }

    private void makeRequest(String url, String jsonMessage) {
        OkHttpClient httpclient = null;
        httpclient = HttpUtils.getInstance().getHttpClient();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        RequestBody body = RequestBody.create(JSON, jsonMessage);
        // The User-Agent header is always the app agent; a configured agent travels only inside
        // the JSON "ua" field.
        Request request = new Request.Builder()
                .url(BackendHost.url(url))
                .post(body)
                .addHeader(RedEventsConfig.encoding, RedEventsConfig.gzip)
                .addHeader("User-Agent", UserAgents.getAppUserAgent())
                .build();
        Response response = null;
        try {

            // Blocks until the reply arrives; this runs on the executor's worker, not on the
            // caller's thread.
            response = httpclient.newCall(request).execute();
            if(response != null && response.body() != null){
                // string() reads the whole body and closes it, which also frees the connection; a
                // reply other than OK is only noted when debugging.
                String log = response.body().string();
                if(log.equalsIgnoreCase("OK")){

                }
                else{
                    if (mShowDebug) {
                        log = "" + log;
                    }
                }
            }
            else{
                String something_wrong = "something wrong: " + url +
                        " / " + jsonMessage;
            }
        } catch (Exception e) {


            if (mShowDebug)
                e.printStackTrace();
        }

    }

    public void prepareRequest(final String jsonMessage) {
        // The Thread serves only as a Runnable, and the executor runs it on its own worker.
        final Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                String url = "";
                if (mShowDebug) {
                    String log = "jsonMessage = " + jsonMessage;
                }
                if (jsonMessage != null) {
                    url = RedEventsConfigData.getInstance().getUrl();
                    if(url != null && url.length() > 0) {
                        if(url.endsWith(RedEventsConfig.SLASH)) {
                            url += "v" + RedEventsConfig.API_VER + RedEventsConfig.SLASH;
                        }
                        else {
                            url += RedEventsConfig.SLASH + "v" + RedEventsConfig.API_VER + RedEventsConfig.SLASH;
                        }
                        if (!url.startsWith(mHTTP) && !url.startsWith(mHTTPS)) {
                            url = mHTTP + url;
                        }
                    }
                    else {
                        url = RedEventsConfig.URL + RedEventsConfig.API_VER + RedEventsConfig.SLASH;
                    }
                    try {
                        if (mShowDebug) {
                            String log = "RedEvents URL " + url;
                        }
                        sendRequest(RedEventsHit.this, url, jsonMessage);
                    }
                    catch (Exception e) {
                    }
                }
            }
        });
        // Uses RedEvents' shared executor, so hits from every RedEventsHit go out one at a time in
        // submission order.
        RedEvents.getInstance().getHitSendingExecutor().execute(thread);
    }

    public static String getJsonString(int vl, int uid, int ct, String dc, int sc,
                                        String tm, int sh, String dm, String sm, Integer dr, String cid, String lid, String pl,
                                        String cl, String dv, int ss, boolean nd, String os, boolean sviod, String et, String dt, String qt,
                                        int ai, String ua, String pr) {
        // A new session id is the MD5 of uid, platform, timestamp, content id and content type
        // joined as text; the millisecond timestamp makes successive first hits get different ids.
        if(nd) {
            mSessionId = calculateMD5(uid + pl + tm + cid + ct);
        }
        // A hit made before any first hit is reported here but still sent; its sid key is then
        // left out, because put with null removes the key.
        if(mSessionId == null) {
            Utils.logToCrashlytics("RED_EVENTS_SESSION_ID_NULL", new RuntimeException());
        }
        String tmpSm = sm;
        String tmpPl = pl;
        String tmpDm = dm;
        String tmpCl = cl;
        String tmpDv = dv;
        String tmpOs = os;
        String tmpUa = ua;
        JSONObject json = new JSONObject();
        try {
            // Length limits: sm 16, pl and cl 15, dv 20, os 30, dm and ua 32 characters.
            if(sm != null && sm.length() > 16){
                tmpSm = sm.substring(0 ,16);
            }
            if(pl != null && pl.length() > 15){
                tmpPl = pl.substring(0 ,15);
            }
            if(dm != null && dm.length() > 32){
                tmpDm = dm.substring(0 ,32);
            }
            if(cl != null && cl.length() > 15){
                tmpCl = cl.substring(0 ,15);
            }
            if(dv != null && dv.length() > 20){
                tmpDv = dv.substring(0 ,20);
            }
            if(os != null && os.length() > 30){
                tmpOs = os.substring(0 ,30);
            }
            if(ua != null && ua.length() > 32){
                tmpUa = ua.substring(0 ,32);
            }
            json.put("vl", String.valueOf(vl));
            json.put("uid", String.valueOf(uid));
            json.put("ct", String.valueOf(ct));
            json.put("dc", dc);
            // A negative sc or dr is sent as JSON null, while a negative ss or ai drops its key.
            // Null string values such as cid or dm remove their key, whereas sm and lid map to an
            // explicit JSON null.
            if(sc < 0) {
                json.put("sc", JSONObject.NULL);
            } else {
                json.put("sc", String.valueOf(sc));
            }
            json.put("tm", tm);
            json.put("sh", String.valueOf(sh));
            json.put("dm", tmpDm);
            json.put("sm", (tmpSm == null ? JSONObject.NULL : tmpSm));

            if(dr < 0) {
                json.put("dr", JSONObject.NULL);
            } else {
                json.put("dr", String.valueOf(dr));
            }
            json.put("cid", cid);
            json.put("lid", (lid == null ? JSONObject.NULL : lid));
            json.put("pl", tmpPl);
            json.put("cl", tmpCl);
            json.put("dv", tmpDv);
            if(ss >= 0) {
                json.put("ss", String.valueOf(ss));
            }
            json.put("sid", mSessionId);
            json.put("os", tmpOs);
            json.put("et", et);
            json.put("dt", dt);
            json.put("qt", qt);
            json.put("pr", pr);
            if(ai >= 0) {
                json.put("ai", ai);
            }
            json.put("ua", tmpUa);
        } catch (JSONException e) {
        }
        return json.toString();
    }

    /**
     * Returns the 32-character lowercase hex digest and pads bytes below 0x10 with a leading zero.
     * The text is encoded with the platform default charset. The result is null if MD5 is
     * unavailable.
     */
    private static String calculateMD5(String text) {
        try {
            java.security.MessageDigest md = java.security.MessageDigest.getInstance("MD5");
            md.update(text.getBytes());
            byte byteData[] = md.digest();

            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < byteData.length; i++) {
                String hex = Integer.toHexString(0xff & byteData[i]);
                if (hex.length() == 1)
                    hexString.append('0');
                hexString.append(hex);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return null;

        }
    }
}
