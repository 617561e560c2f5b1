/*
 * Exposes one fixed string constant for other code to read.
 */
package pl.prinodex.flexidata;

public class ChecksumFlexi
{
   public static final String VALUE = "c0bc474f7b662355968fcf7a6534101a";
}
