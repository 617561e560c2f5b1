// Stand-in for ExoPlayer 2.x (a fork no registry serves): the selections of the renderers.
package com.google.android.exoplayer2.trackselection;

public final class TrackSelectionArray {
}
