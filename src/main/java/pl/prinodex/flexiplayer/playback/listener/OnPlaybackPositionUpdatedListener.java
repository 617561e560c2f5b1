/*
 * Declares a single no-argument callback that implementers supply to receive notifications.
 */
package pl.prinodex.flexiplayer.playback.listener;

public interface OnPlaybackPositionUpdatedListener {
    public void onPlaybackPositionUpdated();
}
