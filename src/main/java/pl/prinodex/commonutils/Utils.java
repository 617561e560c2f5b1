/*
 * Static device helpers: the time-zone offset, network state, the cached maximum CPU frequency
 * read from sysfs, a timeout-guarded Runtime.exec wrapper, and a throttled check that requests
 * garbage collection when the heap nears its limit. safeExecuteRuntimeCommand runs exec through
 * DeadlockSafeMethodExecutor and is used here to read the frequency file. The CPU value and the
 * trim-memory counters live in unsynchronized static fields shared by all callers.
 */
package pl.prinodex.commonutils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.util.Calendar;

import pl.prinodex.commonutils.DevicePerformance.DeviceRating;

public class Utils {

    private static String mCPUFreq;

    public static long getTimeZoneOffset() {
        // Adds the standard and daylight-saving offsets in milliseconds, for example 3600000 +
        // 3600000 = 7200000 for UTC+1 in summer; each offset is read from a separate Calendar
        // instance.
        return Calendar.getInstance().get(Calendar.ZONE_OFFSET)
                + Calendar.getInstance().get(Calendar.DST_OFFSET);
    }

    public static boolean isConnectedToNetwork(Context context) {
        ConnectivityManager connManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Without a connectivity service, or with no active network, the result is false.
        if (connManager != null) {
            NetworkInfo info = connManager.getActiveNetworkInfo();
            return (info != null && info.isConnected());
        }
        return false;
    }

    public static String readCPUFreq() {
        // Cached after the first attempt, including the fallback "0", so a failed read is not
        // retried in this process.
        if (mCPUFreq != null) {
            return mCPUFreq;
        }

        String result = "0";
        Process p = null;
        InputStream in = null;
        try {
            // A timeout or exec failure gives a null process; the NullPointerException this causes
            // on the next line is swallowed by the catch, which leaves "0".
            p = Utils.safeExecuteRuntimeCommand("/system/bin/cat /sys/devices/system/cpu/cpu0/cpufreq/cpuinfo_max_freq");
            in = p.getInputStream();
            byte[] re = new byte[1024];
            String read = "";
            int n;
            while ((n = in.read(re)) != -1) {
                read = read + new String(re, 0, n);
            }
            // Whitespace-only output keeps the default; otherwise the raw text is stored and
            // trimmed below, so "1804800\n" becomes "1804800".
            if (read.trim().length() > 0) {
                result = read;
            }
        } catch (Throwable t) {
            //do nothing
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                    //do nothing
                }
            }
            if (p != null) {
                p.destroy();
            }
        }
        mCPUFreq = result.trim();
        return mCPUFreq;
    }

    /**
     * Throttle state for trimMemoryIfNeeded: the number of requests skipped since the last full
     * check, and the nanoTime of that check, both starting at zero.
     */
    private static long sTrimMemoryRequestCounter = 0;
    private static long sLastTrimMemoryCheck = 0;
    /**
     * A full check runs once at least 50 ms have passed or 5 requests have been skipped.
     */
    private static int MINIMUM_TRIM_MEMORY_DELAY_MS = 50;
    private static int MAX_SKIPPED_TRIM_MEMORY_REQUESTS = 5;
    /**
     * Fraction of max memory to keep free; a floor of 10 is applied to it below.
     */
    private static float MINIMUM_RAM_PERCENT = 0.10f;

    public static Process safeExecuteRuntimeCommand(String command) {
        // A fresh executor on each call uses the defaults: a 2000 ms timeout and one retry.
        DeadlockSafeMethodExecutor executor = new DeadlockSafeMethodExecutor();
        DeadlockSafeMethodExecutor.Result result = null;

        result = executor.executeInstanceMethod(Runtime.getRuntime(), "exec",
                command);

        // Any exception or timeout becomes null, so callers get no reason and must expect a null
        // Process.
        if (result.exception != null) {
            return null;
        } else if (result.isTimeout) {
            return null;
        } else {
            return (Process) result.object;
        }
    }

    public static void trimMemoryIfNeeded() {
        /*
          Purpose of this logic is to reduce frequency of calling GC
         */
        long now = System.nanoTime();
        // Nanoseconds since the last full check, divided by 1,000,000 below to compare in
        // milliseconds.
        long sinceLast = now - sLastTrimMemoryCheck;
        // For example, with the counter at 0 and 10 ms since the last check, the request is
        // skipped and the counter becomes 1; the sixth rapid request finds the counter at 5 and
        // falls through to a full check.
        if (sTrimMemoryRequestCounter < MAX_SKIPPED_TRIM_MEMORY_REQUESTS && sinceLast / 1000000 < MINIMUM_TRIM_MEMORY_DELAY_MS) {
            sTrimMemoryRequestCounter++;
            return;
        } else {
            sTrimMemoryRequestCounter = 0;
            sLastTrimMemoryCheck = now;
        }

        float maxMemory = DeviceRating.getMaxMemory();
        // For example, maxMemory 256 gives desiredFreeSpace max(25.6, 10) = 25.6 and
        // criticalAllocatedMemory 230.4; with maxMemory 50 the floor applies, giving 10 and 40.
        float desiredFreeSpace = Math.max(maxMemory * MINIMUM_RAM_PERCENT, 10);
        float criticalAllocatedMemory = maxMemory - desiredFreeSpace;
        float totalMem = DeviceRating.getTotalMemory();
        float freeMemory = DeviceRating.freeMemoryRuntime();
        float allocatedMemory = totalMem - freeMemory;
        float effectiveAllocatedMemory = allocatedMemory;

        // Native heap size is added only when Java allocation exceeds the critical level minus
        // desiredFreeSpace; with 256 and 230.4 that means above 204.8.
        if (allocatedMemory + desiredFreeSpace > criticalAllocatedMemory) {
            //consider native
            float nativeSpace = (float) DeviceRating.getNativeHeapAllocSize();
            effectiveAllocatedMemory = allocatedMemory + nativeSpace;
        }

        // System.gc is only a request, which the runtime may ignore.
        if (effectiveAllocatedMemory > criticalAllocatedMemory) {
            System.gc();
        }
    }
}
