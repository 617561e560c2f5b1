// Stand-in for ExoPlayer 2.x (a fork no registry serves): where a representation's segments lie
// (the fork adds getters for the single-segment index).
package com.google.android.exoplayer2.source.dash.manifest;

public abstract class SegmentBase {
    final long timescale;

    SegmentBase(long timescale) {
        this.timescale = timescale;
    }

    public long getTimescale() {
        return timescale;
    }

    public static final class SingleSegmentBase extends SegmentBase {
        final long indexStart;
        final long indexLength;

        public SingleSegmentBase(long timescale, long indexStart, long indexLength) {
            super(timescale);
            this.indexStart = indexStart;
            this.indexLength = indexLength;
        }

        public long getIndexStart() {
            return indexStart;
        }

        public long getIndexLength() {
            return indexLength;
        }
    }
}
