/*
 * Commands passed from the GUI to the player: play and pause, seeking, replay, quality and audio
 * track changes, and lookup of the current ad.
 */
package pl.prinodex.flexigui;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.VideoAd;

public interface FlexiGuiToPlayerEvents {

    void onPlayPause();

    /**
     * This overloads onSeek(long), so a call with an int argument binds here. Pass a long to use
     * the other overload.
     */
    void onSeek(int percent);

    void onSeek(long progress);

    void onSeekBySeconds(int seconds);

    void interfaceVisibilityChanged(boolean visible);

    void onPlay(boolean logEvent);

    void onPlay();

    void onPause(boolean wait);

    void onPause();

    VideoAd getCurrentVideoAd();

    void replay();

    void changeQuality(Quality quality);

    void changeLang(Quality trackId);
}
