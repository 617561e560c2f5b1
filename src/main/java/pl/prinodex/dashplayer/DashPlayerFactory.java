package pl.prinodex.dashplayer;

import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;

public final class DashPlayerFactory {

    /**
     * Use it for creating DashPlayer instance without any DASH streaming features
     */
    public static GenericPlayer createDashPlayer(GenericDrmCallback drmCallback){
        // No DASH features (null) and the watchdog left enabled.
        return createDashPlayer(drmCallback, null, false);
    }

    /**
     * Use it for creating DashPlayer instance with the given DASH streaming features.
     */
    public static GenericPlayer createDashPlayer(GenericDrmCallback drmCallback, DashFeatures dashFeatures){
        return createDashPlayer(drmCallback, dashFeatures, false);
    }

    /**
     * Use it for creating DashPlayer instance with the given DASH streaming features.
     */
    public static GenericPlayer createDashPlayer(GenericDrmCallback drmCallback, DashFeatures dashFeatures, boolean disableWatchdog){
        // All overloads end here. A null dashFeatures means the player gets no DASH streaming
        // features.
        DashPlayer dashPlayer = new DashPlayer(drmCallback, dashFeatures, disableWatchdog);
        return dashPlayer;
    }
}
