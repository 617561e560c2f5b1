/*
 * Callbacks raised by a concrete media player, which passes itself as an untyped Object so
 * different player implementations share one listener; the prepared callback also reports whether
 * the player is hardware-backed.
 */
package pl.prinodex.polsatsport.player.Core;

public interface PlayerInterface
{
    void onPlayerPreparedListener(Object player, boolean isPlayerTypeHardware);
    void onPlayerStartedListener(Object player);
    void onPlayerSeekCompletedListener(Object player);
    void onPlayerCompletionListener(Object player);
    void onPlayerErrorListener(Object player, int what, int extra, Object DrmConnectionType);
    void onPlayerInfoListener(Object player, int what, int extra);
    void onPlayerVideoSizeChangedListener(Object player, int width, int height);
    void onPlayerInitErrorListener(Object player);
    void onPlayerReleasedListener(Object player);
    /**
     * The only callback here that carries no player reference.
     */
    void onBufferingUpdate(int percent);
}
