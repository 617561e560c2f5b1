/*
 * Logging facade whose methods produce no output; some build a tag or message string and discard
 * it. Each Class overload calls getSimpleName, so passing a null class to any of them throws
 * NullPointerException.
 */
package pl.prinodex.commonutils;

public class L {
    private static final String DEFAULT_TAG = "flexi";

    public static void e(String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void i(String msg) {
    }

    public static void e(Class clazz, String method) {
        clazz.getSimpleName();
    }

    public static void i(Class clazz, String method) {
        String tag = DEFAULT_TAG.concat(" ").concat(clazz.getSimpleName());
    }

    public static void e(Class clazz, int fline) {
        String tag = DEFAULT_TAG.concat(" ").concat(clazz.getSimpleName());
        String msg = "number: " + fline;
    }
}
