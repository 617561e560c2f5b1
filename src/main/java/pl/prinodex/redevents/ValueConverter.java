package pl.prinodex.redevents;

import pl.prinodex.commonutils.Device;

public class ValueConverter {

    /**
     * Only TV maps to "TV"; null and every other type fall back to "CF".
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
     * Returns null when the current ID is null or differs from the previous one; IDs compare
     * case-insensitively.
     */
    public static String valueIfSameMaterial(String previousMediaID, String currentMediaID, String value) {
        return ValueConverter.isPlayingDifferentMaterialThanPreviously(previousMediaID, currentMediaID) ? null : value;
    }

    private static boolean isPlayingDifferentMaterialThanPreviously(String previousMediaID, String currentMediaID) {
        return currentMediaID == null || !currentMediaID.equalsIgnoreCase(previousMediaID);
    }

    /**
     * a as a percent of b, e.g. 1 and 4 give 25.0; results above 100 are capped at 100.
     */
    public static float percentage(int a, int b) {
        float result = ((float) a / (b * 1.0f)) * 100;

        // also caps NaN (0 / 0) at 100
        if(!(result <= 100f)) {
            result = 100f;
        }

        return result;
    }
}
