package pl.prinodex.flexigui.utils;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

public class GuiConfig {

    /**
     * These are keys into the click listener map. GuiConfigBuilder.setCloseClickListener stores
     * its listener under CLOSE_LISTENER.
     */
    public static final String CLOSE_LISTENER = "close";
    public static final String FULL_SCREEN_LISTENER = "fullScreen";

    private boolean live = false;
    private boolean withAds = false;
    private ASPECT aspect;
    private Map<String, View.OnClickListener> clickListeners = new HashMap<>();

    /**
     * @param live - true if live
     * @param withAds - true if video with ads
     * @param listeners - encapsulates various listeners
     * @param aspect - gui aspect ration
     */
    public GuiConfig(boolean live, boolean withAds, Map<String, View.OnClickListener> listeners, ASPECT aspect) {
        this.live = live;
        this.withAds = withAds;
        // This keeps the map it is given, not a copy. From the builder, that is the builder's own
        // map, so listeners added to the builder later also show here.
        this.clickListeners = listeners;
        this.aspect = aspect;
    }

    public ASPECT getAspect() {
        return aspect;
    }

    /**
     * @return instance of listener for clicking to close the videoplayer
     */
    @Deprecated
    public View.OnClickListener getClosePlayerListener() {
        // This is the same lookup as getOnClick(CLOSE_LISTENER).
        return clickListeners.get(CLOSE_LISTENER);
    }

    /**
     * @param key To fetch proper listener
     * @return instance of listener of proper type
     */
    public View.OnClickListener getOnClick(String key) {
        // An absent key and a key mapped to null both give null.
        if (clickListeners.containsKey(key)) {
            return clickListeners.get(key);
        } else {
            return null;
        }
    }


    /**
     * @return - true if video is LIVE
     */
    public boolean isLive() {
        return live;
    }

    /**
     * @return - true if video is with ads
     */
    public boolean isWithAds() {
        return withAds;
    }
}
