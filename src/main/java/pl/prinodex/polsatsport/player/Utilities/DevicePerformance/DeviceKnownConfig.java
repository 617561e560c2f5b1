/*
 * Looks up a per-device download limit and network-throttle flag by full device name, falling back
 * to defaults of 1 and true for names not stored. The static block builds both maps once, at class
 * load, from the entries getDeviceList returns, so the getters can read them without any setup
 * call.
 */
package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DeviceKnownConfig {
    private String name;
    private int maxDownloads;
    private boolean throttle;

    private static HashMap<String, Integer> deviceMaxDownloads;
    private static HashMap<String, Boolean> deviceThrottleNetwork;

    public static int getMaxDownloads(String str){
        if (deviceMaxDownloads.containsKey(str)){
            return deviceMaxDownloads.get(str);
        }
        else{
            return 1;
        }
    }

    public static boolean isThrottleNetwork(String str){
        if (deviceThrottleNetwork.containsKey(str)){
            return deviceThrottleNetwork.get(str);
        }
        else{
            return true;
        }
    }

    /**
     * Checks only deviceMaxDownloads; init puts every name into both maps, so a known name also
     * has a throttle entry.
     */
    public static boolean isKnownDevice(String str){
        if (deviceMaxDownloads.containsKey(str)){
            return true;
        }
        else{
            return false;
        }
    }

    private static List<DeviceKnownConfig> getDeviceList(){
        List<DeviceKnownConfig> deviceList = new ArrayList<DeviceKnownConfig>();

        return deviceList;
    }

    /**
     * A name repeated in the list keeps the values of its last entry.
     */
    private static void init(){
        List<DeviceKnownConfig> deviceList = getDeviceList();
        deviceMaxDownloads = new HashMap<String, Integer>();
        deviceThrottleNetwork = new HashMap<String, Boolean>();
        for(DeviceKnownConfig cfg : deviceList){
            deviceMaxDownloads.put(cfg.name, cfg.maxDownloads);
            deviceThrottleNetwork.put(cfg.name, cfg.throttle);
        }
    }

    static{
        init();
    }

}
