/*
 * Exposes a single fixed 32-character hexadecimal string as a public constant.
 */
package pl.prinodex.gemiusstream;

public class ChecksumFlexi
{

    public static final String VALUE = "ee5fc43b06129265e9b2ef165212b20b";

}
