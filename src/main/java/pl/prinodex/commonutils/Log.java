/*
 * Mirrors the call shapes of android.util.Log. The verbose, debug, info, warn and error calls are
 * empty and ignore their arguments, while both wtf overloads and getStackTraceString forward to
 * the platform Log, so only those calls have any effect.
 */
package pl.prinodex.commonutils;

public class Log {

    private static final boolean SHOW_DEBUG = true;

    public static void v(String tag, String msg) {
    }

    public static void v(String tag, String msg, Throwable tr) {
    }

    public static void d(String tag, String msg) {
    }

    public static void d(String tag, String msg, Throwable tr) {
    }

    public static void i(String tag, String msg) {
    }

    public static void i(String tag, String msg, Throwable tr) {
    }

    public static void w(String tag, String msg) {
    }

    public static void w(String tag, String msg, Throwable tr) {
    }

    public static void e(String tag, String msg) {
    }

    public static void e(String tag, String msg, Throwable tr) {
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        android.util.Log.wtf(tag, msg, tr);
    }

    public static void wtf(String tag, String msg) {
        android.util.Log.wtf(tag, msg);
    }

    /**
     * Returns the platform's formatting of the trace, which is an empty string for a null
     * throwable.
     */
    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

}
