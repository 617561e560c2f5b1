package pl.prinodex.watchedcontent;

public class Constants
{
	/**
	 * Watched content vod cpid
	 */
	public static final int CPID_VOD = 1;

	/**
	 * Watched content unknown cpid
	 */
	public static final int CPID_UNKNOWN = -1;

	/**
	 * Used as the page limit when WatchedContent preloads VOD data from the server.
	 */
	public static final int PRELOAD_DOWNLOAD_LIMIT = 300;

	public static final int WATCHED_CONTENT_DATA_RANGE_IN_MONTHS = 3;

	public Constants()
	{
	}
}
