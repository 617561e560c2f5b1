/*
 * Holds a fixed 32-character hexadecimal string, exposed as VALUE.
 */
package pl.prinodex.redeventsclient;

public class ChecksumFlexi {
    public static final String VALUE = "c8f6060381b470767384b8cf1710eb9c";
}
