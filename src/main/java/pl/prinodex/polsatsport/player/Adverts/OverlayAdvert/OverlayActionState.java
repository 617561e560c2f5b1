/*
 * Result of one overlay check: show an overlay, hide it, or change nothing.
 */
package pl.prinodex.polsatsport.player.Adverts.OverlayAdvert;

public enum OverlayActionState {
    SHOW,
    HIDE,
    NOTHING
}
