package pl.prinodex.polsatsport.polsatplayer;

/**
 * A screen that hosts a FlexiObject's player fragment (the mini player of an article or video
 * detail, or the full-screen dialog): UiUtil asks it to add or remove the fragment when the player
 * moves between mini and full screen.
 */
public interface IFlexiGuiUiManager {

    void onAddFlexiFragment();

    void onRemoveFlexiFragment();

    void onReplay();
}
