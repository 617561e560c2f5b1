/*
 * Holds one fixed checksum string, exposed as the constant VALUE.
 */
package pl.prinodex.gmapi;

public class ChecksumFlexi {
    public static final String VALUE = "ad79fd58a79caea791fb6ce5aba7b4da";
}
