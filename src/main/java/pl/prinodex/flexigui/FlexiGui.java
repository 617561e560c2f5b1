package pl.prinodex.flexigui;

import androidx.fragment.app.Fragment;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexigui.utils.GuiConfig;

/**
 * This is interface for communication between flexiPlayer and flexiGUI
 */

public interface FlexiGui {
    /**
     * Notify GUI, that last playing has been completed.
     */
    void playingCompleted();

    /**
     * Get fragment that can be embedded in flexiPlayer to show GUI.
     * @return Fragment with FlexiGui
     */
    Fragment getFragment();

    /**
     * GUI should be initialized with configuration given from outside
     * @param config configuration of gui behaviour
     */
    void startsConfig(GuiConfig config);

    /**
     * Set callback to outside world with various events coming from the gui
     * @param listener
     */
    void setExternalEventListener(CustomModule.ExternalEventListener listener);

    /**
     * setup various gui parts visibility.
     * @param gui
     * @param animated
     */
    void switchGui(boolean gui, boolean animated);

    /**
     * Removes all resources and clear the listener
     */
    void release();

    /**
     * Setup callback to the player parts, f.e. surface, hud events to keep in sync. @see FlexiPlayerToGuiEvents
     * @param listener
     */
    void setSurfaceListener(FlexiGuiSurfaceListener listener);

    /**
     * lock gui view with swirly
     */
    void lockGuiForSwirly();

    /**
     * Dummy value
     */
    long NO_LIVE_TIMESTAMP = -80;
}
