// Stand-in for ExoPlayer 2.x (a fork no registry serves): maps the track groups to the renderers
// of their type and chooses one format per renderer. An override pins a group and track; without
// one, an adaptive factory takes the best bitrate within 3/4 of the bandwidth estimate (800 kbit/s
// before any estimate), else the lowest; any other factory takes the first format.
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class MappingTrackSelector {

    public interface InvalidationListener {
        void onTrackSelectionsInvalidated();
    }

    public static final class SelectionOverride {
        public final TrackSelection.Factory factory;
        public final int groupIndex;
        public final int[] tracks;
        public final int length;

        public SelectionOverride(TrackSelection.Factory factory, int groupIndex, int... tracks) {
            this.factory = factory;
            this.groupIndex = groupIndex;
            this.tracks = tracks;
            this.length = tracks.length;
        }
    }

    public static final class MappedTrackInfo {
        private final TrackGroupArray[] trackGroups;

        MappedTrackInfo(TrackGroupArray[] trackGroups) {
            this.trackGroups = trackGroups;
        }

        public TrackGroupArray getTrackGroups(int rendererIndex) {
            return trackGroups[rendererIndex];
        }
    }

    private final TrackSelection.Factory adaptiveTrackSelectionFactory;
    private final Map<Integer, SelectionOverride> overrides = new HashMap<>();
    private InvalidationListener invalidationListener;
    private volatile MappedTrackInfo currentMappedTrackInfo;

    protected MappingTrackSelector(TrackSelection.Factory adaptiveTrackSelectionFactory) {
        this.adaptiveTrackSelectionFactory = adaptiveTrackSelectionFactory;
    }

    public final void init(InvalidationListener listener) {
        invalidationListener = listener;
    }

    public final MappedTrackInfo getCurrentMappedTrackInfo() {
        return currentMappedTrackInfo;
    }

    /**
     * The groups argument is ignored, so an override holds for the renderer whatever media is
     * loaded, whereas ExoPlayer keys overrides by renderer and group array and applies them only
     * to matching groups.
     */
    public final void setSelectionOverride(int rendererIndex, TrackGroupArray groups, SelectionOverride override) {
        overrides.put(rendererIndex, override);
        invalidate();
    }

    public final void clearSelectionOverrides(int rendererIndex) {
        overrides.remove(rendererIndex);
        invalidate();
    }

    /**
     * Gives each renderer the groups whose formats are of its type and returns the chosen format
     * of each renderer (null where it has nothing to play).
     */
    public final Format[] selectTracks(int[] rendererTypes, TrackGroupArray groups) {
        TrackGroupArray[] mapped = new TrackGroupArray[rendererTypes.length];
        Format[] selection = new Format[rendererTypes.length];
        for (int r = 0; r < rendererTypes.length; r++) {
            List<TrackGroup> ofType = new ArrayList<>();
            for (int g = 0; g < groups.length; g++) {
                // Groups go to a renderer by the type of their first format here, while ExoPlayer
                // maps them by the formats each renderer says it supports.
                if (groups.get(g).length > 0 && groups.get(g).getFormat(0).getTrackType() == rendererTypes[r]) {
                    ofType.add(groups.get(g));
                }
            }
            mapped[r] = new TrackGroupArray(ofType.toArray(new TrackGroup[0]));
            selection[r] = select(mapped[r], overrides.get(r));
        }
        currentMappedTrackInfo = new MappedTrackInfo(mapped);
        return selection;
    }

    private Format select(TrackGroupArray groups, SelectionOverride override) {
        if (groups.length == 0) {
            return null;
        }
        if (override != null && override.groupIndex < groups.length && override.length > 0) {
            // Only the first overridden track is used here, whereas ExoPlayer builds a selection
            // over all of an override's tracks.
            return groups.get(override.groupIndex).getFormat(override.tracks[0]);
        }
        TrackGroup group = groups.get(0);
        if (!(adaptiveTrackSelectionFactory instanceof AdaptiveTrackSelection.Factory)) {
            return group.getFormat(0);
        }
        BandwidthMeter meter = ((AdaptiveTrackSelection.Factory) adaptiveTrackSelectionFactory).bandwidthMeter;
        long estimate = meter == null || meter.getBitrateEstimate() == BandwidthMeter.NO_ESTIMATE ? 800000 : meter.getBitrateEstimate() * 3 / 4;
        Format best = null;
        Format lowest = null;
        for (int i = 0; i < group.length; i++) {
            Format format = group.getFormat(i);
            if (lowest == null || format.bitrate < lowest.bitrate) {
                lowest = format;
            }
            if (format.bitrate <= estimate && (best == null || format.bitrate > best.bitrate)) {
                best = format;
            }
        }
        return best != null ? best : lowest;
    }

    private void invalidate() {
        if (invalidationListener != null) {
            invalidationListener.onTrackSelectionsInvalidated();
        }
    }
}
