/*
 * Runs in the background to refresh the app configuration and auth data, then loads the category
 * list once both have arrived. startLoading compares the time since each last saved remote update
 * with its reload period and asks DataManager for a loader that either fetches remotely or uses
 * the local path (handleStuff). All results come back through onLoadingCompleted, switched on the
 * loader id. The fields mConfigLoaded and mAuthLoaded make whichever of the two responses arrives
 * second trigger checkFirstTimeOpenApp and loadCategory. A failed config or auth load falls back
 * to the defaults from DataManager, which return under their own ids.
 */
package pl.prinodex.polsatsport.wokermanager;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.gemius.sdk.audience.AudienceConfig;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.CategoryData;
import pl.prinodex.polsatsport.data.config.AuthResponse;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class ConfigWorker extends Worker implements DataLoaderListener {

    private static final String TAG = "ConfigWorker";
    public Context context;
    /**
     * Holds the fromLocal value of whichever of config or auth arrived first. Categories are read
     * from preferences only when both responses were local.
     */
    private boolean mLoadCatFromPref = false;
    /**
     * Set when a config response has been handled and cleared when the default config is
     * requested. processAuthResponse reads it to decide whether it is the second response to
     * arrive.
     */
    private boolean mConfigLoaded;
    /**
     * Set when an auth response has been handled and cleared when the default auth is requested.
     * processConfigResponse reads it in the same way.
     */
    private boolean mAuthLoaded;

    public ConfigWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {

    }

    @NonNull
    @Override
    public Result doWork() {
        // A worker thread may have no Looper, and one is needed here before startLoading and quit
        // run.
        if (Looper.myLooper() == null)
            Looper.prepare();

        startLoading();

        Looper.myLooper().quit();

        return Result.success();
    }

    public void handleUpdateToken(boolean isExpired) {
        if (isExpired)
            handleUpdateToken(PolsatApplication.getAppContext());
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        // Both ID_LOAD_* loaders pass isHandleStuff as fromLocal. The default responses are always
        // handled as local and default, so they are never saved to preferences.
        switch (dataLoader.getId()) {
            case "ID_LOAD_AUTH":
                processAuthResponse(requestResponse.getData(), dataLoader.isHandleStuff, false);
                break;
            case "ID_LOAD_CONFIG":
                processConfigResponse(requestResponse.getData(), dataLoader.isHandleStuff, false);
                break;
            case "ID_GET_CATEGORY":
                String logMsg = "LOAD CATEGORY SUCCESS: " + dataLoader.getUrl();

                try {
                    // A failed cast or missing data throws here, is printed and swallowed, and
                    // then no category event is posted.
                    CategoryData data = (CategoryData) requestResponse.getObject();
                    String msg = "CATEGORY: RESULT:" + requestResponse.toString();
                    DataPool.getInstance().setAllCategories(data.getCategories());
                    // Only a response that did not come through the handleStuff path is cached
                    // under PREF_CATEGORY, and only when its raw body is non-empty.
                    if (!dataLoader.isHandleStuff) {
                        if (!TextUtils.isEmpty(requestResponse.getData())) {
                            PreferencesHelper.getInstance(context).putString("PREF_CATEGORY", requestResponse.getData());
                        }
                    }
                    // The worker stops listening to DataManager once the categories are stored.
                    DataManager.getInstance().unsubscribe(this);
                    Utils.isLoadCategory = true;

                    EventBus.getDefault().post(new EventData(EventData.EVENT_GET_CATEGORY_BACKGROUND_SUCCESS));
                } catch (Exception e) {
                    e.printStackTrace();

                }
                break;
            case "ID_GET_DEFAULT_AUTH":
                processAuthResponse(requestResponse.getData(), true, true);
                break;
            case "ID_GET_DEFAULT_CONFIG":
                processConfigResponse(requestResponse.getData(), true, true);
                break;
        }
    }

    public void processAuthResponse(String data, boolean fromLocal, boolean isDefaultConfig) {
        mAuthLoaded = true;

        // Only remote data is saved, with the time it was saved. startLoading later measures the
        // auth age from PREF_AUTH_LAST_UPDATE.
        if (!fromLocal && !isDefaultConfig) { // From remote
            long currentTime = DateTimeUtils.getCalendarInstance().getTimeInMillis();

            // Save auth to pref
            PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putString("PREF_AUTH_APP", data);

            // Save time last update
            PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putLong("PREF_AUTH_LAST_UPDATE", currentTime);
        }

        AuthResponse authResponse = new Gson().fromJson(data, AuthResponse.class);
        DataPool.getInstance().setAuth(authResponse.getAuth());

        // A token update is queued only after fresh remote auth, not after a local or default
        // copy.
        if (!isDefaultConfig && !fromLocal) {
            handleUpdateToken(PolsatApplication.getAppContext());
        }

        // Config already handled, so auth is the second response. If config came first with
        // fromLocal true and auth now also has fromLocal true, categories load from preferences;
        // otherwise they load remotely.
        if (mConfigLoaded) {
            mAuthLoaded = false;

            PreferencesHelper.getInstance(context).checkFirstTimeOpenApp();

            loadCategory(mLoadCatFromPref && fromLocal);
        } else {
            mLoadCatFromPref = fromLocal;
        }
    }

    public void processConfigResponse(String data, boolean fromLocal, boolean isDefaultConfig) {
        mConfigLoaded = true;

        Configuration configuration = new Gson().fromJson(data, Configuration.class);
        // Remote config updates the DataPool timestamp and is saved with its time. Its two period
        // values are also stored, and startLoading multiplies them by 1000, so they are read as
        // seconds.
        if (!fromLocal && !isDefaultConfig) { // From remote
            long currentTime = DateTimeUtils.getCalendarInstance().getTimeInMillis();

            DataPool.getInstance().setLastUpdateConfigTimeMillis(currentTime);

            // Save config to pref
            PreferencesHelper.getInstance(context).putString("PREF_CONFIG_APP", data);

            // Save time last update
            PreferencesHelper.getInstance(context).putLong("PREF_CONFIG_LAST_UPDATE", currentTime);

            String msg1 = "save config period: " + configuration.getPeriodConfigTimeOut();
            String msg2 = "save auth period: " + configuration.getPeriodAuthTimeOut();


            PreferencesHelper.getInstance(context).putLong("PREF_CONFIG_RELOAD_PERIOD", configuration.getPeriodConfigTimeOut());
            PreferencesHelper.getInstance(context).putLong("PREF_AUTH_RELOAD_PERIOD", configuration.getPeriodAuthTimeOut());
        }

        DataPool.getInstance().setConfiguration(configuration);

        // The script identifier is set only when the reporting section has an audience entry with
        // an Android account.
        if (configuration.getReporting().getAudience() != null &&
                configuration.getReporting().getAudience().getAndroidAccount() != null) {
            AudienceConfig audienceConfig = AudienceConfig.getSingleton();

            // set script identifier
            audienceConfig.setScriptIdentifier(configuration.getReporting().getAudience().getAndroidAccount());
        }

        if (configuration.getReporting().getAudience() != null &&
                configuration.getReporting().getAudience().getService() != null) {
            // If setting the host from the config throws, a fixed host is used instead.
            try {
                AudienceConfig audienceConfig = AudienceConfig.getSingleton();
                audienceConfig.setHitCollectorHost(configuration.getReporting().getAudience().getService());
            } catch (Exception e) {
                AudienceConfig.getSingleton().setHitCollectorHost("https://gapl.hit.gemius.pl");
            }
        }

        // Auth already handled, so config is the second response and triggers the same category
        // load as in processAuthResponse.
        if (mAuthLoaded) {
            mConfigLoaded = false;

            PreferencesHelper.getInstance(context).checkFirstTimeOpenApp();

            loadCategory(mLoadCatFromPref && fromLocal);
        } else {
            mLoadCatFromPref = fromLocal;
        }
    }

    /**
     * Queues a one-off UpdateTokenWorker through WorkManager and does not wait for it to run.
     */
    public void handleUpdateToken(Context context) {
        OneTimeWorkRequest updateTokenWorkRequest = new OneTimeWorkRequest.Builder(UpdateTokenWorker.class).build();
        WorkManager.getInstance(context).enqueue(updateTokenWorkRequest);
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {

        // Local and remote loads share these ids, so a failure on either path switches to the
        // defaults. Failures of category or default loads are ignored.
        switch (dataLoader.getId()) {
            case "ID_LOAD_AUTH":
                loadDefaultAuthorization();
                break;
            case "ID_LOAD_CONFIG":
                loadDefaultConfiguration();
                break;
        }
    }

    public void startLoading() {
        // Stored periods are in seconds and default to 86400, so the default is 86,400,000 ms.
        // With no saved update time (0), the elapsed time is the whole epoch time, which is far
        // larger, so the first run always loads remotely.
        long currentConfigPeriod = PreferencesHelper.getInstance(context).getLong("PREF_CONFIG_RELOAD_PERIOD", 86400L) * 1000L;
        long currentAuthPeriod = PreferencesHelper.getInstance(context).getLong("PREF_AUTH_RELOAD_PERIOD", 86400L) * 1000L;

        long currentTime = System.currentTimeMillis();
        long lastConfigUpdateTime = PreferencesHelper.getInstance(context).getLong("PREF_CONFIG_LAST_UPDATE", 0L);
        long lastAuthUpdateTime = PreferencesHelper.getInstance(context).getLong("PREF_AUTH_LAST_UPDATE", 0L);

        String msg1 = "currentConfig Period: " + currentConfigPeriod;
        String msg2 = "currentAuth Period: " + currentAuthPeriod;
        String msg3 = "Current time: " + currentTime;

        String msg4 = "last config update: " + lastConfigUpdateTime;
        String msg5 = "last auth update: " + lastAuthUpdateTime;

        // Example: a config saved 90,000,000 ms ago with the default period is older than
        // 86,400,000 ms, so it is fetched remotely again.
        loadConfiguration((currentTime - lastConfigUpdateTime) > currentConfigPeriod);

        long timeExpired = currentTime - lastAuthUpdateTime;
        loadAuthorization(timeExpired > currentAuthPeriod);

        // The elapsed time since the last auth update is compared here with the config reload
        // period, not the auth period, to decide whether a token update is queued.
        handleUpdateToken(timeExpired > currentConfigPeriod);
    }

    public void loadAuthorization(boolean isRemote) {
        String msg = "loadAuthorization : " + (isRemote ? "From remote" : "from local");

        loadAuthorization(this, isRemote);
    }

    public void loadConfiguration(boolean isRemote) {
        String msg1 = "Load configuration: " + (isRemote ? "From remote" : "from local");

        loadConfiguration(this, isRemote);
    }

    /**
     * Sets Utils.isLoadCategory before the request, and the completed response sets it again.
     */
    public void loadCategory(boolean isPref) {
        Utils.isLoadCategory = true;
        String msg = "loadCategory: " + (isPref ? "From local" : "from remote");

        DataManager.getInstance().getCategory(isPref, this);
    }

    public void loadDefaultConfiguration() {
        // Clearing the flag first means the default response is counted as the arrival of config,
        // not added on top of the failed load.
        mConfigLoaded = false;
        DataManager.getInstance().getDefaultConfig(this);
    }

    public void loadDefaultAuthorization() {
        mAuthLoaded = false;
        DataManager.getInstance().getDefaultAuth(this);
    }


    public void loadAuthorization(DataLoaderListener listener, boolean isRemote) {
        // The local path only sets the parse type and calls handleStuff. The remote path POSTs
        // device name, OS, OS version, an empty push token and the certificate constant, and the
        // request is marked with setIsConfigAuthorization.
        if (!isRemote) {
            DataLoader loader = DataManager.getInstance().getDataLoader(listener, "ID_LOAD_AUTH");
            loader.setResultParse(AuthResponse.class);
            loader.handleStuff();
        } else {
            DataLoader loader = DataManager.getInstance().getDataLoader(listener, "ID_LOAD_AUTH");
            String url = String.format("https://app.mediahub.example/api/v2/auth/token/?device_id=%s", PolsatApplication.DEVICE_ID);
            loader.setUrl(url);
            loader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
            loader.setIsConfigAuthorization();
            loader.setResultParse(AuthResponse.class);
            loader.post("device_name", Utility.getDeviceName(),
                    "device_os", "android",
                    "os_version", Build.VERSION.RELEASE,
                    "push_token", "",
                    "dev_crt", DataLoaderConstant.CERT);
        }
    }

    /**
     * Same two paths as loadAuthorization, but it uses the ID_LOAD_CONFIG loader and parses into
     * Configuration.
     */
    public void loadConfiguration(DataLoaderListener listener, boolean isRemote) {
        if (!isRemote) {
            DataLoader loader = DataManager.getInstance().getDataLoader(listener, "ID_LOAD_CONFIG");
            loader.setResultParse(Configuration.class);
            loader.handleStuff();
        } else {
            DataLoader loader = DataManager.getInstance().getDataLoader(listener, "ID_LOAD_CONFIG");
            String url = String.format("https://app.mediahub.example/api/v2/config/?device_id=%s", PolsatApplication.DEVICE_ID);

            loader.setUrl(url);
            loader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
            loader.setIsConfigAuthorization();
            loader.setResultParse(Configuration.class);
            loader.post("device_name", Utility.getDeviceName(),
                    "device_os", "android",
                    "os_version", Build.VERSION.RELEASE,
                    "push_token", "",
                    "dev_crt", DataLoaderConstant.CERT);
        }
    }


}
