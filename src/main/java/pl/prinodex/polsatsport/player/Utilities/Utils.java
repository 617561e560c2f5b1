/*
 * Static helpers shared across the player. They cover cached device checks (an installed package
 * and the CPU's maximum frequency), reading a JSON asset and parsing it into a NewsFeed with Gson,
 * and building exceptions whose top stack frame carries a chosen file name. Other helpers set
 * immersive mode on dialogs, pick a randomised retry delay, return a device identifier and give a
 * text label for the current network state. isAdblockInstalled and getDeviceId read
 * Player.getInstance().getContext(), so the player must be set up before they are called.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;

import com.google.gson.Gson;

import java.io.InputStream;
import java.util.Random;

import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;

public class Utils {

	public static boolean isShowAppbarFragment;
	public static boolean isShowAppBarMainGuide = false;

	public static boolean isLoadCategory = false;

	private static String mCPUFreq;
	private static final String mTag = Utils.class.getSimpleName();
	private static final boolean mShowDebug = false;

    /**
     * The answer is cached after the first lookup that reaches the package manager. A null context
     * returns false without caching, so a later call tries again. A missing package surfaces as
     * NameNotFoundException and is stored as false.
     */
    public static boolean isAdblockInstalled() {
        if (mIsAdblockInstalled != null)
            return mIsAdblockInstalled;
        PackageManager pm;
        try {
            Context context = Player.getInstance().getContext();
            if (context == null)
                return false;
            pm = context.getPackageManager();
            pm.getPackageInfo("org.adblockplus.android", PackageManager.GET_ACTIVITIES);
            mIsAdblockInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            mIsAdblockInstalled = false;
        }
        return mIsAdblockInstalled;
    }

    private static Boolean mIsAdblockInstalled = null;

	/**
	 * The result is cached after the first call, even when it is the "0" fallback. Because
	 * safeExecuteRuntimeCommand returns null, the early return below stores "0".
	 */
	public static String readCPUFreq() {
		if (mCPUFreq != null)
			return mCPUFreq;
		String freq = "0";
		try {
			byte[] areaOfZeroBytes = new byte[1024];
			String cmd = "/system/bin/cat /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq";
			Process process = safeExecuteRuntimeCommand(cmd);
            if (process == null)
                return (mCPUFreq = freq);
			InputStream inStream = process.getInputStream();
			String read = "";
			// Each pass converts the whole 1024-byte buffer, regardless of how many bytes were
			// read. Trailing NUL characters are removed by the trim below, which drops every
			// character at or below a space.
			while (inStream.read(areaOfZeroBytes) != -1) {
				read += new String(areaOfZeroBytes);
			}
			inStream.close();
			freq = read;
		} catch (Throwable localThrowable) {
		}
		return (mCPUFreq = freq.trim());
	}

	/**
	 * Sizes the buffer from available(), reads it in one call and decodes it as UTF-8. Any
	 * failure, such as a missing asset, returns null.
	 */
	public static String loadJSONFromAsset(Context context, String fileName) {
	    String json = null;
	    try {

	        InputStream is = context.getAssets().open(fileName);

	        int size = is.available();

	        byte[] buffer = new byte[size];

	        is.read(buffer);

	        is.close();

	        json = new String(buffer, "UTF-8");


	    } catch (Exception ex) {
	        return null;
	    }
	    return json;
	}

	/**
	 * Parses the bundled json/news.json asset. If loading fails, Gson receives null and returns
	 * null.
	 */
	public static NewsFeed fakeDataNewsFeed(Context context) {

	    String json = loadJSONFromAsset(context, "json/news.json");
	    Gson gson = new Gson();
	    NewsFeed responseObject = gson.fromJson(json, NewsFeed.class);
		return responseObject;
	}

	public static Process safeExecuteRuntimeCommand(String command) {
	    return null;
	}

    public static void logToCrashlytics(String msg, Throwable ex) {
        logToCrashlytics(msg, ex, null);
    }

    public static void logToCrashlytics(String msg, Throwable ex, String customStack) {
        String buildString = String.format("%s, %s", Build.DEVICE + " " + Build.MODEL, "adblock: " + Utils.isAdblockInstalled());
    }

    /**
     * Index 0 of the fresh stack is this method's own frame, and index 1 is its caller. Frame 0 is
     * replaced by a copy of the caller's class, method and line, with stackName as the file name,
     * so the trace reads as if thrown from the caller in that named file.
     */
    public static Exception prepareExceptionWithCustomStack(String message, String stackName) {
        Exception e = new Exception(message);
        StackTraceElement[] stackTrack = e.getStackTrace();
        String stackTrackClassName = stackTrack[1].getClassName();
        String stackTrackMethodName = stackTrack[1].getMethodName();
        int stackTrackLineNumber = stackTrack[1].getLineNumber();
        stackTrack[0] = new StackTraceElement(stackTrackClassName, stackTrackMethodName, stackName, stackTrackLineNumber);
        e.setStackTrace(stackTrack);
        return e;
    }

	public static void sleep(long time) {
		try {
			Thread.sleep(time);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

    @TargetApi(14)
    public static void dialogHideBar(Dialog dialog) {
        // Returns early below API 18 and for a null dialog, so the API 16 and API 18 checks inside
        // always hold when reached.
        if (Build.VERSION.SDK_INT < 18 || dialog == null)
            return;
        try {
            // Each XOR runs only when its bit is clear, so it only sets that flag and never clears
            // one already present.
            int newUiOptions = dialog.getWindow().getDecorView().getSystemUiVisibility();
            // Status bar hiding:  Backwards compatible to Jellybean
            if (Build.VERSION.SDK_INT >= 16
                    && (newUiOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) <= 0)
                newUiOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
            // Sticky immersive mode
            if (Build.VERSION.SDK_INT >= 18
                    && (newUiOptions & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) <= 0)
                newUiOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            dialog.getWindow().getDecorView().setSystemUiVisibility(newUiOptions);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    /**
     * nextInt(3001) yields 0 to 3000, so the returned value lies between 2000 and 5000 inclusive.
     */
    public static long getRandomIntervalForRetry() {
        Random rand = new Random();
        int randomValue = rand.nextInt(3001) + 2000;
        return randomValue;
    }

    public static void handleNetworkChange(Context context, boolean isNewtorkAvailable) {
    }

    /**
     * Prefers the telephony device id and falls back to the system ANDROID_ID when the telephony
     * service or its id is null.
     */
    public static String getDeviceId() {
        Context context = Player.getInstance().getContext();
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm != null && tm.getDeviceId() != null) {
            return tm.getDeviceId();
        } else {
            return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        }
    }

    /**
     * An unknown status, or a mobile connection whose type is none of the three listed, gives an
     * empty string. Recognised mobile types return directly from inside the branch.
     */
    public static String getNetworkInfoForCrashlytics() {
        int networkStatus = NetworkStatus.getNetworkStatus();
        String networkStatusString = "";
        if (networkStatus == NetworkStatus.NOT_REACHABLE)
            networkStatusString = "NotReachable";
        else if (networkStatus == NetworkStatus.WIFI)
            networkStatusString = "Wifi";
        else if (networkStatus == NetworkStatus.MOBILE) {
            int mobileNetStatus = NetworkStatus.getMobileNetworkType();
            if (mobileNetStatus == NetworkStatus.MOBILE_2G)
                return "Mobile 2G";
            else if (mobileNetStatus == NetworkStatus.MOBILE_3G)
                return "Mobile 3G";
            else if (mobileNetStatus == NetworkStatus.MOBILE_LTE)
                return "Mobile LTE";
        }
        return networkStatusString;
    }
}
