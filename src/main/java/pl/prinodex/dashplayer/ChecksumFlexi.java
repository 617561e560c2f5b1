/*
 * Holds a single fixed string constant, VALUE, for other code to read.
 */
package pl.prinodex.dashplayer;

public class ChecksumFlexi {
    public static final String VALUE = "04456ca19a2db4126397702f32eb5559";
}
