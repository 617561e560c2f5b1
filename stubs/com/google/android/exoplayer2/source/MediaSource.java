// Stand-in for ExoPlayer 2.x (a fork no registry serves): media that the player prepares. It
// reports its length, whether it is live and its track groups, or the error that stopped it.
package com.google.android.exoplayer2.source;

import java.io.IOException;

public interface MediaSource {

    interface Listener {
        void onSourceInfoRefreshed(long durationMs, boolean isDynamic, TrackGroupArray trackGroups);

        void onSourceError(IOException error);
    }

    /**
     * Called on the player's thread, which has a Looper; the listener is called on that thread.
     */
    void prepareSource(Listener listener);

    void releaseSource();
}
