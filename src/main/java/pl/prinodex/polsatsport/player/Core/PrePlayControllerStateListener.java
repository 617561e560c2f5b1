/*
 * Receives each PrePlayState change together with an untyped data object.
 */
package pl.prinodex.polsatsport.player.Core;

public interface PrePlayControllerStateListener {
    void onPlayerStateChanged(PrePlayState state, Object data);
}
