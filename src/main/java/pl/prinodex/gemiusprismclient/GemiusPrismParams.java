/*
 * Shared constants for building hits: event types, a debug id and endpoint, playback-length labels
 * and sentinels, quality labels, and the goal names whose structure GemiusPrismHitUtils tests.
 * Goal names are slash-separated paths, and the "Odtwarzanie/" prefix is what marks a playback
 * goal in those tests.
 */
package pl.prinodex.gemiusprismclient;

public class GemiusPrismParams {

    // Event Type
    public static final String ET_ACTION = "action";
    public static final String ET_VIEW = "view";

    public static final String PARAM_DEBUG_ID = "GEMIUS_PRISM_DEBUG_ID_PLACEHOLDER"; // ID dla testow developerskich

    public static final String PARAM_DEBUG_URL = "http://pro.hit.gemius.pl/redot.gif?l=41/";

    public static final int PARAM_MAX_LENGTH = 493;

    // Playback length
    public static final String PARAM_LENGTH_5 = "0-5";
    /**
     * Returned by GemiusPrismHitUtils.getPlaybackLengthFromDuration. Each label names a range that
     * includes its lower bound, and "15" covers 15 and above.
     */
    public static final String PARAM_LENGTH_10 = "5-10";
    public static final String PARAM_LENGTH_15 = "10-15";
    public static final String PARAM_LENGTH_OVER_15 = "15";
    /**
     * Duration meaning a live stream; it maps to PARAM_LIVE, as 0 also does.
     */
    public static final long PARAM_LENGTH_LIVE = -1L;
    public static final String PARAM_LIVE = "live";
    /**
     * "No length" sentinel. The bucketing method has no case for it, so it is treated as below 5.
     */
    public static final long PARAM_LENGTH_NONE = -666L;

    // Quality
    public static final String PARAM_QUALITY_320 = "320p";
    public static final String PARAM_QUALITY_576 = "576p";
    public static final String PARAM_QUALITY_720 = "720p";
    public static final String PARAM_QUALITY_1080 = "1080p";

    // Goal types
    public static final String GOAL_ODTWARZANIE_START_MATERIALU_GLOWNEGO = "Odtwarzanie/Start_Materiału_Głównego";
    public static final String GOAL_ODTWARZANIE_NASTEPNY_MATERIAL = "Odtwarzanie/Następny_Materiał";
    public static final String GOAL_ODTWARZANIE_NOWY_MATERIAL = "Odtwarzanie/Nowy_Materiał";

    /**
     * The trailing slash makes this a prefix of GOAL_ODTWARZANIE_KAMERA_GLOWNA, so a substring
     * test on it also matches the main-camera goal.
     */
    public static final String GOAL_ODTWARZANIE_KAMERA_INNA = "Odtwarzanie/Kamera/";
    public static final String GOAL_ODTWARZANIE_KAMERA_GLOWNA = "Odtwarzanie/Kamera/Główna";

    /**
     * Exactly these three goals make isAdvertPositionPresent true.
     */
    public static final String GOAL_ODTWARZANIE_PREROLL = "Odtwarzanie/PreRoll";
    public static final String GOAL_ODTWARZANIE_MIDROLL = "Odtwarzanie/MidRoll";
    public static final String GOAL_ODTWARZANIE_POSTROLL = "Odtwarzanie/PostRoll";

    /**
     * Exactly these six goals make isAdvertNumberPresent true. Each one extends a roll goal above,
     * so a substring test on that roll goal also matches them.
     */
    public static final String GOAL_ODTWARZANIE_PREROLL_START = "Odtwarzanie/PreRoll_StartBloku";
    public static final String GOAL_ODTWARZANIE_PREROLL_KONIEC = "Odtwarzanie/PreRoll_KoniecBloku";
    public static final String GOAL_ODTWARZANIE_MIDROLL_START = "Odtwarzanie/MidRoll_StartBloku";
    public static final String GOAL_ODTWARZANIE_MIDROLL_KONIEC = "Odtwarzanie/MidRoll_KoniecBloku";
    public static final String GOAL_ODTWARZANIE_POSTROLL_START = "Odtwarzanie/PostRoll_StartBloku";
    public static final String GOAL_ODTWARZANIE_POSTROLL_KONIEC = "Odtwarzanie/PostRoll_KoniecBloku";

    public static final String GOAL_ODTWARZANIE_PAUZA = "Odtwarzanie/Pauza";
    public static final String GOAL_ODTWARZANIE_STOP = "Odtwarzanie/Stop";
    public static final String GOAL_ODTWARZANIE_PRZEWIJANIE = "Odtwarzanie/Przewijanie";
    /**
     * GOAL_ODTWARZANIE_PRZEWIJANIE is a prefix of this value, so a substring test for it also
     * matches this one.
     */
    public static final String GOAL_ODTWARZANIE_PRZEWIJANIE_CZAS = "Odtwarzanie/Przewijanie/";
    public static final String GOAL_ODTWARZANIE_KONIEC_MATERIALU = "Odtwarzanie/Koniec_Materiału";
    public static final String GOAL_ODTWARZANIE_PODTRZYMANIE = "Odtwarzanie/Podtrzymanie";
    public static final String GOAL_ODTWARZANIE_BUFOROWANIE = "Odtwarzanie/Buforowanie";
    public static final String GOAL_ODTWARZANIE_90_PROCENT = "Odtwarzanie/90_Procent";
    public static final String GOAL_ODTWARZANIE_START = "Odtwarzanie/Start";

    public static final String GOAL_ODTWARZANIE_ZMIANA_JAKOSCI = "Odtwarzanie/Zmiana_Jakości";

    /**
     * All of these share the "Odtwarzanie/Error/Zmiana_RTSP/" prefix, so isMediaPresent and
     * isCategoriesPresent are true for each of them.
     */
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_UNKNOWN = "Odtwarzanie/Error/Zmiana_RTSP/Nieznany_Błąd_Playera";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_SERVER_ERROR = "Odtwarzanie/Error/Zmiana_RTSP/Błąd_Połączenia_Z_Serwerem";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_WRONG_RESPONSE = "Odtwarzanie/Error/Zmiana_RTSP/Niepoprawna_Odpowiedź_Serwera";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_EMPTY_CHUNK = "Odtwarzanie/Error/Zmiana_RTSP/Pusty_Chunk";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_PARSE_ERROR = "Odtwarzanie/Error/Zmiana_RTSP/Błąd_Parsowania";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_TIMEOUT = "Odtwarzanie/Error/Zmiana_RTSP/Timeout";
    public static final String GOAL_ODTWARZANIE_ERROR_HLS_TOO_MANY_REQUESTS = "Odtwarzanie/Error/Zmiana_RTSP/Zbyt_Dużo_Requestów";

    /**
     * Contains neither "Odtwarzanie/" nor "Interfejs", so isCategoriesPresent is true and
     * isMediaPresent is false for it.
     */
    public static final String GOAL_BEZCZYNNOSC = "Bezczynność";

    public static final String GOAL_ODTWARZANIE_KONTAKT = "Odtwarzanie/Kontakt_Gemius_Stream";
    public static final String GOAL_ODTWARZANIE_ZMIANA_GLOSNOSCI = "Odtwarzanie/Zmiana_Głośności";

    /**
     * Contains a space, which getEscapedString would turn into "Kanał_TV".
     */
    public static final String MEDIA_CATEGORY_FOR_LIVE = "Kanał TV";

    /**
     * -666 is the shared "none" sentinel, the same value as PARAM_LENGTH_NONE.
     */
    public static final int PARAM_ADVERT_NUMBER_NONE = -666;
    public static final int PARAM_ADVERT_POSITION_NONE = -666;

    public static final int VOLUME_INTERVAL_HIT = 30; // volume change interval

}
