/*
 * Holds string constants for writing and reading the downloads XML: markup fragments and the
 * header, element names in TAG, attribute names in ATTRIBUTES, and the package status values
 * stored as text.
 */
package pl.prinodex.downloader.Utils;

public class DownloaderUtils {

	public static String SPACE = " ";
	public static String LEFT_BRACER = "<";
	public static String RIGHT_BRACER = ">";
	public static String SLASH = "/";
	public static String QUOTE = "\"";
	public static String EQUAL = "=";
	/**
	 * Written first so the document declares XML version 1.0 and UTF-8 encoding.
	 */
	public static String XML_HEAD = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";

	/**
	 * Element names; DOWNLOADS wraps PACKAGE entries, which hold FILE, SUBTITLE and VOD children.
	 */
	public static class TAG {
		public static String DOWNLOADS = "downloads";
		public static String PACKAGE = "package";
		public static String FILE = "file";
		public static String SUBTITLE = "subtitle";
		public static String VOD = "vod";
	}

	/**
	 * Attribute names; several share a value, such as "file" and "url", so the enclosing element
	 * tells them apart.
	 */
	public static class ATTRIBUTES {
		public static String PACKAGE_STATUS = "status";
		public static String PACKAGE_QUALITY = "quality";
		public static String PACKAGE_FILE = "file";
		public static String PACKAGE_FILE_TYPE = "fileType";
		public static String PACKAGE_FAKE_FILE_SIZE = "fakeSize";
		public static String PACKAGE_ID = "id";
		public static String PACKAGE_PATH = "packagePath";
		public static String PACKAGE_DATE_ADDED = "dateAdded";
		public static String PACKAGE_DATE_LAST_EVENT = "dateLastEvent";
		public static String PACKAGE_DATE_LAST_MODIFIED = "dateLastModified";
		public static String VERSION = "version";
		public static String PACKAGE_EXTRAS = "packageExtra";
		public static String PACKAGE_XOR = "XOR";

		public static String MOVIESRC_url = "url";

		public static String FILE_FULL_SIZE = "fullSize";

		public static String PACKAGE_SUBTITLES_NAME = "name";
		public static String PACKAGE_SUBTITLES_URL = "url";
		public static String PACKAGE_SUBTITLES_LOCAL_URL = "local_url";
		public static String PACKAGE_SUBTITLES_FORMAT = "format";
		public static String PACKAGE_SUBTITLES_DEFAULT = "isDefault";
	}

	/**
	 * Status values are compared as exact strings, so stored statuses must match these spellings
	 * character for character.
	 */
	public static String ERROR = "ERROR";
	public static String RUNING = "RUNING";
	public static String PAUSED = "PAUSED";
	public static String FINISHED = "FINISHED";
	public static String WAITING = "WAITING";
	public static String STOPED = "STOPED";
	public static String REMOVE = "REMOVE";


}
