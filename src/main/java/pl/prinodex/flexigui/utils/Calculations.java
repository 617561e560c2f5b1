/*
 * Integer percentage of x relative to y, truncated toward zero: 1 and 3 give 33.
 */
package pl.prinodex.flexigui.utils;

public class Calculations {
    public static int percentOfTwoNumbers(long x, long y) {
        float result = x * 100f / y;
        return (int) result;
    }

}
