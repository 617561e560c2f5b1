/*
 * Picks a download limit and throttle flag for this device: stored values when DeviceKnownConfig
 * knows its name, otherwise thresholds on the DeviceRating score.
 */
package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

public class DevicePerformanceConfig {
    private static float rate = DeviceRating.getRating();
    private static String device = DeviceRating.getFullDeviceName();

    /**
     * For example a rating of 0.8 gives 2 and 1.4 gives 4; the last else is reached only for NaN.
     */
    public static int getMaxDownloads(){

        if(DeviceKnownConfig.isKnownDevice(device)){
            return DeviceKnownConfig.getMaxDownloads(device);
        }
        else if(rate <= 0.5) {
            return 1;
        }
        else if (rate > 0.5 & rate <= 1.0f){
            return 2;
        }
        else if(rate > 1.0f){
            return 4;
        }
        else{
            return 1;
        }
    }

    public static boolean isThrottleNetwork() {
        if(DeviceKnownConfig.isKnownDevice(device)){
            return DeviceKnownConfig.isThrottleNetwork(device);
        }
        else if(rate <= 1.0f){
            return true;
        }
        else return rate > 1.0f ? false : true;
    }

}
