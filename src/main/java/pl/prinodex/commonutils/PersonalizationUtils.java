/*
 * Builds device identifier strings from the Android ID, a CPU serial read from /proc/cpuinfo, the
 * telephony device ID and Build.SERIAL. makeMachineID joins these with '|' separators and puts a
 * fixed placeholder in any field whose source fails. getMachineId returns that string freshly
 * built each time, while getUniqueDeviceId hashes it together with the Android ID into a UUID
 * string and caches it in a static field for the life of the process.
 */
package pl.prinodex.commonutils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import java.io.InputStream;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PersonalizationUtils {

    /**
     * Placeholder written in place of any identifier that cannot be read.
     */
    private static final String NULL_STR_ID = "000000000000000";

    private static String ReadCPUinfo() {
        String cpuSerial = readCPUinfo();
        if (cpuSerial == null) { //fail
            cpuSerial = NULL_STR_ID;
        }
        return cpuSerial;
    }

    private static String mDeviceId;

    public static String getMachineId(Context context) {
        return makeMachineID(context);
    }

    private static String getSerial() {
        String serial = Build.SERIAL;
        // Only the literal "unknown", in any letter case, is replaced; a null Build.SERIAL passes
        // through and is later appended as "null".
        if ("unknown".equalsIgnoreCase(serial)) {
            serial = NULL_STR_ID;
        }
        return serial;
    }

    public static String getUniqueDeviceId(Context context) {

        // Cached after the first call for the rest of the process, so later changes to the sources
        // are not seen.
        if (mDeviceId == null) {
            // Concatenating onto an empty string turns a null Android ID or machine ID into the
            // text "null" instead of throwing, so the hashCode calls below always have a string to
            // work on.
            String travellyHash = "";
            travellyHash += makeMachineID(context);
            String androidId = "";
            androidId += Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            // The UUID's high and low 64 bits are two sign-extended 32-bit String hash codes, so
            // the result carries at most 64 bits of information and has no version tag of its own.
            UUID deviceUuid = new UUID(androidId.hashCode(), travellyHash.hashCode());
            mDeviceId = deviceUuid.toString();
        }
        return mDeviceId;
    }

    @SuppressLint("MissingPermission")
    private static String makeMachineID(Context context) {
        StringBuilder sb = new StringBuilder();

        // Fields are joined as A|androidId|cpuSerial|telephonyId|serial. If reading the Android ID
        // throws, its fallback adds its own '|' and the next step adds another, giving
        // A|P||cpu|..., where P is the placeholder.
        sb.append("A|");
        try {
            String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
            sb.append(androidId);
        } catch (Throwable e) {
            sb.append(NULL_STR_ID).append("|");
        }
        try {
            // When no Serial line is found the field is empty, for example A|id||tel|serial.
            sb.append("|").append(ReadCPUinfo()).append("|");
        } catch (Throwable e) {
            sb.append("|").append(NULL_STR_ID).append("|");
        }
        try {
            // Reading the telephony ID may throw, for instance a SecurityException without the
            // phone-state permission; any such Exception, or a null manager, puts the placeholder
            // in this field, while a null ID is appended as "null".
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String tmSerial = tm.getDeviceId();
            sb.append(tmSerial);
        } catch (Exception e) {
            sb.append(NULL_STR_ID);
        }
        sb.append("|" + getSerial());

        return sb.toString();
    }

    private static String readCPUinfo() {
        String serial = "";
        try {
            // The command goes through the timeout-guarded executor, which returns null on failure
            // or timeout; the NullPointerException this causes on the next line is caught by the
            // outer handler, leaving serial empty.
            Process p = Utils.safeExecuteRuntimeCommand("/system/bin/cat /proc/cpuinfo");
            InputStream in = p.getInputStream();
            byte[] re = new byte[1024];
            String cpuInfo = "";
            try {
                int n;
                // Output is read in 1 KB chunks and concatenated, with each chunk decoded on its
                // own using the default charset.
                while ((n = in.read(re)) != -1) {
                    cpuInfo += new String(re, 0, n);
                }
            } finally {
                // The nested finally makes sure the process is destroyed even if closing the
                // stream throws.
                try {
                    in.close();
                } finally {
                    p.destroy();
                }
            }

            // Match the CPU serial line.
            Pattern pattern = Pattern.compile("Serial\\s*:\\s*");
            Matcher matcher = pattern.matcher(cpuInfo);
            // Only the first Serial line in the output is used.
            if (matcher.find()) {
                // If no newline follows the match, indexOf gives -1 and substring throws; the
                // outer catch then leaves the serial empty.
                int end = cpuInfo.indexOf("\n", matcher.end());
                serial = cpuInfo.substring(matcher.end(), end - 1);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return serial != null ? serial : "";
    }
}
