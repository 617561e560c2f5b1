package pl.prinodex.flexigui.utils;

import android.view.View;

import java.util.HashMap;
import java.util.Map;

/**
 * Defaults are not live, no ads, an empty listener map and a null aspect unless setAspect is
 * called.
 */
public class GuiConfigBuilder {
    private Map<String, View.OnClickListener> clickListeners;
    private boolean live = false;
    private boolean withAds = false;
    private ASPECT aspect;

    public GuiConfigBuilder() {
        this.clickListeners = new HashMap<>();
    }

    /**
     * @param name - id and name for click listener to be later fetched (check GuiConfig.* for available constants names)
     * @param listener
     * @return this
     */
    public GuiConfigBuilder addOnClickListener(String name, View.OnClickListener listener) {
        // A second listener under the same name replaces the first.
        clickListeners.put(name, listener);
        return this;
    }

    /**
     * @return instance of GuiConfig
     */
    public GuiConfig createGuiConfig() {
        // The config receives this builder's map itself. Configs built from one builder share it
        // and see listeners added afterwards.
        return new GuiConfig(live, withAds, clickListeners, aspect);
    }

    /**
     * @param aspect - aspect ratio for gui
     * @return this
     */
    public GuiConfigBuilder setAspect(ASPECT aspect) {
        this.aspect = aspect;
        return this;
    }

    /**
     * @param listener - click listener listening to click to close the video player
     * @return this
     */
    public GuiConfigBuilder setCloseClickListener(View.OnClickListener listener) {
        // This is stored under GuiConfig.CLOSE_LISTENER, which is what getClosePlayerListener
        // reads.
        return addOnClickListener(GuiConfig.CLOSE_LISTENER, listener);
    }

    /**
     * @param live - true if playing LIVE video
     * @return this
     */
    public GuiConfigBuilder setLive(boolean live) {
        this.live = live;
        return this;
    }

    /**
     * @param withAds - true if video with ads, useful for hiding ads from gui
     * @return - this
     */
    public GuiConfigBuilder setWithAds(boolean withAds) {
        this.withAds = withAds;
        return this;
    }
}
