/*
 * Build-wide switches and values read by the rest of the app: debug output, player and ad
 * behaviour, test URLs, and the version name and code. Most are compile-time constants. The two
 * non-final fields can be changed at runtime.
 */
package pl.prinodex.polsatsport.player.Utilities;

public class Config {
    public static final boolean SHOW_DEBUG = true;
    public static final boolean SHOW_FULL_PLAYER_HUD = false;

    public static final boolean PSEUDO_DRM = false;

    // wersja aplikacji - nazwa:
    public static final String APP_VERSION_NAME = "1.9.73";

    public static final boolean WITH_MINIPLAYER = true;

    //delay dla okna gemiusa
    public static final int GEMIUS_PRISM_DELAY = 1;

    public static final boolean APCS = false;

    public static final boolean FULLSCREEN_WITHOUT_PREPLAY = true;

    public static final boolean RED_EVENTS_PRODUCTION = true;

    public static final boolean USING_ADVERT_OVERLAY = true;

    public static final boolean AD_SWIRLY_TEST_URL = true;

    public static final boolean AD_VIDEO_TEST_URL = false;

    public static final boolean AD_OVERLAY_TEST_URL = false;

    /**
     * Not final, unlike the flags above, so any code may change this limit while the app runs.
     */
    public static int AD_SWIRLY_MAX_DURATION_IN_SECONDS = 10; //sekundy

    public static final String APP_VERSION_CODE = Integer.toString(96);

    public static String AD_PREPLAY_MOCK = "json/preplay_swirly.json";
}
