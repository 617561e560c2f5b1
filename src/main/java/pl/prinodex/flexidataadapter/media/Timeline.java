package pl.prinodex.flexidataadapter.media;

/**
 * <b>Timeline</b> class describes timeline event (<start, stop> range)
 * 
 *
 */
public class Timeline {

	/**
	 * Expected values of the type field below.
	 */
	public static String HEAD = "head";
	public static String TAIL = "tail";
	public static String AD = "ad";

	public int start;	// timeline start
	public int stop;	// timeline stop
	public String type; // one of types (e.g. ad, head, tail) to identify the interval style
}
