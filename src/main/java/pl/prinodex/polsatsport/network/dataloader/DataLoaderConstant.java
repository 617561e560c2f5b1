/*
 * Holds, as public static fields, the endpoint URL templates, the string tags naming each kind of
 * request, and a certificate value computed once when the class initialises. Path constants are
 * built by appending to one of three base prefixes, so changing a prefix moves every URL built on
 * it. Templates containing %s or %d must be filled, for example with String.format and arguments
 * in placeholder order, before they form a request address; the others carry no placeholders.
 */
package pl.prinodex.polsatsport.network.dataloader;

import pl.prinodex.polsatsport.utils.PolsatHmac;

/**
 * Every field except CERT is a compile-time constant, so javac copies those values into the
 * classes that read them; editing one here means rebuilding those classes, and reading one never
 * runs the static initialiser.
 */
public class DataLoaderConstant {
    /**
     * Base prefixes are joined by plain concatenation, so each path appended to them must start
     * with a slash.
     */
    public static final String PREFIX_APP_JSON = "https://app.media-portal.example";
    public static final String PREFIX_DITUEL_JSON = "http://jsonapp.media-portal.example";
    public static final String PREFIX_SOFTNET_JSON = "http://203.0.113.69/softnet/v2";

    /**
     * These three fields hold the same value, so the URL alone cannot tell an upload, a vote and a
     * report hit apart; only the matching ID_ tag can.
     */
    public static final String UPLOAD_CONTENT_URL = "https://www.media-portal.example/icm/";
    public static final String VOTE_URL = "https://www.media-portal.example/icm/";
    public static final String POST_CONTENT_REPORT_HIT = "https://www.media-portal.example/icm/";

    /**
     * Fill with a String and then an integer page, e.g. String.format(SEARCH_URL, "goal", 2) ends
     * in text=goal&pageNumber=2; format does no URL encoding, so text containing spaces or & must
     * be encoded first.
     */
    public static final String SEARCH_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/search/search?cfg=pnewsapptext&pagedType=eventapp&text=%s&pageNumber=%d";
    /**
     * Both placeholders are %d, so the tag argument must be an integral number; passing a String
     * makes String.format throw IllegalFormatConversionException.
     */
    public static final String SEARCH_TAG_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/search/search?cfg=pnewsapptag&pagedType=eventapp&text=%d&pageNumber=%d";
    public static final String COMMENT_LIST_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/comments/";
    /**
     * The %d fills the page number inside the path, so 3 gives /ptv/module/page3/.
     */
    public static final String TV_PROGRAM_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/ptv/module/page%d/";
    public static final String NEWS_FEED_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/newsfeed/";
    public static final String GET_TAGS_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/tags/";
    public static final String GET_USER_CONTENT_FEED_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/user-content-feed/";
    public static final String CATEGORY_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/cat/";
    /**
     * Unlike the TV programme template, the page here is fixed to page1.
     */
    public static final String SURVEY_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/poll/module/page1/";
    public static final String RESULT_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/results/";
    public static final String ARTICLE_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/article/2016-07-28/test-jdoe/";
    public static final String GET_VIDEO_FEED_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/newsfeed-wideo/";
    public static final String GET_VIDEO_CATEGORY_URL = DataLoaderConstant.PREFIX_DITUEL_JSON + "/cat-wideo/";

    /**
     * Lives on a separate host, outside the three prefixes.
     */
    public static final String GET_PRE_PLAY_DATA = "https://distro.video-partner.example/partner_api/v1/";

    public static final String CONFIG_PERIOD_URL = "https://app.media-portal.example/api/timeconfig";
    public static final String AUTH_CONFIG_URL = "https://app.media-portal.example/api/v2/auth/token/?device_id=%s";
    public static final String CONFIG_URL = "https://app.media-portal.example/api/v2/config/?device_id=%s";
    /**
     * Four %s placeholders are filled in the order device id, push token, app version, subscriber
     * id; a null argument is written as the text null.
     */
    public static final String UPDATE_PUSH_TOKEN_URL = "https://app.media-portal.example/api/devices/update?device_id=%s&push_token=%s&app_version=%s&subscriber_id=%s";

    public static final String FAVOURITE = "https://app.media-portal.example/api/favorites/?device_id=%s";
    public static final String REGISTER_FAVOURITE = "https://app.media-portal.example/api/favorites/register/?device_id=%s";
    public static final String APPEND_FAVORITE_URL = "https://app.media-portal.example/api/favorites/register/append?device_id=%s";
    public static final String DELETE_FAVORITE_URL = "https://app.media-portal.example/api/favorites/register/delete?device_id=%s";
    public static final String GET_MOST_POPULAR_TAGS_URL = "https://app.media-portal.example/api/favorites/most_popular_tags?device_id=%s";
    public static final String UPDATE_SETTINGS_URL = "https://app.media-portal.example/api/settings/update?device_id=%s";

    /**
     * The %s goes directly after the path segment, so standings id 42 gives .../standings/42.
     */
    public static final String GET_STANDINGS_URL = PREFIX_SOFTNET_JSON + "/standings/%s";
    public static final String GET_EVENT_DETAIL_URL = PREFIX_SOFTNET_JSON + "/events/%s";

    /**
     * Each ID_ value spells its own field name, so all tags are distinct and can be compared with
     * equals or used as keys.
     */
    public static final String ID_GET_VIDEO_DETAIL = "ID_GET_VIDEO_DETAIL";

    public static final String ID_SEARCH_ARTICLE = "ID_SEARCH_ARTICLE";
    public static final String ID_SEARCH_TAG = "ID_SEARCH_TAG";
    public static final String ID_GET_COMMENT_LIST = "ID_GET_COMMENT_LIST";
    public static final String ID_GET_TVPROGRAM_LIST = "ID_GET_TVPROGRAM_LIST";
    public static final String ID_GET_NEWS_FEED = "ID_GET_NEWS_FEED";
    public static final String ID_GET_TAGS = "ID_GET_TAGS";
    public static final String ID_GET_USER_CONTENT_FEED = "ID_GET_USER_CONTENT_FEED";
    public static final String ID_GET_CATEGORY = "ID_GET_CATEGORY";
    public static final String ID_GET_COMMENT = "ID_GET_COMMENT";
    public static final String ID_GET_SURVEY = "ID_GET_SURVEY";
    public static final String ID_GET_RESULTS_LIST = "ID_GET_RESULTS_LIST";
    public static final String ID_GET_ARTICLE = "ID_GET_ARTICLE";
    public static final String ID_GET_VIDEO_FEED = "ID_GET_VIDEO_FEED";
    public static final String ID_GET_LIVE = "ID_GET_LIVE";
    public static final String ID_GET_LIVE_BLOG = "ID_GET_LIVE_BLOG";
    public static final String ID_PRE_PLAY_DATA = "ID_PRE_PLAY_DATA";
    public static final String ID_GET_PREPLAYDATA = "ID_GET_PREPLAYDATA";
    public static final String ID_UPLOAD_CONTENT = "ID_UPLOAD_CONTENT";
    public static final String ID_POST_VOTE = "ID_POST_VOTE";
    public static final String ID_POST_CONTENT_REPORT_HIT = "ID_POST_CONTENT_REPORT_HIT";
    public static final String ID_GET_VIDEO_CATEGORY = "ID_GET_VIDEO_CATEGORY";
    public static final String ID_GET_TRANSMISSION_LIST = "ID_GET_TRANSMISSION_LIST";

    public static final String ID_GET_FAVOURITE = "ID_GET_FAVOURITE";
    public static final String ID_FAVOURITE_REGISTER = "ID_FAVOURITE_REGISTER";
    public static final String ID_APPEND_FAVORITE = "ID_APPEND_FAVORITE";
    public static final String ID_DELETE_FAVORITE = "ID_DELETE_FAVORITE";
    public static final String ID_MOST_POPULAR_TAGS = "ID_MOST_POPULAR_TAGS";
    public static final String ID_UPDATE_SETTINGS = "ID_UPDATE_SETTINGS";

    public static final String ID_UPDATE_PUSH_TOKEN = "ID_UPDATE_PUSH_TOKEN";
    public static final String ID_GET_DEFAULT_CONFIG = "ID_GET_DEFAULT_CONFIG";
    public static final String ID_GET_DEFAULT_AUTH = "ID_GET_DEFAULT_AUTH";
    public static final String ID_GET_CONFIG_PERIOD = "ID_GET_CONFIG_PERIOD";
    public static final String ID_LOAD_CONFIG = "ID_LOAD_CONFIG";
    public static final String ID_LOAD_AUTH = "ID_LOAD_AUTH";
    public static final String ID_SEE_ALSO = "ID_SEE_ALSO";
    public static final String ID_GET_STANDINGS = "ID_GET_STANDINGS";
    public static final String ID_GET_EVENT_DETAIL = "ID_GET_EVENT_DETAIL";

    public static final String CONFIG_MOCK_URL = "http://192.168.1.38:8001/api";
    /**
     * This is not a compile-time constant, so reading it runs the class's static initialiser.
     * PolsatHmac.getCertificateRequest() is called once at that point, and any exception it throws fails
     * class initialisation.
     */
    public static final String CERT = PolsatHmac.getCertificateRequest();

    /**
     * Not a template: it has no path and no placeholders.
     */
    public static final String SOCKET_SERVER_URL = "http://app.stream-portal.example";
}
