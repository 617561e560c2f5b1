/*
 * Keeps a small tracking state in one private SharedPreferences file and collects device and app
 * facts such as OS release, manufacturer, hardware, version name and connectivity. The stored
 * state is a first-run flag, an enabled flag, the last URL, the last id and a storage-day count.
 * Every getter and setter reopens the same named preferences file through the stored Context, so
 * the object caches none of these values. Setters write with apply() on API 9 and later and with
 * commit() below that. isFirstRun is not a pure read: its first call flips the stored flag, so
 * later calls return false.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.Gemius.GemiusPrism;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

public class GemiusPrismUtils {
    private String mTag = "GemiusPrismUtils";
    /**
     * Name of the preferences file shared by every getter and setter; changing it leaves values
     * already stored under the old name unreachable.
     */
    private String GEMIUS_PRISM_PREFERENCES_NAME = "GemiusPrismIplaPreferences";
    private final String GEMIUS_PRISM_PREFERENCES_FIRST_RUN = "gemius_prism_first_run";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE = "gemius_prism_enabled_state";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_URL = "gemius_prism_last_url";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_ID = "gemius_prism_last_id";
    private final String GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS = "gemius_prism_last_storage_days";
    /**
     * Returned by the storage-days getter when no value has been stored yet.
     */
    private final int DEFAULT_STORAGE_DAYS = 7;

    private boolean mShowDebug;
    /**
     * Used for preferences, package info and the connectivity service, and held for the object's
     * lifetime.
     */
    private Context mContext;


    public GemiusPrismUtils(Context context) {
        this.mContext = context;
        mShowDebug = true;
    }

    /**
     * Joins a fixed app label and version with the OS release, manufacturer and hardware,
     * separated by slashes; unlike getVendor and getHardware, it does not strip whitespace from
     * those values.
     */
    public static String getAudienceUA() {
        return "sampleapp-Android/1.9.73/" + Build.VERSION.RELEASE + "/" + Build.MANUFACTURER + "/" + Build.HARDWARE;
    }

    /**
     * replaceAll takes a regex, but a single space matches only literal spaces, so tabs and other
     * whitespace stay; a null title throws NullPointerException.
     */
    public static String normalizeTitleForGemius(String title){
        title = title.replaceAll(" ","_");
        return title;
    }

    /**
     * Finds the first pair of adjacent equal segments, then removes every other occurrence of that
     * segment and keeps its first copy. Example: "a/b/b/c/b" splits to [a,b,b,c,b], the first
     * repeat starts at index 1, and the result is "a/b/c". Without an adjacent repeat the input
     * comes back unchanged.
     */
    public String deleteMultiplePart(String url) {
        if (url == null)
            return null;

        String[] splitted = url.split("/");

        String res = "";
        int duplicateNumber = -1;
        for (int i = 0; i < splitted.length; i++) {
            // Only the first adjacent repeat is recorded; later repeats of a different segment
            // stay in place.
            if( i >= 1 && duplicateNumber == -1){
                if(splitted[i].equals(splitted[i-1]))
                    duplicateNumber = i-1;
            }
        }
        if(duplicateNumber == -1)
            return url;

        // Index 0 is always kept, even when it equals the repeated segment. Because String.split
        // drops trailing empty strings, a trailing slash is lost whenever a repeat is found.
        for (int i = 0; i < splitted.length; i++) {
            if (i == 0) {
                res = splitted[i];
            } else {
                if (i != duplicateNumber && splitted[i].equals(splitted[duplicateNumber])) {

                } else {
                    res = res + "/" + splitted[i];
                }
            }
        }
        return res;
    }

    public String getGemiusPrismLastId(){
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);

        // Null until an id has been stored.
        return gemiusPreferences.getString(GEMIUS_PRISM_PREFERENCES_LAST_ID, null);
    }

    /**
     * Falls back to DEFAULT_STORAGE_DAYS, 7, when nothing has been stored.
     */
    public int getGemiusPrismLastStorageDays() {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);

        return gemiusPreferences.getInt(GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS, DEFAULT_STORAGE_DAYS);
    }

    public String getGemiusPrismLastUrl() {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);

        return gemiusPreferences.getString(GEMIUS_PRISM_PREFERENCES_LAST_URL, null);
    }

    public String getHardware() {
        String hardware;
        // FROYO is API 8; older devices get a fixed placeholder instead of Build.HARDWARE.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
            hardware = android.os.Build.HARDWARE;
        }
        else hardware = "hardware_unknown_android_api_7";

        // Strips all whitespace, as getVendor does, so the value carries no spaces.
        hardware = hardware.replaceAll("\\s","");

        return hardware;
    }

    public String getOperatingSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public String getVendor() {
        String vendor = android.os.Build.MANUFACTURER;
        vendor = vendor.replaceAll("\\s","");
        return vendor;
    }

    public String getVersion() {

        String version;

        try {
            // Reads this app's own version name; any failure, including the package not being
            // found, yields an empty string.
            PackageInfo pInfo = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
            version = pInfo.versionName;
        } catch (Exception e) {
            version = "";
        }
        return version;
    }

    public boolean isFirstRun() {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true, so a missing key counts as a first run.
        boolean firstRun = gemiusPreferences.getBoolean(GEMIUS_PRISM_PREFERENCES_FIRST_RUN, true);

        // Clearing the flag here means that only the first call returns true, until the
        // preferences are cleared.
        if (firstRun) {
            SharedPreferences.Editor editor = gemiusPreferences.edit();
            editor.putBoolean(GEMIUS_PRISM_PREFERENCES_FIRST_RUN, false);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
                editor.apply();
            } else {
                editor.commit();
            }
        }

        return firstRun;
    }

    public boolean isGemiusPrismEnabled() {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        // Defaults to true when no state has been saved.
        return gemiusPreferences.getBoolean(GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE, true);
    }

    /**
     * Returns true when there is no active network, when the active network is not connected, or
     * when the lookup throws. It is synchronized, so concurrent callers run it one at a time.
     */
    public synchronized boolean isGemiusPrismOffline() {
        try {
            ConnectivityManager cm = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo networkInfo = cm.getActiveNetworkInfo();
            return !(networkInfo != null && networkInfo.isConnected());
        } catch (Throwable e) {
            return true;
        }
    }

    public void setGemiusPrismLastEnabledState(boolean enabled) {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gemiusPreferences.edit();
        editor.putBoolean(GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE, enabled);
        // apply() writes asynchronously and exists from API 9 (GINGERBREAD); older versions use
        // the blocking commit(). The other setters follow the same pattern.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public void setGemiusPrismLastId(String id) {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gemiusPreferences.edit();
        editor.putString(GEMIUS_PRISM_PREFERENCES_LAST_ID, id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public void setGemiusPrismLastStorageDays(int storageDays) {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gemiusPreferences.edit();
        editor.putInt(GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS, storageDays);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

    public void setGemiusPrismLastUrl(String url) {
        SharedPreferences gemiusPreferences = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = gemiusPreferences.edit();
        editor.putString(GEMIUS_PRISM_PREFERENCES_LAST_URL, url);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            editor.apply();
        } else {
            editor.commit();
        }
    }

}
