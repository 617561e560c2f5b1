/*
 * Chooses the download concurrency and network throttling for the running device. It prefers
 * DeviceKnownConfig entries for the full device name and otherwise buckets the DeviceRating score.
 * Both fields are read once, when this class is first loaded, so DeviceRating must have computed
 * its rating by then.
 */
package pl.prinodex.commonutils.DevicePerformance;

public class DevicePerformanceConfig {

    private static float  vrcRate   = DeviceRating.getRating();
    private static String vrcDevice = DeviceRating.getFullDeviceName();

    public static int getMaxAsyncDownloads() {
        if (DeviceKnownConfig.isKnownDevice(vrcDevice)) {
            return DeviceKnownConfig.getMaxDownloads(vrcDevice);
        } else {
            // Buckets: 0.3 gives 1 download, 0.8 gives 2, 1.4 gives 4.
            if (vrcRate <= 0.5) {
                return 1;
            }
            if (vrcRate > 0.5 & vrcRate <= 1f) {
                return 2;
            }
            if (vrcRate > 1f) {
                return 4;
            }
        }
        // Reached only when the rating is NaN, since every comparison above is false then.
        return 1;
    }

    public static boolean isThrottleNetwork() {
        if (DeviceKnownConfig.isKnownDevice(vrcDevice)) {
            return DeviceKnownConfig.isThrottleNetwork(vrcDevice);
        } else {
            // Ratings up to 1.0 throttle; above 1.0, for example 1.4, they don't.
            if (vrcRate <= 1f) {
                return true;
            }
            if (vrcRate > 1f) {
                return false;
            }
        }
        // Reached only for a NaN rating, which is treated as throttled.
        return true;
    }

}
