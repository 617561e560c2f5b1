// Stand-in for ExoPlayer 2.x (a fork no registry serves): one version of a stream in a DASH manifest.
package com.google.android.exoplayer2.source.dash.manifest;

import com.google.android.exoplayer2.Format;

public abstract class Representation {
    public final Format format;
    public final String baseUrl;

    Representation(Format format, String baseUrl) {
        this.format = format;
        this.baseUrl = baseUrl;
    }

    public abstract RangedUri getIndexUri();

    public static final class SingleSegmentRepresentation extends Representation {
        public final SegmentBase.SingleSegmentBase segmentBase;

        public SingleSegmentRepresentation(Format format, String baseUrl, SegmentBase.SingleSegmentBase segmentBase) {
            super(format, baseUrl);
            this.segmentBase = segmentBase;
        }

        @Override
        public RangedUri getIndexUri() {
            // An index length of zero or less still yields a range here, where ExoPlayer gives
            // null.
            return segmentBase == null ? null : new RangedUri(null, segmentBase.indexStart, segmentBase.indexLength);
        }
    }
}
