package pl.prinodex.polsatsport.player.Utilities;

/*
  Klasa przechowujaca stale odpowiadajace za logowanie. Aby wlaczyc logi w swojej klasie nalezy wstawic: private static final boolean mShowDebug = UTILS; oraz wstawic {@link Log.d(mTag, "wiadomosc");}
*/
public class LogConfig {
	/**
	 * Compile-time constants; false turns off the matching debug logging.
	 */
	public final static boolean DEVICE_RATING = false;
	public final static boolean LOG = false;
	public final static boolean PLAYER_LOG = false;
	public static final boolean HLS_PROXY_LOG = false;
	public static final boolean REDEVENTS_LOG = false;
	public static final boolean PROFILER = false;
	public static final boolean UTILS = false;
	public static final boolean REPORTS_MANAGER = false;
	public static final boolean NETWORK_STATE_CHANGE_HANDLER_LOG = false;
	public static final boolean SHARED_PREFERENCES_UTILS_LOG = false;
	/**
	 * These follow LOG, so setting LOG to true enables all three. Replacing "false" enables one on
	 * its own.
	 */
	public static final boolean IOUTILS = LOG || false;
	public static final boolean ADVERT_UTILS = LOG || false;
	public static final boolean ADVERT_LOG = LOG || false;
}
