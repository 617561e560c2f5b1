/*
 * Decides per-device values for the maximum number of parallel downloads and whether to throttle
 * the network, keyed by the full device name. The static block runs init once at class load,
 * filling two maps from getDeviceList. Callers check isKnownDevice before reading the other two
 * getters, which fall back to 1 and true for unlisted names.
 */
package pl.prinodex.commonutils.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceKnownConfig {
    /**
     * Maps a full device name to its download limit; its key set also decides what counts as a
     * known device.
     */
    private static HashMap<String, Integer> vrcDeviceMaxDownloads;
    private static HashMap<String, Boolean> vrcDeviceThrottleNetwork;
    private              String             vrcName;
    private              int                vrcMaxDownloads;
    private              boolean            vrcThrottle;

    /**
     * Returns the stored limit for a listed name and 1 for any other name.
     */
    public static int getMaxDownloads(String name) {
        if (vrcDeviceMaxDownloads.containsKey(name)) {
            return vrcDeviceMaxDownloads.get(name);
        }
        return 1;

    }

    /**
     * An unlisted name returns true, so the default is to throttle.
     */
    public static boolean isThrottleNetwork(String name) {
        if (vrcDeviceThrottleNetwork.containsKey(name)) {
            return vrcDeviceThrottleNetwork.get(name);
        }
        return true;
    }

    /**
     * Checks only the download-limit map; init puts every name into both maps, so the two maps
     * share keys.
     */
    public static boolean isKnownDevice(String name) {
        if (vrcDeviceMaxDownloads.containsKey(name)) {
            return true;
        }
        return false;
    }

    private static List<DeviceKnownConfig> getDeviceList() {
        List<DeviceKnownConfig> list = new ArrayList<DeviceKnownConfig>();
        return list;
    }


    static {
        // Runs init at class load so the maps exist before any static getter reads them; without
        // it containsKey would run on null maps.
        init();
    }


    private static void init() {
        List<DeviceKnownConfig> list = getDeviceList();
        vrcDeviceMaxDownloads = new HashMap<>();
        vrcDeviceThrottleNetwork = new HashMap<>();
        // A name listed twice keeps the values of its last entry in both maps.
        for (DeviceKnownConfig c : list) {
            vrcDeviceMaxDownloads.put(c.vrcName, c.vrcMaxDownloads);
            vrcDeviceThrottleNetwork.put(c.vrcName, c.vrcThrottle);
        }
    }


}
