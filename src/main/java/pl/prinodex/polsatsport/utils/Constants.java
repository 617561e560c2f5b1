package pl.prinodex.polsatsport.utils;

/**
 * App-wide constants: advert units, the player id used for pre-play data, remote config keys and
 * the font size chosen in the settings dialogs.
 */
public class Constants {

    public static final String[] ADMOB_BANNER_S2_100_ROTATE = {"YOUR_AD_UNIT_ID_S2_100"};
    public static final String[] ADMOB_BANNER_S3_250_ROTATE = {"YOUR_AD_UNIT_ID_S3_250"};
    public static final String[] ADMOB_BANNER_S4_100_ROTATE = {"YOUR_AD_UNIT_ID_S4_100"};

    /** Player id of the app on the streaming partner's API. */
    public static final String APP_ID = "YOUR_PARTNER_PLAYER_ID";

    /** Font size picked in the settings dialog: 0 normal, 1 big, 2 huge. */
    public static int CUR_FONT = 0;

    /** Advert slots whose screens count their openings. */
    public enum AdType {
        S2_250, S3_250, S4_250
    }

    public static class RemoteConfigConstant {
        public static final String MIN_VERSION_CODE = "min_version_code";
    }
}
