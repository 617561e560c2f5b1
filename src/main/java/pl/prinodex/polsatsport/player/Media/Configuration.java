/*
 * Models a configuration: top-level times and contact phone lists, root and movie category ids,
 * reporting data, and a Services tree that holds one String per named operation, grouped by area.
 * Every String constant here equals the name of a String field somewhere under Services, so each
 * constant names one of those entries. The Auth and Payments fields have no matching constant. All
 * fields are public and mutable, and none is checked.
 */
package pl.prinodex.polsatsport.player.Media;

import java.util.ArrayList;
import java.util.List;

public class Configuration {

    /**
     * These category and category-content values each match a field of Services.Navigation.
     */
    public final static String GET_TV_CHANNELS = "getTvChannels";
    public final static String GET_CATEGORY = "getCategory";
    public final static String GET_CATEGORY_WITH_BASIC_NAVIGATION = "getCategoryWithBasicNavigation";
    public final static String GET_CATEGORY_WITH_FLAT_NAVIGATION = "getCategoryWithFlatNavigation";
    public final static String GET_CATEGORY_WITH_TREE_NAVIGATION = "getCategoryWithTreeNavigation";
    public final static String GET_CATEGORY_CONTENT = "getCategoryContent";
    public final static String GET_CATEGORY_CONTENT_WITH_FLAT_NAVIGATION = "getCategoryContentWithFlatNavigation";
    public final static String GET_CATEGORY_CONTENT_WITH_TREE_NAVIGATION = "getCategoryContentWithTreeNavigation";
    /**
     * Related-content and subcategory values, matching fields of Services.Navigation.
     */
    public final static String GET_MEDIA_RELATED_CONTENT = "getMediaRelatedContent";
    public final static String GET_SUB_CATEGORIES = "getSubCategories";
    public final static String GET_SUB_CATEGORIES_WITH_FLAT_NAVIGATION = "getSubCategoriesWithFlatNavigation";
    public final static String GET_SUB_CATEGORIES_WITH_TREE_NAVIGATION = "getSubCategoriesWithTreeNavigation";
    public final static String GET_SUB_CATEGORIES_WITH_BASIC_NAVIGATION = "getSubCategoriesWithBasicNavigation";
    /**
     * Search values, matching the search fields of Services.Navigation.
     */
    public final static String SEARCH_CONTENT = "searchContent";
    public final static String SEARCH_CONTENT_WITH_TREE_NAVIGATION = "searchContentWithTreeNavigation";
    public final static String SEARCH_AUTOCOMPLETE = "searchAutocomplete";
    /**
     * Packet values match fields of Services.Navigation, not Services.PacketBundle.
     */
    public final static String GET_PACKET_CONTENT = "getPacketContent";
    public final static String GET_PACKET_CONTENT_WITH_TREE_NAVIGATION = "getPacketContentWithTreeNavigation";
    public final static String GET_PACKET_BASIC_NAVIGATION = "getPacketBasicNavigation";
    public final static String GET_PACKET_TREE_NAVIGATION = "getPacketTreeNavigation";
    public final static String GET_PACKET_FLAT_NAVIGATION = "getPacketFlatNavigation";
    /**
     * These two match the two fields of Services.PacketBundle.
     */
    public final static String GET_USER_BUNDLES = "getUserBundles";
    public final static String SET_USER_BUNDLES = "setUserBundles";
    public final static String GET_MEDIA = "getMedia";
    /**
     * Matches Services.System.getPlatforms, as the next constant matches
     * Services.System.getConfiguration.
     */
    public final static String GET_PLATFORMS = "getPlatforms";
    public final static String GET_CONFIGURATION = "getConfiguration";
    public final static String GET_CHANNELS_PROGRAM = "getChannelsProgram";
    /**
     * Matches the single field of Services.Drm.
     */
    public final static String GET_PSEUDO_LICENSE = "getPseudoLicense";
    public final static String GET_STAFF_RECOMMENDATIONS = "getStaffRecommendations";
    public final static String GET_HELP = "getHelp";
    public final static String GET_CUSTOM_CONTENT = "getCustomContent";
    public final static String PRE_PLAY_DATA = "prePlayData";
    public final static String GET_CUSTOM_CONTENT_LISTS = "getCustomContentLists";
    /**
     * TV channel navigation values, matching fields of Services.Navigation.
     */
    public final static String GET_TV_CHANNELS_FLAT_NAVIGATION = "getTvChannelsFlatNavigation";
    public final static String GET_TV_CHANNELS_TREE_NAVIGATION = "getTvChannelsTreeNavigation";
    public final static String GET_TV_CHANNELS_BASIC_NAVIGATION = "getTvChannelsBasicNavigation";
    public final static String GET_CUSTOM_CONTENT_WITH_TREE_NAVIGATION = "getCustomContentWithTreeNavigation";
    /**
     * Live channel values, matching fields of Services.Navigation.
     */
    public final static String GET_LIVE_CHANNELS = "getLiveChannels";
    public final static String GET_LIVE_CHANNELS_BASIC_NAVIGATION = "getLiveChannelsBasicNavigation";
    public final static String GET_LIVE_CHANNELS_FLAT_NAVIGATION = "getLiveChannelsFlatNavigation";
    public final static String GET_LIVE_CHANNELS_TREE_NAVIGATION = "getLiveChannelsTreeNavigation";
    public final static String GET_CHANNELS_CURRENT_PROGRAM = "getChannelsCurrentProgram";
    /**
     * These four match the four fields of Services.UserContent.
     */
    public final static String GET_SUBSCRIBED_CATEGORIES = "getSubscribedCategories";
    public final static String GET_SUBSCRIBED_CATEGORIES_CONTENT = "getSubscribedCategoriesContent";
    public final static String ADD_SUBSCRIBED_CATEGORY = "addSubscribedCategory";
    public final static String DEL_SUBSCRIBED_CATEGORY = "delSubscribedCategory";

    public long deviceTime;
    public long time;
    /**
     * Both phone lists start empty rather than null and stay non-null until reassigned.
     */
    public List<String> contactPhones = new ArrayList<String>();
    public List<String> contactMobilePhones = new ArrayList<String>();
    /**
     * This is the outer Configuration.Navigation with integer category ids; it is unrelated to
     * Services.Navigation.
     */
    public Navigation navigation;
    public Services services;
    public Reporting reporting;

    /**
     * Both ids default to 0 when nothing assigns them.
     */
    public static class Navigation{
        public int rootCategoryId = 0;
        public int movieCategoryId =0;
    }

    /**
     * Groups operation entries by area; each nested class is a plain holder of public String
     * fields.
     */
    public static class Services{
        public Auth auth;
        /**
         * Inside Services and its nested classes, the simple name System means this class and
         * shadows java.lang.System.
         */
        public System system;
        public Drm drm;
        /**
         * Inside Services this name resolves to Services.Navigation, the String holder, not to the
         * outer class with integer ids.
         */
        public Navigation navigation;
        public Payments payments;
        public PacketBundle packetBundle;
        public UserContent userContent;

        /**
         * None of these fields has a matching constant in Configuration.
         */
        public static class Auth {
            public String login;
            public String logout;
            public String getUnacceptedRules;
            public String acceptRules;
            public String getSession;
            public String checkPIN;
            public String setPIN;
            public String getDeviceList;
            public String setDeviceName;
        }

        public static class System {
            public String getConfiguration;
            public String getPlatforms;
        }

        public static class Drm {
            public String getPseudoLicense;
        }

        /**
         * Holds most of the entries; every field here has a Configuration constant with the same
         * value.
         */
        public static class Navigation {
            public String getCategory;
            public String getCategoryWithFlatNavigation;
            public String getCategoryWithBasicNavigation;
            public String getCategoryWithTreeNavigation;
            public String getCategoryContent;
            public String getCategoryContentWithFlatNavigation;
            public String getCategoryContentWithTreeNavigation;
            public String getMediaRelatedContent;
            public String getSubCategories;
            public String getSubCategoriesWithBasicNavigation;
            public String getSubCategoriesWithFlatNavigation;
            public String getSubCategoriesWithTreeNavigation;
            public String searchContent;
            public String searchContentWithTreeNavigation;
            public String searchAutocomplete;
            public String getChannelsProgram;
            public String getMedia;
            public String getStaffRecommendations;
            public String getHelp;
            public String prePlayData;
            public String getCustomContent;
            public String getCustomContentLists;
            public String getTvChannels;
            public String getTvChannelsFlatNavigation;
            public String getTvChannelsBasicNavigation;
            public String getTvChannelsTreeNavigation;
            public String getCustomContentWithTreeNavigation;
            public String getLiveChannels;
            public String getLiveChannelsBasicNavigation;
            public String getLiveChannelsFlatNavigation;
            public String getLiveChannelsTreeNavigation;
            public String getChannelsCurrentProgram;
            public String getPacketContent;
            public String getPacketContentWithTreeNavigation;
            public String getPacketBasicNavigation;
            public String getPacketTreeNavigation;
            public String getPacketFlatNavigation;
        }

        /**
         * None of these fields has a matching constant in Configuration.
         */
        public static class Payments {
            public String getMultipleProducts;
            public String getAcquiredProducts;
            public String getOptionData;
            public String getOrderId;
            public String getOrderStatus;
            public String buy;
            public String getProduct;
            public String getVasProducts;
            public String checkProductsAccess;
            public String checkProductAccess;
            public String getCpWalletsOptionData;
        }

        public static class PacketBundle {
            public String getUserBundles;
            public String setUserBundles;
        }

        /**
         * Each field here has a matching constant in Configuration.
         */
        public static class UserContent {
            public String getSubscribedCategories;
            public String getSubscribedCategoriesContent;
            public String addSubscribedCategory;
            public String delSubscribedCategory;
        }
    }
}
