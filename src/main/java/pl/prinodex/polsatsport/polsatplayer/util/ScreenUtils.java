/*
 * Static helpers for screen geometry, orientation, device class, display cutouts, status bar
 * height and media volume. Several take an Activity, Fragment or Context and have a variant that
 * falls back to the application context from PolsatApplication. The Fragment variants hand over to
 * the Activity ones and return false when the fragment is null. The phone-or-tablet answer is read
 * once from the device_is_tablet resource and kept in a static field for all later calls.
 */
package pl.prinodex.polsatsport.polsatplayer.util;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioManager;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.DisplayCutout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;

public class ScreenUtils {

    private final static String TAG = "ScreenUtils";
    /**
     * Cache for isTablet: DEVICE_UNKNOWN until the first call, then DEVICE_PHONE or DEVICE_TABLET
     * for the rest of the process; it is never reset.
     */
    private static int DEVICE = -1;

    private static final int DEVICE_UNKNOWN = -1;
    private static final int DEVICE_PHONE = 0;
    private static final int DEVICE_TABLET = 1;

    @SuppressLint("NewApi")
    public static boolean isMultiWindow(Fragment fragment) {
        if (fragment != null) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // Before API 24 this reports false, as multi-window mode does not exist there. It
                // reports false for a null or detached fragment.
                if (Build.VERSION.SDK_INT >= 24) {
                    return activity.isInMultiWindowMode();
                } else {
                    return false;
                }
            }
        }
        return false;
    }

    /**
     * Uses the system density, not a context's; for example, 10 dp at density 2.625 gives 26.25,
     * rounded to 26 px.
     */
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * Returns {width, height} in pixels from the activity's display metrics, which may be smaller
     * than the full panel that getRealScreenSize reports; returns {0, 0} for null.
     */
    public static int[] getScreenSize(@Nullable Activity fragmentActivity) {
        int width = 0;
        int height = 0;

        if (fragmentActivity != null) {
                width = fragmentActivity.getResources().getDisplayMetrics().widthPixels;
                height = fragmentActivity.getResources().getDisplayMetrics().heightPixels;
        }
        return new int[]{width, height};
    }

    public static int[] getScreenSize(@Nullable Fragment fragment) {
        int width = 0;
        int height = 0;

        if (fragment != null && fragment.getActivity() != null) {
            width = fragment.getActivity().getResources().getDisplayMetrics().widthPixels;
            height = fragment.getActivity().getResources().getDisplayMetrics().heightPixels;
        }
        return new int[]{width, height};
    }

    public static boolean isTabletScreen(@Nullable Activity fragmentActivity) {
        if (fragmentActivity == null) return false;
        // 600 dp is the threshold: a smallest width of 600 counts as tablet and 599 does not. This
        // follows the current configuration, unlike the cached isTablet.
        if (fragmentActivity.getResources().getConfiguration().smallestScreenWidthDp >= 600) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only a device already seen as a tablet by isTablet can count as extra large; for such a
     * device the device_is_tablet_xlarge resource decides.
     */
    public static boolean isTabletXLarge() {
        if (!isTablet()) {
            return false;
        }
        Context context = PolsatApplication.getAppContext();
        return context.getResources().getBoolean(R.bool.device_is_tablet_xlarge);
    }

    /**
     * True when the app counts the device as a tablet but the activity's current smallest width is
     * under 600 dp, for example when the app runs in a narrow window. With a null activity the
     * result is just PolsatApplication.isTablet().
     */
    public static boolean needUseTabletLayout(@Nullable Activity fragmentActivity) {
        if (PolsatApplication.isTablet() && !isTabletScreen(fragmentActivity)) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean isTabletScreen(@Nullable Fragment fragment) {
        if (fragment == null) return false;
        return isTabletScreen(fragment.getActivity());
    }

    public static boolean needUseTabletLayout(@Nullable Fragment fragment) {
        if (fragment == null) return false;
        return needUseTabletLayout(fragment.getActivity());
    }

    public static int getOrientation() {
        Context context = PolsatApplication.getAppContext();
        Configuration appConfig = context.getResources().getConfiguration();
        return appConfig.orientation;
    }

    public static boolean isOrientationLandscape() {
        return getOrientation() == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static int getScreenHeight() {
        return getScreenHeight(PolsatApplication.getAppContext());
    }

    public static int getScreenWidth() {
        return getScreenWidth(PolsatApplication.getAppContext());
    }

    public static boolean isTablet() {
        return isTablet(PolsatApplication.getAppContext());
    }

    /**
     * Music stream volume as a whole percent of its maximum, truncated: with maximum 15 and level
     * 7, 100/15 × 7 ≈ 46.7 gives 46. Any exception, such as a missing audio service, yields -1.
     */
    public static int getCurrentVolumeForAudience() {
        try {
            AudioManager audioManager = (AudioManager) PolsatApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE);
            float percentPerVolumeRange = 100f / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
            int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            return (int) (percentPerVolumeRange * volume);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Full display size in pixels including system bars, chosen by API level: getRealMetrics from
     * 17, the raw size methods by reflection on 14 to 16, and getWidth/getHeight when neither is
     * available or the reflection fails. Both values follow the current rotation.
     */
    public static int[] getRealScreenSize(Activity context) {
        int realWidth;
        int realHeight;

        Display display = context.getWindowManager().getDefaultDisplay();

        if (Build.VERSION.SDK_INT >= 17) {
            DisplayMetrics realMetrics = new DisplayMetrics();
            display.getRealMetrics(realMetrics);
            realWidth = realMetrics.widthPixels;
            realHeight = realMetrics.heightPixels;
        } else if (Build.VERSION.SDK_INT >= 14) {
            try {
                Method mGetRawH = Display.class.getMethod("getRawHeight");
                Method mGetRawW = Display.class.getMethod("getRawWidth");
                realWidth = (Integer) mGetRawW.invoke(display);
                realHeight = (Integer) mGetRawH.invoke(display);
            } catch (Exception e) {
                realWidth = display.getWidth();
                realHeight = display.getHeight();                }
        } else {
            realWidth = display.getWidth();
            realHeight = display.getHeight();
        }

        return new int[]{realWidth, realHeight};
    }

    public static int getScreenHeight(Context context) {
        if (context == null) {
            return getScreenHeight();
        }
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.heightPixels;
    }

    /**
     * Unlike getScreenHeight(Context), this does not replace a null context, so callers must pass
     * one.
     */
    public static int getScreenWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        return displayMetrics.widthPixels;
    }

    /**
     * Only the first call reads the resource, so the context passed then decides the result for
     * every later call, whatever context those calls pass.
     */
    public static boolean isTablet(Context context) {
        if (DEVICE == DEVICE_UNKNOWN) {
            boolean isTablet = context.getResources().getBoolean(R.bool.device_is_tablet);
            if (isTablet) {
                DEVICE = DEVICE_TABLET;
            } else {
                DEVICE = DEVICE_PHONE;
            }
        }
        return DEVICE == DEVICE_TABLET;
    }


    @TargetApi(28)
    public static boolean hasDisplayCutout(Activity activity)
    {
        boolean hasCutout = false;
        // Checks on API 28 and newer; older versions report false. getRootWindowInsets
        // needs the decor view to be attached.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P)
        {
            DisplayCutout cutout = activity.getWindow().getDecorView().getRootWindowInsets().getDisplayCutout();
            hasCutout = cutout != null;
        }
        return hasCutout;
    }

    /**
     * Uses the status bar height as the cutout size when the activity reports a cutout, and 0
     * otherwise.
     */
    public static int getDisplayCutoutSize(BaseActivity activity)
    {
        int displayCutoutSize = 0;
        if(activity.isHaveDisplayCutout())
        {
            displayCutoutSize = getStatusBarHeight(activity);
        }
        return displayCutoutSize;
    }

    public static int getStatusBarHeight(Context context) {
        int result = 0;
        // Looks up the platform's status_bar_height dimension by name; getIdentifier returns 0
        // when it is absent, which leaves the result at 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }

    public static int getOrientation(Context context) {
        if (context == null) return getOrientation();
        return context.getResources().getConfiguration().orientation;
    }

}
