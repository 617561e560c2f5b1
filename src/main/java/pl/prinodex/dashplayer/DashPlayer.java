/*
 * Drives DASH playback on a SimpleExoPlayer with Widevine DRM and turns the player's state, error,
 * video, bandwidth and DRM callbacks into PlayerEvent and PlayerError posts. Public calls such as
 * play, pause, seek or release forward to the DefaultPlayerImplementationInterface, while the
 * matching *Impl methods act directly on the ExoPlayer instance. setPlayerImplementation must run
 * before initImpl, which builds the bandwidth meter, track selector, DRM session manager, player
 * and media source. Video and audio quality lists are discovered on the first STATE_READY after
 * each initImpl, and setQuality and setLang then place fixed track overrides on the shared track
 * selector. For live streams, getCurrentPosition computes its own position from the duration, seek
 * targets and elapsed-time readings taken on pause, play and seek.
 */
package pl.prinodex.dashplayer;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaCrypto;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.FixedTrackSelection;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import pl.prinodex.commonutils.L;
import pl.prinodex.dashplayer.StatsUtils.ReportCompatBandwidthEventListener;
import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.dashplayer.Utils.DashUtils;
import pl.prinodex.dashplayer.Utils.Utils;
import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.events.BeginDrmData;
import pl.prinodex.flexidata.events.ChangeQualityData;
import pl.prinodex.flexidata.events.QualityData;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexiplayercore.player.DefaultPlayerImplementationInterface;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexiplayercore.player.PlayerEvent;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.gmapi.errors.GmException;

public final class DashPlayer implements GenericPlayer, GenericPlayer.Implementation {

    private static final String TAG = "DashPlayer";

    private TrackSelection.Factory mAdaptiveTrackSelectionFactory;
    /**
     * Created anew in each initImpl; setQuality and setLang put per-renderer overrides on it, so
     * it must belong to the current mPlayer.
     */
    private DefaultTrackSelector mTrackSelector;
    private SimpleExoPlayer mPlayer;
    private DefaultPlayerImplementationInterface mImplementation;
    private DataSource.Factory mMediaDataSourceFactory;
    private GenericDrmCallback mDrmCallback;
    private DashFeatures mDashFeatures;

    /**
     * -1 means unset: the live branch of getCurrentPosition seeds it from the duration on first
     * read, and seekImpl overwrites it with the seek target.
     */
    private long mCurrentPosition = -1;
    /**
     * Built from SystemClock.elapsedRealtime readings: pauseImpl adds the pause time, playImpl
     * subtracts the resume time, and seek resets it; getCurrentPosition adds it to
     * mCurrentPosition only while not paused.
     */
    private long mCurrentPositionOffset = 0;
    /**
     * Duration seen by the previous live getCurrentPosition call; 0 means no earlier reading, so
     * no shift is applied.
     */
    private long durationBefore;
    private boolean offlinePlayer;
    private boolean sentWhenProperDuration = true;

    /**
     * Both lists stay null until the first STATE_READY fills them; that null is what makes the
     * READY handler run quality discovery only once per initImpl.
     */
    private List<Quality> mAvailableQualities;
    private List<Quality> mAvailableAudioQualities;

    /**
     * setQuality records this before it checks whether the lists exist, so a choice made early
     * wins over the starting quality on first READY; the exact value "Auto" also makes
     * onVideoInputFormatChanged report adaptive switches.
     */
    private Quality selectedQuality;

    /**
     * Static, so one meter is shared by all instances and each initImpl replaces it with a new one
     * bound to the current player handler.
     */
    private static DefaultBandwidthMeter BANDWIDTH_METER;

    private static final CookieManager DEFAULT_COOKIE_MANAGER = new CookieManager();

    static {
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * offlinePlayer later sets the DRM manager's force-download flag to its negation; a null
     * drmCallback leaves BEGIN_DRM reporting to the key listener alone.
     */
    public DashPlayer(GenericDrmCallback drmCallback, DashFeatures features, boolean offlinePlayer) {
        mDrmCallback = drmCallback;
        mDashFeatures = features;

        if (drmCallback != null) {
            // Field initializers run before the constructor body, so mBeginDrmCallback is already
            // built when it is handed to the DRM callback here.
            mDrmCallback.setBeginDrmCallback(mBeginDrmCallback);
        }

        L.i(DashPlayer.class, "Creating Dash player");
        CookieHandler currentHandler = CookieHandler.getDefault();
        // The cookie handler is process-wide; it is set only when a different one is installed, so
        // creating several players leaves the same manager in place.
        if (currentHandler != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        this.offlinePlayer = offlinePlayer;
    }

    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // The outer factory and its HTTP factory both get the same meter, so loads made through
        // them are measured by it and feed the bitrate estimate and the BITRATE events.
        return new DefaultDataSourceFactory(mImplementation.getContext(), bandwidthMeter,
                new DefaultHttpDataSourceFactory(mImplementation.getUserAgent(), bandwidthMeter));
    }

    private void findAvailableQualities() {
        // 1 = video, 0 = audio
        findAvailableQualities(1);
        findAvailableQualities(0);
    }

    private BandwidthMeter.EventListener getBandwidthEventListener() {
        return new ReportCompatBandwidthEventListener() {
            @Override
            public void onBandwidthSample(int elapsedMs, long bytes, long bitrate) {
                // The superclass reports the sample first; any exception is caught and printed so
                // it never escapes into the bandwidth meter's callback.
                try {
                    super.onBandwidthSample(elapsedMs, bytes, bitrate);
                    // The long bitrate is narrowed to int for the BITRATE event.
                    int bitrateSample = (int) bitrate;
                    if (!isImplementationMissing()) {
                        mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BITRATE, DashPlayer.this), bitrateSample);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        };
    }

    /**
     * Both methods post a BEGIN_DRM event, carrying either the sell mode and license id or an
     * error status with its exception; they do nothing once the implementation has been released.
     */
    private BeginDrmCallback mBeginDrmCallback = new BeginDrmCallback() {
        @Override
        public void onBeginDrm(String sellMode, String licenseId) {
            if (mImplementation != null) {
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BEGIN_DRM, DashPlayer.this), new BeginDrmData(sellMode, licenseId));
            }
        }

        @Override
        public void onBeginDrmError(BeginDrmData.Status status, Exception ex) {
            if (mImplementation != null) {
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BEGIN_DRM, DashPlayer.this), new BeginDrmData(status, ex));
            }
        }
    };

    private DefaultDrmSessionManager.EventListener drmKeyEventListener = new DefaultDrmSessionManager.EventListener() {

        // Loaded and restored keys are reported the same way, with license id and sell mode read
        // from ReportStaticData at the moment of the callback.
        @Override
        public void onDrmKeysLoaded() {
            String licenseId = ReportStaticData.getInstance().getCurrentLicenseId();
            String sellMode = ReportStaticData.getInstance().getSellMode();
            if (mBeginDrmCallback != null) {
                mBeginDrmCallback.onBeginDrm(sellMode, licenseId);
            }
        }

        @Override
        public void onDrmSessionManagerError(Exception e) {
            if (mBeginDrmCallback != null) {
                mBeginDrmCallback.onBeginDrmError(BeginDrmData.Status.ERROR, e);
            }
        }

        @Override
        public void onDrmKeysRestored() {
            String licenseId = ReportStaticData.getInstance().getCurrentLicenseId();
            String sellMode = ReportStaticData.getInstance().getSellMode();
            if (mBeginDrmCallback != null) {
                mBeginDrmCallback.onBeginDrm(sellMode, licenseId);
            }
        }

        @Override
        public void onDrmKeysRemoved() {

        }
    };

    private Player.EventListener mPlayerListener = new Player.EventListener() {
        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

        }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

        }

        // Walks the cause chain and returns the first throwable that is an instance of clazz, or
        // null when the chain ends without one.
        private <T> T getExceptionOfType(Throwable t, Class<T> clazz) {
            if (clazz.isInstance(t)) {
                return clazz.cast(t);
            }

            if (t != null) {
                return getExceptionOfType(t.getCause(), clazz);
            }
            return null;
        }

        @SuppressWarnings("unchecked")
        private boolean isExceptionOfType(Throwable t, Class clazz) {
            return (t != null && clazz.isInstance(t))
                    || (t != null && isExceptionOfType(t.getCause(), clazz));
        }

        @Override
        public void onLoadingChanged(boolean isLoading) {

        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // STATE_IDLE has no case, so a player falling back to idle posts nothing from here.
            switch (playbackState) {
                // Buffering is reported as 0 and becoming ready as 100 with the same BUFFERING
                // event, giving listeners a start and an end marker.
                case Player.STATE_BUFFERING: { // 2
                    getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.BUFFERING, DashPlayer.this), 0);
                    break;
                }
                case Player.STATE_ENDED: { // 4
                    getImplementation().setPlayerState(GenericPlayer.State.COMPLETED);
                    getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.PLAYBACK_COMPLETED, DashPlayer.this));
                    break;
                }
                case Player.STATE_READY: { // 3
                    // Only the first READY after preparing moves the state to PREPARED; later
                    // READY states after rebuffering leave it alone.
                    if (getImplementation().getPlayerState() == State.PREPARING) {
                        getImplementation().setPlayerState(State.PREPARED);
                    }

                    // Runs once per initImpl, because initImpl resets the lists to null and
                    // discovery fills them here.
                    if (getAvailableQualities() == null) {
                        refreshAvailableQualities();
                        Quality.TYPE mStartType = mImplementation.getStartingType();
                        Quality startingQuality = mImplementation.getStartingQuality();
                        // With BEST as starting type the last entry of the sorted list is used;
                        // when "Auto" is present it sits at index 0, so the last entry is a
                        // concrete quality.
                        if (mStartType != null && mStartType == Quality.TYPE.BEST) {

                            Quality bestQuality = getAvailableQualities().get(getAvailableQualities().size() - 1);
                            if (!bestQuality.getQualityString().equals(startingQuality.getQualityString())) {
                                startingQuality = bestQuality;
                            }
                        }

                        // A quality set earlier through setQuality overrides the starting quality;
                        // otherwise the starting quality becomes the selected one.
                        if (getSelectedQuality() != null) {
                            startingQuality = getSelectedQuality();
                        } else {
                            setSelectedQuality(startingQuality);
                        }

                        Quality audioQuality = DashUtils.findQuality(mImplementation.getStartingAudio(), getAvailableAudioQualities());
                        // The event carries the video list, the chosen quality, the quality of the
                        // format actually playing, the audio list and the chosen audio entry.
                        getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.QUALITIES_AVAILABLE, DashPlayer.this),
                                new QualityData(getAvailableQualities(), startingQuality, new Quality(DashUtils.getQuality(getPlayer().getVideoFormat(), 1)), getAvailableAudioQualities(), audioQuality));

                        // An "auto" choice in any letter case needs no override, because the
                        // selector is adaptive by default.
                        if (!startingQuality.getQualityString().equalsIgnoreCase("auto")) {
                            setQuality(startingQuality);
                        }
                        setLang(audioQuality);
                    }

                    getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.BUFFERING, DashPlayer.this), 100);

                    // Prepare leaves playWhenReady false, so STARTED is only set here after a
                    // later play.
                    if (playWhenReady) {
                        getImplementation().setPlayerState(State.STARTED);
                    }
                    break;
                }
            }
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

        }

        @Override
        public void onRepeatModeChanged(int repeatMode) {

        }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

        }

        @Override
        public void onPlayerError(ExoPlaybackException e) {

            // The Widevine security level and a stack trace go into every PlayerError posted
            // below.
            String securityLevel = Utils.getWidevineSecurityLevel();
            StackTraceElement[] stackTrace = null;

            // The cause's stack trace is preferred because the wrapping ExoPlaybackException's own
            // trace points at the player internals.
            if (e != null && e.getCause() != null) {
                stackTrace = e.getCause().getStackTrace();
            } else {
                stackTrace = e.getStackTrace();
            }

            // Specific causes are checked first along the whole cause chain, and each returns
            // early; only if none matches does the generic switch on e.type run.
            if (isExceptionOfType(e, KeysExpiredException.class)) {
                getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_LICENSE_KEY_EXPIRED_ERROR, DashPlayer.this, e.getStackTrace(), securityLevel), e);
                return;
            } else if (isExceptionOfType(e, MediaCodec.CryptoException.class)) {
                if (e.getCause() instanceof MediaCodec.CryptoException) {
                    String mediaCodecError = "onPlayerError MediaCodec.CryptoException code: " + ((MediaCodec.CryptoException) e.getCause()).getErrorCode();
                }

                getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_MEDIACODEC_CRYPTO_ERROR, DashPlayer.this, stackTrace, securityLevel), e);
                return;
            } else if (isExceptionOfType(e, BehindLiveWindowException.class)) {
                getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_BEHIND_LIVE_WINDOW_ERROR, DashPlayer.this, stackTrace, securityLevel), e);
                return;
            } else if (isExceptionOfType(e, MediaCodecRenderer.DecoderInitializationException.class)) {
                // The decoder message is reported with the list of available codecs; this error is
                // posted without the exception object.
                String info = String.format("%s %s", e.getCause().getMessage(), DashUtils.getAvailableCodecs());
                ReportStaticData.getInstance().postInfo(e, info, true);
                getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_DECODER_INIT_ERROR, DashPlayer.this, stackTrace, securityLevel));
                return;
            } else if (isExceptionOfType(e, GmException.class)) {
                GmException gmException = getExceptionOfType(e, GmException.class);
                // Only the license-limit code is handled here, taking the user message from the
                // exception; any other GmException falls through to the type switch.
                if (gmException != null && GmException.GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE == gmException.getGmCode()) {
                    PlayerError.Error error = PlayerError.Error.LICENSE_LIMIT_ERROR;
                    error.setErrorMessage(gmException.getUserMessage());
                    getImplementation().postEventOrError(new PlayerError(error, DashPlayer.this, stackTrace, securityLevel), e);
                    return;
                }
            }

            // Fallback by ExoPlayer error type; a type outside these three cases posts nothing.
            switch (e.type) {
                case ExoPlaybackException.TYPE_SOURCE: {
                    getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_SOURCE_ERROR, DashPlayer.this, stackTrace, securityLevel), e);
                    break;
                }
                case ExoPlaybackException.TYPE_RENDERER: {
                    getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_RENDERER_ERROR, DashPlayer.this, stackTrace, securityLevel), e);
                    break;
                }
                case ExoPlaybackException.TYPE_UNEXPECTED: {
                    getImplementation().postEventOrError(new PlayerError(PlayerError.Error.DASH_UNEXPECTED_ERROR, DashPlayer.this, stackTrace, securityLevel), e);
                    break;
                }
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) {

        }

        @Override
        public void onSeekProcessed() {
            // Guard needed because the callback can arrive after release has cleared the
            // implementation.
            if (isImplementationMissing()) {
                return;
            }
            getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.SEEK_COMPLETED, DashPlayer.this));
        }
    };

    private VideoRendererEventListener mVideoRendererListener = new VideoRendererEventListener() {
        @Override
        public void onVideoEnabled(DecoderCounters counters) {

        }

        @Override
        public void onVideoDecoderInitialized(String decoderName, long initializedTimestampMs, long initializationDurationMs) {
            String message = "onVideoDecoderInitialized - decoder name = " + decoderName;
        }

        @Override
        public void onVideoInputFormatChanged(Format format) {
            String message = "onVideoInputFormatChanged - format = " + format.toString();
            // Only when "Auto" is selected, matched case-sensitively, is a format change an
            // adaptive switch worth reporting; the old quality is the "Auto" entry and the new one
            // is built from the player's current video format.
            if (getSelectedQuality() != null && getSelectedQuality().getQualityString().equals("Auto")) {
                Quality oldQuality = getSelectedQuality();
                Quality newQuality = new Quality(DashUtils.getQuality(getPlayer().getVideoFormat(), 1));
                if (!isImplementationMissing()) {
                    getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.CHANGE_QUALITY, DashPlayer.this), new ChangeQualityData(oldQuality, newQuality));
                }
            }
        }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) {
            String message = "onDroppedFrames - count = " + count + " elapsed = " + elapsedMs;
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            String message = "onVideoSizeChanged - width = " + width + " height = " + height + " pixelWidthHeightRatio = " + pixelWidthHeightRatio;
            if (isImplementationMissing()) {
                return;
            }
            // Width and height are posted as event arguments, followed by a null third argument.
            getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.VIDEO_SIZE_CHANGED, DashPlayer.this), width, height, null);
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            if (isImplementationMissing()) {
                return;
            }
            getImplementation().postEventOrError(new PlayerEvent(PlayerEvent.Event.FIRST_FRAME_PLAYED, DashPlayer.this));
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) {

        }
    };

    @Override
    public long getBufferedPosition() {
        // Returns 0 until a player exists and the implementation reports its current state as
        // usable.
        if (!implIsNull() && mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            return mPlayer.getBufferedPosition();
        } else {
            return 0;
        }
    }

    @Override
    public long getCurrentLiveTimestamp() {
        return mImplementation.getCurrentLiveTimestamp();
    }

    @Override
    public long getCurrentPosition() {
        if (implIsNull()) {
            return 0;
        }
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            if (isLive()) {
                if (mCurrentPosition == -1) {
                    mCurrentPosition = getPlayer().getDuration();
                }
                if (durationBefore != 0 && durationBefore != getDuration()) {
                    mCurrentPosition += getDuration() - durationBefore;
                }
                durationBefore = getDuration();
                // While paused the offset is not added; otherwise the elapsed-time offset from
                // pause and play is added to the tracked position.
                return (getPlayerState() == State.PAUSED) ? mCurrentPosition : mCurrentPosition + mCurrentPositionOffset;
            } else {
                // VOD positions come straight from ExoPlayer.
                return getPlayer().getCurrentPosition();
            }
        } else {
            return 0;
        }
    }

    @Override
    public long getDuration() {
        if (implIsNull()) {
            return 0;
        }
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            return mPlayer.getDuration();
        } else {
            return 0;
        }
    }

    @Override
    public State getPlayerState() {
        return mImplementation.getPlayerState();
    }

    @Override
    public Quality getQuality() {
        // Returns a Quality with an empty string when there is no player or no video format yet.
        if (mPlayer != null) {
            Format videoFormat = mPlayer.getVideoFormat();
            return videoFormat != null ? new Quality(DashUtils.getQuality(videoFormat, 1)) : new Quality("");
        }
        return new Quality("");
    }

    @Override
    public void init(boolean isPlayOnPrepared) {
        if (implIsNull()) {
            return;
        }
        mImplementation.init(isPlayOnPrepared);
    }

    @Override
    public void initImpl() {
        try {
            // Clearing the lists makes the next STATE_READY rediscover qualities for the new
            // stream.
            mAvailableQualities = null;
            mAvailableAudioQualities = null;
            mImplementation.setVolumeControlStream();
            mImplementation.requestAudioFocus();

            BANDWIDTH_METER = new DefaultBandwidthMeter(mImplementation.getPlayerHandler(), getBandwidthEventListener());
            // The estimate of the new meter is pushed to the stats reporter before any data has
            // been loaded.
            ReportStaticData.getInstance().updateStreamingSpeed(BANDWIDTH_METER.getBitrateEstimate());
            mMediaDataSourceFactory = buildDataSourceFactory(BANDWIDTH_METER);
            mAdaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);
            mTrackSelector = new DefaultTrackSelector(mAdaptiveTrackSelectionFactory);

            DrmSessionManager<FrameworkMediaCrypto> drmSessionManager = null;
            boolean playClearSamplesWithoutKeys = false;
            UUID drmSchemeUuid = C.WIDEVINE_UUID;
            MediaDrmCallback drmCallback = null;
            // The DRM callback is used for license requests only when it also implements
            // MediaDrmCallback; otherwise null is passed to the session manager.
            if (mDrmCallback instanceof MediaDrmCallback) {
                drmCallback = (MediaDrmCallback) mDrmCallback;
            }

            drmSessionManager = new DefaultDrmSessionManager<>(mImplementation.getContext(),
                    drmSchemeUuid, FrameworkMediaDrm.newInstance(drmSchemeUuid), drmCallback, null,
                    mImplementation.getPlayerHandler(), drmKeyEventListener, playClearSamplesWithoutKeys, 3);
            ((DefaultDrmSessionManager<FrameworkMediaCrypto>) drmSessionManager).setForceDownload(!offlinePlayer);

            @DefaultRenderersFactory.ExtensionRendererMode int extensionRendererMode = DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF;
            mPlayer = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(mImplementation.getContext(),
                    drmSessionManager, extensionRendererMode), mTrackSelector);
            if (mDashFeatures != null) {
                mPlayer.setFeatures(mDashFeatures.getFeatures());
            }
            // The stream URL comes from the implementation; the physical display size is passed to
            // the media source along with the player handler.
            MediaSource mediaSource = new DashMediaSource(Uri.parse(mImplementation.getCurrentUrl()), mMediaDataSourceFactory,
                    new DefaultDashChunkSource.Factory(mMediaDataSourceFactory), mImplementation.getPlayerHandler(), null,
                    Util.getPhysicalDisplaySize(mImplementation.getContext()));
            // The state moves through INITIALIZED to PREPARING, which the READY handler checks to
            // switch to PREPARED.
            mImplementation.setPlayerState(State.INITIALIZED);

            mImplementation.setPlayerState(State.PREPARING);
            // Listeners are attached before prepare so that no state, error or video callback of
            // the new preparation is missed.
            mPlayer.addListener(mPlayerListener);
            mPlayer.setVideoDebugListener(mVideoRendererListener);
            // prepare resets the position and not the state; playWhenReady false holds playback at
            // READY until play is called.
            mPlayer.prepare(mediaSource, true, false);
            mPlayer.setPlayWhenReady(false);
        } catch (Exception e) {
            e.printStackTrace();
            if (!implIsNull()) {
                mImplementation.postEventOrError(new PlayerError(PlayerError.Error.DASH_UNEXPECTED_ERROR, DashPlayer.this, e.getStackTrace(), Utils.getWidevineSecurityLevel()), e);
            }
        }
    }

    @Override
    public boolean isLive() {
        if (implIsNull()) {
            return false;
        }
        return mImplementation.isLive();
    }

    @Override
    public boolean isPlayOnPrepared() {
        if (implIsNull()) {
            return false;
        }
        return mImplementation.isPlayOnPrepared();
    }

    @Override
    public boolean isPlaying() {
        if (mPlayer != null) {
            return mPlayer.getPlayWhenReady();
        } else {
            return false;
        }
    }

    @Override
    public boolean isHls() {
        return false;
    }

    @Override
    public void pause() {
        if (implIsNull()) {
            return;
        }
        mImplementation.pause();
    }

    @Override
    public void pauseImpl() {
        if (mPlayer != null) {
            if (mImplementation.getPlayerState() != State.PAUSED) {
                // The pause time is added only when not already paused, so a second pause does not
                // add it twice.
                mCurrentPositionOffset += SystemClock.elapsedRealtime();
            }
            mPlayer.setPlayWhenReady(false);
            if (implIsNull()) {
                return;
            }
            mImplementation.setPlayerState(State.PAUSED);
        }
    }


    @Override
    public void pauseHls() {
    }

    @Override
    public void play() {
        if (implIsNull()) {
            return;
        }
        mImplementation.play();
    }

    @Override
    public void playImpl() {
        if (mPlayer != null) {
            // Skipped while the offset is 0, as at first start when no pause has been recorded.
            if (mCurrentPositionOffset != 0) {
                mCurrentPositionOffset -= SystemClock.elapsedRealtime();
            }
            mPlayer.setPlayWhenReady(true);
            if (implIsNull()) {
                return;
            }
            mImplementation.setPlayerState(State.STARTED);
        }
    }

    @Override
    public void release(boolean releaseImplementation) {
        if (implIsNull()) {
            return;
        }
        mImplementation.release(releaseImplementation);
    }

    @Override
    public void releaseImpl(boolean releaseImplementation) {
        if (mPlayer != null) {
            mPlayer.release();
            if (implIsNull()) {
                return;
            }
            mImplementation.setPlayerState(State.END);
            if (releaseImplementation) {
                mImplementation.releaseImpl();
                mImplementation = null;
            }
        }
    }

    @Override
    public void replay() {
        if (implIsNull()) {
            return;
        }
        mImplementation.replay();
    }

    @Override
    public void replayImpl() {
        playImpl();
    }

    @Override
    public void restart() {
        if (implIsNull()) {
            return;
        }
        mImplementation.restart();
    }

    @Override
    public void restartImpl() {
        if (mPlayer != null) {
            mPlayer.stop();
            mPlayer.release();
        }
        if (!implIsNull()) {
            mImplementation.setPlayerState(State.IDLE);
        }
        initImpl();
    }

    @Override
    public void seek(long milliseconds, boolean isAbsolute, boolean waitForNextChunk) {
        if (implIsNull()) {
            return;
        }
        mCurrentPositionOffset = 0;
        if (getPlayerState() == State.PAUSED) {
            mCurrentPositionOffset += SystemClock.elapsedRealtime();
        }
        mImplementation.seek(milliseconds, isAbsolute, waitForNextChunk);
        // When waiting for the next chunk, the SEEK event is not posted here.
        if (!waitForNextChunk) {
            mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.SEEK, this));
        }
    }

    @Override
    public void seekImpl(long milliseconds) {
        if (implIsNull()) {
            return;
        }
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            mCurrentPosition = milliseconds;
            mPlayer.seekTo(milliseconds);
        }
    }

    @Override
    public void setDisplay(SurfaceView surfaceView) {
        if (implIsNull()) {
            return;
        }
        mImplementation.setDisplay(surfaceView);
    }

    @Override
    public void setDisplayImpl(SurfaceView surfaceView) {
        if (mPlayer != null) {
            if (surfaceView != null) {
                if (mImplementation.isCurrentStateOk(false)) {
                    mPlayer.setVideoSurfaceView((surfaceView.getHolder().getSurface().isValid()) ? surfaceView : null);
                }
            } else {
                if (getPlayerState() != State.END) {
                    mPlayer.setVideoSurfaceView(null);
                }
            }
        }
    }

    @Override
    public boolean setLang(Quality quality) {
        if (implIsNull()) {
            return true;
        }
        if (mAvailableQualities == null || mPlayer == null) {
            return true;
        }
        // CHANGE_AUDIO is posted before the override is applied and even when no audio entry
        // matches.
        mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.CHANGE_AUDIO, this), new ChangeQualityData(quality));
        for (Quality q : mAvailableAudioQualities) {
            if (q.equals(quality)) {
                WidevineQuality newQuality = ((WidevineQuality) q);
                int type = C.TRACK_TYPE_AUDIO;
                int rendererIndex = 0;
                // Picks the first audio renderer; when none exists the index stays 0.
                for (int i = 0; i < mPlayer.getRendererCount(); i++) {
                    if (mPlayer.getRendererType(i) == type) {
                        rendererIndex = i;
                        break;
                    }
                }
                // The stored group index is used against the renderer's own track groups, which
                // findAvailableQualities numbers to match.
                TrackGroupArray groups = mTrackSelector.getCurrentMappedTrackInfo().getTrackGroups(rendererIndex);
                MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(
                        new FixedTrackSelection.Factory(), newQuality.getTrackGroup(), newQuality.getTrackIndex());
                mTrackSelector.setSelectionOverride(rendererIndex, groups, override);
                break;
            }
        }

        return true;
    }

    @Override
    public void setPlayerImplementation(DefaultPlayerImplementationInterface implementation) {
        mImplementation = implementation;
    }

    @Override
    public boolean setQuality(Quality quality) {
        String message = "setQuality: " + quality.getQualityString();

        if (implIsNull()) {
            return true;
        }
        // Stored before the list check, so a call made before the first READY is applied when the
        // qualities become available.
        selectedQuality = quality;

        if (mAvailableQualities == null || mPlayer == null) {
            return true;
        }

        int type = C.TRACK_TYPE_VIDEO;
        // Exact "Auto" clears the fixed override on the first video renderer, giving control back
        // to adaptive selection.
        if (quality.getQualityString().equals("Auto")) {
            int rendererIndex = 0;
            for (int i = 0; i < mPlayer.getRendererCount(); i++) {
                if (mPlayer.getRendererType(i) == type) {
                    rendererIndex = i;
                    break;
                }
            }
            mTrackSelector.clearSelectionOverrides(rendererIndex);
            mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.CHANGE_QUALITY, this), new ChangeQualityData(quality));
            return true;
        }

        for (Quality oldQuality : mAvailableQualities) {
            // An entry is chosen if it equals the request, or, for a "240p" request, the first
            // non-Auto entry in the sorted list is taken whether or not it equals the request.
            if (oldQuality.equals(quality) ||
                    (!oldQuality.getQualityString().equalsIgnoreCase("Auto")
                    && quality.getQualityString().equalsIgnoreCase("240p"))) {
                WidevineQuality newQuality = ((WidevineQuality) oldQuality);

                int rendererIndex = 0;
                for (int i = 0; i < mPlayer.getRendererCount(); i++) {
                    if (mPlayer.getRendererType(i) == type) {
                        rendererIndex = i;
                        break;
                    }
                }
                TrackGroupArray groups = mTrackSelector.getCurrentMappedTrackInfo().getTrackGroups(rendererIndex);
                MappingTrackSelector.SelectionOverride override = new MappingTrackSelector.SelectionOverride(
                        new FixedTrackSelection.Factory(), newQuality.getTrackGroup(), newQuality.getTrackIndex());
                mTrackSelector.setSelectionOverride(rendererIndex, groups, override);
                break;
            }
        }
        // CHANGE_QUALITY is posted even when no entry matched and no override was set.
        mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.CHANGE_QUALITY, this), new ChangeQualityData(quality));
        return true;
    }

    @Override
    public void stop() {
        if (implIsNull()) {
            return;
        }
        mImplementation.stop();
    }

    @Override
    public void stopImpl() {
        if (mPlayer != null) {
            if (!implIsNull()) {
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.STOP, this));
            }
            mPlayer.stop();
            if (implIsNull()) {
                return;
            }
            mImplementation.setPlayerState(State.STOPPED);
        }
    }

    @Override
    public void stopHls() {
    }

    private SimpleExoPlayer getPlayer() {
        return mPlayer;
    }

    private boolean implIsNull() {
        return mImplementation == null;
    }

    private DefaultPlayerImplementationInterface getImplementation() {
        return mImplementation;
    }

    private boolean isImplementationMissing() {
        return implIsNull();
    }

    /**
     * The argument is the type code from the existing comment, not a renderer position; it selects
     * the format type and which list is filled.
     */
    private void findAvailableQualities(int rendererIndex) {
        TrackGroupArray groups = mPlayer.getCurrentTrackGroups();
        List<Quality> qualities = new ArrayList<>();
        int skip = 0;
        // For each group, formats are collected until the first one of another type, which ends
        // that group and raises skip. Trace for audio with groups [video, audio, audio]: group 0
        // fails at once and skip becomes 1; groups 1 and 2 get indices 0 and 1, their position
        // among audio groups.
        for (int i = 0; i < groups.length; i++) {
            TrackGroup group = groups.get(i);
            for (int j = 0; j < group.length; j++) {
                if (DashUtils.isRequiredType(group.getFormat(j), rendererIndex)) {
                    Quality quality = new WidevineQuality(DashUtils.getQuality(group.getFormat(j), rendererIndex), i - skip, j);
                    // Formats that produce an equal Quality are kept once.
                    if (!qualities.contains(quality)) {
                        qualities.add(quality);
                    }
                } else {
                    skip++;
                    break;
                }
            }
        }

        // Sorting uses Quality's natural order, and BEST in the READY handler relies on taking the
        // last entry of this order.
        Collections.sort(qualities);

        if (rendererIndex == 0) {
            mAvailableAudioQualities = qualities;
        } else if (rendererIndex == 1) {
            mAvailableQualities = qualities;
            // "Auto" is offered only when more than one video quality exists; its -1 indices are
            // never used, because setQuality handles "Auto" before the loop.
            if (mAvailableQualities.size() > 1) {
                mAvailableQualities.add(0, new WidevineQuality("Auto", -1, -1));
            }
        }
    }

    private List<Quality> getAvailableQualities() {
        return mAvailableQualities;
    }

    private Quality getSelectedQuality() {
        return selectedQuality;
    }

    private void setSelectedQuality(Quality selectedQuality) {
        this.selectedQuality = selectedQuality;
    }

    private List<Quality> getAvailableAudioQualities() {
        return mAvailableAudioQualities;
    }

    /**
     * Fills both lists; mPlayer must already hold the prepared track groups, so this is only
     * called on STATE_READY.
     */
    private void refreshAvailableQualities() {
        findAvailableQualities();
    }
}
