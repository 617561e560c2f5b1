/*
 * Static helpers for screen size, orientation, density conversion, media volume and phone/tablet
 * detection. Most of them read from the Player singleton's context, so Player must have a context
 * before they are called. Tablet detection is read once from a boolean resource and cached for the
 * rest of the process.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;

import java.lang.reflect.Method;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.Player;

@SuppressLint({"NewApi", "InlinedApi"})
public class ScreenUtils {
	private static final int DEVICE_UNKNOWN = -1;
	private static final int DEVICE_PHONE = 0;
	private static final int DEVICE_TABLET = 1;

	private static final String mTag = "ScreenUtils";
	private static int DEVICE = DEVICE_UNKNOWN;

	// Uses the system display density, not an activity's, e.g. 10 dp at density 2.0 gives 20 px,
	// rounded to the nearest integer.
	public static int dpToPx(int valueInDp) {
		return Math.round(valueInDp * Resources.getSystem().getDisplayMetrics().density);
	}

	// A null context falls back to the Player context's orientation.
	public static int getContextOrientation(Context context) {
		if (context == null) {
			return getOrientation();
		}
		return context.getResources().getConfiguration().orientation;
	}

	public static int getCurrentVolumeForAudience() {
		try {
			AudioManager audioManager = (AudioManager) PolsatApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);

			// Scales the current music-stream volume to 0..100, e.g. max 10 and current 5 give
			// (100/10)*5 = 50. Any exception, such as a null audio service, gives -1.
			return (int) ((100.0f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)) * audioManager.getStreamVolume(AudioManager.STREAM_MUSIC)); // Volume is a % of currentVolume / maxVolume
		} catch (Exception e) {
			e.printStackTrace();
		}
		return -1;
	}

	public static int getOrientation() {
		return Player.getInstance().getContext().getResources().getConfiguration().orientation;
	}

	// Returns {width, height} in pixels. API 17+ uses getRealMetrics. API 14-16 calls
	// getRawWidth/getRawHeight by reflection. If reflection fails, or on older APIs, it falls back
	// to getWidth/getHeight.
	public static int[] getRealScreenSize(Activity activity) {
		int realScreenWidth = 0;
		int realScreenHeight = 0;
		Display display = activity.getWindowManager().getDefaultDisplay();
		// includes window decorations (statusbar bar/menu bar)

		if (Build.VERSION.SDK_INT >= 17) {
			DisplayMetrics realMetrics = new DisplayMetrics();
			display.getRealMetrics(realMetrics);
			realScreenWidth = realMetrics.widthPixels;
			realScreenHeight = realMetrics.heightPixels;
		} else if (Build.VERSION.SDK_INT >= 14) {
			try {
				Method mGetRawH = Display.class.getMethod("getRawHeight");
				Method mGetRawW = Display.class.getMethod("getRawWidth");
				realScreenWidth = (Integer) mGetRawW.invoke(display);
				realScreenHeight = (Integer) mGetRawH.invoke(display);
			} catch (Exception e) {
				realScreenWidth = display.getWidth();
				realScreenHeight = display.getHeight();
			}
		} else {
			realScreenWidth = display.getWidth();
			realScreenHeight = display.getHeight();
		}
		return new int[] {realScreenWidth, realScreenHeight};
	}

	// Comes from the Player context's resource display metrics, which can be smaller than
	// getRealScreenSize.
	public static int getScreenHeight() {
		return Player.getInstance().getContext().getResources().getDisplayMetrics().heightPixels;
	}

	public static int getScreenWidth() {
		return Player.getInstance().getContext().getResources().getDisplayMetrics().widthPixels;
	}

	public static boolean isOrientationLandscape() {
		return (getOrientation() == Configuration.ORIENTATION_LANDSCAPE);
	}

	public static boolean isTablet() {
		return isTablet(Player.getInstance().getContext());
	}

	// Returns false for phones without reading the xlarge resource.
	public static boolean isTabletXLarge() {
		if (!isTablet()) {
			return false;
		}
		return Player.getInstance().getContext().getResources().getBoolean(R.bool.device_is_tablet_xlarge);
	}


	// The first call's result is cached in the static DEVICE, so later calls ignore their context
	// argument.
	public static boolean isTablet(Context context) {
		if (DEVICE == DEVICE_UNKNOWN) {
			boolean xlargeTablet = context.getResources().getBoolean(R.bool.device_is_tablet);
			if (xlargeTablet) {
				DEVICE = DEVICE_TABLET;
			} else {
				DEVICE = DEVICE_PHONE;
			}
		}
		return DEVICE == DEVICE_TABLET;
	}
}
