/*
 * Drives the startup load: configuration and authorization are fetched side by side, then the
 * category list, and then the view is told that loading is done. startLoading picks a remote or
 * local source for each by comparing stored timestamps with stored reload periods. Replies come
 * into onLoadingCompleted, which routes them to processConfiguration, processAuthorization or the
 * category handling. mConfigLoaded and mAuthLoaded work as a two-way handshake, so whichever of
 * the two finishes second starts the category load. A failed config or auth load falls back to the
 * default one, and a failed category load asks the user to try again.
 */
package pl.prinodex.polsatsport.presenter;

import android.text.TextUtils;

import com.gemius.sdk.audience.AudienceConfig;
import com.google.gson.Gson;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.CategoryData;
import pl.prinodex.polsatsport.data.config.AuthResponse;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.mvpview.SplashMvpView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class SplashPresenter extends BasePresenter<SplashMvpView> {
    private static final String TAG = SplashPresenter.class.getSimpleName();
    private PreferencesHelper mPreferencesHelper = PreferencesHelper.getInstance(PolsatApplication.getAppContext());
    private boolean mAuthLoaded;
    private boolean mConfigLoaded;
    /**
     * Records whether the first of config and auth to finish came from a local source.
     */
    private boolean mLoadCatFromPref = false;

    public void startLoading() {
        // Periods are stored in seconds and converted to milliseconds here. The default of 86400
        // seconds gives one day.
        long currentConfigPeriod = mPreferencesHelper.getLong("PREF_CONFIG_RELOAD_PERIOD", 86400L) * 1000L;
        long currentAuthPeriod = mPreferencesHelper.getLong("PREF_AUTH_RELOAD_PERIOD", 86400L) * 1000L;
        long currentTime = System.currentTimeMillis();

        long lastUpdateConfig = mPreferencesHelper.getLong("PREF_CONFIG_LAST_UPDATE", 0l);
        long lastUpdateAuth = mPreferencesHelper.getLong("PREF_AUTH_LAST_UPDATE", 0l);

        // If no update time has been stored, the last update reads as 0. The elapsed time then
        // exceeds any ordinary period, so the remote source is used.
        loadConfiguration(currentTime - lastUpdateConfig > currentConfigPeriod);
        loadAuthorization(currentTime - lastUpdateAuth > currentAuthPeriod);
    }

    public void processConfiguration(String result, boolean fromLocal, boolean isDefault) {
        mConfigLoaded = true;
        Configuration configuration = new Gson().fromJson(result, Configuration.class);

        // Only a freshly fetched remote config is cached, together with its fetch time and the two
        // reload periods that startLoading reads next time.
        if (!fromLocal && !isDefault) {
            long currentTime = DateTimeUtils.getCalendarInstance().getTimeInMillis();
            DataPool.getInstance().setLastUpdateConfigTimeMillis(currentTime);
            mPreferencesHelper.putString("PREF_CONFIG_APP", result);
            mPreferencesHelper.putLong("PREF_CONFIG_LAST_UPDATE", currentTime);

            mPreferencesHelper.putLong("PREF_CONFIG_RELOAD_PERIOD", configuration.getPeriodConfigTimeOut());
            mPreferencesHelper.putLong("PREF_AUTH_RELOAD_PERIOD", configuration.getPeriodAuthTimeOut());
        }
        DataPool.getInstance().setConfiguration(configuration);

        // Audience reporting settings are applied only when the configuration provides them.
        if (configuration.getReporting().getAudience() != null && configuration.getReporting().getAudience().getAndroidAccount() != null) {
            AudienceConfig.getSingleton().setScriptIdentifier(configuration.getReporting().getAudience().getAndroidAccount());
        }
        if (configuration.getReporting().getAudience() != null && configuration.getReporting().getAudience().getService() != null) {
            AudienceConfig.getSingleton().setHitCollectorHost(configuration.getReporting().getAudience().getService());
        }
        // If auth has already finished, this config reply is the second arrival. It resets its own
        // flag and starts the category load.
        if (mAuthLoaded) {
            mConfigLoaded = false;
            // check first time open app
            if (mPreferencesHelper.checkFirstTimeOpenApp()) {
                DataManager.getInstance().updateSetting(this, 1);
            }
            // Categories come from local storage only when both replies were local. Example: a
            // local config followed by a remote auth reply loads categories remotely.
            loadCategory(mLoadCatFromPref && fromLocal);
        } else {
            mLoadCatFromPref = fromLocal;
        }
    }


    public void processAuthorization(String result, boolean fromLocal, boolean isDefault) {
        mAuthLoaded = true;
        // Only a freshly fetched remote auth reply is cached, along with its fetch time.
        if (!fromLocal && !isDefault) {

            long currentTime = DateTimeUtils.getCalendarInstance().getTimeInMillis();
            PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putString("PREF_AUTH_APP", result);
            PreferencesHelper.getInstance(PolsatApplication.getAppContext()).putLong("PREF_AUTH_LAST_UPDATE", currentTime);
        }
        AuthResponse authResponse = new Gson().fromJson(result, AuthResponse.class);
        DataPool.getInstance().setAuth(authResponse.getAuth());
        // A push token is requested only after a fresh remote authorization, never after a cached
        // or default one.
        if (!isDefault && !fromLocal) {
            PolsatApplication.getAppContext().requestPushToken();
        }

        // Mirrors the handshake in processConfiguration: the second of the two replies to arrive
        // triggers loadCategory.
        if (mConfigLoaded) {
            mAuthLoaded = false;
            // check first time open app
            if (mPreferencesHelper.checkFirstTimeOpenApp()) {
                DataManager.getInstance().updateSetting(this, 1);
            }
            loadCategory(mLoadCatFromPref && fromLocal);
        } else {
            mLoadCatFromPref = fromLocal;
        }
    }

    /**
     * load configuration from remote/local
     *
     * @param isRemote
     */
    public void loadConfiguration(boolean isRemote) {
        // The flag is cleared before the request so that an earlier completion cannot count as
        // part of this round.
        mConfigLoaded = false;
        DataManager.getInstance().loadConfiguration(this, isRemote);
    }

    /**
     * load default configuration
     */
    public void loadDefaultConfiguration() {
        mConfigLoaded = false;
        DataManager.getInstance().getDefaultConfig(this);
    }

    @Deprecated
    /**
     * load config period
     *
     */
    public void loadConfigPeriod() {
        DataManager.getInstance().getConfigTimePeriod(this);
    }

    /**
     * load authorization from remote/local
     *
     * @param isRemote
     */
    public void loadAuthorization(boolean isRemote) {
        mAuthLoaded = false;
        DataManager.getInstance().loadAuthorization(this, isRemote);
    }

    /**
     * load default authorization
     */
    public void loadDefaultAuthorization() {
        mAuthLoaded = false;
        DataManager.getInstance().getDefaultAuth(this);
    }

    /**
     * load category list
     *
     * @param isLocal
     */
    public void loadCategory(boolean isLocal) {
        DataManager.getInstance().getCategory(isLocal, this);
    }

    /**
     * check if the version is different from the old version, remove config is needed for update config
     *
     * @param version version of Application
     */
    public void checkAppVersion(String version) {
        //get the old version
        String oldVersion = mPreferencesHelper.getString("PREF_APP_VERSION", "");
        // check if the old version is missing, less than 1.9.21 or different from the version
        if (TextUtils.isEmpty(oldVersion) || Utility.compareVersions(oldVersion, "1.9.21") < 0
                || !oldVersion.equals(version)) {
            // Removing the stored update time makes the next startLoading treat the config as
            // stale and fetch it remotely.
            mPreferencesHelper.remove("PREF_CONFIG_LAST_UPDATE");
            mPreferencesHelper.remove("PREF_CONFIG_APP");
        }
        //update version app
        if (!oldVersion.equals(version))
            mPreferencesHelper.putString("PREF_APP_VERSION", version);

    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse data) {


        switch (dataLoader.getId()) {
            case "ID_LOAD_CONFIG":
                // isHandleStuff on the loader is passed as the fromLocal flag, which decides
                // caching and the local category choice.
                processConfiguration(data.getData(), dataLoader.isHandleStuff, false);
                break;
            case "ID_GET_DEFAULT_CONFIG":
                // Default replies count as local and default, so they are never cached and never
                // trigger a push token request.
                processConfiguration(data.getData(), true, true);
                break;
            case "ID_GET_DEFAULT_AUTH":
                processAuthorization(data.getData(), true, true);
                break;
            case "ID_LOAD_AUTH":
                processAuthorization(data.getData(), dataLoader.isHandleStuff, false);
                break;
            case "ID_GET_CATEGORY":
                try {
                    // A missing or malformed category object throws inside this block and ends in
                    // the try-again dialog.
                    CategoryData categoryData = (CategoryData) data.getObject();
                    DataPool.getInstance().setAllCategories(categoryData.getCategories());
                    // The raw category JSON is cached only when it was loaded remotely and is not
                    // empty.
                    if (!dataLoader.isHandleStuff && !TextUtils.isEmpty(data.getData())) {
                        //save category data to local
                        mPreferencesHelper.putString("PREF_CATEGORY", data.getData());
                    }
                    //unsubscribe load data
                    DataManager.getInstance().unsubscribe(this);

                    //notify finish loading
                    getMvpView().finishLoading();
                } catch (Exception e) {
                    // A failure here is logged and the user is asked to try again.
                    e.printStackTrace();
                    getMvpView().showTryAgainDialog();
                }
                break;
        }

    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse data) {

        switch (dataLoader.getId()) {
            case "ID_LOAD_CONFIG":
                //load use default config
                loadDefaultConfiguration();
                break;
            case "ID_LOAD_AUTH":
                //load use default auth
                loadDefaultAuthorization();
                break;
            case "ID_GET_CATEGORY":
                //error get category, ask to try again
                getMvpView().showTryAgainDialog();
                break;
        }

    }

}
