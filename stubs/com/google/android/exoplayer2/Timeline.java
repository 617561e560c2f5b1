// Stand-in for ExoPlayer 2.x (a fork no registry serves): what the prepared media spans.
package com.google.android.exoplayer2;

public final class Timeline {
    public final long durationMs;
    public final boolean isDynamic;

    public Timeline(long durationMs, boolean isDynamic) {
        this.durationMs = durationMs;
        this.isDynamic = isDynamic;
    }
}
