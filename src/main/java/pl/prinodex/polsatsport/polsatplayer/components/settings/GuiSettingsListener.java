/*
 * Callbacks for the settings panel opening and closing, and for a picked quality, audio language
 * or screen size.
 */
package pl.prinodex.polsatsport.polsatplayer.components.settings;

public interface GuiSettingsListener {
    void qualityChanged(String quality);
    void audioLangChanged(String lang);
    void screenSizeChanged(String size);
    void onOpen();
    void onClose();
}
