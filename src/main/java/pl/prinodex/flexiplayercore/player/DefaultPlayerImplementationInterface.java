/*
 * Extends the generic player contract with the context, request data, starting tracks, handler,
 * state, audio-focus and release hooks that a GenericPlayer.Implementation receives through
 * setPlayerImplementation. The postEventOrError overloads take a PlayerData followed by an
 * optional frame, code and payload object.
 */
package pl.prinodex.flexiplayercore.player;

import android.content.Context;

import pl.prinodex.flexidata.quality.Quality;

public interface DefaultPlayerImplementationInterface extends GenericPlayer {
    public Context getContext();
    public String getUserAgent();
    public String getCurrentUrl();
    public Quality getStartingAudio();
    public Quality getStartingQuality();
    public Quality.TYPE getStartingType();
    public PlayerHandler getPlayerHandler();
    public void setVolumeControlStream();
    public void setPlayerState(State state);
    public void requestAudioFocus();
    public boolean isCurrentStateOk(boolean shouldReinit);
    public void releaseImpl();
    public void postEventOrError(PlayerData data);
    public void postEventOrError(PlayerData data, Object object);
    public void postEventOrError(PlayerData data, int frame);
    public void postEventOrError(PlayerData data, int frame, Object object);
    public void postEventOrError(PlayerData data, int code, int frame, Object object);
}
