/*
 * Holds a fixed 32-character hexadecimal string, exposed as VALUE.
 */
package pl.prinodex.redevents;

public class ChecksumFlexi {
    public static final String VALUE = "89a768f2e81651a9b179d7ee7c8b458b";
}
