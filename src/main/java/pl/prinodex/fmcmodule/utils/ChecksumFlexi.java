/*
 * Holds a fixed checksum string as a public constant.
 */
package pl.prinodex.fmcmodule.utils;

public class ChecksumFlexi {
    public static final String VALUE = "66e99707f0182d2af623677cc4b8ff60";

}
