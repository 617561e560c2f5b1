/*
 * Shared app-wide constants: timeouts, content-type ids, request identities, layout proportions,
 * preference names and service base URLs. Everything is static. APP_ID is the only non-final
 * field, so it is the one value that can be reassigned at runtime. The base URLs are computed
 * once, through BackendHost.url, when the class is first initialised.
 */
package pl.prinodex.polsatsport.player.Utilities;

import pl.prinodex.commonutils.BackendHost;

public class Constants {

    //durations
    public static final long BACK_DELTA_TIME = 3000L;
    public static final int DEFAULT_TIME_OUT = 10000;//in millisec

    //CPIDs
    public static final int CPID_LIVE = 0;
    /**
     * CPID_LIVE 0 and CPID_CATEGORY 7 are the two codes that RedEventsUtils.getContentType maps
     * specially. CPID_VOD, CPID_PACKAGE and any other code all become the VOD content type.
     */
    public static final int CPID_VOD = 1;
    public static final int CPID_PACKAGE = 5;
    public static final int CPID_CATEGORY = 7;

    public static final String USER_AGENT = "polsatnews_android";
    public static final String USER_AGENT_GEMIUS = "polsatnews_MOBILE";
    public static final String MEDIA_TYPE_MOVIE = "movie";
    /**
     * Fractions between 0 and 1, with separate phone and tablet values. The tablet value is the
     * smaller share, e.g. 0.4 against 0.9.
     */
    public static final double VOD_MAIN_IMAGE_WIDTH_PROP_PHONE = 0.9;
    public static final double VOD_MAIN_IMAGE_WIDTH_PROP_TABLET = 0.4;

    public static final double VOD_POSTER_WIDTH_PROP_PHONE = 0.29;
    public static final double VOD_POSTER_WIDTH_PROP_TABLET = 0.15;

    public static final String SHARED_PREFERENCES_SETTINGS_NAME = "cpgo_shared_preferences_settings";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_3G_STREAM = "settings_stream_via_3g";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_QUALITY_LAST = "settings_quality_last";
    /**
     * Quality values cover fixed sizes plus worst, best and last. Below, the aspect values are the
     * ratio strings "16:9" and "4:3".
     */
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_320p = "quality_320";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_576p = "quality_576";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_720p = "quality_720";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_1080p = "quality_1080";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_WORST = "quality_worst";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_BEST = "quality_best";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_QUALITY_LAST = "quality_last";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_QUALITY_DEFAULT = "settings_quality_default";
    public static final String SHARED_PREFERENCES_VALUE_FIRST_PLAYER_PERM_SHOWN = "first_player_perm_shown";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_SCREEN_ASPECT = "player_aspect";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_ASPECT_16_9 = "16:9";
    public static final String SHARED_PREFERENCES_VALUE_SETTINGS_ASPECT_4_3 = "4:3";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_DOWNLOAD_ON_SD = "settings_download_on_sd";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_3G_DOWNLOAD = "settings_download_via_3g";
    public static final String SHARED_PREFERENCES_KEY_SETTINGS_DOWNLOAD_BACKGROUND = "settings_download_in_background";
    public static final String SHARED_PREFERENCES_KEY_SHOW_SWIPE_INFO = "show_swipe_info";
    public static final String SHARED_PREFERENCES_KEY_POOR_DEVICE = "poor_device";

    public static String APP_ID = "APP_ID_PLACEHOLDER";

    /**
     * Weather and geo-IP pass the same base string to BackendHost.url.
     */
    public static final String BASE_URL_WEATHER = BackendHost.url("http://api.twojapogoda.pl/");
    public static final String BASE_URL_GEOIP = BackendHost.url("http://api.twojapogoda.pl/");

    //Gemius specific constants
    public static final String GEMIUS_CLIENT_NAME = "polsatnews";
    public static final String GEMIUS_PLATFORM_NAME = "Android";

    public enum CHANNEL_TYPE {
        TV,
        LIVE
    }

    //googleMapsApi
    public static final String GG_MAP_API_URL = BackendHost.url("https://maps.googleapis.com/");

}
