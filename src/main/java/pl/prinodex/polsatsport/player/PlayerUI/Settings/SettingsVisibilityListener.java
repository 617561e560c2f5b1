package pl.prinodex.polsatsport.player.PlayerUI.Settings;

/**
 * Told by PlayerSettingsManager when the settings panel or its quality list is shown, and when
 * the panel is hidden.
 */
public interface SettingsVisibilityListener {

    void onSettingsShown();

    void onSettingsHide();

    void onQualityShown();
}
