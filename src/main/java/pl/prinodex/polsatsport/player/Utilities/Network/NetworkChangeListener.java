package pl.prinodex.polsatsport.player.Utilities.Network;

/**
 * Told by NetworkStatus when the device goes online or offline.
 */
public interface NetworkChangeListener {

    void onNetworkChanged(boolean isOnline);
}
