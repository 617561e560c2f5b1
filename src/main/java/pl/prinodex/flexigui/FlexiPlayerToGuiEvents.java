/*
 * Updates the player pushes into the GUI: playback position, buffered position and length, and
 * play, pause and buffering state. It also covers showing the HUD or an ad swirly, the bitrate, ad
 * marker positions, and available quality and audio choices. setGuiEventListener connects the
 * reverse FlexiGuiToPlayerEvents channel back to the player.
 */
package pl.prinodex.flexigui;

import java.util.List;

import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;

public interface FlexiPlayerToGuiEvents {

    void updatePosition(long offlineProgress, long duration);
    void updateBufferPosition(long secondaryProgress);

    void playing();

    void paused();

    void onBufferingStarted();

    void onBufferingEnded();

    void setGuiEventListener(FlexiGuiToPlayerEvents listener);

    void showHud();

    boolean isVisible();

    void setVideoInfo(VideoInfo videoInfo);

    void setVideoLength(long time, long absoluteTime);

    void showSwirly(Ad ad);

    void setBitrate(int bitrate);

    void setAdPositions(List<Integer> adPositionsInSec);

    void setAvailableQualities(List<Quality> qualities, Quality selectedQuality);

    void setAvailableAudioLangs(List<Quality> langs, Quality selectedLang);
}
