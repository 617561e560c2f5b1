/*
 * Holds one fixed string constant for other code to read.
 */
package pl.prinodex.watchedcontent;

public class ChecksumFlexi
{
	public static final String VALUE = "8f897dee32286d290f7250f91922b000";
}
