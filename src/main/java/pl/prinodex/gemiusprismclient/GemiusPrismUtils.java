package pl.prinodex.gemiusprismclient;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Keeps client state in private SharedPreferences and reads device details from Build.
 */
public class GemiusPrismUtils {
        private String mTag = "GemiusPrismUtils";
        private boolean mShowDebug;

        private Context mContext;
        private String GEMIUS_PRISM_PREFERENCES_NAME = "GemiusPrismIplaPreferences";
        private final String GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE = "gemius_prism_enabled_state";
        private final String GEMIUS_PRISM_PREFERENCES_LAST_URL = "gemius_prism_last_url";
        private final String GEMIUS_PRISM_PREFERENCES_LAST_ID = "gemius_prism_last_id";
        private final String GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS = "gemius_prism_last_storage_days";

        private final int DEFAULT_STORAGE_DAYS = 7;

        public GemiusPrismUtils(Context context) {
            mContext = context;
            mShowDebug = GemiusPrismClient.DEBUG_MODE;
        }

        /**
         * deleteMultiplePart
         *
         * @param oldString
         *            to check
         * @return new string where the first repeated '/' separated part is kept only once
         */
        public String deleteMultiplePart(String oldString) {
            // Example: "a/b/b/c/b" becomes "a/b/c". The first part repeated back-to-back is found,
            // and every later copy of it is dropped, not only the adjacent one. The first part is
            // always kept, so "b/b/c" becomes "b/c". split drops trailing empty parts, so a
            // trailing '/' is lost once a change is made.
            if (oldString == null)
                return null;

            String newString = "";
            String delimiter = "/";

            int doubleIndex = -1;
            String[] parts = oldString.split(delimiter);

            for (int index = 0; index < parts.length; index++) {
                if (index < 1) {
                    continue;
                }
                // Only the first back-to-back repeat counts; later pairs are not searched.
                if (doubleIndex == -1 && parts[index].equals(parts[index - 1])) {
                    doubleIndex = index - 1;
                }
            }

            if (doubleIndex == -1) // nothing to change
            {
                return oldString;
            }

            for (int index = 0; index < parts.length; index++) {
                if (index == 0) {
                    newString += parts[index];
                } else if (index == doubleIndex || !parts[index].equals(parts[doubleIndex])) {
                    newString += delimiter;
                    newString += parts[index];
                }
            }

            return newString;
        }

          /* Gemius Prism methods */

        /**
         * getGemiusPrismLastId
         *
         * @return last id used to Gemius Prism in case of server status active.
         */
        public String getGemiusPrismLastId() {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Returns null if no id was ever stored.
            return clientPrefs.getString(GEMIUS_PRISM_PREFERENCES_LAST_ID, null);
        }

        /**
         * getGemiusPrismLastStorageDays
         *
         * @return number of days/week/month?- how long request are stored
         */
        public int getGemiusPrismLastStorageDays() {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Returns 7 if nothing was ever stored.
            return clientPrefs.getInt(GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS, DEFAULT_STORAGE_DAYS);
        }

        /**
         * getGemiusPrismLastUrl
         *
         * @return last Gemius Prism url used in case of server status active.
         */
        public String getGemiusPrismLastUrl() {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            return clientPrefs.getString(GEMIUS_PRISM_PREFERENCES_LAST_URL, null);
        }

        /**
         * getHardware
         *
         * @return the name of the underlying board, like "goldfish".
         */
        public String getHardware() {
            String deviceInfo;
            // Below API 8, a fixed label is used. In both cases all whitespace is removed.
            if (Build.VERSION.SDK_INT >= 8) { // Build.VERSION_CODES.FROYO
                deviceInfo = Build.HARDWARE;
            } else {
                deviceInfo = "hardware_unknown_android_api_7";
            }

            return deviceInfo.replaceAll("\\s", "");
        }

        /**
         * getOperatingSystemVersion
         *
         * @return the user-visible version string. E.g., "1.0" or "3.4b5" or
         *         "bananas".
         */
        public String getOperatingSystemVersion() {
            return Build.VERSION.RELEASE;
        }

        /**
         * getVendor
         *
         * @return the manufacturer of the product, without white space.
         */
        public String getVendor() {
            // All whitespace is removed, e.g. "Some Vendor" becomes "SomeVendor".
            return Build.MANUFACTURER.replaceAll("\\s", "");
        }

        /**
         * isGemiusPrismEnabled
         *
         * @return state of Gemius Prism
         */
        public boolean isGemiusPrismEnabled() {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            // Returns enabled when no state was ever stored.
            return clientPrefs.getBoolean(GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE, true);
        }

        /**
         * isGemiusPrismOffline
         *
         * @return true if no network connection, false if have network connection
         */
        public synchronized boolean isGemiusPrismOffline() {
            // Stays offline unless an active network reports connected. Any exception also leaves
            // it offline.
            boolean isOffline = true;

            try {
                ConnectivityManager connManager = (ConnectivityManager) mContext.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo networkInfo = connManager.getActiveNetworkInfo();
                if ((networkInfo != null) && networkInfo.isConnected()) {
                    isOffline = false;
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
            return isOffline;
        }

        /**
         * setGemiusPrismLastEnabledState
         *
         * @param isEnabled
         *            to set last Gemius Prism state in case of server status
         *            active.
         */
        public void setGemiusPrismLastEnabledState(boolean isEnabled) {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = clientPrefs.edit();
            editor.putBoolean(GEMIUS_PRISM_PREFERENCES_LAST_ENABLED_STATE, isEnabled);
            // apply() writes to disk asynchronously, but the in-memory value changes at once, so
            // the getters see it immediately.
            editor.apply();
        }

        /**
         * setGemiusPrismLastId
         *
         * @param id
         *            to set last id used to Gemius Prism in case of server status
         *            active.
         */
        public void setGemiusPrismLastId(String id) {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = clientPrefs.edit();
            editor.putString(GEMIUS_PRISM_PREFERENCES_LAST_ID, id);
            editor.apply();
        }

        /**
         * setGemiusPrismLastStorageDays
         *
         * @param daysCount
         *            to set last number of days/week/month?- how long request are
         *            stored
         */
        public void setGemiusPrismLastStorageDays(int daysCount) {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = clientPrefs.edit();
            editor.putInt(GEMIUS_PRISM_PREFERENCES_LAST_STORAGE_DAYS, daysCount);
            editor.apply();
        }

        /**
         * setGemiusPrismLastUrl
         *
         * @param url
         *            to set last Gemius Prism url used in case of server status
         *            active.
         */
        public void setGemiusPrismLastUrl(String url) {
            SharedPreferences clientPrefs = mContext.getSharedPreferences(GEMIUS_PRISM_PREFERENCES_NAME, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = clientPrefs.edit();
            editor.putString(GEMIUS_PRISM_PREFERENCES_LAST_URL, url);
            editor.apply();
        }

}
