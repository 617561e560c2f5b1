/*
 * Creates a GenericPlayer from a DRM callback, a MediaTypeExtractor and a boolean, leaving the
 * choice of player to implementers.
 */
package pl.prinodex.flexiplayercore.player.players;

import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.MediaTypeExtractor;

public interface PlayerFactory {

    GenericPlayer createPlayer(GenericDrmCallback genericDrmCallback, MediaTypeExtractor mediaTypeExtractor, boolean b);

}
