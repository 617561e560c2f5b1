/*
 * Holds one fixed 32-character hexadecimal string as a public constant.
 */
package pl.prinodex.pseudodrmcallback;

public class ChecksumFlexi {
    public final static String VALUE = "b61fb868a2958bad0615edacb2734db4";
}
