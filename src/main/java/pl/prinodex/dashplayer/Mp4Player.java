/*
 * Plays one media URL through an ExoPlayer SimpleExoPlayer with Widevine DRM, and turns the
 * player's callbacks into PlayerEvent and PlayerError posts on a
 * DefaultPlayerImplementationInterface. The public control methods return early when no
 * implementation is set and otherwise hand the call to that implementation, while the matching
 * *Impl methods do the ExoPlayer work. initImpl builds the player, and the other *Impl methods
 * skip their player work while mPlayer is null. Live position is kept here as a stored base plus a
 * pause offset taken from SystemClock.elapsedRealtime(). Bandwidth samples, the first rendered
 * frame and DRM start data are reported through the same implementation.
 */
package pl.prinodex.dashplayer;

import android.media.MediaCodec;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.view.Surface;
import android.view.SurfaceView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Format;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.decoder.DecoderCounters;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.FrameworkMediaDrm;
import com.google.android.exoplayer2.drm.KeysExpiredException;
import com.google.android.exoplayer2.drm.MediaDrmCallback;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.mediacodec.MediaCodecRenderer;
import com.google.android.exoplayer2.source.BehindLiveWindowException;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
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
import com.google.android.exoplayer2.video.VideoRendererEventListener;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.List;

import pl.prinodex.commonutils.L;
import pl.prinodex.dashplayer.StatsUtils.ReportCompatBandwidthEventListener;
import pl.prinodex.dashplayer.Utils.DashFeatures;
import pl.prinodex.dashplayer.Utils.DashUtils;
import pl.prinodex.dashplayer.Utils.Utils;
import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.events.BeginDrmData;
import pl.prinodex.flexidata.events.ChangeQualityData;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.WidevineQuality;
import pl.prinodex.flexiplayercore.player.DefaultPlayerImplementationInterface;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexiplayercore.player.PlayerEvent;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.gmapi.errors.GmException;

/**
 * Acts as both the GenericPlayer seen by callers and the GenericPlayer.Implementation whose *Impl
 * methods drive ExoPlayer.
 */
public final class Mp4Player implements GenericPlayer, GenericPlayer.Implementation {

    private static final String TAG = "Mp4Player";

    /**
     * One cookie manager shared by every instance; the constructor installs it as the process-wide
     * default, so all HTTP loads made through java.net keep cookies in it.
     */
    private static final CookieManager DEFAULT_COOKIE_MANAGER;

    static {
        DEFAULT_COOKIE_MANAGER = new CookieManager();
        // ACCEPT_ORIGINAL_SERVER keeps only cookies whose domain matches the server that sent
        // them.
        DEFAULT_COOKIE_MANAGER.setCookiePolicy(CookiePolicy.ACCEPT_ORIGINAL_SERVER);
    }

    /**
     * Static, so every instance shares one meter, and the last call to setPlayerImplementation or
     * initImpl decides which meter and listener are current.
     */
    private static DefaultBandwidthMeter BANDWIDTH_METER;


    /**
     * -1 means no live base yet: the first live read of getCurrentPosition fills it from the
     * player's duration, and seekImpl overwrites it with the seek target.
     */
    private long mCurrentPosition = -1;
    /**
     * Positive while paused, holding the elapsedRealtime of the pause; after resume it holds minus
     * the total paused time.
     */
    private long mCurrentPositionOffset = 0; // Use if SystemElapsed has been used
    private SimpleExoPlayer mPlayer;
    private GenericDrmCallback mDrmCallback;
    private List<Quality> mAvailableQualities;
    private List<Quality> mAvailableAudioQualities;
    private TrackSelection.Factory mAdaptiveTrackSelectionFactory;
    private DataSource.Factory mMediaDataSourceFactory;

    private DefaultTrackSelector mTrackSelector;
    private DefaultPlayerImplementationInterface mImplementation;
    private BeginDrmData mBeginDrmData;
    private DashFeatures mDashFeatures;
    /**
     * Decides the force-download flag given to the DRM session manager in initImpl.
     */
    private boolean offlinePlayer;

    /**
     * Makes the first-frame reporting in onRenderedFirstFrame happen at most once per instance.
     */
    private boolean sentOnce = false;

    public Mp4Player(GenericDrmCallback drmCallback, DashFeatures dashFeatures, boolean offlinePlayer)
    {
        this.mDrmCallback = drmCallback;
        this.mDashFeatures = dashFeatures;
        // Java runs field initializers before the constructor body, so mBeginDrmCallback is
        // already assigned when it is passed here.
        if (mDrmCallback != null)
            mDrmCallback.setBeginDrmCallback(this.mBeginDrmCallback);
        L.i(Mp4Player.class, "Creating Dash player");
        // Compared by reference, so an already installed manager is left alone, while any other
        // default handler is replaced.
        if (CookieHandler.getDefault() != DEFAULT_COOKIE_MANAGER) {
            CookieHandler.setDefault(DEFAULT_COOKIE_MANAGER);
        }
        this.offlinePlayer = offlinePlayer;
    }

    /**
     * Receives the DRM start result: with an implementation set it is posted at once; otherwise
     * only the latest result is kept in mBeginDrmData for onRenderedFirstFrame to post.
     */
    private BeginDrmCallback mBeginDrmCallback = new BeginDrmCallback()
    {
        @Override
        public void onBeginDrm(String currentSellMode, String newLicenseId)
        {
            if (mImplementation != null)
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BEGIN_DRM, Mp4Player.this), new BeginDrmData(currentSellMode, newLicenseId));
            else
                mBeginDrmData = new BeginDrmData(currentSellMode, newLicenseId);
        }

        @Override
        public void onBeginDrmError(BeginDrmData.Status status, Exception e)
        {
            if (mImplementation != null)
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BEGIN_DRM, Mp4Player.this), new BeginDrmData(status, e));
            else
                mBeginDrmData = new BeginDrmData(status, e);
        }
    };


    /**
     * Returns a new DataSource factory.
     *
     * @param bandwidthMeter Will be used to determine the bandwidth during playback. May be null if
     *     no bandwidth meter is required.
     * @return A new DataSource factory.
     */
    private DataSource.Factory buildDataSourceFactory(DefaultBandwidthMeter bandwidthMeter) {
        // Both the upstream source and its HTTP source get the same meter, so every transfer feeds
        // the bitrate estimate used by adaptive track selection; mImplementation must be set,
        // since its context and user agent are read here.
        return new DefaultDataSourceFactory(mImplementation.getContext(), bandwidthMeter,
                new DefaultHttpDataSourceFactory(mImplementation.getUserAgent(), bandwidthMeter));
    }


    /**
     * Maps ExoPlayer state changes, errors and seek completion onto the implementation's state and
     * events.
     */
    private ExoPlayer.EventListener mPlayerListener = new ExoPlayer.EventListener()
    {

        @Override
        public void onLoadingChanged(boolean isLoading) { }


        @Override
        public void onRepeatModeChanged(int repeatMode) { }

        @Override
        public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) { }

        @Override
        public void onPlayerError(ExoPlaybackException e) {
            // ExoPlaybackException wraps the real failure, so the cause's stack trace is preferred
            // when there is one.
            StackTraceElement[] stackTraceElement = (e.getCause() != null)
                    ? e.getCause().getStackTrace()
                    : e.getStackTrace();
            String secLvl = Utils.getWidevineSecurityLevel();
            // Each check walks the whole cause chain, and the first matching branch wins, so an
            // exception carrying several of these types is reported as the earliest one listed.
            if (isExceptionOfType(e, KeysExpiredException.class)) {
                mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_LICENSE_KEY_EXPIRED_ERROR, Mp4Player.this, stackTraceElement, secLvl), e);
            } else if (isExceptionOfType(e, MediaCodec.CryptoException.class)) {
                mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_MEDIACODEC_CRYPTO_ERROR, Mp4Player.this, stackTraceElement, secLvl), e);
            } else if (isExceptionOfType(e, BehindLiveWindowException.class)) {
                mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_BEHIND_LIVE_WINDOW_ERROR, Mp4Player.this, stackTraceElement, secLvl), e);
            } else if (isExceptionOfType(e, MediaCodecRenderer.DecoderInitializationException.class)) {
                // The cause cannot be null here: an ExoPlaybackException is never itself a
                // DecoderInitializationException, so the match was found further down the chain.
                final String decoderInitExceptionMessage = String.format("%s %s", e.getCause().getMessage(), DashUtils.getAvailableCodecs());
                ReportStaticData.getInstance().postInfo(e, decoderInitExceptionMessage, true);
                // Unlike the other branches, no exception is passed with this error; the detail
                // goes to ReportStaticData together with the available codec list.
                mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_DECODER_INIT_ERROR, Mp4Player.this, stackTraceElement, secLvl));
            } else {
                if (isExceptionOfType(e, GmException.class)) {
                    GmException gmException = getExceptionOfType(e, GmException.class);
                    if (gmException != null) {
                        // Only the license-limit code is handled specially; any other GmException
                        // falls through to the type switch below.
                        if (GmException.GM_LICENSE_LIMIT_EXCEPTION_ERROR_CODE == gmException.getGmCode()) {
                            final PlayerError.Error licenseLimitError = PlayerError.Error.LICENSE_LIMIT_ERROR;
                            // The user message is stored on the enum constant itself before it is
                            // wrapped in the PlayerError.
                            licenseLimitError.setErrorMessage(gmException.getUserMessage());
                            mImplementation.postEventOrError(new PlayerError(licenseLimitError, Mp4Player.this, stackTraceElement, secLvl), e);
                            return;
                        }
                    }
                }
                // An error type outside these three cases posts nothing.
                switch (e.type) {
                    case ExoPlaybackException.TYPE_SOURCE:
                        {
                            mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_SOURCE_ERROR, Mp4Player.this, stackTraceElement, secLvl), e);
                        }
                        break;
                    case ExoPlaybackException.TYPE_RENDERER:
                        {
                            mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_RENDERER_ERROR, Mp4Player.this, stackTraceElement, secLvl), e);
                        }
                        break;
                    case ExoPlaybackException.TYPE_UNEXPECTED:
                        {
                            mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_UNEXPECTED_ERROR, Mp4Player.this, stackTraceElement, secLvl), e);
                        }
                        break;
                }
            }
        }

        // Walks the cause chain recursively and returns the first throwable of the class, or null
        // when the chain ends; for example, a GmException two causes deep is found on the third
        // call.
        private <T> T getExceptionOfType(Throwable e, Class<T> exceptionClass) {
            if (exceptionClass.isInstance(e)) {
                return exceptionClass.cast(e);
            } else if (e != null) {
                return getExceptionOfType(e.getCause(), exceptionClass);
            } else {
                return null;
            }
        }

        // Same walk as getExceptionOfType, but it only answers whether a match exists anywhere in
        // the chain.
        private boolean isExceptionOfType(Throwable e, Class exceptionClass) {
            return (e != null && exceptionClass.isInstance(e))
                    || (e != null && isExceptionOfType(e.getCause(), exceptionClass));
        }

        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // STATE_IDLE and any other state fall to default and are ignored.
            switch (playbackState)
            {
                case ExoPlayer.STATE_BUFFERING:
                    mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BUFFERING, Mp4Player.this), 0);
                    break;

                case ExoPlayer.STATE_READY:
                {
                    // Only the first READY after preparing moves the state on; a READY that
                    // follows a seek or a rebuffer leaves the state alone.
                    if (mImplementation.getPlayerState() == State.PREPARING)
                        mImplementation.setPlayerState(State.PREPARED);

                    // Qualities are read once per initImpl, which sets both lists back to null, so
                    // a restart finds them again from the new player.
                    if (mAvailableQualities == null) {
                        mAvailableQualities = findAvailableQualities(DashUtils.TYPE_VIDEO);
                        mAvailableAudioQualities = findAvailableQualities(DashUtils.TYPE_AUDIO);
                        mImplementation.getStartingQuality();
                        DashUtils.findQuality(mImplementation.getStartingAudio(), mAvailableAudioQualities);
                        mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.QUALITIES_AVAILABLE, Mp4Player.this));
                    }
                    // Progress 100 closes the buffering that the STATE_BUFFERING case opened with
                    // 0.
                    mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BUFFERING, Mp4Player.this), 100);
                    // initImpl leaves playWhenReady false, so the first READY stops at PREPARED
                    // until playImpl runs.
                    if (playWhenReady)
                        mImplementation.setPlayerState(State.STARTED);
                }
                    break;

                case ExoPlayer.STATE_ENDED:
                    mImplementation.setPlayerState(State.COMPLETED);
                    mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.PLAYBACK_COMPLETED, Mp4Player.this));
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onPositionDiscontinuity(int reason) { }

        @Override
        public void onTimelineChanged(Timeline timeline, Object manifest, int reason) { }

        @Override
        public void onSeekProcessed() {
            if (implIsNull())
                return;
            mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.SEEK_COMPLETED, Mp4Player.this));
        }

        @Override
        public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) { }

        @Override
        public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelection) {}
    };

    private VideoRendererEventListener mVideoRendererListener = new VideoRendererEventListener()
    {

        @Override
        public void onVideoEnabled(DecoderCounters counters) { }

        @Override
        public void onVideoDecoderInitialized(
                String decoderName, long initializedTimestampMs, long initializationDurationMs) { }

        @Override
        public void onVideoInputFormatChanged(Format format) { }

        @Override
        public void onDroppedFrames(int count, long elapsedMs) { }

        @Override
        public void onVideoSizeChanged(
                int width, int height, int unappliedRotationDegrees, float pixelWidthHeightRatio) {
            if (implIsNull())
                return;
            mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.VIDEO_SIZE_CHANGED, Mp4Player.this), width, height, null);
        }

        @Override
        public void onRenderedFirstFrame(Surface surface) {
            if (implIsNull())
                return;
            // Runs only while getDuration() reports 0, and at most once per instance because of
            // sentOnce.
            if (getDuration() == 0 && !sentOnce) {
                sentOnce = true;
                // Posts BEGIN_DRM here when there is no DRM callback (values come from
                // ReportStaticData) or when the callback's result arrived before an implementation
                // existed; a result already posted by mBeginDrmCallback is not sent twice.
                if (mDrmCallback == null || mBeginDrmData != null) {
                    final String licenseId = ReportStaticData.getInstance().getCurrentLicenseId();
                    final String sellMode = ReportStaticData.getInstance().getSellMode();
                    mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BEGIN_DRM, Mp4Player.this), mBeginDrmData != null ? mBeginDrmData : new BeginDrmData(sellMode, licenseId));
                }
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.FIRST_FRAME_PLAYED, Mp4Player.this));
            }
        }

        @Override
        public void onVideoDisabled(DecoderCounters counters) { }
    };

    @Override
    public long getBufferedPosition() {
        // 0 unless an implementation and a player exist and the implementation accepts the current
        // state.
        return !implIsNull() && mPlayer!=null && mImplementation.isCurrentStateOk(true)?mPlayer.getBufferedPosition():0;
    }


    @Override
    public long getCurrentLiveTimestamp() {
        return mImplementation.getCurrentLiveTimestamp();
    }

    @Override
    public long getCurrentPosition() {
        if (implIsNull())
            return 0;
        if (mPlayer != null && mImplementation.isCurrentStateOk(true))
        {
            // For live streams the stored base plus offset is returned instead of the player's
            // position; e.g. a base of 60,000 ms after a 5,000 ms pause gives 55,000 ms.
            if (isLive()) {
                if (mCurrentPosition == -1) {
                    mCurrentPosition = mPlayer.getDuration();
                }
                return mCurrentPosition + mCurrentPositionOffset; // Add calculated default live offset
            } else {
                return mPlayer.getCurrentPosition();
            }
        }
        return 0;
    }

    @Override
    public long getDuration() {
        // Returns 0, not an error, whenever the implementation, the player or an accepted state is
        // missing.
        if (implIsNull())
            return 0;
        if (mPlayer != null && mImplementation.isCurrentStateOk(true))
            return mPlayer.getDuration();
        return 0;
    }


    @Override
    public State getPlayerState() {
        return mImplementation != null?mImplementation.getPlayerState():null;
    }

    @Override
    public Quality getQuality() {
        // An empty-named Quality stands for "no video format known yet" when the player or its
        // format is missing.
        if (mPlayer != null)
        {
            Format format = mPlayer.getVideoFormat();
            if (format!=null)
            {
                return new Quality(DashUtils.getQuality(format, 1));
            }
        }
        return new Quality("");
    }

    @Override
    public void init(boolean playOnPrepared)
    {
        if (implIsNull())
            return;
        mImplementation.init(playOnPrepared);
    }

    @Override
    public void initImpl() {
        try {
            // Cleared so the next STATE_READY finds the qualities again from the player built
            // below.
            mAvailableQualities = null;
            mAvailableAudioQualities = null;
            // Set the Android-specific media streamer volume handler
            mImplementation.setVolumeControlStream();
            mImplementation.requestAudioFocus();

            // Replaces the static meter with one whose listener also posts BITRATE events; the
            // data source and the adaptive selection built next share it.
            BANDWIDTH_METER = new DefaultBandwidthMeter(mImplementation.getPlayerHandler(), getBandwidthEventListener());
            mMediaDataSourceFactory = buildDataSourceFactory(BANDWIDTH_METER);
            mAdaptiveTrackSelectionFactory = new AdaptiveTrackSelection.Factory(BANDWIDTH_METER);

            mTrackSelector = new DefaultTrackSelector(mAdaptiveTrackSelectionFactory);

            DefaultDrmSessionManager drmSessionManager;
            // The DRM callback is handed to the session manager only when it also implements
            // MediaDrmCallback; otherwise null is passed in its place.
            drmSessionManager = new DefaultDrmSessionManager<>(mImplementation.getContext(), C.WIDEVINE_UUID,
                    FrameworkMediaDrm.newInstance(C.WIDEVINE_UUID), mDrmCallback instanceof MediaDrmCallback ? (MediaDrmCallback) mDrmCallback : null, null, mImplementation.getPlayerHandler(), null, false, 3
            );
            // Force download is turned on for every player that is not offline.
            drmSessionManager.setForceDownload(offlinePlayer == false);
            mPlayer = ExoPlayerFactory.newSimpleInstance(new DefaultRenderersFactory(mImplementation.getContext(), drmSessionManager,
                    DefaultRenderersFactory.EXTENSION_RENDERER_MODE_OFF), mTrackSelector);

            if (mDashFeatures != null){
                mPlayer.setFeatures(mDashFeatures.getFeatures());
            }

            ExtractorMediaSource videoSource;
            // The media source is built from the implementation's current URL, so changing the URL
            // takes effect only through a new initImpl, e.g. via restartImpl.
            String settings_media_url = mImplementation.getCurrentUrl();

            videoSource = new ExtractorMediaSource(
                    Uri.parse(settings_media_url),
                    mMediaDataSourceFactory,
                    new DefaultExtractorsFactory(), mImplementation.getPlayerHandler(), null);

            // INITIALIZED is set just before PREPARING, so the implementation sees both
            // transitions in order.
            mImplementation.setPlayerState(State.INITIALIZED);
            mImplementation.setPlayerState(State.PREPARING);

            // Listeners are attached before prepare so the first state changes and frames are not
            // missed.
            mPlayer.addListener(mPlayerListener);
            mPlayer.setVideoDebugListener(mVideoRendererListener);

            // Prepares with resetPosition true and resetState false.
            mPlayer.prepare(videoSource, true, false);
            // Playback does not start by itself; playImpl sets playWhenReady to true.
            mPlayer.setPlayWhenReady(false);
        } catch (Exception e)
        {
            // Any failure while building the player is posted as MP4_UNEXPECTED_ERROR when an
            // implementation is still set.
            e.printStackTrace();
            if (!implIsNull())
                mImplementation.postEventOrError(new PlayerError(PlayerError.Error.MP4_UNEXPECTED_ERROR, Mp4Player.this, e.getStackTrace(), Utils.getWidevineSecurityLevel()), e);
        }
    }

    @Override
    public boolean isLive() {
        if (implIsNull())
            return false;
        return mImplementation.isLive();
    }

    @Override
    public boolean isPlayOnPrepared() {
        if (implIsNull())
            return false;
        return mImplementation.isPlayOnPrepared();
    }

    @Override
    public boolean isPlaying() {
        // Reports playWhenReady, so it is true while the player is buffering, and false when no
        // player exists.
        return mPlayer != null ? mPlayer.getPlayWhenReady() : false;
    }

    @Override
    public boolean isHls() {
        return false;
    }

    @Override
    public void pause()
    {
        if (implIsNull())
            return;
        mImplementation.pause();
    }


    @Override
    public void pauseImpl()
    {
        if (mPlayer != null)
        {
            // Only a pause from a non-paused state stamps the time, so a second pause does not add
            // the clock twice; a pause at 100,000 ms elapsed makes the offset 100,000.
            if (mImplementation.getPlayerState() != State.PAUSED)
                mCurrentPositionOffset += SystemClock.elapsedRealtime();
            mPlayer.setPlayWhenReady(false);
            if (implIsNull())
                return;
            mImplementation.setPlayerState(State.PAUSED);
        }
    }

    @Override
    public void pauseHls()
    {

    }

    @Override
    public void play()
    {
        if (implIsNull())
            return;
        mImplementation.play();
    }


    @Override
    public void playImpl()
    {
        if (mPlayer != null)
        {
            // A non-positive offset means no pause is pending, so nothing is subtracted. Several
            // pause/resume pairs add up, so two 5,000 ms pauses give -10,000 ms.
            if (mCurrentPositionOffset > 0)
                mCurrentPositionOffset -= SystemClock.elapsedRealtime();
            mPlayer.setPlayWhenReady(true);
            if (implIsNull())
                return;
            // The state is set only if an implementation is still bound after the player has been
            // resumed.
            mImplementation.setPlayerState(State.STARTED);
        }
    }

    @Override
    public void release(boolean unbind)
    {
        if (implIsNull())
            return;
        mImplementation.release(unbind);
    }


    @Override
    public void releaseImpl(boolean unbind)
    {
        // Without a player nothing happens, not even a state change to END.
        if (mPlayer != null)
        {
            mPlayer.release();
            if (implIsNull())
                return;

            mImplementation.setPlayerState(State.END);
            // After unbinding, mImplementation is null, so every public control method becomes a
            // no-op.
            if (unbind)
            {
                mImplementation.releaseImpl();
                mImplementation = null;
            }
        }
    }

    @Override
    public void replay()
    {
        if (implIsNull())
            return;
        mImplementation.replay();

    }


    @Override
    public void replayImpl()
    {
        // Replay only resumes from the current position; it does not seek back to the start.
        playImpl();
    }

    @Override
    public void restart()
    {
        if (implIsNull())
            return;
        mImplementation.restart();
    }

    @Override
    public void restartImpl()
    {
        // The old player is stopped and released before initImpl builds a new one, which also
        // clears the quality lists.
        if (mPlayer != null)
        {
            mPlayer.stop();
            mPlayer.release();
        }
        if (!implIsNull())
            mImplementation.setPlayerState(State.IDLE);
        initImpl();
    }

    @Override
    public void seek(long timeInMilis, boolean blocking, boolean silent) {

        if (implIsNull())
            return;


        // A seek drops the paused time collected so far; when paused, the clock restarts from now
        // so resuming subtracts only the time paused after the seek, e.g. seek at 200,000 ms and
        // resume at 203,000 ms gives -3,000.
        mCurrentPositionOffset = 0L;

        if (this.getPlayerState() == State.PAUSED) {
            mCurrentPositionOffset += SystemClock.elapsedRealtime();
        }

        // SEEK is posted after the implementation's seek unless silent; SEEK_COMPLETED comes later
        // from onSeekProcessed.
        mImplementation.seek(timeInMilis, blocking, silent);

        if (!silent)
        {
            mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.SEEK, Mp4Player.this));
        }
    }


    @Override
    public void seekImpl(long timeInMilis)
    {
        if (implIsNull())
            return;
        if (mPlayer != null && mImplementation.isCurrentStateOk(true))
        {
            // The target also becomes the live base that getCurrentPosition returns.
            mCurrentPosition = timeInMilis;

            mPlayer.seekTo(timeInMilis);
        }
    }
    @Override
    public void setDisplay(final SurfaceView mSurfaceH)
    {
        if (implIsNull())
            return;
        mImplementation.setDisplay(mSurfaceH);
    }


    @Override
    public void setDisplayImpl(final SurfaceView mSurfaceH)
    {
        if (mPlayer != null)
        {
            // A given surface view is attached only when the implementation accepts the current
            // state with false passed in.
            if (mSurfaceH != null)
            {
                if (mImplementation.isCurrentStateOk(false))
                {
                    // A view whose surface is not valid yet is passed as null, detaching any
                    // current surface.
                    mPlayer.setVideoSurfaceView(mSurfaceH.getHolder().getSurface().isValid() ? mSurfaceH : null);
                }
            } else if (getPlayerState() != State.END)
            {
                // Detaching is skipped once the state is END, because releaseImpl has already
                // released the player.
                mPlayer.setVideoSurfaceView(null);
            }
        }
    }

    @Override
    public boolean setLang(Quality quality)
    {
        if (implIsNull())
            return false;
        // Returns true without any event while qualities are not yet known, e.g. before the first
        // STATE_READY.
        if (mAvailableQualities == null || mPlayer == null)
            return true;
        // CHANGE_AUDIO is posted before the match search, so it is sent even when no quality
        // matches.
        mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.CHANGE_AUDIO, this), new ChangeQualityData(quality));
        for (Quality q : mAvailableAudioQualities)
        {
            if (q.equals(quality))
            {
                WidevineQuality audioQuality = (WidevineQuality) q;
                int rendererIndex = 0;

                // Finds the first renderer that handles audio; the override below applies to that
                // renderer.
                for (rendererIndex = 0; rendererIndex < mPlayer.getRendererCount(); rendererIndex++)
                {
                    if (mPlayer.getRendererType(rendererIndex) == C.TRACK_TYPE_AUDIO)
                    {
                        break;
                    }
                }
                // No audio renderer found, fall back to the first renderer
                if (rendererIndex >= mPlayer.getRendererCount())
                    rendererIndex = 0;
                MappingTrackSelector.MappedTrackInfo info = mTrackSelector.getCurrentMappedTrackInfo();
                TrackGroupArray groups = info.getTrackGroups(rendererIndex);

                // FixedTrackSelection pins the chosen track, using the group and track indexes
                // stored by findAvailableQualities.
                MappingTrackSelector.SelectionOverride selection = new MappingTrackSelector.SelectionOverride(new FixedTrackSelection.Factory(), audioQuality.getTrackGroup(), audioQuality.getTrackIndex());
                mTrackSelector.setSelectionOverride(rendererIndex, groups, selection);
                return true;
            }
        }
        // Returns true whether or not a matching quality was found.
        return true;
    }

    @Override
    public void setPlayerImplementation(DefaultPlayerImplementationInterface implementation) {
        // Each call replaces the static meter; with an implementation the current bitrate estimate
        // is passed to ReportStaticData at once, and without one a plain meter without a listener
        // is used.
        mImplementation = implementation;
        if (mImplementation != null)
        {
            BANDWIDTH_METER = new DefaultBandwidthMeter(mImplementation.getPlayerHandler(), new ReportCompatBandwidthEventListener());
            ReportStaticData.getInstance().updateStreamingSpeed(BANDWIDTH_METER.getBitrateEstimate());
        } else
            BANDWIDTH_METER = new DefaultBandwidthMeter();
    }

    @Override
    public boolean setQuality(Quality quality)
    {
        if (implIsNull())
            return false;
        // Only announces the requested change; no track override is made here, and false is
        // returned in every case.
        mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.CHANGE_QUALITY, this), new ChangeQualityData(quality));
        return false;
    }

    @Override
    public void stop()
    {
        if (implIsNull())
            return;
        mImplementation.stop();
    }


    @Override
    public void stopImpl()
    {
        if (mPlayer != null)
        {
            // STOP is posted before the player is stopped.
            if (!implIsNull())
                mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.STOP, this));
            mPlayer.stop();
            if (implIsNull())
                return;
            mImplementation.setPlayerState(State.STOPPED);
        }
    }

    @Override
    public void stopHls()
    {

    }

    private boolean implIsNull() {
        return mImplementation == null;
    }

    /**
     * The qualities of the player's tracks of the given DashUtils type. The group index counts only
     * the groups of that type, as the renderer's groups that setLang overrides do.
     */
    private List<Quality> findAvailableQualities(int type) {
        List<Quality> qualities = new ArrayList<>();
        TrackGroupArray groups = mPlayer.getCurrentTrackGroups();
        int groupIndex = 0;
        for (int i = 0; i < groups.length; i++) {
            TrackGroup group = groups.get(i);
            // Empty groups are skipped and do not advance groupIndex; a group's first format
            // decides its type.
            if (group.length > 0 && DashUtils.isRequiredType(group.getFormat(0), type)) {
                for (int j = 0; j < group.length; j++)
                    qualities.add(new WidevineQuality(DashUtils.getQuality(group.getFormat(j), type), groupIndex, j));
                groupIndex++;
            }
        }
        return qualities;
    }

    private BandwidthMeter.EventListener getBandwidthEventListener() {
        return new ReportCompatBandwidthEventListener() {
            @Override
            public void onBandwidthSample(int elapsedMs, long bytes, long bitrateEstimate) {
                super.onBandwidthSample(elapsedMs, bytes, bitrateEstimate);
                // On API 24 and later Math.toIntExact throws ArithmeticException for an estimate
                // beyond int range, while older versions narrow with a plain cast; an estimate of
                // 3,000,000 bps passes unchanged either way.
                int bitrate = (int) (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                        Math.toIntExact(bitrateEstimate) : bitrateEstimate);
                // Samples arriving after unbinding are still passed to the base listener but post
                // no BITRATE event.
                if (!implIsNull()) {
                    mImplementation.postEventOrError(new PlayerEvent(PlayerEvent.Event.BITRATE, Mp4Player.this), bitrate);
                }
            }
        };
    }

}
