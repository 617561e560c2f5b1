/*
 * Shared string keys used to override configuration and to name SharedPreferences entries, two
 * static text fields that anything can reassign and that start as null, and integer theme
 * identifiers.
 */
package pl.prinodex.polsatsport.onetrust;

public class GlobalConstants {

    // Tokens to override configuration
    public static final String BACKGROUND_COLOR =  "backgroundColor";
    public static final String COLOR =  "color";
    public static final String TEXT_COLOR =  "textColor";
    public static final String DESCRIPTION_COLOR =  "descriptionColor";

    // For OT DATA
    public static final String DOMAIN_URL =  "DOMAIN_URL";
    public static final String DOMAIN_ID =  "DOMAIN_ID";
    public static final String APPLICATION_DATA =  "APPLICATION_DATA";
    public static final String LANGUAGE =  "LANGUAGE";
    public static final String OT_CONFIGURATION = "OT_CONFIGURATION";
    public static final String MOB_DATA =  "MOB_DATA";
    public static final String COUNTRY_CODE = "COUNTRY_CODE";
    public static final String REGION_CODE = "REGION_CODE";

    public static final String CUSTOM_DSID = "CUSTOM_DSID";
    public static final String SHOW_AGE_GATE = "SHOW_AGE_GATE";

    /**
     * Mutable and static, so one value is shared by the whole process.
     */
    public static String alertNoticeText;
    public static String mainInfoText;

    // Themes define
    public static final int THEME_LIGHT_MODE = 0;
    public static final int THEME_DARK_MODE = 1;

}
