/*
 * Wraps android.util.Log behind the SHOW_DEBUG switch: each logging method forwards its tag,
 * message and optional Throwable to the platform method of the same letter only when the switch is
 * true, and otherwise returns at once. Because the switch is a final constant set to false, every
 * logging call here does nothing, while getStackTraceString delegates regardless of the switch.
 * Log calls can stay in place and all be enabled by changing this one constant.
 */
package pl.prinodex.lgdualscreen;

public class Log {

    /**
     * A compile-time constant, so the Java compiler may drop the guarded platform calls entirely;
     * changing it takes a rebuild, not a runtime setting.
     */
    public static final boolean SHOW_DEBUG = false;

    /**
     * Not gated by SHOW_DEBUG, so it still formats the trace while logging is off.
     */
    public static String getStackTraceString(Throwable tr) {
        return android.util.Log.getStackTraceString(tr);
    }

    public static void d(String tag, String msg, Throwable tr) {
        if(SHOW_DEBUG) {
            android.util.Log.d(tag, msg, tr);
        } else {
            return;
        }
    }

    public static void d(String tag, String msg) {
        if(SHOW_DEBUG) {
            android.util.Log.d(tag, msg);
        } else {
            return;
        }
    }

    public static void e(String tag, String msg) {
        if(SHOW_DEBUG) {
            android.util.Log.e(tag, msg);
        } else {
            return;
        }
    }

    public static void e(String tag, String msg, Throwable tr) {
        if(SHOW_DEBUG) {
            android.util.Log.e(tag, msg, tr);
        } else {
            return;
        }
    }

    public static void i(String tag, String msg) {
        if(SHOW_DEBUG) {
            android.util.Log.i(tag, msg);
        } else {
            return;
        }
    }

    public static void i(String tag, String msg, Throwable tr) {
        if(SHOW_DEBUG) {
            android.util.Log.i(tag, msg, tr);
        } else {
            return;
        }
    }

    public static void v(String tag, String msg) {
        if(SHOW_DEBUG) {
            android.util.Log.v(tag, msg);
        } else {
            return;
        }
    }

    public static void v(String tag, String msg, Throwable tr) {
        if(SHOW_DEBUG) {
            android.util.Log.v(tag, msg, tr);
        } else {
            return;
        }
    }

    public static void w(String tag, String msg) {
        if(SHOW_DEBUG) {
            android.util.Log.w(tag, msg);
        } else {
            return;
        }
    }

    public static void w(String tag, String msg, Throwable tr) {
        if(SHOW_DEBUG) {
            android.util.Log.w(tag, msg, tr);
        } else {
            return;
        }
    }

    public static void wtf(String tag, String msg) {
        if(SHOW_DEBUG) {
            android.util.Log.wtf(tag, msg);
        } else {
            return;
        }
    }

    public static void wtf(String tag, String msg, Throwable tr) {
        if(SHOW_DEBUG) {
            android.util.Log.wtf(tag, msg, tr);
        } else {
            return;
        }
    }
}
