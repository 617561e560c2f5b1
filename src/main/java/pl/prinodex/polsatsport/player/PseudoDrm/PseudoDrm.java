package pl.prinodex.polsatsport.player.PseudoDrm;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.polsatsport.player.Media.Reporting;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.pseudodrmcallback.PseudoDrmParser;

/**
 * Asks the licence server for the pseudo-DRM licence of a source, on a background thread, and
 * reads the answer with the pseudo-DRM licence parser. A licence with a stream url goes to
 * onProperLicense; a refusal (an HTTP error, or an answer with an error text or no url) to
 * onError with the licence id and the error code; no answer after the given number of attempts
 * to onConnectionError. After stopPlaying nothing more is reported.
 */
public class PseudoDrm {

    private volatile boolean mStopped;
    private Call mCall;

    /**
     * url is the licence address of the source; customParams, when given, is posted as the
     * request body (else the licence is asked with GET).
     */
    public void getLicenseFor(final String url, final String customParams, final int attempts, final PseudoDrmListener listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                request(url, customParams, attempts, listener);
            }
        }, "PseudoDrm").start();
    }

    public void stopPlaying() {
        Call call;
        synchronized (this) {
            mStopped = true;
            call = mCall;
        }
        if (call != null) {
            call.cancel();
        }
    }

    private void request(String url, String customParams, int attempts, PseudoDrmListener listener) {
        Request.Builder builder = new Request.Builder().url(BackendHost.url(url));
        if (customParams != null) {
            builder.post(RequestBody.create(MediaType.parse("application/json"), customParams));
        }
        for (int attempt = 0; attempt < Math.max(1, attempts); attempt++) {
            try {
                Call call;
                synchronized (this) {
                    if (mStopped) {
                        return;
                    }
                    call = mCall = HttpUtils.getInstance().getHttpClient().newCall(builder.build());
                }
                try (Response response = call.execute()) {
                    String body = response.body() == null ? "" : response.body().string();
                    pl.prinodex.pseudodrmcallback.PseudoDrmLicense answer = null;
                    if (response.isSuccessful()) {
                        try {
                            answer = (pl.prinodex.pseudodrmcallback.PseudoDrmLicense) new PseudoDrmParser().parse(body);
                        } catch (Exception e) {
                            answer = null;
                        }
                    }
                    if (mStopped) {
                        return;
                    }
                    if (answer != null && answer.getErrorText() == null && answer.getUrl() != null) {
                        listener.onProperLicense(toLicense(answer));
                    } else if (answer != null) {
                        listener.onError(answer.getId(), String.valueOf(answer.getErrorCode()));
                    } else {
                        listener.onError(null, String.valueOf(response.code()));
                    }
                    return;
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        if (!mStopped) {
            listener.onConnectionError();
        }
    }

    private static PseudoDrmLicense toLicense(pl.prinodex.pseudodrmcallback.PseudoDrmLicense answer) {
        PseudoDrmLicense license = new PseudoDrmLicense();
        license.id = answer.getId();
        license.url = answer.getUrl();
        license.reporting = new Reporting();
        license.reporting.redevents = new Reporting.Redevents();
        pl.prinodex.flexidataadapter.media.Reporting reporting = answer.getReportingData();
        license.reporting.redevents.sellModel = reporting != null && reporting.redevents != null
                ? reporting.redevents.sellModel : answer.getSellModel();
        return license;
    }
}
