// Stand-in for ExoPlayer 2.x (a fork no registry serves): keeps to one chosen track.
package com.google.android.exoplayer2.trackselection;

public final class FixedTrackSelection {
    public static final class Factory implements TrackSelection.Factory {
    }
}
