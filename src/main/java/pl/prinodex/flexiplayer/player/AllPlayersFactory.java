/*
 * Builds a concrete GenericPlayer for the media type reported by a MediaTypeExtractor, using
 * options fixed at construction. The constructors set the experimental flag, whether MP4 on-demand
 * content goes to the Mp4 player, the DASH feature set and offline mode. Options a constructor
 * does not take stay false, and the DASH features stay null. createPlayer switches on the
 * extractor's media type and returns null for any type it does not handle.
 */
package pl.prinodex.flexiplayer.player;

import android.os.Build;

import pl.prinodex.dashplayer.DashPlayerFactory;
import pl.prinodex.dashplayer.Mp4PlayerFactory;
import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.MediaTypeExtractor;
import pl.prinodex.flexiplayercore.player.players.AndroidPlayerFactory;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;

public class AllPlayersFactory implements PlayerFactory {

    /**
     * Passed unchanged to the DASH player; it is null when a constructor without it was used.
     */
    private DashFeatures mFeatures;
    private boolean mIsExperimental = false;
    private boolean mMp4VodInExo = false;
    private boolean mOfflineMode = false;

    public AllPlayersFactory() {}

    public AllPlayersFactory(boolean isExperimental) {
        this.mIsExperimental = isExperimental;
    }

    public AllPlayersFactory(boolean isExperimental, boolean mp4VodInExo, DashFeatures features) {
        this.mIsExperimental = isExperimental;
        this.mMp4VodInExo = mp4VodInExo;
        this.mFeatures = features;
    }

    public AllPlayersFactory(boolean isExperimental, boolean mp4VodInExo, DashFeatures dashFeatures, boolean offlineMode) {
        this.mIsExperimental = isExperimental;
        this.mMp4VodInExo = mp4VodInExo;
        this.mFeatures = dashFeatures;
        this.mOfflineMode = offlineMode;
    }

    @Override
    public GenericPlayer createPlayer(GenericDrmCallback drmCallback, MediaTypeExtractor mediaTypeExtractor, boolean registerBecomingNoisyReceiver) {
        GenericPlayer player = null;
        // getMediaType may download the resource on its first call, so this switch can block on
        // the network.
        switch (mediaTypeExtractor.getMediaType()) {
            case ANDROID:
                // The Mp4 player is chosen only when both the option and the
                // registerBecomingNoisyReceiver argument are true. Otherwise the Android player
                // gets the experimental flag.
                if (mMp4VodInExo && registerBecomingNoisyReceiver) {
                    player = Mp4PlayerFactory.createMp4Player(drmCallback, null, mOfflineMode);
                } else {
                    player = AndroidPlayerFactory.createAndroidPlayer(mIsExperimental, drmCallback);
                }
                break;
            case DASH:
                // Below KitKat, DASH gets no player and null is returned, as it is for IRDETO,
                // UNSUPPORTED and UNTESTED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    player = DashPlayerFactory.createDashPlayer(drmCallback, mFeatures, mOfflineMode);
                }
                break;
        }
        return player;
    }
}
