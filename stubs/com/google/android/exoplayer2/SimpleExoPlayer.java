// Stand-in for ExoPlayer 2.x (a fork no registry serves). No media engine is rebuilt: this player
// prepares the media source (a DASH manifest or an MP4 header is really loaded and read), chooses
// formats with the track selector, asks the DRM session manager for keys when the chosen formats
// are protected, and then plays a timeline: the position advances with the clock while playing,
// ENDED comes at the duration, and the player and video listeners hear what a real player would
// tell them. Listeners are called on the thread that created the player (it needs a Looper).
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSession;
import com.google.android.exoplayer2.drm.DrmSession;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.mediacodec.MediaFeatures;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.io.IOException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements ExoPlayer {

    private final Handler handler;
    private final MappingTrackSelector trackSelector;
    private final DrmSessionManager<?> drmSessionManager;
    private final int[] rendererTypes;
    private final List<Player.EventListener> listeners = new CopyOnWriteArrayList<>();
    private VideoRendererEventListener videoListener;
    private Surface surface;

    private MediaSource mediaSource;
    private TrackGroupArray trackGroups = TrackGroupArray.EMPTY;
    private Format[] selection;
    private long durationMs = C.TIME_UNSET;
    private boolean dynamic;
    private int state = STATE_IDLE;
    private boolean playWhenReady;
    private boolean firstFrameRendered;
    private long basePositionMs;
    private long playingSinceMs;
    private int prepareCount;
    private final Runnable endRunnable = this::onEnded;

    SimpleExoPlayer(DefaultRenderersFactory renderersFactory, MappingTrackSelector trackSelector) {
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        this.handler = new Handler(looper);
        this.trackSelector = trackSelector;
        this.drmSessionManager = renderersFactory.drmSessionManager;
        this.rendererTypes = renderersFactory.rendererTypes;
        trackSelector.init(() -> handler.post(this::applySelection));
    }

    /**
     * The fork's codec work-arounds, read by the decoders through MediaFeatures.
     */
    public void setFeatures(Map<String, Boolean> features) {
        MediaFeatures.setFeatures(features);
    }

    public void addListener(Player.EventListener listener) {
        listeners.add(listener);
    }

    public void removeListener(Player.EventListener listener) {
        listeners.remove(listener);
    }

    public void setVideoDebugListener(VideoRendererEventListener listener) {
        videoListener = listener;
    }

    public void setVideoSurfaceView(SurfaceView surfaceView) {
        surface = surfaceView == null ? null : surfaceView.getHolder().getSurface();
    }

    /**
     * resetState is ignored here: duration, track groups and the selection stay as they were until
     * the new source reports, where the library clears them.
     */
    public synchronized void prepare(MediaSource source, boolean resetPosition, boolean resetState) {
        releaseSource();
        mediaSource = source;
        final int preparation = ++prepareCount;
        if (resetPosition) {
            basePositionMs = 0;
        }
        firstFrameRendered = false;
        setState(STATE_BUFFERING);
        source.prepareSource(new MediaSource.Listener() {
            @Override
            public void onSourceInfoRefreshed(long duration, boolean isDynamic, TrackGroupArray groups) {
                if (preparation == prepareCount) {
                    onPrepared(duration, isDynamic, groups);
                }
            }

            @Override
            public void onSourceError(IOException error) {
                if (preparation == prepareCount) {
                    fail(ExoPlaybackException.createForSource(error));
                }
            }
        });
    }

    public synchronized void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        basePositionMs = getCurrentPosition();
        this.playWhenReady = playWhenReady;
        playingSinceMs = SystemClock.elapsedRealtime();
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, state);
        }
        onPlaybackChanged();
    }

    public synchronized boolean getPlayWhenReady() {
        return playWhenReady;
    }

    public synchronized int getPlaybackState() {
        return state;
    }

    public synchronized long getCurrentPosition() {
        long position = basePositionMs;
        if (playWhenReady && state == STATE_READY) {
            position += SystemClock.elapsedRealtime() - playingSinceMs;
        }
        return durationMs != C.TIME_UNSET && !dynamic ? Math.min(position, durationMs) : position;
    }

    public synchronized long getDuration() {
        return durationMs;
    }

    public synchronized long getBufferedPosition() {
        // The buffered position always equals the current position here; the library reports how
        // far media has been loaded ahead of playback.
        return getCurrentPosition();
    }

    /**
     * The seek completes within this call: the state goes to BUFFERING and back to READY at once,
     * and onSeekProcessed follows straight away, where the library processes a seek on its
     * playback thread.
     */
    public synchronized void seekTo(long positionMs) {
        basePositionMs = Math.max(0, positionMs);
        playingSinceMs = SystemClock.elapsedRealtime();
        if (state == STATE_READY || state == STATE_ENDED) {
            setState(STATE_BUFFERING);
            setState(STATE_READY);
        }
        for (Player.EventListener listener : listeners) {
            listener.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK);
            listener.onSeekProcessed();
        }
        onPlaybackChanged();
    }

    public synchronized void stop() {
        basePositionMs = getCurrentPosition();
        releaseSource();
        setState(STATE_IDLE);
    }

    public synchronized void release() {
        releaseSource();
        listeners.clear();
        state = STATE_IDLE;
    }

    public synchronized Format getVideoFormat() {
        return selectedFormat(C.TRACK_TYPE_VIDEO);
    }

    public int getRendererCount() {
        return rendererTypes.length;
    }

    public int getRendererType(int index) {
        return rendererTypes[index];
    }

    public synchronized TrackGroupArray getCurrentTrackGroups() {
        return trackGroups;
    }

    private synchronized void onPrepared(long duration, boolean isDynamic, TrackGroupArray groups) {
        durationMs = duration;
        dynamic = isDynamic;
        trackGroups = groups;
        for (Player.EventListener listener : listeners) {
            // The manifest argument is always null here, unlike the library, which passes the
            // source's manifest.
            listener.onTimelineChanged(new Timeline(duration, isDynamic), null, TIMELINE_CHANGE_REASON_PREPARED);
        }
        applySelection();
        DrmSession<?> session = null;
        // Only the first protected format gets a DRM session, and READY waits on that one key
        // fetch.
        for (Format format : selection) {
            if (format != null && format.drmInitData != null) {
                if (drmSessionManager == null) {
                    // The renderer index is always 0 here, whichever renderer would have taken the
                    // protected format.
                    fail(ExoPlaybackException.createForRenderer(new IllegalStateException("Protected media needs a DrmSessionManager"), 0));
                    return;
                }
                final int preparation = prepareCount;
                session = drmSessionManager.acquireSession(handler.getLooper(), format.drmInitData, false, new DefaultDrmSession.KeyObtainListener() {
                    @Override
                    public void onKeyFetchSuccess(String licenseUri, DrmSession session) {
                        if (preparation == prepareCount) {
                            setState(STATE_READY);
                        }
                    }

                    @Override
                    public void onKeyFetchError(Exception e, DrmSession session) {
                        if (preparation == prepareCount) {
                            fail(ExoPlaybackException.createForRenderer(new DrmSession.DrmSessionException(e), 0));
                        }
                    }
                });
                break;
            }
        }
        if (session == null) {
            setState(STATE_READY);
        }
    }

    private synchronized void applySelection() {
        Format oldVideo = selection == null ? null : selectedFormat(C.TRACK_TYPE_VIDEO);
        selection = trackSelector.selectTracks(rendererTypes, trackGroups);
        for (Player.EventListener listener : listeners) {
            // Listeners get an empty TrackSelectionArray rather than the tracks just selected.
            listener.onTracksChanged(trackGroups, new TrackSelectionArray());
        }
        Format video = selectedFormat(C.TRACK_TYPE_VIDEO);
        if (video != null && video != oldVideo && videoListener != null) {
            if (oldVideo == null) {
                videoListener.onVideoEnabled(new DecoderCounters());
                // The decoder name is a fixed string and the initialization time 0, not those of a
                // real codec.
                videoListener.onVideoDecoderInitialized("stand-in", SystemClock.elapsedRealtime(), 0);
            }
            videoListener.onVideoInputFormatChanged(video);
            // Rotation is always 0 and the pixel ratio 1, whatever the format carries.
            videoListener.onVideoSizeChanged(video.width, video.height, 0, 1f);
        }
    }

    private Format selectedFormat(int trackType) {
        if (selection != null) {
            for (int i = 0; i < rendererTypes.length; i++) {
                if (rendererTypes[i] == trackType) {
                    return selection[i];
                }
            }
        }
        return null;
    }

    private void setState(int newState) {
        if (state == newState) {
            return;
        }
        basePositionMs = getCurrentPosition();
        playingSinceMs = SystemClock.elapsedRealtime();
        state = newState;
        for (Player.EventListener listener : listeners) {
            listener.onPlayerStateChanged(playWhenReady, newState);
        }
        onPlaybackChanged();
    }

    /** Renders the first frame when playback first starts and plans the end of the media. */
    private void onPlaybackChanged() {
        handler.removeCallbacks(endRunnable);
        if (!playWhenReady || state != STATE_READY) {
            return;
        }
        if (!firstFrameRendered && selectedFormat(C.TRACK_TYPE_VIDEO) != null) {
            firstFrameRendered = true;
            if (videoListener != null) {
                videoListener.onRenderedFirstFrame(surface);
            }
        }
        if (durationMs != C.TIME_UNSET && !dynamic) {
            handler.postDelayed(endRunnable, Math.max(0, durationMs - getCurrentPosition()));
        }
    }

    private synchronized void onEnded() {
        if (playWhenReady && state == STATE_READY) {
            setState(STATE_ENDED);
        }
    }

    private void fail(ExoPlaybackException error) {
        releaseSource();
        setState(STATE_IDLE);
        for (Player.EventListener listener : listeners) {
            listener.onPlayerError(error);
        }
    }

    private void releaseSource() {
        handler.removeCallbacks(endRunnable);
        prepareCount++;
        if (mediaSource != null) {
            mediaSource.releaseSource();
            mediaSource = null;
        }
    }
}
