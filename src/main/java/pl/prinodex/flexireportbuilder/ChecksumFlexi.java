/*
 * Exposes a fixed string constant, VALUE, for other code to read.
 */
package pl.prinodex.flexireportbuilder;

public class ChecksumFlexi {
	
	public static final String VALUE = "05fd382dd7f51e90a007b264455bb739"; 

}
