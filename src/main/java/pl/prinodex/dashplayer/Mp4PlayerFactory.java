/*
 * Builds Mp4Player instances behind the GenericPlayer type, passing the DRM callback, optional
 * features and watchdog flag straight to the constructor.
 */
package pl.prinodex.dashplayer;

import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;

public class Mp4PlayerFactory {

    /**
     * Shorthand with no features (null) and the watchdog left enabled (false).
     */
    public static GenericPlayer createMp4Player(GenericDrmCallback drmCallback){
        return createMp4Player(drmCallback, null, false);
    }

    public static GenericPlayer createMp4Player(GenericDrmCallback drmCallback, DashFeatures dashFeatures, boolean disableWatchdog){
        Mp4Player mp4Player = new Mp4Player(drmCallback, dashFeatures, disableWatchdog);
        return mp4Player;
    }
}
