/*
 * Reports the device's push token and subscriber id to the server when either has changed since
 * the last successful report. requestPushToken reads the new values from preferences and compares
 * them with the last values sent. It calls updatePushToken, which issues a PUT, only when both
 * values are present and the auth data is not expired. Success stores the pair as the new
 * last-sent values, and failure schedules another attempt five minutes later on the current
 * thread's Looper.
 */
package pl.prinodex.polsatsport.wokermanager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.Utility;

public class UpdateTokenWorker extends Worker implements DataLoaderListener {
    /**
     * 5 * 60 * 1000 = 300,000 ms between retries.
     */
    private static final int RETRY_PUSH_TOKEN_INTERVAL = 5 * 60 * 1000;

    public String className = this.getClass().getName();
    public Context context;
    public String pushToken = "";
    public String subscriberId = "";
    /**
     * Decremented before each check in onLoadingFailed, so values 4, 3, 2 and 1 pass and at most
     * four retries follow the first attempt.
     */
    public int retryCount = 5;

    public UpdateTokenWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        String msg = "onLoadingCompleted sent token success: " + pushToken;
        // The values saved here are what the next requestPushToken compares against, so an
        // unchanged pair is not sent again.
        PreferencesHelper.getInstance(context).putString("PREF_PUSH_TOKEN", pushToken);
        PreferencesHelper.getInstance(context).putString("PREF_OLD_SUBSCRIBER_ID", subscriberId);

    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        String msg = "onLoadingCompleted sent token false: " + pushToken;

        if (--retryCount > 0) {
            // Handler() binds to the Looper of the calling thread, which doWork prepares.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    String msg = className;
                    requestPushToken();
                }
            }, RETRY_PUSH_TOKEN_INTERVAL);
        }
    }

    @NonNull
    @Override
    public Result doWork() {
        // Gives the worker thread a Looper for the Handler used in retries.
        if (Looper.myLooper() == null)
            Looper.prepare();

        requestPushToken();

        Looper.myLooper().quit();

        return Result.success();
    }

    public void requestPushToken() {
        pushToken = PreferencesHelper.getInstance(context).getString("PREF_PREF_NEW_TOKEN", "");
        subscriberId = PreferencesHelper.getInstance(context).getString("PREF_SUBSCRIBER_ID", "");

        String msg = "requestPushToken: " + pushToken;

        // With no new token stored there is nothing to send.
        if (TextUtils.isEmpty(pushToken)) {
            return;
        }
        long lastUpdateTime = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_AUTH_LAST_UPDATE", 0L);
        // The auth age is measured from the time the auth data was last saved, against its reload
        // period in seconds times 1000.
        boolean isExpired = Utility.isTimeExpired(lastUpdateTime,
                PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_AUTH_RELOAD_PERIOD", 86400L) * 1000);

        String msg1 = "last update time: " + lastUpdateTime;
        String msg2 = "auth expired: " + isExpired;

        String lastPushToken = PreferencesHelper.getInstance(context).getString("PREF_PUSH_TOKEN", "");
        String lastSubscriberId = PreferencesHelper.getInstance(context).getString("PREF_OLD_SUBSCRIBER_ID", "");
        String msg3 = "last push token: " + lastPushToken+"last subscriber id"+lastSubscriberId;

        // Example: new token "a" and subscriber "s" against last-sent "a" and "" gives true,
        // because the subscriber id changed. An empty subscriber id always gives false.
        boolean isDiff = (!pushToken.isEmpty() && !subscriberId.isEmpty());
        isDiff&= (!pushToken.equals(lastPushToken) || !subscriberId.equals(lastSubscriberId));



        if (isDiff && !isExpired) {
            updatePushToken(UpdateTokenWorker.this, pushToken);
        }
    }

    public void updatePushToken(DataLoaderListener listener, String pushToken) {
        DataLoader loader = DataManager.getInstance().getDataLoader(listener, "ID_UPDATE_PUSH_TOKEN");
        String version = PreferencesHelper.getInstance(context).getString("CURRENT_VERSION", "");
        // The subscriber id is read again from preferences rather than taken from the field. The
        // token, app version and subscriber id go into the query string as they are, without URL
        // encoding.
        String subscriberId = PreferencesHelper.getInstance(context).getString("PREF_SUBSCRIBER_ID", "");


        String url = String.format("https://app.mediahub.example/api/devices/update?device_id=%s&push_token=%s&app_version=%s&subscriber_id=%s",
                PolsatApplication.DEVICE_ID, pushToken, version, subscriberId);
        loader.setUrl(url);
        loader.setIsPrivateAuthorization();
        loader.put();
    }
}
