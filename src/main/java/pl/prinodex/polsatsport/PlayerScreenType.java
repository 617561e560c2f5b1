package pl.prinodex.polsatsport;

/**
 * How the player is shown: the mini player (phone, or tablet in landscape) or full screen.
 */
public enum PlayerScreenType {
    MINI_PLAYER, MINI_PLAYER_TABLET_LANSCAPE, FULL_SCREEN_PLAYER
}
