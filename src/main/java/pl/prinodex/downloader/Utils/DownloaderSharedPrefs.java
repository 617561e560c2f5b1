/*
 * Reads two download settings from private shared preferences into public fields: whether
 * downloading over 3G is allowed and whether downloading continues while the application is
 * minimised.
 */
package pl.prinodex.downloader.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class DownloaderSharedPrefs {
	private final String DOWNLOADER_PREFERENCES_NAME = "DOWNLOADER_SP";
	private final String SHARED_PREFERENCES_KEY_SETTINGS_3G_AUTOPLAY = "DOWNLOADER_SP_3G";
	private final String SHARED_PREFERENCES_KEY_SETTINGS_DOWNLOAD_BACKGROUND = "DOWNLOADER_SP_BACKGROUND";

	private final boolean SETTINGS_DEFUALT_3GON = false;
	private final boolean SETTINGS_DEFAULT_APP_MIN = true;

	public static String SP_DOWNLOAD_DIR = "DOWNDIR";
	public static String SP_DOWNLOAD_DIR_FILE_NAME = "DownloadDir";

	private Context mContext;

	public boolean mAllowDownloadOn3G;
	public boolean mAllowDownloadIfAppIsMinimalized;

	public DownloaderSharedPrefs(final Context context) {
		this.mContext = context;
	}

	/**
	 * Until this runs, both fields hold Java's false rather than the preference defaults; with a
	 * null context they are left unchanged.
	 */
	public void loadData() {
		if (mContext != null) {
			final SharedPreferences sp = mContext.getSharedPreferences(DOWNLOADER_PREFERENCES_NAME, Context.MODE_PRIVATE);
			mAllowDownloadOn3G = sp.getBoolean(SHARED_PREFERENCES_KEY_SETTINGS_3G_AUTOPLAY, SETTINGS_DEFUALT_3GON);
			mAllowDownloadIfAppIsMinimalized = sp.getBoolean(SHARED_PREFERENCES_KEY_SETTINGS_DOWNLOAD_BACKGROUND, SETTINGS_DEFAULT_APP_MIN);
		}
	}
}
