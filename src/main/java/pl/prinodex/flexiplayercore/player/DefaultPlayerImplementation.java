/*
 * Wraps a concrete player so that each playback command runs on a dedicated looper thread, and
 * each event or error is delivered to listeners on a second looper thread. The nested factory runs
 * on a background thread. It resolves the track URL, including pseudo-DRM sources, and checks the
 * media through MediaTypeExtractor. It then builds the wrapper, and for HLS it also starts a local
 * HLSProxy. Finally it spins until both looper handlers exist before reporting success. Public
 * commands only post messages, so they do nothing once releaseImpl has cleared the command
 * handler. Positions and durations for proxied streams are computed from the proxy's dates instead
 * of the player's.
 */
package pl.prinodex.flexiplayercore.player;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceView;

import androidx.annotation.NonNull;

import java.util.Date;

import pl.prinodex.commonutils.L;
import pl.prinodex.commonutils.Log;
import pl.prinodex.commonutils.Utils;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.quality.Track;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidata.sources.VideoSourcePseudo;
import pl.prinodex.flexiplayercore.player.players.PlayerFactory;
import pl.prinodex.flexiplayercore.player.players.PseudoDrmRequest;

/**
 * Class responsible for implementing generic methods of creation and release.
 */
public final class DefaultPlayerImplementation implements DefaultPlayerImplementationInterface {

    private final static String TAG = "DefaultPlayerImplementation";

    /**
     * Milliseconds the creating thread waits for both looper handlers, measured from
     * mCreationStartTime.
     */
    private final static long CREATION_TIMEOUT = 5000;

    private Context mContext;

    private String mCurrentUrl;

    private GenericPlayer.State mPlayerState;

    private GenericPlayer.StateListener mStateListener;

    private GenericPlayer.ErrorListener mErrorListener;

    private GenericPlayer.EventListener mEventListener;

    /**
     * Written by whichever looper thread finishes second and polled by the creating thread, so it
     * must be volatile.
     */
    private volatile boolean mIsCreated = false;

    private String mUserAgent;

    /**
     * Stored by init and exposed through isPlayOnPrepared; this class never reads it otherwise.
     */
    private boolean mPlayOnPrepared = false;

    private boolean mIsLive = false;

    /**
     * Thread references are dropped in releaseImpl; the loops themselves end through the handlers'
     * finish calls.
     */
    private Thread mLooperThread = null;

    private Thread mLooperEventThread = null;

    /**
     * Both handlers are assigned on their own looper threads and read from other threads, hence
     * volatile; null means not yet created or already released.
     */
    private volatile PlayerHandler mPlayerEventHandler = null;
    private volatile PlayerHandler mPlayerHandler = null;

    /**
     * Set in the constructor before the looper threads start, so the creation timeout covers their
     * whole startup.
     */
    private long mCreationStartTime;

    private HLSProxy mHlsProxy = null;

    /**
     * Cleared after the first play or replay so FIRST_PLAY is posted only once per instance.
     */
    private boolean mIsFirstPlay = true;

    private GenericPlayer.Implementation mImplementation;

    /**
     * mQuality and mAudio start as the quality and language passed to the factory; mQuality is
     * later overwritten by setQuality.
     */
    private Quality mQuality;
    private Quality mAudio;
    private Quality.TYPE mType;

    /**
     * Runs on the command looper thread, so every *Impl call on the wrapped player is serialised
     * in the order the public methods posted them.
     */
    private PlayerHandler.PlayerHandlerListener mPlayerHandlerListener = new PlayerHandler.PlayerHandlerListener() {
        @Override
        public void handleMessage(Message msg) {
            // After releaseImpl clears the implementation, any messages still queued are ignored
            // here.
            if (mImplementation == null) {
                Log.d(TAG, "null implementation");
                return;
            }
            switch (msg.what) {
                case PlayerHandler.MSG_INIT: { // init
                    Log.d(TAG, "MSG INIT");
                    if (mImplementation != null) {
                        mImplementation.initImpl();
                    }
                }
                break;
                case PlayerHandler.MSG_PLAY: // play
                case PlayerHandler.MSG_REPLAY: { // replay
                    // The proxy is resumed before the player starts so that segments are served by
                    // the time the player asks for them.
                    if (mHlsProxy != null) {
                        mHlsProxy.pause(false);
                    }
                    if (msg.what == PlayerHandler.MSG_PLAY) {
                        mImplementation.playImpl();
                    } else {
                        mImplementation.replayImpl();
                    }
                    if (mIsFirstPlay) {
                        mIsFirstPlay = false;
                        // The event carries the player only when the implementation is also a
                        // GenericPlayer; otherwise it carries null.
                        if (mImplementation instanceof GenericPlayer) {
                            postEventOrError(new PlayerEvent(PlayerEvent.Event.FIRST_PLAY, (GenericPlayer) mImplementation));
                        } else {
                            postEventOrError(new PlayerEvent(PlayerEvent.Event.FIRST_PLAY, null));
                        }
                    }
                }
                break;
                case PlayerHandler.MSG_PAUSE: { // pause
                    // The proxy is paused before the player, which is the reverse of the play
                    // order.
                    if (mHlsProxy != null) {
                        mHlsProxy.pause(true);
                    }
                    mImplementation.pauseImpl();
                }
                break;
                case PlayerHandler.MSG_STOP: { // stop
                    mImplementation.stopImpl();
                }
                break;
                case PlayerHandler.MSG_RESTART: { // restart
                    mImplementation.restartImpl();
                }
                break;
                case PlayerHandler.MSG_RELEASE: { // release
                    // The Boolean payload is the releaseListeners flag boxed by release().
                    mImplementation.releaseImpl((Boolean) msg.obj);
                }
                break;
                case PlayerHandler.MSG_SEEK: { // seek
                    // Payload layout set by seek(): element 0 is SeekData and element 1 is a
                    // boolean read here as restart.
                    Object[] data = (Object[]) msg.obj;
                    PlayerHandler.SeekData seekData = (PlayerHandler.SeekData) data[0];
                    boolean restart = (boolean) data[1];
                    // Live proxied streams seek by moving the proxy's date window, while other
                    // streams seek the player directly.
                    if (isLive() && mHlsProxy != null) {
                        seekForHls(seekData.getPositionUs(), restart);
                    } else {
                        mImplementation.seekImpl(seekData.getPositionUs());
                    }
                }
                break;
                case PlayerHandler.MSG_SET_DISPLAY: { // set display
                    PlayerHandler.SetDisplayData data = (PlayerHandler.SetDisplayData) msg.obj;
                    mImplementation.setDisplayImpl(data.getSurfaceView());
                }
                break;
            }
        }
    };

    /**
     * Runs on the event looper thread, so listener callbacks never run on the command thread or
     * the caller's thread.
     */
    private PlayerHandler.PlayerHandlerListener mPlayerEventHandlerListener = new PlayerHandler.PlayerHandlerListener() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case PlayerHandler.MSG_EVENT: // event
                    PlayerEventWrapper event = (PlayerEventWrapper) msg.obj;
                    // A missing listener or a null wrapper drops the message silently.
                    if (mEventListener != null && event != null) {
                        mEventListener.onEvent(event.event, event.what, event.extra, event.extras);
                    }
                    break;
                case PlayerHandler.MSG_ERROR: // error
                    PlayerErrorWrapper error = (PlayerErrorWrapper) msg.obj;
                    if (mErrorListener != null && error != null) {
                        mErrorListener.onError(error.error, error.what, error.extra, error.extras);
                    }
                    break;
            }
        }
    };

    /**
     * Only a proxy timeout is handled; the old proxy is stopped and a fresh one replaces
     * mHlsProxy, and other proxy errors are ignored.
     */
    private HLSProxy.OnProxyErrorListener mHlsProxyErrorListener = new HLSProxy.OnProxyErrorListener() {
        @Override
        public void onProxyError(HLSProxy.ProxyError error, Object... extras) {
            if (error == HLSProxy.ProxyError.TIMEOUT_EXCEEDED) {
                stopHls();
                createHlsProxy();
            }
        }
    };

    private HLSProxy.OnTimestampSetListener mHlsTimestampSetListener = new HLSProxy.OnTimestampSetListener() {
        @Override
        public void OnTimestampSet() {
        }
    };

    /**
     * Any exception from construction, init or start is swallowed, and HLS playback then goes
     * ahead with whatever mHlsProxy holds.
     */
    private void createHlsProxy() {
        try {
            mHlsProxy = new HLSProxy();
            mHlsProxy.setUserAgent(mUserAgent);
            mHlsProxy.init();
            mHlsProxy.start();
            mHlsProxy.setOnProxyErrorListener(mHlsProxyErrorListener);
            mHlsProxy.setOnTimestampSetListener(mHlsTimestampSetListener);
        } catch (Exception e) {
            // do nothing
        }
    }

    /**
     * Each looper thread creates its handler and then checks for the other one, so the thread that
     * finishes second sets mIsCreated.
     */
    private void createLooper() {
        mLooperThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                mPlayerHandler = new PlayerHandler(Looper.myLooper(), mPlayerHandlerListener);
                if (mPlayerEventHandler != null) {
                    mIsCreated = true;
                }
                Looper.loop();
            }
        });
        // The command thread gets maximum priority; the event thread keeps the default.
        mLooperThread.setPriority(Thread.MAX_PRIORITY);
        mLooperThread.start();
    }

    private void createEventLooper() {
        mLooperEventThread = new Thread(new Runnable() {
            @Override
            public void run() {
                Looper.prepare();
                mPlayerEventHandler = new PlayerHandler(Looper.myLooper(), mPlayerEventHandlerListener);
                if (mPlayerHandler != null) {
                    mIsCreated = true;
                }
                Looper.loop();
            }
        });
        mLooperEventThread.start();
    }

    private String replaceHLSUri(String currentUri) {
        if (mHlsProxy != null) {
            return currentUri.replace("http:/", "http://127.0.0.1:" + mHlsProxy.getPort());
        }
        return null;
    }

    @Override
    public Context getContext() {
        return mContext;
    }

    /**
     * Estimates the wall-clock time being shown as now minus the time zone offset minus the window
     * length plus the position. For example, with now at 1,000,000, offset 0, duration 60,000 and
     * position 45,000, it returns 985,000, which is 15 s behind the live edge. It returns 0 for
     * non-live streams.
     */
    @Override
    public long getCurrentLiveTimestamp() {
        if (isLive()) {
            final long offset = Utils.getTimeZoneOffset();
            final long duration = getDuration();
            final long currentPosition = getCurrentPosition();
            final long currentLiveTimestampMillis = new Date(System.currentTimeMillis() - offset - duration + currentPosition).getTime();
            return currentLiveTimestampMillis;
        } else {
            return 0;
        }
    }

    @Override
    public long getCurrentPosition() {
        try {
            long position = 0;
            // With a proxy, the position is measured in milliseconds from the proxy's startDate.
            if (mHlsProxy != null) {
                long hlsTime = mHlsProxy.startDate.getTime();
                long playerTime = mHlsProxy.seekDate != null ? mHlsProxy.seekDate.getTime() : 0;
                // With no seek yet, the position is reported as the live edge, lastSeekableDate
                // minus startDate.
                if (playerTime == 0) {
                    return mHlsProxy.lastSeekableDate.getTime() - hlsTime;
                }
                if (hlsTime <= playerTime) {
                    long GMTDelay = mHlsProxy.timeOffset;
                    // For example, with startDate at 10,000, seekDate at 40,000 and timeOffset at
                    // 2,000, the position is 32,000.
                    position = (playerTime - hlsTime) + GMTDelay;
                } else {
                    return 0;
                }
            } else if (isLive()) {
                position = ((GenericPlayer) mImplementation).getCurrentPosition();
            }
            return position;
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public String getCurrentUrl() {
        // With a proxy, callers get the rewritten URL that points at the local proxy.
        if (mHlsProxy != null) {
            return replaceHLSUri(mCurrentUrl);
        }
        return mCurrentUrl;
    }

    @Override
    public long getDuration() {
        // Any failure, such as unset proxy dates, yields 0.
        try {
            if (mHlsProxy != null) {
                // With a proxy, the duration is the seekable window from startDate to
                // lastSeekableDate.
                long hlsTime = mHlsProxy.startDate.getTime();
                long endTime = mHlsProxy.lastSeekableDate.getTime();
                return endTime - hlsTime;
            } else if (isLive()) {
                return ((GenericPlayer) mImplementation).getDuration();
            }
        } catch (Exception e) {
            return 0;
        }
        // Non-live streams without a proxy always report 0 here.
        return 0;
    }

    @Override
    public PlayerHandler getPlayerHandler() {
        return mPlayerHandler;
    }

    @Override
    public GenericPlayer.State getPlayerState() {
        return mPlayerState;
    }

    /**
     * Never returns null: a missing quality becomes a new Quality built from an empty string.
     */
    @NonNull
    @Override
    public Quality getQuality() {
        return mQuality == null ? new Quality("") : mQuality;
    }

    @Override
    public Quality getStartingAudio() {
        return mAudio;
    }

    @Override
    public Quality getStartingQuality() {
        return mQuality;
    }

    @Override
    public Quality.TYPE getStartingType() {
        return mType;
    }

    @Override
    public String getUserAgent() {
        return mUserAgent;
    }

    /**
     * The flag is stored before the message is posted, so it is already set when initImpl runs on
     * the looper thread.
     */
    @Override
    public void init(boolean playOnPrepare) {
        Log.d(TAG, "init");
        mPlayOnPrepared = playOnPrepare;
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_INIT));
        }
    }

    /**
     * Returns false in IDLE, COMPLETED, END and ERROR. With implOnly it also returns false in
     * INITIALIZED and PREPARING, so only later states count as ready for the implementation.
     */
    @Override
    public boolean isCurrentStateOk(boolean implOnly) {

        if (mPlayerState == GenericPlayer.State.IDLE) {
            return false;
        }
        if (mPlayerState == GenericPlayer.State.COMPLETED) {
            return false;
        }
        if (mPlayerState == GenericPlayer.State.END) {
            return false;
        }
        if (mPlayerState == GenericPlayer.State.ERROR) {
            return false;
        }
        if (implOnly) {
            if (mPlayerState == GenericPlayer.State.INITIALIZED) {
                return false;
            }
            if (mPlayerState == GenericPlayer.State.PREPARING) {
                return false;
            }
        }
        return true;
    }

    /**
     * HLS here means a proxy exists, not merely that the URL had an HLS extension.
     */
    @Override
    public boolean isHls() {
        return mHlsProxy != null;
    }

    @Override
    public boolean isLive() {
        return mIsLive;
    }

    @Override
    public boolean isPlayOnPrepared() {
        return mPlayOnPrepared;
    }

    @Override
    public void pause() {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_PAUSE));
        }
    }

    /**
     * Pauses only the proxy, directly on the caller's thread, without sending a message to the
     * player.
     */
    @Override
    public void pauseHls() {
        if (isHls()) {
            mHlsProxy.pause(true);
        }
    }

    @Override
    public void play() {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_PLAY));
        }
    }

    @Override
    public void postEventOrError(PlayerData data) {
        postEventOrError(data, 0, 0, null);
    }

    /**
     * The flag travels as the message object and is unboxed in the command handler.
     */
    @Override
    public void release(boolean releaseListeners) {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_RELEASE, releaseListeners));
        }
    }

    /**
     * Both handlers must still exist, because finish is called on each without a null check.
     * Afterwards every command and post method becomes a no-op, since the handlers are null.
     */
    @Override
    public void releaseImpl() {
        mPlayerHandler.finish();
        mPlayerEventHandler.finish();
        mPlayerHandler = null;
        mPlayerEventHandler = null;
        mLooperThread = null;
        mLooperEventThread = null;
        mImplementation = null;
        mContext = null;
    }

    @Override
    public void replay() {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_REPLAY));
        }
    }

    /**
     * Only an Activity context gets audio focus, requested on its UI thread through the
     * application context with no focus listener; any Throwable is swallowed.
     */
    @Override
    public void requestAudioFocus() {
        if (mContext instanceof Activity) {
            ((Activity) mContext).runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    try {
                        AudioManager audioManager = (AudioManager) mContext
                                .getApplicationContext().getSystemService(
                                        Context.AUDIO_SERVICE
                                );
                        if (audioManager != null) {
                            audioManager.requestAudioFocus(
                                    null,
                                    AudioManager.STREAM_MUSIC,
                                    AudioManager.AUDIOFOCUS_GAIN
                            );
                        }
                    } catch (Throwable e) {
                        // do nothing
                    }
                }
            });
        }
    }

    @Override
    public void restart() {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_RESTART));
        }
    }

    /**
     * The restart argument is not put in the message; the second array element carries fromLive.
     */
    @Override
    public void seek(long position, boolean fromLive, boolean restart) {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_SEEK, new Object[]{new PlayerHandler.SeekData(position), fromLive}));
        }
    }

    @Override
    public void setDisplay(SurfaceView surfaceView) {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_SET_DISPLAY, new PlayerHandler.SetDisplayData(surfaceView)));
        }
    }

    /**
     * The state is stored before the listener is told, and the callback runs on whatever thread
     * changed the state.
     */
    @Override
    public void setPlayerState(GenericPlayer.State state) {
        mPlayerState = state;
        if (mStateListener != null) {
            mStateListener.onStateChanged(state, null);
        }
    }

    /**
     * Stores the quality but always returns false.
     */
    @Override
    public boolean setQuality(Quality quality) {
        mQuality = quality;
        return false;
    }

    /**
     * Like requestAudioFocus, this only has an effect when the context is an Activity.
     */
    @Override
    public void setVolumeControlStream() {
        if (mContext != null) {
            if (mContext instanceof Activity) {
                ((Activity) mContext).setVolumeControlStream(AudioManager.STREAM_MUSIC);
            }
        }
    }

    @Override
    public void stop() {
        if (mPlayerHandler != null) {
            mPlayerHandler.sendMessage(mPlayerHandler.obtainMessage(PlayerHandler.MSG_STOP));
        }
    }

    /**
     * Stops the proxy but keeps the mHlsProxy reference, so isHls stays true afterwards.
     */
    @Override
    public void stopHls() {
        if (isHls()) {
            mHlsProxy.stop(false);
        }
    }

    public static class ImplFactory {
        /**
         * Runs on the background thread started by createAsync. Each failure is reported once
         * through creationListener and ends the method. The checks run in order: pseudo-DRM URL,
         * extension, reachability, media type and player creation.
         */
        private void create(PlayerFactory playerFactory, Context context, Source source, Quality quality, Quality.TYPE type, Quality lang, String userAgent, GenericPlayer.Factory.CreationListener creationListener, GenericPlayer.StateListener stateListener, GenericPlayer.ErrorListener errorListener, GenericPlayer.EventListener eventListener) {
            DefaultPlayerImplementation defaultPlayerImplementation;
            final GenericPlayer.Implementation implementation;
            GenericPlayer genericPlayer;
            final MediaTypeExtractor mediaTypeExtractor;

            final String url;

            Track track = source.getTrackForQuality(quality.getQualityString());
            url = track.getUrl();
            String curUrl = url;
            if (source.isPseudo()) {
                VideoSourcePseudo pseudoSource = (VideoSourcePseudo) source;
                try {
                    // For pseudo sources, the DRM callback returns the real URL; any exception is
                    // treated as a null URL.
                    curUrl = (String) pseudoSource.getPseudoDrmCallback().getRequiredDrmData(new PseudoDrmRequest(track.getDrmData()));
                } catch (Exception ex) {
                    curUrl = null;
                }
                // The final URL is recorded on the track even when it is null.
                track.setFinalUrl(curUrl);
                if (curUrl == null) {
                    // A callback error takes precedence, so a null URL is reported as PSEUDO_ERROR
                    // rather than URL_NULL.
                    if (pseudoSource.getPseudoDrmCallback().getError() != null) {
                        creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.PSEUDO_ERROR));
                    } else {
                        creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.URL_NULL));
                    }
                    return;
                }
            }
            mediaTypeExtractor = new MediaTypeExtractor(curUrl, userAgent);
            defaultPlayerImplementation = null;

            if (mediaTypeExtractor.getExtensionType() == MediaTypeExtractor.ExtensionType.UNSUPPORTED) {
                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.EXTENSION_UNSUPPORTED));
                return;
            }

            if (!mediaTypeExtractor.isUrlReachable()) {
                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.URL_UNREACHABLE));
                return;
            }
            if (mediaTypeExtractor.getMediaType() == MediaTypeExtractor.MediaType.UNSUPPORTED) {
                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.MEDIA_UNSUPPORTED));
                return;
            }

            // Logging is turned off for ads and for live streams.
            boolean enableLogger = !source.isAd() && !mediaTypeExtractor.isLive();
            genericPlayer = playerFactory.createPlayer(source.getDrmCallback(), mediaTypeExtractor, enableLogger);
            // The wrapper is only built when the created player also implements
            // GenericPlayer.Implementation.
            if (genericPlayer instanceof GenericPlayer.Implementation) {
                implementation = (GenericPlayer.Implementation) genericPlayer;
                defaultPlayerImplementation = new DefaultPlayerImplementation(implementation, context, curUrl, userAgent, stateListener, errorListener, eventListener, quality, lang, type);

                // The live flag is set right after construction, while the looper threads may
                // already be running.
                defaultPlayerImplementation.mIsLive = mediaTypeExtractor.isLive();

                if (mediaTypeExtractor.getExtensionType() == MediaTypeExtractor.ExtensionType.HLS) {
                    defaultPlayerImplementation.createHlsProxy();
                }

                implementation.setPlayerImplementation(defaultPlayerImplementation);
            }

            if (genericPlayer != null) {
                if (defaultPlayerImplementation != null) {
                    // Busy-waits on the volatile flag. If the timeout passes and either handler is
                    // still null, creation fails with CREATION_TIMEOUT. If both handlers exist by
                    // then, the loop exits and creation still succeeds.
                    while (defaultPlayerImplementation.mIsCreated == false) {
                        if (System.currentTimeMillis() - defaultPlayerImplementation.mCreationStartTime > CREATION_TIMEOUT) {
                            if (defaultPlayerImplementation.mPlayerEventHandler == null || defaultPlayerImplementation.mPlayerHandler == null) {
                                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.CREATION_TIMEOUT));
                                return;
                            }
                            break;
                        }
                    }
                    creationListener.onCreationSuccess(genericPlayer);
                }
            } else {
                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.MEDIA_UNSUPPORTED));
            }
        }

        /**
         * Method responsible for creation sequence. Our main objective here is create Player object asynchronously.
         */
        public void createAsync(final PlayerFactory playerFactory, final Context context, final Source source, final Quality quality, final Quality.TYPE type, final Quality audio, final String userAgent, final GenericPlayer.Factory.CreationListener creationListener, final GenericPlayer.StateListener stateListener, final GenericPlayer.ErrorListener errorListener, final GenericPlayer.EventListener eventListener) {

            if (creationListener == null) {
                L.e(DefaultPlayerImplementation.class, "No listener");
                return;
            }

            // The track for the requested quality is looked up twice, once for the null check and
            // once for hasData.
            if (source.getTrackForQuality(quality.getQualityString()) == null || !source.getTrackForQuality(quality.getQualityString()).hasData()) {
                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.URL_NULL));
                return;
            }

            if (userAgent == null) {
                creationListener.onCreationFailed(new GenericPlayer.Factory.CreationException(GenericPlayer.Factory.CreationException.ErrorType.UA_NULL));
                return;
            }

            new Thread(new Runnable() {
                @Override
                public void run() {
                    create(playerFactory, context, source, quality, type, audio, userAgent, creationListener, stateListener, errorListener, eventListener);
                }
            }).start();
        }
    }

    /**
     * The creation start time is recorded before the looper threads start. The quality fields are
     * assigned after them, so they may be set slightly after the threads begin running.
     */
    private DefaultPlayerImplementation(GenericPlayer.Implementation implementation, Context context, String currentUrl, String userAgent, GenericPlayer.StateListener stateListener, GenericPlayer.ErrorListener errorListener, GenericPlayer.EventListener eventListener, Quality quality, Quality lang, Quality.TYPE type) {
        mImplementation = implementation;
        mContext = context;
        mCurrentUrl = currentUrl;
        mUserAgent = userAgent;
        mStateListener = stateListener;
        mErrorListener = errorListener;
        mEventListener = eventListener;
        mPlayerState = GenericPlayer.State.IDLE;
        mCreationStartTime = System.currentTimeMillis();
        createLooper();
        createEventLooper();
        mQuality = quality;
        mAudio = lang;
        mType = type;
    }

    @Override
    public void postEventOrError(PlayerData data, Object extras) {
        postEventOrError(data, 0, 0, extras);
    }

    @Override
    public void postEventOrError(PlayerData data, int what) {
        postEventOrError(data, what, 0, null);
    }

    @Override
    public void postEventOrError(PlayerData data, int what, Object extras) {
        postEventOrError(data, what, 0, extras);
    }

    @Override
    public void postEventOrError(PlayerData data, int what, int extra, Object extras) {
        // Only PlayerEvent and PlayerError are forwarded, and anything else is dropped. Nothing is
        // posted once the event handler is gone.
        if (mPlayerEventHandler != null) {
            if (data instanceof PlayerEvent) {
                mPlayerEventHandler.sendMessage(mPlayerEventHandler.obtainMessage(PlayerHandler.MSG_EVENT, new PlayerEventWrapper((PlayerEvent) data, what, extra, extras)));
            } else if (data instanceof PlayerError) {
                mPlayerEventHandler.sendMessage(mPlayerEventHandler.obtainMessage(PlayerHandler.MSG_ERROR, new PlayerErrorWrapper((PlayerError) data, what, extra, extras)));
            }
        }
    }


    /**
     * Runs on the command looper thread; it does nothing while the player reports a zero duration.
     */
    private void seekForHls(long position, boolean restart) {
        if (((GenericPlayer) mImplementation).getDuration() == 0) {
            return;
        }
        if (mHlsProxy != null) {
            // The target date is startDate plus the position, clamped to lastSeekableDate. For
            // example, with start at 100,000, position at 50,000 and lastSeekable at 130,000, the
            // target is clamped to 130,000.
            long seekTime = mHlsProxy.startDate.getTime() + position;
            long bufferedTime = mHlsProxy.lastSeekableDate.getTime();
            if (seekTime > bufferedTime) {
                seekTime = bufferedTime;
            }
            mHlsProxy.seekTo(new Date(seekTime));
            // BUFFERING is posted after the proxy moves, and the player is restarted only when
            // restart is true.
            postEventOrError(new PlayerEvent(PlayerEvent.Event.BUFFERING, (GenericPlayer) mImplementation), 0);
            if (restart) {
                ((GenericPlayer) mImplementation).restart();
            }
        }
    }

    /**
     * Always returns false; the wrapped player's state is not consulted.
     */
    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public boolean setLang(Quality lang) {
        // this method has no use in this class
        return false;
    }

    /**
     * Always returns 0 regardless of stream type.
     */
    @Override
    public long getBufferedPosition() {
        return 0;
    }
}
