/*
 * Turns a RedEventsHit into a JSON payload and posts it to the configured events endpoint in the
 * background. setConfig must supply a config with device info before dispatch is called. dispatch
 * merges hit fields with the config's user agent and device info through ParamsBuilder, serializes
 * them, and builds an OkHttp POST via buildRequest. The request is wrapped in a Runnable and
 * queued on this handler's single-thread executor. Sends therefore run one after another off the
 * caller's thread, and dispatch returns the session ID without waiting for the reply.
 */
package pl.prinodex.redeventsclient;

import java.util.Calendar;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.redeventsclient.http.Params;
import pl.prinodex.redeventsclient.http.ParamsBuilder;

public class RedEventsHandler {

    private static final String STATUS_OK = "OK";

    private static final String mTag = "RedEventsHandler";

    private RedEventsConfig mConfig;

    /**
     * One worker thread per handler, so queued requests are sent strictly in submission order and
     * never overlap.
     */
    private Executor mSingleThreadExecutor;

    public static String getTag() {
        return mTag;
    }

    public RedEventsHandler() {
        mSingleThreadExecutor = Executors.newSingleThreadExecutor();
    }

    private Request buildRequest(String serviceUrl, String data) {
        log(serviceUrl, data);

        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), data);

        // buildCompleteUrl returns the config's cached URL once built. Because dispatch has
        // already called getCompleteUrl, the URL passed here normally does not change the result.
        return new Request.Builder()
                .url(BackendHost.url(mConfig.buildCompleteUrl(serviceUrl, RedEventsConfig.production)))
                .post(body)
                .addHeader("Accept-Encoding", "gzip")
                .addHeader("User-Agent", mConfig.getUserAgent())
                .build();
    }


    private Thread createSendingThread(final Request request) {

        // A new client is built for each request, with 10-second connect and read timeouts.
        final OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(10, TimeUnit.SECONDS)
                .build();

        // The Thread is never started; the executor calls its run method on the executor's own
        // worker thread.
        return new Thread(new Runnable() {
            @Override
            public void run() {
                Response response = null;

                try {
                    // execute blocks the worker thread until the reply arrives or a timeout fires,
                    // which holds back any later queued sends.
                    response = client.newCall(request).execute();

                    if(response != null && response.body() != null) {
                        String bodyString = response.toString();

                        if(response.body() != null) {
                            // The body can be read only once, so it is read here into a string and
                            // compared below instead of being read again.
                            bodyString = response.body().string();
                        }

                        if(!bodyString.equalsIgnoreCase(STATUS_OK)) {
                            RedEventsHandler.getTag();
                            String tag = "" + bodyString;
                        }

                    } else {
                        RedEventsHandler.getTag();
                        String tag = "something wrong: " + request.url() + " / " + android.R.id.message;
                    }

                } catch (Exception ex) {
                    ex.printStackTrace();
                } finally {
                    // Closing the response releases its connection even when reading the body
                    // threw.
                    if(response != null) {
                        response.close();
                    }
                }
            }
        });


    }

    private void log(String serviceUrl, String data) {
        String urlLog = "url: " + serviceUrl;

        String dataLog = "message: " + data;
    }

    public String dispatch(RedEventsHit hit) {
        // Needs mConfig and its device info to be set; a call before setConfig throws a
        // NullPointerException here.
        Params params = new ParamsBuilder()
                .setAlgoId(hit.getAlgoId())
                .setSelectionSource(hit.getSelectionSource())
                .setDuration(hit.getPlayingDuration())
                .setSellMode(hit.getSellModel())
                .setUserId(hit.getUserId())
                .setUserAgent(mConfig.getUserAgent())
                .setQuality(hit.getQuality())
                .setTime(Calendar.getInstance().getTime())
                .setVideoLength(hit.getVideoLength())
                .setClientVersion(mConfig.getDeviceInfo().getClientVersion())
                .setContentId(hit.getMediaId())
                .setContentType(hit.getContentType())
                .setDevClass(mConfig.getDeviceInfo().getDevClass())
                .setDevModel(mConfig.getDeviceInfo().getDevModel())
                .setDevVendor(mConfig.getDeviceInfo().getDevVendor())
                .setDevType(mConfig.getDeviceInfo().getDevType())
                .setLicenseId(hit.getLicenseId())
                .setSharing(0)
                .setPlatform(mConfig.getDeviceInfo().getPlatform())
                .setOsVersion(mConfig.getDeviceInfo().getOsVersion())
                .setVideoLength(hit.getVideoLength())
                .setEventType(hit.getEventType())
                .setScore(hit.getScore())
                .createSessionId(hit.getSessionId())
                .setPortal(hit.getPortal())
                .setAppSessionId(hit.getAppSessionId())
                .setStatus(hit.getStatus())
                .setPlaceType(hit.getPlaceType())
                .setPlaceValue(hit.getPlaceValue())
                .setRecoListId(hit.getRecoListId())
                .setRecoItemPosition(hit.getRecoItemPosition())
                .setRecoItemType(hit.getRecoItemType())
                .setAdTakeoffReason(hit.getAdTakeoffReason())
                .setStreamingSpeed(hit.getStreamingSpeed())
                .setErrorType(hit.getErrorType())
                .setPlayerErrorCode(hit.getPlayerErrorCode())
                .setPlayerErrorInfo(hit.getPlayerErrorInfo())
                .setBackendErrorCode(hit.getBackendErrorCode())
                .setBackendErrorInfo(hit.getBackendErrorInfo())
                .build();

        if(params.validateInfo() != null) {
            String value = params.validateInfo();
        }

        // This JSON string becomes the POST body.
        String msg = params.toJsonObject();

        Request request = buildRequest(mConfig.getCompleteUrl(), msg);
        String desc = hit.getEventType().name() + " (" + hit.getEventType().getTypeInString() + ") " + params.toJsonObject();

        Thread sendingThread = createSendingThread(request);
        // Only queues the send; dispatch returns at once, before any reply or error is known.
        mSingleThreadExecutor.execute(sendingThread);

        return params.getSessionId();
    }

    public void setConfig(RedEventsConfig config) {
        mConfig = config;
    }

}
