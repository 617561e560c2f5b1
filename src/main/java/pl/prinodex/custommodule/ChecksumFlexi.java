/*
 * Holds a single fixed string constant, VALUE, for other code to read.
 */
package pl.prinodex.custommodule;

public class ChecksumFlexi {
    public static final String VALUE = "e92f04488463696f502fcff0e68ff5d3";
}
