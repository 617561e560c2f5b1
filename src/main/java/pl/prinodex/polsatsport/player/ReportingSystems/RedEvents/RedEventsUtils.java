/*
 * Reads device facts from android.os.Build, stripping all whitespace except from the OS release,
 * and maps numeric type codes to RedEventsMessage.CONTENT_TYPE values.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

import android.os.Build;

public class RedEventsUtils {

    public static String getHardware() {
        String hardware = "hardware_unknown_android_api_7";
        if (Build.VERSION.SDK_INT >= 8)
            hardware = Build.HARDWARE;
        return hardware.replaceAll("\\s","");
    }

    public static String getModel() {
        return Build.MODEL.replaceAll("\\s","");
    }

    public static String getOSVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getVendor() {
        return Build.MANUFACTURER.replaceAll("\\s","");
    }

    /**
     * Only 0 and 7 are singled out, matching Constants.CPID_LIVE and CPID_CATEGORY. Any other
     * code, e.g. CPID_PACKAGE 5, yields VOD 1.
     */
    public static int getContentType(int type) {
        switch (type) {
            case 0:
                return RedEventsMessage.CONTENT_TYPE.LIVE;
            case 7:
                return RedEventsMessage.CONTENT_TYPE.CATEGORY;
            default:
                return RedEventsMessage.CONTENT_TYPE.VOD;
        }
    }

    public static String getDeviceType() {
        return "phone;";
    }
}
