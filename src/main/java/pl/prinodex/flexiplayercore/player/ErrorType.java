/*
 * Lists error categories, each carrying a short display label in the public typeStr field.
 */
package pl.prinodex.flexiplayercore.player;

public enum ErrorType {
    NATIVE  ("Native"),
    AUTH	("Auth"),
    DRM		("DRM"),
    QUALITY_OF_EXPERIENCE	("QoE"),
    PLAYBACK ("Playback"),
    ADVERT ("Advert"),
    SUBTITLES ("Subtitles"),
    OTHER      ("Other");


    public String typeStr = "";

    ErrorType(String typeStr) {
        this.typeStr = typeStr;
    }
}
