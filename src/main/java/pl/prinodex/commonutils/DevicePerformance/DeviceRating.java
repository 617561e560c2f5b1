/*
 * Collects device facts into static fields and turns them into one performance rating. The first
 * instance passed through init reads build strings, CPU ABI, clock and cores, free and total RAM,
 * and screen details, then computes the rating and asks DevicePerformanceConfig for the download
 * and throttle settings. Most getters return that snapshot. freeMemoryRuntime, getTotalMemory,
 * getNativeHeapAllocSize and getFreeRam re-read live values and overwrite their field. Before
 * init, the snapshot getters return null, zero or false.
 */
package pl.prinodex.commonutils.DevicePerformance;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.os.Debug;
import android.view.Display;
import android.view.WindowManager;

import java.io.IOException;
import java.io.RandomAccessFile;

import pl.prinodex.commonutils.Utils;

public class DeviceRating {

    /**
     * The instance that ran init; once it is non-null, later init calls do nothing.
     */
    private static DeviceRating vrcInstance;
    private static String  vrsManufacturer;
    private static String  vrsModel;
    private static String  vrsFingerPrint;
    private static String vrsScreenSize;
    private static String vrsScreenDensity;
    private static String vrsSmallestScreenWithDp;
    private static String vrsScreenSizeName;
    private static boolean vrsIsTablet;
    /**
     * Free system RAM in MiB, from ActivityManager.
     */
    private static long    vrsFram;
    private static long    vrsMaxMemory;
    private static long    vrsTotalMemory;
    private static long    vrsNativeHeapAllocatedSize;
    private static long    vrsFreeMemoryRuntime;
    /**
     * Total RAM in MB, parsed from /proc/meminfo; it is 0 when the file can't be read.
     */
    private static float   vrsTram;
    private static int     vrsMaxAsyncDownloads;
    private static boolean vrsThrottleNetwork;
    private static int     vrsCores;
    /**
     * CPU clock: the value from Utils.readCPUFreq divided by 1000, or 0 when it can't be read.
     */
    private static float   vrsMhz;
    private static String  vrsCpu;
    private static float   vrsRate;
    /**
     * Context kept from init for later getFreeRam calls and the screen readers.
     */
    private static Context vrsContext;
    private static final String LOG_TAG = "Device Rating";


    /**
     * Integer division truncates, so 3.9 MiB of free heap reports 3.
     */
    public static long freeMemoryRuntime() {
        Runtime rt = Runtime.getRuntime();
        vrsFreeMemoryRuntime = rt.freeMemory() / 1024 / 1024;
        return vrsFreeMemoryRuntime;
    }

    public static String getCpuArchitecture() {
        return vrsCpu;
    }

    public static float getCpuClock() {
        return vrsMhz;
    }

    public static int getCpuCores() {
        return vrsCores;
    }

    /**
     * Fields not yet set by init print as "null" or 0 in the string.
     */
    public static String getDeviceInfo() {
        return vrsManufacturer + " " + vrsModel + ", fingerprint: " + vrsFingerPrint + ", cpu: " + vrsCpu + ", cores: " + vrsCores
                + ", clock: " + vrsMhz + ", free ram: " + vrsFram + ", total ram: " + vrsTram + ", rate: " + vrsRate + ", " +  vrsScreenSize+", "+ vrsScreenDensity +", Screen size: "+vrsScreenSizeName + ", "+vrsSmallestScreenWithDp + ", Tablet: "+vrsIsTablet;
    }

    /**
     * Needs init to have run first, because it reads through the stored context.
     */
    public static long getFreeRam() {
        vrsFram = readFreeRam(vrsContext);
        return vrsFram;
    }

    /**
     * Vendor and model joined by one space, the key DevicePerformanceConfig looks up in
     * DeviceKnownConfig.
     */
    public static String getFullDeviceName() {
        return vrsManufacturer + " " + vrsModel;
    }

    public static boolean getIsTablet() {
        return vrsIsTablet;
    }

    public static String getManufacturer() {
        return vrsManufacturer;
    }

    public static int getMaxAsyncDownloads() {
        return vrsMaxAsyncDownloads;
    }

    public static long getMaxMemory() {
        return vrsMaxMemory;
    }

    public static String getModel() {
        return vrsModel;
    }

    public static long getNativeHeapAllocSize() {
        vrsNativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() / 1024 / 1024;
        return vrsNativeHeapAllocatedSize;
    }

    public static float getRating() {
        return vrsRate;
    }



     public static String getScreenDensity() {
        return vrsScreenDensity;
    }


    public static String getScreenSize() {
        return vrsScreenSize;
    }

    public static String getScreenSizeName() {
        return vrsScreenSizeName;
    }

    public static String getSmallestScreenWithDp() {
        return vrsSmallestScreenWithDp;
    }

    public static boolean getThrottleNetwork() {
        return vrsThrottleNetwork;
    }

    public static long getTotalMemory() {
        Runtime rt = Runtime.getRuntime();
        vrsTotalMemory = rt.totalMemory() / 1024 / 1024;
        return vrsTotalMemory;
    }

    public static float getTotalRam() {
        return vrsTram;
    }

    /**
     * True once any instance has run init.
     */
    public static boolean isInstantinated() {
        return (vrcInstance != null);
    }

    /**
     * Any Throwable from reading or parsing leaves result at 0. For example, "1800000" becomes
     * 1800.
     */
    private static float readCPUFreq() {
        float result = 0;
        try {
            result = Float.parseFloat(Utils.readCPUFreq());
        } catch (Throwable e) {
        }
        return (result / 1000);
    }


    private static long readFreeRam(Context vpsContext) {
        long    vlsResult      = 0;
        ActivityManager.MemoryInfo vloMemoryInfo = new ActivityManager.MemoryInfo();
        ActivityManager vloActivityManager = (ActivityManager) vpsContext.getSystemService(Context.ACTIVITY_SERVICE);
        vloActivityManager.getMemoryInfo(vloMemoryInfo);
        // availMem is in bytes; dividing by 1048576 gives MiB, so 2147483648 becomes 2048.
        vlsResult = (vloMemoryInfo.availMem / 1048576L);
        return vlsResult;
    }

    private static String readScreenDensity() {
        float density = vrsContext.getResources().getDisplayMetrics().density;

        // Thresholds are checked from highest down, so the first match wins. dpi is density * 160,
        // e.g. 2.0 gives 320 dpi.
        if (density >= 4.0) {
            return "Density: xxxhdpi, " + (density * 160) + " dpi";
        }
        if (density >= 3.0) {
            return "Density: xxhdpi, " + (density * 160) + " dpi";
        }
        if (density >= 2.0) {
            return "Density: xhdpi, " + (density * 160) + " dpi";
        }
        if (density >= 1.5) {
            return "Density: hdpi, " + (density * 160) + " dpi";
        }
        if (density >= 1.0) {
            return "Density: mdpi, "  + (density * 160) + " dpi";
        }
        return "Density: ldpi " + (density * 160) + " dpi";
    }

    @SuppressLint("NewApi")
    private static String readScreenSize() {
        int width = 0;
        int height = 0;
        final WindowManager windowManager = (WindowManager) vrsContext.getSystemService(Context.WINDOW_SERVICE);
        final Display display = windowManager.getDefaultDisplay();

        // Display.getSize is used from API 13; older versions use the width and height getters.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        }
        else {
            width = display.getWidth();
            height = display.getHeight();
        }

        return "Screen width: " + width
                + " Screen height: " + height;
    }


    private static String readScreenSizeName(Context context) {
        // The mask keeps only the size bits of screenLayout, so the other layout flags don't
        // affect the switch.
        int screenSize = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (screenSize) {
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
            default:
                return "undefined";
        }
    }

    @SuppressLint("NewApi")
    private static String readSmallestScreenWithDp(Context context) {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB_MR2) {
            return "sw" + context.getResources().getConfiguration().smallestScreenWidthDp + "dp";
        }
        // Fixed text for API levels below 13, which lack smallestScreenWidthDp.
        return "swdp: minSdk >= 13";
    }


    private static float readTotalRAM() {
        float res = 0;
        try {
            // Only the first line is read, and every non-digit is stripped. For example,
            // "MemTotal: 2048000 kB" becomes 2048000, and dividing by 1024 gives 2000.
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            String load = reader.readLine();
            reader.close();
            load = load.replaceAll("[^\\d]", "");
            res = Float.parseFloat(load);
            res = res / 1024;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return res;
    }

    /**
     * Only the first call does the work. Later calls, on any instance and with any context, return
     * that first instance and ignore their argument.
     */
    public DeviceRating init(Context context) {

        if (vrcInstance == null) {
            vrcInstance = this;

            // Read device properities
            vrsManufacturer = Build.MANUFACTURER;
            vrsModel = Build.MODEL;
            vrsFingerPrint = Build.FINGERPRINT;

            // Read CPU properities
            vrsCpu = Build.CPU_ABI;
            vrsMhz = readCPUFreq();
            vrsCores = Runtime.getRuntime().availableProcessors();

            // Read RAM properities
            vrsContext = context;
            vrsFram = readFreeRam(context);
            vrsTram = readTotalRAM();

            vrsMaxMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024;

            // Read Screen properties
            vrsScreenSize = readScreenSize();
            vrsScreenDensity = readScreenDensity();
            vrsScreenSizeName= readScreenSizeName(vrsContext);
            vrsSmallestScreenWithDp = readSmallestScreenWithDp(vrsContext);


            // The armeabi-v7a ABI gets a 10% boost to the CPU term.
            double cpuFactor = 1f;
            if("armeabi-v7a".equals(vrsCpu)) {
                cpuFactor = 1.1;
            }
            // The rating is the CPU term plus the RAM term, divided by 2500. The CPU term is mhz *
            // factor * (1 + log4(cores)), and the RAM term is 1000*log10(tram/500+1) - 500. For
            // 1500 MHz armeabi-v7a with 4 cores and 2000 MB RAM: 1500*1.1*2 = 3300, plus
            // 1000*log10(5) - 500 ≈ 199, gives 3499/2500 ≈ 1.40. With 1 core, log(1) is 0, so the
            // core multiplier is 1.
            vrsRate = (float)(((vrsMhz * cpuFactor * (1d + Math.log(vrsCores) / Math.log(4f))) + (1000f * Math.log10((vrsTram / 500f) + 1f) - 500f)) / 2500d);

            // Read device specific configuration; DevicePerformanceConfig captures the rating
            // when first used, so it comes after the rating.
            vrsMaxAsyncDownloads = DevicePerformanceConfig.getMaxAsyncDownloads();
            vrsThrottleNetwork = DevicePerformanceConfig.isThrottleNetwork();
        }


        return vrcInstance;
    }
}
