// Stand-in for the spotlight library com.wooplr.spotlight (a fork of it; not served by any
// registry; shape.Rectangle and utils.SpotlightItem of it are in the source tree):
// the guide settings kept in shared preferences.
package com.wooplr.spotlight.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferencesManager {

    private static final String PREFERENCES_NAME = "spotlight_view_preferences";
    private static final String KEY_DONT_SHOW_AGAIN = "dont_show_again";
    private static final String KEY_FIRST_SHOW_GUIDE_LINE = "first_show_guide_line";
    private final SharedPreferences sharedPreferences;

    public PreferencesManager(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * True once the user has turned the guides off.
     */
    public boolean isDontShowAgain() {
        return sharedPreferences.getBoolean(KEY_DONT_SHOW_AGAIN, false);
    }

    public void dontShowAgain(boolean dontShowAgain) {
        sharedPreferences.edit().putBoolean(KEY_DONT_SHOW_AGAIN, dontShowAgain).apply();
    }

    /**
     * True until setFirstShowGuildLine records that the first guide has been through.
     */
    public boolean getFirstShowGuildLine() {
        return sharedPreferences.getBoolean(KEY_FIRST_SHOW_GUIDE_LINE, true);
    }

    public void setFirstShowGuildLine() {
        sharedPreferences.edit().putBoolean(KEY_FIRST_SHOW_GUIDE_LINE, false).apply();
    }
}
