/*
 * Sets up process-wide services when the app process starts and exposes them through static
 * getters. onCreate initialises SDKs, the network and player managers, caches, push registration,
 * crash counting, activity tracking, screen size, analytics, ads, fonts and the Room database. The
 * order matters because later steps read statics set by earlier ones. Push registration runs as
 * chained futures on the main executor and stores the subscriber id and token in preferences. A
 * separate listener path sends a token to the backend with a timed retry counter, and a lifecycle
 * callback counts started activities to flag background and foreground.
 */
package pl.prinodex.polsatsport.base;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.media.AudioManager;
import android.net.http.HttpResponseCache;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Display;
import android.view.WindowManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import androidx.core.content.ContextCompat;
import androidx.multidex.MultiDex;
import androidx.multidex.MultiDexApplication;
import androidx.room.Room;

import com.fstyle.library.helper.AssetSQLiteOpenHelperFactory;
import com.gemius.sdk.adocean.AdOceanConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.firebase.FirebaseApp;
import com.mixpanel.android.mpmetrics.MPConfig;
import com.mixpanel.android.mpmetrics.MixpanelAPI;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.jallavo.sdk.JallaVo;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.wooplr.spotlight.prefs.PreferencesManager;

import java.io.File;
import java.io.IOException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.advertising.PolsatAdModel;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.data.database.PlusfunDatabase;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.RateAppUtils;
import pl.prinodex.polsatsport.utils.Utility;

/**
 * Application class. It is used to hold global references to the app context
 * and other global variables.
 */


public class PolsatApplication extends MultiDexApplication
{
	/**
	 * Action of the broadcast that checkPlayServicesExist sends when Play services report a
	 * user-resolvable error; receivers filter on this string.
	 */
	public static final String BROADCAST_ACTION_NEED_PLAY_SERVICE = "BROADCAST_ACTION_NEED_PLAY_SERVICE";

	private static final String TWITTER_KEY = "YOUR_TWITTER_KEY";
	private static final String TWITTER_SECRET = "YOUR_TWITTER_SECRET";

	/**
	 * Written by the activity lifecycle callbacks: set to true when the last started activity
	 * stops, and to false when one starts again.
	 */
	public boolean isInBackground;

	/**
	 * Registers for push unless PREF_NOTIFICATION_ON_OFF holds 0; a missing value reads as 1, so a
	 * fresh install registers.
	 */
	public void initApplication()
	{
		if(PreferencesHelper.getInstance(getAppContext()).getInt("PREF_NOTIFICATION_ON_OFF", 1) != 0)
		{
			registerPush();
		}
	}

	/**
	 * Slot keys that registerAds passes to AdManager; most keys are registered with more than one
	 * ad source.
	 */
	public static final String AD_KEY_S1_250 = "AD_KEY_S1_250";
	public static final String AD_KEY_S2_100 = "AD_KEY_S2_100";
	public static final String AD_KEY_S3_250 = "AD_KEY_S3_250";
	public static final String AD_KEY_S4_100 = "AD_KEY_S4_100";
	public static final String AD_KEY_BTF_250 = "AD_KEY_BTF_250";
	public static final String AD_KEY_BTF_50 = "AD_KEY_BTF_50";


	@Override
	public void onCreate()
	{
		super.onCreate();

		FirebaseApp.initializeApp(this);
		JallaVo.getInstance(this);
		LgDualScreenUtils.INSTANCE.setup(this);
		com.facebook.drawee.backends.pipeline.Fresco.initialize(this);

		/**
		 * Set Twitter auth config
		 * */
		final TwitterAuthConfig authConfig = new TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET);

		_application = this;

		// DataManager must be initialised before the player, because the player is given
		// DataManager's cookie manager.
		DataManager.initialize(this);
		Player.getInstance().initialize(this, DataManager.getInstance().getCookieManager());

		// mContext backs getContext(), requestAudioFocus and the screen-size lookup below, so all
		// three need onCreate to have passed this line.
		mContext = this;

		mHandler = new Handler();

		// DEVICE_ID keeps its initial value until this line runs.
		DEVICE_ID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);

		// Any exception from WebView cookie setup is printed, and startup continues.
		try {
			CookieSyncManager.createInstance(this);
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.setAcceptCookie(true);
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		try
		{
			File httpCacheDir = new File(this.getCacheDir(), "http");
			// 10 * 1024 * 1024 = 10,485,760 bytes for the HTTP response cache under cacheDir/http.
			// An IOException from install is swallowed, which leaves responses uncached while
			// startup carries on.
			long httpCacheSize = 10 * 1024 * 1024;

			HttpResponseCache.install(httpCacheDir, httpCacheSize);
		}
		catch (IOException e)
		{
		}

		// init global image loader
		initImageLoader(this);

		// This must run after _application is set and after JallaVo.getInstance(this), since
		// registerPush uses getAppContext() and the no-argument getInstance().
		initApplication();
		Common.Initialize();

		/**
		 * Init Audience Reporter
		 */
		AudienceReporter.getInstance(this);

		// The handler is installed only here, so a crash earlier in onCreate is not counted by
		// RateAppUtils.
		handleUncaughtException();

		// Runs once per process start, because onCreate runs once per process.
		RateAppUtils.incrementAppLaunchCount();

		// Activities started after this registration are counted; numStarted begins at 0.
		registerActivityLifecycleCallbacks(mActivityCallbacks);

		/**
		 * Create spotlight preference manager
		 */
		DataPool.getInstance().spotlightManager = new PreferencesManager(this);

		// Reads the default display's size in pixels once, at process start, into SCREEN_WIDTH and
		// SCREEN_HEIGHT.
		WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
		Display display = wm.getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		SCREEN_WIDTH = size.x;
		SCREEN_HEIGHT = size.y;

		// Mixpanel's own host goes through the backend.url setting, like the app's hosts.
		MPConfig.getInstance(this).setServerURL(BackendHost.url("https://api.mixpanel.com"));
		// Created after the server URL is set on MPConfig. getMixpanel() returns null until this
		// line has run.
		mixpanel = MixpanelAPI.getInstance(this, "YOUR_MIXPANEL_TOKEN");

		AdOceanConfig.setEmitterHost("https://redefine.hit.stat24.com");

		// Runs after the AdOcean emitter host is set.
		registerAds();

		/**
		 * Initialize font helper
		 */
		FontHelper.init(this);

		// getPlusfunDatabase() returns null until this last step of onCreate has built the
		// database.
		mPlusfunDatabase = Room.databaseBuilder(this, PlusfunDatabase.class, "wdata.db")
				.openHelperFactory(new AssetSQLiteOpenHelperFactory())
				.build();
	}

	/**
	 * Each key gets one AdOcean Gemius placement and one ad exchange unit, except AD_KEY_BTF_50,
	 * which gets only the exchange unit. S2, S3 and S4 register their exchange side as a rotation
	 * taken from a Constants list. Sizes: S1, S3 and BTF_250 are 300x250, S2 and S4 are 320x100,
	 * and BTF_50 is 320x50.
	 */
	private void registerAds()
	{
		AdManager.getInstance().registerAdOceanGemius(AD_KEY_S1_250, "YOUR_ADOCEAN_PLACEMENT_ID_S1_250", PolsatAdModel.PolsatAdSize.S_300x250, null, null);
		AdManager.getInstance().registerAdExchange(AD_KEY_S1_250, "YOUR_AD_UNIT_ID_S1_250", PolsatAdModel.PolsatAdSize.S_300x250, null, null);

		AdManager.getInstance().registerAdOceanGemius(AD_KEY_S2_100, "YOUR_ADOCEAN_PLACEMENT_ID_S2_100", PolsatAdModel.PolsatAdSize.S_320x100, null, null);
		AdManager.getInstance().registerRotationAdExchange(AD_KEY_S2_100, Constants.ADMOB_BANNER_S2_100_ROTATE, PolsatAdModel.PolsatAdSize.S_320x100, null, null);

		AdManager.getInstance().registerAdOceanGemius(AD_KEY_S3_250, "YOUR_ADOCEAN_PLACEMENT_ID_S3_250", PolsatAdModel.PolsatAdSize.S_300x250, null, null);
		AdManager.getInstance().registerRotationAdExchange(AD_KEY_S3_250, Constants.ADMOB_BANNER_S3_250_ROTATE, PolsatAdModel.PolsatAdSize.S_300x250, null, null);

		AdManager.getInstance().registerAdOceanGemius(AD_KEY_S4_100, "YOUR_ADOCEAN_PLACEMENT_ID_S4_100", PolsatAdModel.PolsatAdSize.S_320x100, null, null);
		AdManager.getInstance().registerRotationAdExchange(AD_KEY_S4_100, Constants.ADMOB_BANNER_S4_100_ROTATE, PolsatAdModel.PolsatAdSize.S_320x100, null, null);

		AdManager.getInstance().registerAdOceanGemius(AD_KEY_BTF_250, "YOUR_ADOCEAN_PLACEMENT_ID_BTF_250", PolsatAdModel.PolsatAdSize.S_300x250, null, null);
		AdManager.getInstance().registerAdExchange(AD_KEY_BTF_250, "YOUR_AD_UNIT_ID_BTF_250", PolsatAdModel.PolsatAdSize.S_300x250, null, null);

		AdManager.getInstance().registerAdExchange(AD_KEY_BTF_50, "YOUR_AD_UNIT_ID_BTF_50", PolsatAdModel.PolsatAdSize.S_320x50, null, null);
	}


	/**
	 * Asks the push SDK for a subscriber; on success it registers the subscriber and then fetches
	 * the push token. Both callbacks run on the main executor, and a failure at either step is
	 * dropped without a retry.
	 */
	public static void registerPush()
	{
		Futures.addCallback(JallaVo.getInstance().createSubscriber(),
				new FutureCallback<String>() {
					@Override
					public void onSuccess(String subscriberId) {
						JallaVo.getInstance().registerSubscriber();

						Futures.addCallback(JallaVo.getInstance().getPushToken(), new FutureCallback<String>() {
							@Override
							public void onSuccess(String pushToken) {
								// isFirstTime is true unless both stored PREF_SUBSCRIBER_ID and
								// PREF_PREF_NEW_TOKEN are non-empty. For example, a stored id with
								// an empty token gives true, so the backend is sent the token
								// after both values are saved.
								boolean isFirstTime = !(!PreferencesHelper.getInstance(getAppContext()).getString("PREF_SUBSCRIBER_ID", "").isEmpty() && !PreferencesHelper.getInstance(getAppContext()).getString("PREF_PREF_NEW_TOKEN", "").isEmpty());
								PreferencesHelper.getInstance(getAppContext()).putString("PREF_PREF_NEW_TOKEN", pushToken);
								PreferencesHelper.getInstance(getAppContext()).putString("PREF_SUBSCRIBER_ID", subscriberId);
								if (isFirstTime) {
									// Called with a null listener, so neither
									// PushTokenRegisterListener nor its retry counter takes part
									// here.
									DataManager.getInstance().updatePushToken(null, pushToken);
								}
							}

							@Override
							public void onFailure(Throwable t) {
							}
						}, ContextCompat.getMainExecutor(getAppContext()));
					}

					@Override
					public void onFailure(Throwable t) {
					}
				}, ContextCompat.getMainExecutor(getAppContext()));
	}

	/**
	 * Loads the secondary dex files as soon as the base context is attached, before onCreate runs.
	 */
	@Override
	public void attachBaseContext(Context base) {
		super.attachBaseContext(base);
		MultiDex.install(base);
	}

	/**
	 * Returns true only for ConnectionResult.SUCCESS; every other result returns false. A
	 * user-resolvable error also schedules BROADCAST_ACTION_NEED_PLAY_SERVICE after 2000 ms, but
	 * only if mContext has already been set.
	 */
	private boolean checkPlayServicesExist()
	{
		int checkResult = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(this);
		if(checkResult == ConnectionResult.SUCCESS)
		{
			return true;
		}
		else
		{
			if(GoogleApiAvailability.getInstance().isUserResolvableError(checkResult))
			{
				// send the Google Play Services error broadcast once app is launched
				if(mContext != null)
				{
					// new Handler() takes the calling thread's looper, so this call must come from
					// a looper thread such as the main one.
					Handler handler = new Handler();
					handler.postDelayed(
							new Runnable()
							{
								@Override
								public void run()
								{
									getContext().sendBroadcast(new Intent(BROADCAST_ACTION_NEED_PLAY_SERVICE));
								}
							}, 2000
					);
				}
			}
		}
		return false;
	}

	/**
	 * 5 * 60 * 1000 = 300,000 ms between the retries scheduled by PushTokenRegisterListener.
	 */
	private static final int RETRY_PUSH_TOKEN_INTERVAL = 5 * 60 * 1000;	// 5 min

	private static final String TAG = "PolsatApplication";

	/**
	 * Backend callback for startPushTokenRegistration. On either outcome it unsubscribes itself
	 * from DataManager. On success it saves the token; on failure it reschedules itself while the
	 * outer mRetryTimes stays positive.
	 */
	public class PushTokenRegisterListener implements DataLoaderListener
	{
		public PushTokenRegisterListener(String pushToken)
		{
			this.pushToken = pushToken;
		}

		public String pushToken;

		@Override
		public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse)
		{
			DataManager.getInstance().unsubscribe(this);
			Context context = getAppContext();
			// requestPushToken() compares the current id with PREF_PUSH_TOKEN, so saving the token
			// here stops a repeat upload of the same value.
			PreferencesHelper.getInstance(context).putString("PREF_PUSH_TOKEN", this.pushToken);
		}

		@Override
		public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse)
		{
			DataManager.getInstance().unsubscribe(this);

			// decrement retry counter
			-- getOuter().mRetryTimes;
			// The counter drops before the check. Starting from 5, failures leave 4, 3, 2 and 1
			// and each schedules a retry; the next failure leaves 0 and stops. That is one request
			// plus four retries for a chain that keeps failing.
			if(PolsatApplication.getRetryTimes(getOuter()) > 0)
			{
				// Posts on mHandler, which was created on the thread that ran onCreate.
				PolsatApplication.getHandler(PolsatApplication.this).postDelayed(
						new Runnable() {
							@Override
							public void run()
							{
								// Reuses the same listener object, so its token carries over to
								// the retry.
								PolsatApplication.startPushTokenRegistration(getOuter(), PushTokenRegisterListener.this, PushTokenRegisterListener.this.pushToken);
							}
						}, RETRY_PUSH_TOKEN_INTERVAL);
			}
		}

		@Override
		public void onStartLoading(DataLoader dataLoader)
		{

		}

		final PolsatApplication getOuter()
		{
			return PolsatApplication.this;
		}
	}

	/**
	 * Sends mPWRegId to the backend only when it is non-empty, differs from the saved
	 * PREF_PUSH_TOKEN, and Utility.isTimeExpired returns false for the auth timestamp and period.
	 */
	public void requestPushToken()
	{
		if(TextUtils.isEmpty(this.mPWRegId))
		{
			return;
		}

		long lastUpdate = PreferencesHelper.getInstance(getAppContext()).getLong("PREF_AUTH_LAST_UPDATE", 0);
		// The stored period is multiplied by 1000. The default 86400 becomes 86,400,000 ms.
		long authReloadPeriod = PreferencesHelper.getInstance(getAppContext()).getLong("PREF_AUTH_RELOAD_PERIOD", 86400L) * 1000;
		boolean expired = Utility.isTimeExpired(lastUpdate, authReloadPeriod);

		// A missing token reads as null, and equals(null) is false, so with no saved token the id
		// always counts as changed.
		String lastPushToken = PreferencesHelper.getInstance(this).getString("PREF_PUSH_TOKEN", null);

		if(!this.mPWRegId.equals(lastPushToken) && !expired)
		{
			// push token has changed, update required
			startPushTokenRegistration(this, new PushTokenRegisterListener(this.mPWRegId), this.mPWRegId);
		}
	}


	public void unregisterPush()
	{
		JallaVo.getInstance().unregisterSubscriber();
	}

	/**
	 * Static entry point that the listener's retry uses. It delegates to the private overload,
	 * which hands the token and listener to DataManager.
	 */
	public static void startPushTokenRegistration(PolsatApplication application, PushTokenRegisterListener pushTokenRegisterListener, String pushToken)
	{
		application.requestPushToken(pushTokenRegisterListener, pushToken);
	}

	private void requestPushToken(PushTokenRegisterListener listener, String pushToken)
	{
		DataManager.getInstance().updatePushToken(listener, pushToken);
	}

	public static int getRetryTimes(PolsatApplication application)
	{
		return application.mRetryTimes;
	}

	/**
	 * Shared by every PushTokenRegisterListener of this application; it starts at 5.
	 */
	private int mRetryTimes = 5;

	/**
	 * Read by requestPushToken(), which returns at once while this is null or empty.
	 */
	private String mPWRegId = null;

	/**
	 * Two loader threads run at priority NORM_PRIORITY - 2, which is 3, and take the newest task
	 * first (LIFO). The loader keeps one in-memory size per image and a 50 MB (52,428,800 byte)
	 * disk cache with MD5 file names. Images are downloaded through Common.AuthDownloader.
	 */
	private void initImageLoader(Context context) {
		ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(context)
				.threadPriority(Thread.NORM_PRIORITY - 2)
				.denyCacheImageMultipleSizesInMemory()
				.threadPoolSize(2)
				.diskCacheFileNameGenerator(new Md5FileNameGenerator())
				.diskCacheSize(50 * 1024 * 1024) // 50 Mb
				.tasksProcessingOrder(QueueProcessingType.LIFO)
				.imageDownloader(new Common.AuthDownloader(context))
				.build();
		ImageLoader.getInstance().init(config);
	}


	public static Handler getHandler(PolsatApplication application)
	{
		return application.mHandler;
	}

	private Handler mHandler;

	private static MixpanelAPI mixpanel;

	private static PlusfunDatabase mPlusfunDatabase;

	/**
	 * Set in onCreate. getAppContext(), isTablet() and the preference lookups in the push code
	 * depend on it, so they must be used after onCreate.
	 */
	private static PolsatApplication _application;


	public static Context getContext()
	{
		return mContext;
	}

	public static PolsatApplication getAppContext()
	{
		return _application;
	}

	public static MixpanelAPI getMixpanel() { return mixpanel; }

	public static PlusfunDatabase getPlusfunDatabase() { return mPlusfunDatabase; }

	/**
	 * Returns the value from before the decrement; for example, it returns 5 and leaves the field
	 * at 4.
	 */
	public static int decrementRetryTimes(PolsatApplication application)
	{
		return application.mRetryTimes --;
	}

	private static Context mContext;


	/**
	 * Set to ANDROID_ID in onCreate.
	 */
	public static String DEVICE_ID = "";

	public static final String GOOGLE_API_KEY = "YOUR_GOOGLE_API_KEY";

	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;

	/**
	 * Installs the application uncaught exception handler, keeping the previous default handler
	 * so that exceptions are still passed on to it.
	 */
	private void handleUncaughtException() {
		// The previous default is saved before it is replaced, because CaughtExceptionHandler
		// forwards every exception to it.
		DefaultUEH = Thread.getDefaultUncaughtExceptionHandler();
		Thread.setDefaultUncaughtExceptionHandler(CaughtExceptionHandler);
	}

	private static Thread.UncaughtExceptionHandler DefaultUEH;

	/**
	 * Handles all application uncaught exceptions: counts the crash and passes
	 * the exception on to the previous default handler.
	 */

	private static Thread.UncaughtExceptionHandler CaughtExceptionHandler = new Thread.UncaughtExceptionHandler() {
		@Override
		public void uncaughtException(Thread thread, Throwable ex) {
			RateAppUtils.incrementCrashCount();
			PolsatApplication.getDefaultUncaughtExceptionHandler().uncaughtException(thread, ex);
		}
	};

	public static Thread.UncaughtExceptionHandler getDefaultUncaughtExceptionHandler() {
		return DefaultUEH;
	}

	/**
	 * 600 dp is the smallest-width threshold: a 360 dp phone gives false and an 800 dp tablet
	 * gives true.
	 */
	public static boolean isTablet() {
		return (_application.getResources().getConfiguration().smallestScreenWidthDp >= 600);
	}

	/**
	 * Counts started activities that have not yet stopped. When activity A opens B, B starts
	 * before A stops, so the count goes 1, 2, 1 and no background event is posted.
	 */
	private Application.ActivityLifecycleCallbacks mActivityCallbacks = new Application.ActivityLifecycleCallbacks() {

		private int numStarted;

		@Override
		public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

		}

		@Override
		public void onActivityStarted(Activity activity) {
			// numStarted counts activities that are started and not yet stopped. Going from 0 to 1
			// marks the foreground and posts EVENT_APP_ENTER_FOREGROUND.
			if (numStarted == 0) {
				// app went to foreground
				isInBackground = false;
				RuntimeVariableManager.getInstance().onAppEnterForeground();
				EventBus.getDefault().post(new EventData(EventData.EVENT_APP_ENTER_FOREGROUND));
			}
			numStarted++;
		}

		@Override
		public void onActivityResumed(Activity activity) {

		}

		@Override
		public void onActivityPaused(Activity activity) {

		}

		@Override
		public void onActivityStopped(Activity activity) {
			numStarted--;
			// Going from 1 to 0 marks the background and posts EVENT_APP_ENTER_BACKGROUND.
			if (numStarted == 0) {
				// app went to background
				isInBackground = true;
				RuntimeVariableManager.getInstance().onAppEnterBackground();
				EventBus.getDefault().post(new EventData(EventData.EVENT_APP_ENTER_BACKGROUND));
			}
		}

		@Override
		public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

		}

		@Override
		public void onActivityDestroyed(Activity activity) {

		}
	};

	/**
	 * Requests lasting focus on the music stream with a listener that ignores focus changes. Any
	 * Throwable, including one from a null mContext before onCreate, is swallowed, so this call
	 * never throws.
	 */
	public static void requestAudioFocus()
	{
		try
		{
			AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
			if(audioManager != null)
			{
				AudioManager.OnAudioFocusChangeListener focusChangeListener = new AudioManager.OnAudioFocusChangeListener()
				{
					@Override
					public void onAudioFocusChange(int focusChange)
					{
					}
				};
				audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
			}
		}
		catch (Throwable e)
		{
		}
	}

	public static void trackEventMixpanel(String eventName, String... eventData)
	{
		// Properties are built only for a non-empty, even number of strings. For example,
		// ("team","A","score","2") gives {"team":"A","score":"2"}, while no strings or an odd
		// count such as ("team") tracks the event name alone.
		if(eventData.length > 0 && eventData.length % 2 == 0)
		{
			JSONObject properties = new JSONObject();
			try
			{
				int i;
				// eventData holds key/value pairs
				for(i = 0; i < eventData.length / 2; i ++)
				{
					properties.put(eventData[2 * i], eventData[2 * i + 1]);
				}
				PolsatApplication.getMixpanel().track(eventName, properties);
			}
			catch(JSONException e)
			{
				// If building the properties throws JSONException, the event is still tracked,
				// without properties.
				PolsatApplication.getMixpanel().track(eventName);
			}
		}
		else
		{
			PolsatApplication.getMixpanel().track(eventName);
		}
	}
}
