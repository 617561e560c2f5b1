// Stand-in for ExoPlayer 2.x (a fork no registry serves): how tracks of a group are chosen.
package com.google.android.exoplayer2.trackselection;

public interface TrackSelection {
    interface Factory {
    }
}
