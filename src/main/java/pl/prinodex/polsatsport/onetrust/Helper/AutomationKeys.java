package pl.prinodex.polsatsport.onetrust.Helper;

/**
 * The string values, not the constant names, are the keys that get stored and looked up. Changing
 * a value loses access to entries already saved under the old one.
 */
public class AutomationKeys {
    // Override DSID from Banner
    public static final String OVERRIDE_DSID = "override_dsid";

    // Override TCString
    public static final String OVERRIDE_TC_STRING_UPDATED = "overrideTcStringLastUpdatedInMilliSec";

    // Sending debug log file
    public static final String DEBUG_LOG = "debugLog";

    //OT SDK UI like Banner / PC
    public static final String SHOW_SDK_UI = "showSDKUI";
    public static final String SETUP_UI_BANNER = "setupUIBanner";
    public static final String SETUP_UI_PC = "setupUIPC";
    public static final String BANNER_HEIGHT_RATIO = "bannerHeightRatio";
    public static final String UI_ORIENTATION = "orientation";

    //Log level for SDK logs
    public static final String LOG_LEVEL = "log_level";

    //Write the logs to a file
    public static final String WRITE_LOG_TO_FILE = "writeLogToFile";

    //OptIn & OptOut of sale of Data
    public static final String OPT_INTO_SALE_OF_DATA = "optIntoSaleOfData";
    public static final String OPT_OUT_OF_SALE_OF_DATA = "optOutOfSaleOfData";
    public static final String API_VERSION = "apiVersion";

    public static final String ENVIRONMENT = "environment";

    /**
     * Read by Utils from the "OTH APPData" preferences. If the key is absent, the SDK's own
     * vendor-list journey is left in place.
     */
    public static final String SHOW_VL_CONFIRM = "showVLConfirm";

    public static final String SHOULD_CREATE_PROFILE = "shouldCreateProfile";

    public static final String PROFILE_SYNC = "profileSync";

    public static final String PROFILE_SYNC_AUTH = "profileSyncAuth";

}
