/*
 * Classifies the running device as TV, tablet or phone. getType checks the TV UI mode first, so a
 * TV whose resources also flag a tablet still reports TV. A null context gives PHONE, because both
 * checks return false for it.
 */
package pl.prinodex.commonutils;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

public class Device {

    public static enum TYPE {
        PHONE,
        TABLET,
        TV
    }

    public static TYPE getType(Context context) {
        if (isTv(context)) {
            return TYPE.TV;
        } else if (isTablet(context)) {
            return TYPE.TABLET;
        } else {
            return TYPE.PHONE;
        }
    }

    public static boolean isTablet(Context context) {
        // The tablet flag is a boolean resource, so its value follows the resource configuration
        // selected for the device.
        return context != null
                && context.getResources().getBoolean(R.bool.isTablet);
    }

    private static boolean isTv(Context context) {
        final UiModeManager modeManager;
        // Before API 21 the UI mode is not checked and TV is never reported.
        if (context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            modeManager = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
            return (modeManager.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION);
        } else {
            return false;
        }
    }
}
