/*
 * Callbacks from a PlayerManager to its owner for preparation, start, seek, completion, release,
 * video size and errors; the info and error callbacks return a boolean, and preparation passes the
 * manager plus whether it should start by itself.
 */
package pl.prinodex.polsatsport.player.Core;

public interface PlayerManagerInterface {
    public void onPlayerManagerPrepared(PlayerManager player, boolean shouldAutoStartPlayer);

    public void onPlaybackStarted();

    public void onPlayerStarted();

    public void onPlayerManagerSeekComplete();

    public void onPlayerManagerCompletion();

    public boolean onPlayerManagerInfo(int what, int extra);

    public boolean onPlayerManagerError(int what, int extra, Object DrmConnectionType);

    public void onPlayerManagerReleased();

    public void onPlayerManagerVideoSizeChanged(int width, int height);

    public void onPlayerManagerInitPlayerError(Object drmConnectionType);
}
