/*
 * Holds one fixed public string constant, VALUE, with no other behaviour.
 */
package pl.prinodex.flexiplayer;

public class ChecksumFlexi {
    public static final String VALUE = "d79d17420ff327339433612a9234e1da";
}
