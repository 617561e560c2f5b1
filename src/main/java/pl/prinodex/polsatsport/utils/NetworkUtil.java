/*
 * Reports whether the device has a connected active network, through a lazily created shared
 * instance that queries ConnectivityManager on every call.
 */
package pl.prinodex.polsatsport.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import pl.prinodex.polsatsport.base.PolsatApplication;

public class NetworkUtil {

    private static NetworkUtil mInstance;

    public static NetworkUtil getInstance() {
        if (mInstance == null) {
            mInstance = new NetworkUtil();
        }
        return mInstance;
    }

    /**
     * Funkcja sprawdza czy urządzenie jest obecnie online
     */
    public boolean isOnline() {
        ConnectivityManager cm = (ConnectivityManager) PolsatApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // Null network info means there is no default network at all.
        return activeNetwork != null && activeNetwork.isConnected();
    }

}
