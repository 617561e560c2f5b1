/*
 * Gathers hardware, memory and screen facts once in init, caches them in static fields, and
 * derives a performance rating, then a download limit and throttle flag from it. Most getters
 * return the cached values, while getFreeRam, freeMemoryRuntime, getTotalMemory and
 * getNativeHeapAllocSize read fresh figures in megabytes on each call. init needs a Context and
 * must run before the getters give real data; only the first call fills anything.
 */
package pl.prinodex.polsatsport.player.Utilities.DevicePerformance;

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

import pl.prinodex.polsatsport.player.Utilities.Utils;

public class DeviceRating {

    /**
     * Set by the first init call; non-null means the static fields are filled.
     */
    private static DeviceRating instance;

    private static final boolean showDebug = false;
    private static final String LOG_TAG = "Device Rating";

    private static String cpu;
    private static int cores;
    /**
     * The value from Utils.readCPUFreq divided by 1000, or 0 when it cannot be parsed.
     */
    private static float cpuClock;
    /**
     * Megabytes available when init or the latest getFreeRam ran; getDeviceInfo prints this cached
     * figure.
     */
    private static long freeRam;
    /**
     * Megabytes from the first line of /proc/meminfo, or 0 when that read fails.
     */
    private static float totalRam;
    private static long maxMemory;

    private static String model;
    private static String manufacturer;
    private static String fingerPrint;
    private static long freeMemoryRuntime;
    private static long totalMemory;
    private static long nativeHeapAllocatedSize;

    private static String screenSize;
    private static String screenDensity;
    private static String screenSizeName;
    private static String smallestScreenWithDp;

    private static float rating;
    private static boolean isTablet;

    private static int maxAsyncDownloads;
    private static boolean throttleNetwork;

    /**
     * Stored by init; getFreeRam and the screen readers use it, so they need init to have run.
     */
    private static Context context;

    public static String getCpuArchitecture(){
        return cpu;
    }

    public static int getCpuCores(){
        return cores;
    }

    public static float getCpuClock(){
        return cpuClock;
    }

    public static boolean getIsTablet(){
        return isTablet;
    }

    /**
     * Re-queries ActivityManager and overwrites the cached freeRam.
     */
    public static long getFreeRam() {
        freeRam = readFreeRam(context);
        return freeRam;
    }

    public static float getTotalRam() {
        return totalRam;
    }

    public static String getModel(){
        return model;
    }

    public static String getManufacturer(){
        return manufacturer;
    }

    public static long getMaxMemory(){
        return maxMemory;
    }

    /**
     * Integer division truncates, so 1.9 MB free reads as 1.
     */
    public static long freeMemoryRuntime(){
        freeMemoryRuntime = Runtime.getRuntime().freeMemory() / 1024 / 1024;
        return freeMemoryRuntime;
    }

    public static long getTotalMemory(){
        totalMemory = Runtime.getRuntime().totalMemory() / 1024 / 1024;
        return totalMemory;
    }

    public static long getNativeHeapAllocSize(){
        nativeHeapAllocatedSize = Debug.getNativeHeapAllocatedSize() / 1024 / 1024;
        return nativeHeapAllocatedSize;
    }

    public static String getScreenSize(){
        return screenSize;
    }

    public static String getScreenDensity(){
        return screenDensity;
    }

    public static String getScreenSizeName(){
        return screenSizeName;
    }

    public static String getSmallestScreenWithDp(){
        return smallestScreenWithDp;
    }

    public static String getDeviceInfo(){
        String info = manufacturer + " " + model + ", fingerprint: " + fingerPrint + ", cpu: " + cpu + ", cores: " + cores + ", clock: "
                + cpuClock + ", " + "free ram: " + freeRam + ", total ram: " + totalRam + ", " + "rate: " + rating + ", " + screenSize + ", "
                + screenDensity + ", Screen size: " + screenSizeName + ", " + smallestScreenWithDp + ", Tablet: " + isTablet;
        return info;
    }

    public static float getRating(){
        return rating;
    }

    public static int getMaxAsyncDownloads() {
        return maxAsyncDownloads;
    }

    public static boolean getThrottleNetwork() {
        return throttleNetwork;
    }

    /**
     * Key for DeviceKnownConfig lookups; before init it is "null null".
     */
    public static String getFullDeviceName(){
        return manufacturer + " " + model;
    }

    /**
     * Any failure, including a null or non-numeric string, leaves 0; a reading of "1800000" gives
     * 1800.0.
     */
    private static float readCPUFreq(){
        float res = 0;
        try{
            res = Float.parseFloat(Utils.readCPUFreq());
        }catch (Throwable e){}
        return res/1000.0f;
    }

    /**
     * availMem is in bytes; dividing by 1048576 gives whole megabytes.
     */
    private static long readFreeRam(Context ctx){
        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) ctx.getSystemService(Context.ACTIVITY_SERVICE);
        activityManager.getMemoryInfo(mi);

        return mi.availMem/1048576L;
    }

    private static String readScreenDensity(){
        float density = context.getResources().getDisplayMetrics().density;
        // The density factor times 160 gives dpi; for example 2.0 gives "xhdpi, 320.0 dpi".
        if (density >= 4.0){
            return "Density: " + "xxxhdpi" + ", " + density*160 + " dpi";
        }
        else if (density >= 3.0){
            return "Density: " + "xxhdpi" + ", " + density*160 + " dpi";
        }
        else if (density >= 2.0){
            return "Density: " + "xhdpi" + ", " + density*160 + " dpi";
        }
        else if (density >= 1.5){
            return "Density: " + "hdpi" + ", " + density*160 + " dpi";
        }
        else if (density >= 1.0){
            return "Density: " + "mdpi" + ", " + density*160 + " dpi";
        }
        else {
            return "Density: " + "ldpi" + " " + density*160 + " dpi";
        }
    }

    @SuppressLint("NewApi")
    private static String readScreenSize(){
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display display = wm.getDefaultDisplay();
        int width;
        int height;
        // Display.getSize exists from API 13; both branches give the default display's size in
        // pixels.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            Point size = new Point();
            display.getSize(size);
            width = size.x;
            height = size.y;
        }
        else{
            width = display.getWidth(); // deprecated
            height = display.getHeight(); // deprecated
        }
        return "Screen width: " + width + " Screen height: " + height;
    }

    private static String readScreenSizeName(Context ctx){
        // The mask keeps only the size bits of screenLayout; any other value, such as the
        // undefined size, falls through to "undefined".
        int layout = ctx.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        switch (layout){
            case Configuration.SCREENLAYOUT_SIZE_SMALL:
                return "small";
            case Configuration.SCREENLAYOUT_SIZE_LARGE:
                return "large";
            case Configuration.SCREENLAYOUT_SIZE_NORMAL:
                return "normal";
            case Configuration.SCREENLAYOUT_SIZE_XLARGE:
                return "xlarge";
        }
        return "undefined";
    }

    @SuppressLint("NewApi")
    private static String readSmallestScreenWithDp(Context ctx){
        // smallestScreenWidthDp exists from API 13, so older versions get a fixed note instead.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR2) {
            return "sw" + ctx.getResources().getConfiguration().smallestScreenWidthDp + "dp";
        }else{
            return "swdp: minSdk >= 13";
        }
    }

    /**
     * Strips every non-digit from the first line, so "MemTotal: 2048000 kB" becomes 2048000, and
     * dividing by 1024 gives 2000 MB.
     */
    private static float readTotalRAM(){
        float result = 0.0f;
        RandomAccessFile reader = null;
        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            String load = reader.readLine();
            reader.close();
            load = load.replaceAll("[^\\d]","");
            result = Float.parseFloat(load);

        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return result/1024.0f;
    }

    /**
     * True once any init call has run.
     */
    public static boolean isInstantinated(){
        return instance != null;
    }

    /**
     * Only the first call, on whatever instance, fills the static fields and becomes the instance;
     * later calls ignore ctx and return that first instance.
     */
    public DeviceRating init(Context ctx){
        if(instance == null){
            instance = this;
            manufacturer = Build.MANUFACTURER;
            model = Build.MODEL;
            fingerPrint = Build.FINGERPRINT;

            cpu = Build.CPU_ABI;
            cpuClock = readCPUFreq();
            cores = Runtime.getRuntime().availableProcessors();

            // Set before the screen readers below, which read the static context rather than ctx.
            context = ctx;
            freeRam = readFreeRam(ctx);
            totalRam = readTotalRAM();

            // Heap limit of this runtime in whole megabytes.
            maxMemory = Runtime.getRuntime().maxMemory() / 1024 / 1024;

            screenSize = readScreenSize();
            screenDensity = readScreenDensity();
            screenSizeName = readScreenSizeName(context);
            smallestScreenWithDp = readSmallestScreenWithDp(context);

            // Mixes clock, core count and RAM: for example cpuClock 1500 on armeabi-v7a gives
            // 1650, four cores double it to 3300, and 2000 MB adds log10(5)*1000-500, about 199,
            // so (3300+199)/2500 is about 1.40. One core gives a factor of 1, and 0 MB subtracts
            // 500.
            rating = (float) ((cpuClock * ("armeabi-v7a".equals(cpu) ? 1.1 : 1.0) * (Math.log(cores)/Math.log(4) + 1) +
                    (Math.log10(totalRam/500.0f + 1) * 1000 - 500)) / 2500.0);

            // DevicePerformanceConfig captures the rating and the device name when first used.
            // Manufacturer, model and rating are all set above.
            maxAsyncDownloads = DevicePerformanceConfig.getMaxDownloads();
            throttleNetwork = DevicePerformanceConfig.isThrottleNetwork();

        }
        return instance;
    }
}
