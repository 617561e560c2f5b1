/*
 * Holds one constant string, exposed as a public static field.
 */
package pl.prinodex.flexiplayercore;

public class ChecksumFlexi {
    public static final String VALUE = "e1fb865c3fcb7a9bf1945907c9ee025c";
}
