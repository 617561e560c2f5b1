/*
 * Static, lazily initialised access to one private preferences file that returns the caller's
 * default, or silently drops the write, on any failure. Every getter and store method first calls
 * init when either the preferences field or the shared editor field is still null, so the first
 * call opens the file through the Player context. All writes go through one cached editor and are
 * committed with apply, which updates the in-memory values at once and writes to disk in the
 * background.
 */
package pl.prinodex.polsatsport.player.Utilities;

import android.content.Context;
import android.content.SharedPreferences;

import pl.prinodex.polsatsport.player.Player;

public class SharedPreferencesUtils {

    private static String mSettingsName = "cpgo_shared_preferences_settings";
    private static String mTag = SharedPreferencesUtils.class.getSimpleName();
    private static SharedPreferences.Editor mSharedPreferencesEditor;
    private static SharedPreferences mSharedPreferencesSettings;

    /**
     * Returns null until some get or store call has run init.
     */
    public static SharedPreferences getSharedPreferencesSettings() {
        return mSharedPreferencesSettings;
    }

    public static boolean getBoolean(String key, boolean defaultValue) {
        try {

            // If init throws, for example because the Player context cannot be obtained, the catch
            // below turns that into the default value.
            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            return mSharedPreferencesSettings.getBoolean(key, defaultValue);

        } catch (Exception e) { }
        return defaultValue;
    }

    public static int getInt(String key, int defaultValue) {
        try {
            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            return mSharedPreferencesSettings.getInt(key, defaultValue);
        } catch (Exception e) { }
        return defaultValue;
    }

    /**
     * The int default widens to long before it is passed to the preferences lookup, and it is
     * returned as a long on failure.
     */
    public static long getLong(String key, int defaultValue) {
        try {
            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            return mSharedPreferencesSettings.getLong(key, defaultValue);
        } catch (Exception e) { }
        return defaultValue;
    }

    public static String getString(String key, String defaultValue) {
        try {
            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            return mSharedPreferencesSettings.getString(key, defaultValue);
        } catch (Exception e) { }
        return defaultValue;
    }

    /**
     * Opens the file named by mSettingsName in private mode and keeps one editor for all later
     * stores. Both fields are set before the thread starts, so the thread's call to
     * getSharedPreferencesSettings sees a non-null value.
     */
    private static void init() {
        mSharedPreferencesSettings = Player.getInstance().getContext().getSharedPreferences(mSettingsName, Context.MODE_PRIVATE);
        mSharedPreferencesEditor = mSharedPreferencesSettings.edit();

        new Thread(new Runnable() {
            @Override
            public void run() {
                // Wywołanie getSharedPreferencesSettings().getAll() zaczyta wszystkie
                // dane z shared preferences do pamięci co spowoduje przyspieszenie
                // dostępu do wartości pierwszych parametrów
                SharedPreferencesUtils.getSharedPreferencesSettings().getAll();
            }
        }).start();
    }

    /**
     * Any exception, including one thrown from init, is swallowed, so a failed store leaves no
     * trace and a later get returns the caller's default.
     */
    public static void storeBoolean(String key, boolean value) {
        try {

            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            mSharedPreferencesEditor.putBoolean(key, value);
            // apply does not wait for disk I/O, so a get through this class straight after a store
            // already sees the new value.
            mSharedPreferencesEditor.apply();

        } catch (Exception e) { }
    }

    public static void storeInt(String key, int value) {
        try {

            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            mSharedPreferencesEditor.putInt(key, value);
            mSharedPreferencesEditor.apply();

        } catch (Exception e) { }
    }

    public static void storeLong(String key, long value) {
        try {

            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            mSharedPreferencesEditor.putLong(key, value);
            mSharedPreferencesEditor.apply();

        } catch (Exception e) { }
    }

    public static void storeString(String key, String value) {
        try {

            if (mSharedPreferencesSettings == null || mSharedPreferencesEditor == null) {
                init();
            }

            mSharedPreferencesEditor.putString(key, value);
            mSharedPreferencesEditor.apply();

        } catch (Exception e) { }
    }
}
