/*
 * Exposes a fixed string constant, VALUE, for other code to read.
 */
package pl.prinodex.flexistats;

public class ChecksumFlexi {
	
	public static final String VALUE = "4bcd54aa3bf302f813a22c0f15a9d36d"; 

}
