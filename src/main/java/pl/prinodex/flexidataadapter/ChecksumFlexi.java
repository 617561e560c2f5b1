package pl.prinodex.flexidataadapter;

/**
 * Checksum for FlexiData library.
 */
public class ChecksumFlexi {

	/**
	 * Compile-time constant: other classes inline it, so they must be recompiled when it changes.
	 */
	public static final String VALUE = "3c06a6aedb885c81658a8add23ccfb1b";

}
