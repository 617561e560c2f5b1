/*
 * Callbacks for reporting aspect changes, buffering start and end, an ad for showSwirly, bitrate
 * with its quality, and bar height state.
 */
package pl.prinodex.flexigui.utils;

import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;

/**
 * Gui callback definition
 */

public interface GuiUpdateCallback {

    void screenSizeChanged(ASPECT aspect);

    void onBufferingStarted();

    void onBufferingEnded();

    void showSwirly(Ad ad);

    void setBitrate( int bitrate, Quality quality);

    void barHeightChanged(boolean isHighest);
}
