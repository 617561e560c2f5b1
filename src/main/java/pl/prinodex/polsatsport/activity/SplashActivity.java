/*
 * Runs the launch screen: it saves the installed version name, starts an asynchronous Firebase
 * dynamic link lookup, and reads intent extras that carry either a deep link or a start-program
 * alarm. It then fetches remote config and either shows the update dialog or starts loading, which
 * passes the version to SplashPresenter, enqueues ConfigWorker and opens MainActivity after a
 * short delay. The SplashMvpView callbacks let the presenter open MainActivity or show a retry
 * dialog. Whenever MainActivity is opened, this activity finishes itself and forwards the saved
 * extras and any dynamic link. Consent helpers can also route to MainActivity once the ad consent
 * status is known.
 */
package pl.prinodex.polsatsport.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLDecoder;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.SplashMvpView;
import pl.prinodex.polsatsport.presenter.SplashPresenter;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.wokermanager.ConfigWorker;

public class SplashActivity extends BaseActivity implements SplashMvpView {

    private static final String TAG = "SplashActivity";

    /**
     * Assigned on each checkForAppUpdate call and read back inside the fetch callback through
     * getRemoteConfig.
     */
    private FirebaseRemoteConfig mFirebaseRemoteConfig;
    /**
     * Filled by the dynamic link listener; stays null if no link has arrived by the time
     * MainActivity is started.
     */
    private Uri dynamicLink;
    /**
     * Extra key under which startMainActivity passes the dynamic link as a string.
     */
    public static String DYNAMIC_LINK = "DYNAMIC_LINK";

    /**
     * Kept in a field so the form's own listener can call show on it once loading finishes.
     */
    public ConsentForm consentForm;
    private boolean loadConfigSuccess = false;

    private SplashPresenter mPresenter = new SplashPresenter();

    /**
     * Counts onResume calls so the first resume, which directly follows the check in onCreate,
     * does not fetch a second time.
     */
    private int checkUpdate = 0;

    /**
     * Starts empty and is replaced by receiveIntent only for start-program alarm extras; its
     * contents are copied into the MainActivity intent.
     */
    private Bundle bundle = new Bundle();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        getCurrentVersion();
        setupDynamicLink(getIntent());
        // The presenter is attached before checkForAppUpdate because the loading path it can
        // trigger calls the presenter.
        mPresenter.attachView(this);
        checkForAppUpdate();
        receiveIntent();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        receiveIntent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // For example, the first resume sees 0 and skips, leaving 1; returning from the background
        // later sees 1 and checks again.
        if (checkUpdate >= 1) {
            checkForAppUpdate();
        }
        checkUpdate++;
    }

    public void receiveIntent(){
        try{
            // Reads the intent returned by getIntent, so onNewIntent reprocesses that same intent.
            if(getIntent().getExtras() != null){
                if(getIntent().getStringExtra("link") != null){
                    // The extra is URL-decoded as UTF-8 before parsing and stored in
                    // MainActivity's static deeplink; a bad escape or other exception is swallowed
                    // by the catch below.
                    MainActivity.deeplink = Uri.parse(URLDecoder.decode(getIntent().getStringExtra("link"), "UTF-8"));
                }else{
                    // The default of -10 means a missing PARAM_TYPE never matches, so only
                    // TYPE_START_PROGRAM extras are kept.
                    if(getIntent().getExtras().getInt("PARAM_TYPE",-10) == PolsatAlarmManager.TYPE_START_PROGRAM){
                        bundle = getIntent().getExtras();
                    }
                }
            }
        }catch (Exception ignore){
            // Do nothing
        }
    }

    /**
     *
     * Reads the minimum version code from remote config and shows the update dialog if this build is older
     */
    public void checkForAppUpdate(){
        mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();

        // Fetches within 3600 seconds of the last one reuse cached values and a fetch gives up
        // after 15 seconds; the XML defaults answer getLong when nothing has been fetched.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L)
                .setFetchTimeoutInSeconds(15L)
                .build();
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);

        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.default_remote_config);

        // Registered with this activity so the listener is dropped when it stops; onComplete runs
        // on success and failure alike, so a failed fetch still decides from the last activated or
        // default value.
        mFirebaseRemoteConfig.fetchAndActivate()
                .addOnCompleteListener(this, new OnCompleteListener<Boolean>() {
                    @Override
                    public void onComplete(@NonNull Task<Boolean> task) {
                        long check = getRemoteConfig(SplashActivity.this).getLong(Constants.RemoteConfigConstant.MIN_VERSION_CODE);
                        // For example, a remote value of 97 shows the update dialog and goes no
                        // further, while 96 or less continues to startLoading.
                        if(check > 96L){
                            DialogUtils.showAppUpdateDialog(SplashActivity.this);
                        }else {
                            runLoading(SplashActivity.this);
                        }
                    }
                });
    }

    /**
     * Static helpers like this one take the activity explicitly so anonymous listeners can reach
     * its private members.
     */
    public static FirebaseRemoteConfig getRemoteConfig(SplashActivity activity) {
        return activity.mFirebaseRemoteConfig;
    }

    public static void runLoading(SplashActivity activity) {
        activity.startLoading();
    }

    private void startMainActivity(){
        // finish only marks the activity for closing, so the intent below is still started from
        // it.
        finish();
        Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
        mainIntent.putExtras(bundle);
        // The link is attached only if the asynchronous lookup has already succeeded.
        if (dynamicLink != null) {
            mainIntent.putExtra(DYNAMIC_LINK, dynamicLink.toString());
        }
        startActivity(mainIntent);
    }

    private void startLoading() {
        try {
            final String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // A NameNotFoundException skips only this call; the worker and the delayed launch
            // still run.
            mPresenter.checkAppVersion(version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        configWorker();

        // Independently of the presenter, MainActivity is opened 500 ms later; the no-argument
        // Handler uses the current thread's looper, which here is the main thread of the fetch
        // callback.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                proceedToMain(SplashActivity.this);
            }
        }, 500);

    }

    private void getCurrentVersion() {
        try {
            final String version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            // Stored under CURRENT_VERSION in preferences on every launch, before any network
            // work.
            PreferencesHelper.getInstance(this).putString("CURRENT_VERSION", version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    private void setupDynamicLink(Intent intent) {
        // The lookup is asynchronous; a failure or an intent without a link both leave dynamicLink
        // null.
        FirebaseDynamicLinks.getInstance()
                .getDynamicLink(intent)
                .addOnSuccessListener(data -> {
                    if (data == null) {
                        // no link
                        return;
                    }
                    dynamicLink = data.getLink();
                    // Also broadcast on the event bus as EVENT_DYNAMIC_LINK so that subscribers that
                    // are already running receive the link.
                    EventBus.getDefault().post(new EventData(EventData.EVENT_DYNAMIC_LINK, dynamicLink.toString()));
                })
                .addOnFailureListener(e -> {
                    // no link or failure
                });
    }

    private void requestConsent() {
        String[] publisherIds = {"pub-0000000000000000"};
        ConsentInformation.getInstance(this).
                requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
                    @Override
                    public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                        // The status is handed to AdManager before deciding, so it is set even
                        // when the form is shown next.
                        AdManager.getInstance().setConsentStatus(consentStatus);
                        if (consentStatus == ConsentStatus.UNKNOWN) {
                            // Ask for consent
                            showConsentForm(SplashActivity.this);
                        } else {
                            //ConsentForm already filled. Use consent value to determine whether to request personalized ads or not.
                            proceedToMain(SplashActivity.this);
                        }
                    }

                    @Override
                    public void onFailedToUpdateConsentInfo(String errorDescription) {
                        // A failed status lookup still opens MainActivity without changing
                        // AdManager's status.
                        proceedToMain(SplashActivity.this);
                    }
                });
    }

    @Override
    public void finishLoading() {
        // SplashMvpView callback that opens MainActivity with the saved extras and any dynamic
        // link.
        startMainActivity();
    }

    @Override
    public void showTryAgainDialog() {
        try {
            // No dialog is shown once the activity is finishing, and a BadTokenException from a
            // window that is no longer valid is caught below.
            if (!isFinishing()) {
                final AlertDialog alert = new AlertDialog.Builder(SplashActivity.this)
                        .setMessage(getString(R.string.connection_error))
                        .setTitle("")
                        .setPositiveButton(getString(R.string.try_again), new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                if (!isFinishing()) {
                                    retryCategoryLoad(SplashActivity.this);
                                }
                            }
                        })
                        .create();
                // Cancelling the dialog, for example with back, also triggers another attempt,
                // just like the button.
                alert.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialogInterface) {
                        if (!isFinishing()) {
                            retryCategoryLoad(SplashActivity.this);
                        }
                    }
                });
                alert.show();
            }
        } catch (WindowManager.BadTokenException e) {
            e.printStackTrace();
        }
    }

    private void tryAgain() {
        // Retries only the category load, not the version check or the remote config fetch.
        mPresenter.loadCategory(false);
    }

    public static void retryCategoryLoad(SplashActivity splashActivity) {
        splashActivity.tryAgain();
    }

    private void showConsentDialog() {
        boolean isConsentEEA = ConsentInformation.getInstance(this).isRequestLocationInEeaOrUnknown();
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://www.broadcaster.example/cookies/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // Both personalized and non-personalized options are offered; the form loads
        // asynchronously and shows itself from onConsentFormLoaded.
        consentForm = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {
                    @Override
                    public void onConsentFormLoaded() {
                        consentForm.show();
                    }

                    @Override
                    public void onConsentFormOpened() {

                    }

                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // The chosen status is stored both in AdManager and in ConsentInformation
                        // on the application context before MainActivity opens.
                        AdManager.getInstance().setConsentStatus(consentStatus);
                        ConsentInformation.getInstance(PolsatApplication.getAppContext()).setConsentStatus(consentStatus);
                        proceedToMain(SplashActivity.this);
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        // A form error still opens MainActivity, leaving the stored consent status
                        // as it was.
                        proceedToMain(SplashActivity.this);
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        consentForm.load();
    }

    public static void showConsentForm(SplashActivity activity) {
        activity.showConsentDialog();
    }

    public static void proceedToMain(SplashActivity activity) {
        activity.startMainActivity();
    }

    /**
     * Create work to refresh config data
     */
    private void configWorker() {
        // Built with no constraints and enqueued each time startLoading runs, so every resume that
        // passes the update check queues another refresh.
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(ConfigWorker.class)
                        .build();

        WorkManager
                .getInstance(this)
                .enqueue(workRequest);
    }


}
