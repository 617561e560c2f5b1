package pl.prinodex.polsatsport.player.Utilities.Network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import pl.prinodex.polsatsport.player.Player;

/**
 * The player's view of the network: 0 when there is none, 1 on Wi-Fi (or any other non-mobile
 * link), 2 on mobile data. The last status read is kept; while a NetworkChangeListener is set, a
 * connectivity receiver refreshes it and tells the listener when the device goes offline or comes
 * back online.
 */
public class NetworkStatus {

    public static final int NOT_REACHABLE = 0;
    public static final int WIFI = 1;
    public static final int MOBILE = 2;

    /** getMobileNetworkType values, as Utils.getNetworkInfoForCrashlytics names them. */
    public static final int MOBILE_2G = 21;
    public static final int MOBILE_3G = 22;
    public static final int MOBILE_LTE = 23;

    private static int sStatus = -1;
    private static NetworkChangeListener sListener;
    private static BroadcastReceiver sReceiver;

    /** The last known status, read from the system when none is known yet. */
    public static int getNetworkStatus() {
        return getNetworkStatus(false);
    }

    /** With refresh the status is read from the system again. */
    public static synchronized int getNetworkStatus(boolean refresh) {
        if (refresh || sStatus < 0) {
            sStatus = readStatus();
        }
        return sStatus;
    }

    /** MOBILE_2G, MOBILE_3G or MOBILE_LTE for the active mobile link, else 0. */
    public static int getMobileNetworkType() {
        NetworkInfo info = activeNetwork();
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return 0;
        }
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MOBILE_LTE;
            case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                return 0;
            default:
                return MOBILE_3G;
        }
    }

    public static NetworkChangeListener getNetworkStateChangeListener() {
        return sListener;
    }

    /**
     * Sets the listener told of online/offline changes (null stops listening). Only one listener
     * is kept: the screen that plays sets itself.
     */
    public static synchronized void setNetworkStateChangeListener(NetworkChangeListener listener) {
        sListener = listener;
        Context context = Player.getInstance().getContext();
        if (context == null) {
            return;
        }
        context = context.getApplicationContext();
        if (listener != null && sReceiver == null) {
            sReceiver = new BroadcastReceiver() {
                @Override
                public void onReceive(Context c, Intent intent) {
                    int old = getNetworkStatus();
                    int now = getNetworkStatus(true);
                    NetworkChangeListener current = sListener;
                    if (current != null && (old == NOT_REACHABLE) != (now == NOT_REACHABLE)) {
                        current.onNetworkChanged(now != NOT_REACHABLE);
                    }
                }
            };
            sStatus = readStatus();
            context.registerReceiver(sReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        } else if (listener == null && sReceiver != null) {
            context.unregisterReceiver(sReceiver);
            sReceiver = null;
        }
    }

    private static int readStatus() {
        NetworkInfo info = activeNetwork();
        if (info == null || !info.isConnected()) {
            return NOT_REACHABLE;
        }
        return info.getType() == ConnectivityManager.TYPE_MOBILE ? MOBILE : WIFI;
    }

    private static NetworkInfo activeNetwork() {
        Context context = Player.getInstance().getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
