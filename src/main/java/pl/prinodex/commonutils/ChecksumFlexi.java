/*
 * Holds a single constant string exposed as VALUE, with no other members or behavior.
 */
package pl.prinodex.commonutils;

public class ChecksumFlexi {
    public static final String VALUE = "fb5f6b23e7ca8031e4fea988e9a38acb";
}
