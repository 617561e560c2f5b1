/*
 * Holds a fixed checksum string as a public constant.
 */
package pl.prinodex.gemiusaudience;

public class ChecksumFlexi {
    public static final String VALUE = "1cfc203d4f500f22eba2486b5e6b1fdb";

}
