/*
 * Exposes a fixed checksum string as a public compile-time constant.
 */
package pl.prinodex.flexigui;

public class ChecksumFlexi {
    public static final String VALUE = "f66ce651d9861b8d733f21251a419052";
}
