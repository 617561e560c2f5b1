/*
 * Static helpers for display size and orientation. Sizes come from the system display metrics,
 * replaced by the default display's size when an activity on Android N or later is in multi-window
 * mode; orientation, tablet and multi-window checks read the given context or activity.
 */
package pl.prinodex.flexigui.utils;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.view.Display;
import android.view.WindowManager;

import pl.prinodex.flexigui.R;

public class Screen {


    /**
     * System-wide metrics, so no context is needed.
     */
    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    public static boolean isLandscape(Context ctx) {
        // A null context is reported as not landscape instead of failing.
        if (ctx == null) {
            return false;
        }
        Configuration mConfiguration =
                ctx.getResources().getConfiguration(); //Get the current config
        int ori = mConfiguration.orientation; //Return screen orientation values
        return ori == Configuration.ORIENTATION_LANDSCAPE;
    }

    public static boolean isTablet(Context ctx) {
        // Read from the isTablet boolean resource; ctx must not be null.
        return ctx.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Returns {width, height}; context must be an Activity or the cast fails. From API 17
     * getRealSize includes system decoration areas, earlier getSize is used; a NoSuchMethodError
     * leaves both at 0.
     */
    public static int[] getRealScreenSize(Context context) {
        Point size = new Point();
        int realHeight = 0;
        int realWidth = 0;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
                ((Activity) context).getWindowManager().getDefaultDisplay().getRealSize(size);
            else
                ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);
            realWidth = size.x;
            realHeight = size.y;

        } catch (NoSuchMethodError e) {
        }
        return new int[]{realWidth, realHeight};
    }

    /**
     * Keeps the display metrics height unless the activity is in multi-window mode on N or later;
     * a null activity keeps the default.
     */
    public static int getActivityScreenHeight(Activity activity) {
        int activityScreenHeight = getScreenHeight();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (activity.isInMultiWindowMode()) {
                    Point size = new Point();
                    Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    display.getSize(size);
                    activityScreenHeight = size.y;
                }
            }
        }
        return activityScreenHeight;
    }

    /**
     * Same rule as the height variant, applied to width.
     */
    public static int getActivityScreenWidth(Activity activity) {
        int activityScreenWidth = getScreenWidth();
        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (activity.isInMultiWindowMode()) {
                    Point size = new Point();
                    Display display = ((WindowManager) activity.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
                    display.getSize(size);
                    activityScreenWidth = size.x;
                }
            }
        }
        return activityScreenWidth;
    }

    /**
     * False for a null activity or below Android N.
     */
    public static boolean isMultiWindowActive(Activity activity) {
        boolean result = false;

        if (activity != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                result = activity.isInMultiWindowMode();
            }
        }

        return result;
    }
}
