/*
 * Holds a player error whose errorCode is final and set once, while the URL fields, isAd and
 * widevineLevel are assigned afterwards, defaulting to null or false.
 */
package pl.prinodex.flexistats.errors;

public class PlayerErrorInfo {
    public final Integer errorCode;
    public String videoUrl;
    public String subtitlesUrl;
    public String playlistUrl;
    public boolean isAd;
    public String widevineLevel;

    public PlayerErrorInfo(Integer errorCode) {
        this.errorCode = errorCode;
    }
}
