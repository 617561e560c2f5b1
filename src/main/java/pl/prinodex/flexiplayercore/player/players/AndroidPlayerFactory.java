package pl.prinodex.flexiplayercore.player.players;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;

public final class AndroidPlayerFactory {

    /**
     * Method which creates a new instance of a default AndroidPlayer
     */
    public static GenericPlayer createAndroidPlayer(boolean experimental, GenericDrmCallback drmCallback) {
        return new AndroidPlayer(experimental, drmCallback);
    }

}
