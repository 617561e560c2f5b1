// Stand-in for ExoPlayer 2.x (a fork no registry serves): the segment loader of DASH playback;
// the stand-in loads no segments, so its factory only takes the data source factory.
package com.google.android.exoplayer2.source.dash;

import com.google.android.exoplayer2.upstream.DataSource;

public final class DefaultDashChunkSource {
    public static final class Factory {
        public Factory(DataSource.Factory dataSourceFactory) {
        }
    }
}
