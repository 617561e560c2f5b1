// Stand-in for ExoPlayer 2.x (a fork no registry serves): loads and parses the DASH manifest and
// reports its duration, whether it is live and one track group per adaptation set of the first
// period. Segments are not loaded: no media engine is rebuilt here.
package com.google.android.exoplayer2.source.dash;

import android.graphics.Point;
import android.net.Uri;
import android.os.Handler;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.manifest.AdaptationSet;
import com.google.android.exoplayer2.source.dash.manifest.DashManifest;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.Loader;
import com.google.android.exoplayer2.upstream.ParsingLoadable;

import java.io.IOException;

public final class DashMediaSource implements MediaSource {

    public interface EventListener {
        void onLoadError(IOException error);
    }

    private final Uri manifestUri;
    private final DataSource.Factory manifestDataSourceFactory;
    private final Handler eventHandler;
    private final EventListener eventListener;
    private final Point displaySize;
    private Loader loader;

    /**
     * The chunk source factory is ignored in this stub, while in ExoPlayer it builds the chunk
     * sources that load the media segments.
     */
    public DashMediaSource(Uri manifestUri, DataSource.Factory manifestDataSourceFactory, DefaultDashChunkSource.Factory chunkSourceFactory,
                           Handler eventHandler, EventListener eventListener, Point displaySize) {
        this.manifestUri = manifestUri;
        this.manifestDataSourceFactory = manifestDataSourceFactory;
        this.eventHandler = eventHandler;
        this.eventListener = eventListener;
        this.displaySize = displaySize;
    }

    @Override
    public void prepareSource(final Listener listener) {
        loader = new Loader("Loader:DashMediaSource");
        ParsingLoadable<DashManifest> loadable = new ParsingLoadable<>(manifestDataSourceFactory.createDataSource(),
                manifestUri, C.DATA_TYPE_MANIFEST, new DashManifestParser(null, displaySize));
        loader.startLoading(loadable, new Loader.Callback<ParsingLoadable<DashManifest>>() {
            @Override
            public void onLoadCompleted(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs) {
                DashManifest manifest = loadable.getResult();
                TrackGroup[] groups = new TrackGroup[manifest.getPeriodCount() == 0 ? 0 : manifest.getPeriod(0).adaptationSets.size()];
                for (int i = 0; i < groups.length; i++) {
                    AdaptationSet set = manifest.getPeriod(0).adaptationSets.get(i);
                    Format[] formats = new Format[set.representations.size()];
                    for (int j = 0; j < formats.length; j++) {
                        formats[j] = set.representations.get(j).format;
                    }
                    groups[i] = new TrackGroup(formats);
                }
                long duration = manifest.dynamic ? manifest.timeShiftBufferDepthMs : manifest.durationMs;
                listener.onSourceInfoRefreshed(duration, manifest.dynamic, new TrackGroupArray(groups));
            }

            @Override
            public void onLoadCanceled(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, boolean released) {
            }

            @Override
            public int onLoadError(ParsingLoadable<DashManifest> loadable, long elapsedRealtimeMs, long loadDurationMs, final IOException error) {
                if (eventHandler != null && eventListener != null) {
                    eventHandler.post(() -> eventListener.onLoadError(error));
                }
                listener.onSourceError(error);
                // The manifest load fails at once here. ExoPlayer's DashMediaSource retries
                // manifest errors other than parser errors, and it reloads dynamic manifests,
                // which this stub loads only once.
                return Loader.DONT_RETRY;
            }
        }, 3);
    }

    @Override
    public void releaseSource() {
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }
}
