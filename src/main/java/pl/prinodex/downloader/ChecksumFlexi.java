/*
 * Holds a single fixed string constant, VALUE, for other code to read.
 */
package pl.prinodex.downloader;

public class ChecksumFlexi {
    public static final String VALUE = "6c0503323761bfc5bd8ca9a3d36efe72";
}
