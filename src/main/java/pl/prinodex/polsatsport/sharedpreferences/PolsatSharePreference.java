/*
 * Keeps a count for each advert slot in a private SharedPreferences file behind a lazily created
 * singleton, which needs the application context from PolsatApplication.
 */
package pl.prinodex.polsatsport.sharedpreferences;

import android.content.Context;
import android.content.SharedPreferences;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.Constants;

/**
 * The app's own counters: how often the screens holding each advert slot have been opened.
 */
public class PolsatSharePreference {

    private static PolsatSharePreference sInstance;

    private final SharedPreferences mPreferences;

    private PolsatSharePreference(Context context) {
        mPreferences = context.getSharedPreferences("polsat_share_preference", Context.MODE_PRIVATE);
    }

    public static synchronized PolsatSharePreference getInstance() {
        if (sInstance == null) {
            sInstance = new PolsatSharePreference(PolsatApplication.getAppContext());
        }
        return sInstance;
    }

    public void saveCountAppStart(Constants.AdType adType) {
        String key = "COUNT_APP_START_" + adType.name();
        // Reads the count, adds one and writes it back asynchronously with apply; the first call
        // for a slot stores 1 under a key such as COUNT_APP_START_S3_250.
        mPreferences.edit().putInt(key, mPreferences.getInt(key, 0) + 1).apply();
    }
}
