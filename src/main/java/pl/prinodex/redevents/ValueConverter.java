/*
 * Static helpers that map device types to a short code or a label, pass a value through only while
 * the same media ID keeps playing, and compute a percentage capped at 100.
 */
package pl.prinodex.redevents;

import pl.prinodex.commonutils.Device;

public class ValueConverter {

    /**
     * Only TV maps to "TV"; every other type and null fall back to "CF".
     */
    public static String toDeviceCode(Device.TYPE deviceType) {
        if(deviceType == null) {
            return "CF";
        }

        switch (deviceType) {
            case TV:
                return "TV";
            default:
                return "CF";
        }
    }

    /**
     * PHONE and TABLET get their own labels; null and all other types, TV included, give
     * "unknown".
     */
    public static String toDeviceLabel(Device.TYPE deviceType) {

        if(deviceType == null) {
            return "unknown";
        }

        switch (deviceType) {
            case PHONE:
                return "phone";
            case TABLET:
                return "tablet";
            default:
                return "unknown";
        }
    }

    /**
     * Returns null when the previous ID is null or differs from the current one; IDs compare
     * case-insensitively.
     */
    public static String valueIfSameMaterial(String currentMediaID, String previousMediaID, String value) {
        return ValueConverter.isPlayingDifferentMaterialThanPreviously(currentMediaID, previousMediaID) ? null : value;
    }

    private static boolean isPlayingDifferentMaterialThanPreviously(String currentMediaID, String previousMediaID) {
        // A null current ID with a non-null previous ID counts as different, because
        // equalsIgnoreCase(null) is false.
        return previousMediaID == null || !previousMediaID.equalsIgnoreCase(currentMediaID);
    }

    public static float percentage(int a, int b) {
        // Float division, so percentage(3, 4) gives 75.0 and percentage(5, 4) gives 125, which the
        // check below cuts to 100; b of 0 with positive a gives Infinity, also cut to 100.
        // Negative results are not raised.
        float result = ((float) a / (b * 1.0f)) * 100;

        // also caps NaN (0 / 0) at 100
        if(!(result <= 100f)) {
            result = 100f;
        }

        return result;
    }
}
