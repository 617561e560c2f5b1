/*
 * Decides when to offer the rate-the-app dialog, using counters and a state string kept through
 * SharedPreferencesUtils. The increment methods count launches and crashes. The dialog is due once
 * at least four launches are counted, no crash is recorded and the state is not disabled.
 * remindMeLater restarts the launch count, disableDialog turns the prompt off with nothing here
 * turning it back on, and rateApp opens the store listing.
 */
package pl.prinodex.polsatsport.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

public class RateAppUtils {
    private static final String TAG = RateAppUtils.class.getSimpleName();
    /**
     * When true, the launch-count condition is ignored, but crashes and the disabled state still
     * block the dialog.
     */
    private static final boolean SHOW_DEBUG = false;
    private static final String KEY_LAUNCH_COUNT = "key_launch_count";
    private static final String KEY_RATE_APP_STATE = "key_rate_app_state";
    private static final String STATE_SHOW = "state_show";
    private static final String STATE_DISABLED = "state_disabled";
    private static final int SHOW_AFTER_COUNT = 4;
    /**
     * Any nonzero crash count blocks the dialog until clearCrashCount resets it.
     */
    private static final String KEY_CRASH_COUNT = "key_crash_count";

    public static void incrementAppLaunchCount() {
        int currentCount = SharedPreferencesUtils.getInt(KEY_LAUNCH_COUNT, 0);
        currentCount++;
        SharedPreferencesUtils.storeInt(KEY_LAUNCH_COUNT, currentCount);
    }

    public static void incrementCrashCount() {
        int currentCount = SharedPreferencesUtils.getInt(KEY_CRASH_COUNT, 0);
        currentCount++;
        SharedPreferencesUtils.storeInt(KEY_CRASH_COUNT, currentCount);
    }

    /**
     * The state defaults to STATE_SHOW when never stored. Example: with 4 launches, no crashes and
     * no stored state the result is true; with 3 launches it is false.
     */
    public static boolean shouldShowRateAppDialog() {
        int crashCount = SharedPreferencesUtils.getInt(KEY_CRASH_COUNT, 0);

        String rateAppState = SharedPreferencesUtils.getString(KEY_RATE_APP_STATE, STATE_SHOW);

        int launchCount = SharedPreferencesUtils.getInt(KEY_LAUNCH_COUNT, 0);

        return rateAppState.equalsIgnoreCase(STATE_SHOW) && crashCount == 0  && (SHOW_DEBUG || (launchCount >= SHOW_AFTER_COUNT));
    }

    public static void remindMeLater() {
        SharedPreferencesUtils.storeInt(KEY_LAUNCH_COUNT, 0);
    }

    public static void disableDialog() {
        SharedPreferencesUtils.storeString(KEY_RATE_APP_STATE, STATE_DISABLED);
    }

    /**
     * Tries the market scheme first and falls back to the web store page when no activity handles
     * it. The flags open the listing in its own task and keep it off the back stack.
     */
    public static void rateApp(Context con) {
        Uri uri = Uri.parse("market://details?id=" + con.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(
                Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_NEW_DOCUMENT |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK);
        try {
            con.startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            con.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + con.getPackageName())));
        }
    }

    /**
     * Has the same effect as remindMeLater.
     */
    public static void clearAppLaunchCount() {
        SharedPreferencesUtils.storeInt(KEY_LAUNCH_COUNT, 0);
    }

    public static void clearCrashCount() {
        SharedPreferencesUtils.storeInt(KEY_CRASH_COUNT, 0);
    }
}
