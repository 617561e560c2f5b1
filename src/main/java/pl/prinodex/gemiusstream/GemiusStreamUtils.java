/*
 * Static helpers for building package text: character sanitizing, byte-limited truncation, and
 * repairs to the last entry of a '|'-separated entry list, plus a process-wide session counter.
 * Both repair methods read the segment after the last '|', whose first ';' field is an offset.
 */
package pl.prinodex.gemiusstream;

import java.util.concurrent.atomic.AtomicInteger;

public class GemiusStreamUtils {

    /**
     * Shared by all packages in the process; it starts at 1, and resetValue sets it back to 1.
     */
    private static AtomicInteger mNextId = new AtomicInteger(1);

    /**
     * Out-of-range positions, such as -1 for an empty string, give false instead of throwing.
     */
    public static boolean isDigitAt(String string, int position) {
        try {
            return Character.isDigit(string.charAt(position));
        } catch (Throwable throwable) {
            return false;
        }
    }

    /**
     * Each listed separator becomes '_', so "a|b;c" gives "a_b_c".
     */
    public static String sanitizeParam(String param) {
        param = param.replace("|", "_");
        param = param.replace("*", "_");
        param = param.replace("\n", "_");
        param = param.replace("\t", "_");
        param = param.replace("\r", "_");
        param = param.replace(";", "_");
        param = param.replace("=", "_");
        param = param.replace("/", "_");
        param = param.replace("#", "_");
        return param;
    }

    public static String truncateBytes(String param, int returnedBytes) {
        byte[] byteArray = param.getBytes();
        if (byteArray.length <= returnedBytes) {
            return param;
        }
        // Uses the platform default charset. A cut inside a multi-byte character leaves U+FFFD at
        // the end, which is removed, so a limit of 3 on "ab" followed by a two-byte letter keeps
        // "ab".
        String returnedString = new String(byteArray, 0, returnedBytes);
        if (returnedString.charAt(returnedString.length() - 1) == '\uFFFD') {
            return returnedString.substring(0, returnedString.length() - 1);
        }
        return returnedString;
    }

    public static StringBuilder checkAndFixOffset(StringBuilder sargData) {
        String lastAction = getLastActionFromSarg(sargData);
        if (lastAction.length() > 0) {
            int lastOffset = Integer.parseInt(lastAction.substring(0, lastAction.indexOf(";")));
            int previousOffset = 0;
            // The search starts two characters before the last entry and skips its own '|', so an
            // entry with no '|' before it is read as offset 0.
            if (sargData.length() - lastAction.length() - 2 > 0) {
                for (int i = (sargData.length() - lastAction.length()) - 2; i >= 0; i--) {
                    if (sargData.charAt(i) == '|') {
                        previousOffset = Integer.parseInt(sargData.substring(i + 1, sargData.indexOf(";", i + 1)));
                        break;
                    }
                }
            }
            // For example, "|10;5x|8;3x" becomes "|10;5x|10;3x".
            if (lastOffset < previousOffset) {
                return new StringBuilder(sargData.substring(0, sargData.length() - lastAction.length()))
                        .append(previousOffset)
                        .append(lastAction.substring(lastAction.indexOf(';')));
            }
        }
        return sargData;
    }

    public static long checkAndFixPackageDuration(StringBuilder packages, long duration) {
        long result = duration;
        String lastAction = getLastActionFromSarg(packages);
        if (lastAction.length() > 0) {
            String lastOffsetAsString = lastAction.substring(0, lastAction.indexOf(";"));
            int index = lastAction.indexOf("^");
            if (index < 0) index = lastAction.indexOf("#");
            if (index < 0) index = lastAction.indexOf("!");
            // The duration is the text between the entry's last ';' and its first '^', '#' or '!';
            // with none of these markers the given duration stands.
            if (index < 0) return duration;
            try {
                int lastDuration =
                        Integer.parseInt(lastAction.substring(lastAction.lastIndexOf(";") + 1, index));
                int lastOffset = Integer.parseInt(lastOffsetAsString);
                // The new duration is that value plus the entry's offset: for "40;2;15^x" the
                // result is 55.
                result = lastDuration + lastOffset;
            } catch (Exception e) {
                result = duration;
            }
        }
        return result;
    }

    private static String getLastActionFromSarg(StringBuilder packages) {
        // With no '|', the whole text counts as the last entry; an empty builder gives "", and
        // both repair methods then leave their input unchanged.
        return packages.lastIndexOf("|") >= 0
                ? packages.substring(packages.lastIndexOf("|") + 1)
                : packages.toString();
    }

    public static int getRoundedSeconds(int milliseconds) {
        int seconds = milliseconds;
        // -1 and 0 pass through; other values round up to whole seconds, so 1001 gives 2.
        if (milliseconds != -1 && milliseconds != 0) seconds = (milliseconds + 999) / 1000;
        return seconds;
    }

    public static int getNextValue() {
        // Returns the current value and then increments it, so the first id after a reset is 1.
        return mNextId.getAndIncrement();
    }

    public static void resetValue() {
        mNextId.set(1);
    }
}
