// Stand-in for ExoPlayer 2.x (a fork no registry serves): a parsed DASH manifest.
package com.google.android.exoplayer2.source.dash.manifest;

import java.util.List;

public final class DashManifest {
    public final long durationMs;
    public final long minBufferTimeMs;
    public final boolean dynamic;
    public final long timeShiftBufferDepthMs;
    private final List<Period> periods;

    public DashManifest(long durationMs, long minBufferTimeMs, boolean dynamic, long timeShiftBufferDepthMs, List<Period> periods) {
        this.durationMs = durationMs;
        this.minBufferTimeMs = minBufferTimeMs;
        this.dynamic = dynamic;
        this.timeShiftBufferDepthMs = timeShiftBufferDepthMs;
        // In this stub a null list makes getPeriodCount throw, whereas ExoPlayer keeps an empty
        // list instead.
        this.periods = periods;
    }

    public int getPeriodCount() {
        return periods.size();
    }

    public Period getPeriod(int index) {
        return periods.get(index);
    }
}
