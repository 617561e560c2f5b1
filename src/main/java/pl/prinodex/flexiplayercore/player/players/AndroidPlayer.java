/*
 * Adapts an Android MediaPlayer to the GenericPlayer contract. Most public methods pass straight
 * to the attached DefaultPlayerImplementationInterface, while the matching *Impl methods do the
 * actual MediaPlayer work. The anonymous listeners turn MediaPlayer callbacks into PlayerEvent or
 * PlayerError posts through that same implementation. IO-type failures are handled by posting
 * RESTART and reopening the current URL. setPlayerImplementation must run before init and
 * initImpl, and releaseImpl(true) detaches the implementation again.
 */
package pl.prinodex.flexiplayercore.player.players;

import android.media.MediaPlayer;
import android.media.MediaPlayer.OnBufferingUpdateListener;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnErrorListener;
import android.media.MediaPlayer.OnInfoListener;
import android.media.MediaPlayer.OnPreparedListener;
import android.media.MediaPlayer.OnSeekCompleteListener;
import android.media.MediaPlayer.OnVideoSizeChangedListener;
import android.net.Uri;
import android.view.SurfaceView;

import java.util.HashMap;
import java.util.Map;

import pl.prinodex.commonutils.L;
import pl.prinodex.commonutils.Log;
import pl.prinodex.flexidata.drmcallbacks.BeginDrmCallback;
import pl.prinodex.flexidata.drmcallbacks.GenericDrmCallback;
import pl.prinodex.flexidata.events.BeginDrmData;
import pl.prinodex.flexidata.events.ChangeQualityData;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexiplayercore.player.DefaultPlayerImplementationInterface;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.PlayerError;
import pl.prinodex.flexiplayercore.player.PlayerError.Error;
import pl.prinodex.flexiplayercore.player.PlayerEvent;
import pl.prinodex.flexiplayercore.player.PlayerEvent.Event;
import pl.prinodex.flexistats.ReportStaticData;

/**
 * Default Android Player implementation
 */
public final class AndroidPlayer implements GenericPlayer, GenericPlayer.Implementation {

    private static final String TAG = "AndroidPlayer";

    /**
     * Created by init on a separate thread, and set back to null by releaseImpl(true) or by a
     * failed restartImpl, so most methods check it for null first.
     */
    private MediaPlayer mPlayer;
    private Quality mQuality;

    /**
     * Values cached from the last MediaPlayer read in getCurrentPosition and getDuration, but not
     * for live streams; isProperOnComplete compares these cached values rather than fresh ones.
     */
    private int mPosition, mDuration;
    /**
     * Ensures BEGIN_DRM and FIRST_FRAME_PLAYED are posted once per start; initImpl, restartImpl,
     * stopImpl and a proper completion clear it.
     */
    private boolean mHasFirstFrameBeenPlayed = false;
    private DefaultPlayerImplementationInterface mImplementation;
    private GenericDrmCallback mDrmCallback;
    private long mBufferedPosition = 0;
    /**
     * Chooses which branch pause takes.
     */
    private boolean mIsExperimental = false;
    /**
     * Holds a DRM result that arrived while no implementation was attached, so the first-frame
     * handler can post it later.
     */
    private BeginDrmData mBeginDrmData;


    private OnBufferingUpdateListener mOnBufferingUpdateListener = new OnBufferingUpdateListener() {

        @Override
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            // Converts the buffered percentage to milliseconds, e.g. 25% of 120000 ms gives 30000.
            // The result is clamped to the range 0 to the duration, and it is 0 whenever
            // getDuration returns 0.
            long totalDuration = getDuration();
            mBufferedPosition = (totalDuration * percent) / 100;

            if (mBufferedPosition < 0) {
                mBufferedPosition = 0;
            } else if (mBufferedPosition > totalDuration) {
                mBufferedPosition = totalDuration;
            }
        }
    };

    private OnCompletionListener mOnCompletionListener = new OnCompletionListener() {

        @Override
        public void onCompletion(MediaPlayer mp) {
            // Completion only counts when the position was near the end; otherwise
            // isProperOnComplete has already started the restart path.
            if (isProperOnComplete()) {
                mHasFirstFrameBeenPlayed = false;
                // Any exception from the state change or the post, including a missing
                // implementation, is printed and swallowed.
                try {
                    mImplementation.setPlayerState(State.COMPLETED);
                    mImplementation.postEventOrError(new PlayerEvent(Event.PLAYBACK_COMPLETED, AndroidPlayer.this));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    private OnErrorListener mOnErrorListener = new OnErrorListener() {

        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            Log.d(TAG, "error: " + what + " extra: " + extra);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call the
            // completion listener. If checkForIOError fails inside, it returns false and the
            // internal error below is posted instead.
            if (checkForIOError(what, extra)) {
                Log.d(TAG, "io error - return");
                return true;
            }
            mImplementation.postEventOrError(new PlayerError(Error.ANDROID_INTERNAL_ERROR, AndroidPlayer.this), what, extra);
            return false;
        }


    };

    private OnInfoListener mOnInfoListener = new OnInfoListener() {
        private final static int MEDIA_INFO_VIDEO_RENDERING_START = 3;

        @Override
        public boolean onInfo(MediaPlayer mp, int what, int extra) {
            Log.d(TAG, "onInfo: " + what + " extra: " + extra);

            // Buffering start and end are both sent as BUFFERING, with 0 for start and 100 for end
            // as the extra value.
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                if (!implIsNull())
                    mImplementation.postEventOrError(new PlayerEvent(Event.BUFFERING, AndroidPlayer.this), 0);
                return false;
            }

            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                if (!implIsNull())
                    mImplementation.postEventOrError(new PlayerEvent(Event.BUFFERING, AndroidPlayer.this), 100);
                return false;
            }

            // On the first rendered frame, BEGIN_DRM is posted before FIRST_FRAME_PLAYED. With no
            // DRM callback, its data comes from ReportStaticData. When a callback exists but has
            // not reported yet, BEGIN_DRM is left to mBeginDrmCallback.
            if (what == MEDIA_INFO_VIDEO_RENDERING_START && !mHasFirstFrameBeenPlayed) {
                mHasFirstFrameBeenPlayed = true;
                if (mDrmCallback == null || mBeginDrmData != null) {
                    String sellMode = ReportStaticData.getInstance().getSellMode();
                    String licenseId = ReportStaticData.getInstance().getCurrentLicenseId();
                    if (!implIsNull())
                        mImplementation.postEventOrError(new PlayerEvent(Event.BEGIN_DRM, AndroidPlayer.this), (mBeginDrmData != null) ? mBeginDrmData : new BeginDrmData(sellMode, licenseId));
                }

                if (!implIsNull())
                    mImplementation.postEventOrError(new PlayerEvent(Event.FIRST_FRAME_PLAYED, AndroidPlayer.this));
                return false;
            }

            // Info codes matching the IO pairs trigger the same restart as errors and are reported
            // as handled.
            if (checkForIOError(what, extra)) {
                return true;
            }

            if (!implIsNull())
                mImplementation.postEventOrError(new PlayerEvent(Event.MEDIA_PLAYER_INFO, AndroidPlayer.this), what, extra);
            return false;
        }

    };
    private OnPreparedListener mOnPreparedListener = new OnPreparedListener() {

        @Override
        public void onPrepared(MediaPlayer mp) {
            // Only records the state; nothing here starts playback.
            mImplementation.setPlayerState(State.PREPARED);
        }
    };
    private OnSeekCompleteListener mOnSeekCompleteListener = new OnSeekCompleteListener() {

        @Override
        public void onSeekComplete(MediaPlayer mp) {
            mImplementation.postEventOrError(new PlayerEvent(Event.SEEK_COMPLETED, AndroidPlayer.this));
        }
    };
    private OnVideoSizeChangedListener mOnVideoSizeChangedListener = new OnVideoSizeChangedListener() {

        @Override
        public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
            mImplementation.postEventOrError(new PlayerEvent(Event.VIDEO_SIZE_CHANGED, AndroidPlayer.this), width, height, null);
        }
    };

    /**
     * Posts the DRM result at once when an implementation is attached. Otherwise it stores the
     * result in mBeginDrmData for the first-frame handler.
     */
    private BeginDrmCallback mBeginDrmCallback = new BeginDrmCallback() {

        @Override
        public void onBeginDrm(String sellMode, String licenseId) {
            if (mImplementation != null) {
                mImplementation.postEventOrError(new PlayerEvent(Event.BEGIN_DRM, AndroidPlayer.this), new BeginDrmData(sellMode, licenseId));
            } else {
                mBeginDrmData = new BeginDrmData(sellMode, licenseId);
            }
        }

        @Override
        public void onBeginDrmError(pl.prinodex.flexidata.events.BeginDrmData.Status status, Exception exception) {
            if (mImplementation != null) {
                mImplementation.postEventOrError(new PlayerEvent(Event.BEGIN_DRM, AndroidPlayer.this), new BeginDrmData(status, exception));
            } else {
                mBeginDrmData = new BeginDrmData(status, exception);
            }
        }
    };

    /**
     * Paired with MEDIA_ERROR_IO in checkForIOError as a second code combination that triggers a
     * restart; isProperOnComplete passes exactly this pair.
     */
    private static final int MEDIA_VIDEO_NOT_PLAYING = 805;

    /**
     * Registers mBeginDrmCallback with the DRM callback, so DRM results arriving before the
     * implementation is attached are not lost.
     */
    public AndroidPlayer(boolean experimental, GenericDrmCallback drmCallback) {
        L.i(AndroidPlayer.class, "Creating Android player");
        mIsExperimental = experimental;
        mDrmCallback = drmCallback;
        if (mDrmCallback != null) {
            mDrmCallback.setBeginDrmCallback(mBeginDrmCallback);
        }
    }

    /**
     * Matches either of two what/extra pairs. It posts RESTART with the current player position (0
     * without a player), then calls restart. It returns true only when that sequence throws
     * nothing.
     */
    private boolean checkForIOError(int what, int extra) {
        if ((what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == MediaPlayer.MEDIA_ERROR_IO)
                || (what == MEDIA_VIDEO_NOT_PLAYING && extra == MediaPlayer.MEDIA_ERROR_IO)) {
            try {
                if (!implIsNull()) {
                    mImplementation.postEventOrError(new PlayerEvent(Event.RESTART, AndroidPlayer.this), mPlayer != null ? mPlayer.getCurrentPosition() : 0);
                }
                restart();
                return true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    @Override
    public long getBufferedPosition() {
        return mBufferedPosition;
    }

    @Override
    public long getCurrentLiveTimestamp() {
        if (implIsNull())
            return 0;

        return mImplementation.getCurrentLiveTimestamp();
    }

    @Override
    public long getCurrentPosition() {
        // Returns 0 without an implementation, without a player, or when isCurrentStateOk(true)
        // rejects the state. Live streams take the position from the implementation; otherwise the
        // value is read from MediaPlayer and cached in mPosition.
        if (implIsNull())
            return 0;
        if (mPlayer != null && mImplementation != null && mImplementation.isCurrentStateOk(true)) {
            if (isLive()) {
                return mImplementation.getCurrentPosition();
            }
            mPosition = mPlayer.getCurrentPosition();
            return mPosition;
        }
        return 0;
    }

    @Override
    public long getDuration() {
        if (implIsNull())
            return 0;
        // Follows the same rules as getCurrentPosition, caching the MediaPlayer duration in
        // mDuration.
        if (mPlayer != null && mImplementation != null && mImplementation.isCurrentStateOk(true)) {
            if (isLive()) {
                return mImplementation.getDuration();
            }
            mDuration = mPlayer.getDuration();
            return mDuration;
        }
        return 0;
    }

    @Override
    public State getPlayerState() {
        // With no implementation attached, for example after releaseImpl(true), the state reads as
        // END.
        if (mImplementation != null) {
            return mImplementation.getPlayerState();
        }
        return State.END;
    }

    private boolean implIsNull() {
        return mImplementation == null;
    }

    private boolean isProperOnComplete() {
        // Compares whole seconds, and completion is accepted within 10 s of the end. For example,
        // a duration of 600500 gives 600 and a position of 591200 gives 591, which is at least
        // 590, so it is accepted. A position of 500000 gives 500, which is rejected and triggers a
        // restart. A cached duration of 0 gives -10, so completion is always accepted.
        if ((mPosition / 1000) >= ((mDuration / 1000) - 10)) {
            return true;
        } else {
            checkForIOError(MEDIA_VIDEO_NOT_PLAYING, MediaPlayer.MEDIA_ERROR_IO);
        }
        return false;
    }

    @Override
    public Quality getQuality() {
        // Never returns null; when no quality was set, a new Quality is built on each call.
        return mQuality != null ? mQuality : new Quality("");
    }

    @Override
    public void init(final boolean playOnPrepared) {
        // Inside run, this is the Runnable itself, so it locks the same monitor as synchronized
        // (r) below. The player is created and implementation init runs on the new thread before
        // the waiting caller is woken.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                synchronized (this) {
                    mPlayer = new MediaPlayer();
                    if (!implIsNull())
                        mImplementation.init(playOnPrepared);
                    notifyAll();
                }

            }
        };
        synchronized (r) {
            // Started while holding r, so its notifyAll cannot come before the wait below.
            new Thread(r).start();
            try {
                // An interrupt ends the wait early and is ignored, so the method can return before
                // mPlayer is assigned.
                r.wait();
            } catch (InterruptedException e) {
            }
        }
    }

    @Override
    public void initImpl() {
        Log.d(TAG, "initImpl");
        mHasFirstFrameBeenPlayed = false;
        if (!implIsNull())
            mImplementation.setVolumeControlStream();
        // mPlayer must already exist from init. The User-Agent header is taken from the
        // implementation. A failure here posts ANDROID_INTERNAL_ERROR with MEDIA_ERROR_IO and
        // returns before any listener is attached.
        try {
            Map<String, String> headers = new HashMap<String, String>();
            headers.put("User-Agent", mImplementation.getUserAgent());
            mPlayer.reset();
            mPlayer.setDataSource(mImplementation.getContext(), Uri.parse(mImplementation.getCurrentUrl()), headers);
            mImplementation.setPlayerState(State.INITIALIZED);
            mImplementation.postEventOrError(new PlayerEvent(Event.QUALITIES_AVAILABLE, this));
        } catch (Exception e) {
            Log.e(TAG, "initImpl - setDataSource");
            e.printStackTrace();
            mImplementation.postEventOrError(new PlayerError(Error.ANDROID_INTERNAL_ERROR, AndroidPlayer.this, e.getStackTrace()), MediaPlayer.MEDIA_ERROR_IO);
            return;
        }

        if (!implIsNull()) {
            mImplementation.requestAudioFocus();
            mImplementation.setPlayerState(State.PREPARING);
        }

        // Listeners are attached after the data source succeeds and before prepare, so callbacks
        // raised during preparation reach them.
        mPlayer.setOnBufferingUpdateListener(mOnBufferingUpdateListener);
        mPlayer.setOnCompletionListener(mOnCompletionListener);
        mPlayer.setOnErrorListener(mOnErrorListener);
        mPlayer.setOnInfoListener(mOnInfoListener);
        mPlayer.setOnPreparedListener(mOnPreparedListener);
        mPlayer.setOnSeekCompleteListener(mOnSeekCompleteListener);
        mPlayer.setOnVideoSizeChangedListener(mOnVideoSizeChangedListener);

        try {
            // prepare is synchronous and blocks the calling thread; a failure is posted the same
            // way as a setDataSource failure.
            mPlayer.prepare();

        } catch (Exception e) {
            Log.e(TAG, "initImpl - prepare exception");
            e.printStackTrace();
            mImplementation.postEventOrError(new PlayerError(Error.ANDROID_INTERNAL_ERROR, AndroidPlayer.this, e.getStackTrace()), MediaPlayer.MEDIA_ERROR_IO);
        }
    }

    @Override
    public boolean isHls() {
        if (implIsNull())
            return false;
        return mImplementation.isHls();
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
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public void pause() {
        // The experimental path pauses MediaPlayer directly, then marks the state PAUSED and
        // pauses HLS. The other path hands the whole pause to the implementation.
        if (mIsExperimental) {
            if (mPlayer != null && mImplementation != null && mImplementation.isCurrentStateOk(true)) {
                if (mPlayer.isPlaying()) {
                    mPlayer.pause();
                }
                if (mImplementation != null) {
                    mImplementation.setPlayerState(State.PAUSED);
                    mImplementation.pauseHls();
                }
            }
        } else {
            if (mImplementation != null) {
                mImplementation.pause();
            }
        }
    }

    @Override
    public void pauseHls() {
        if (implIsNull())
            return;
        mImplementation.pauseHls();
    }

    @Override
    public void pauseImpl() {
        if (implIsNull())
            return;
        // A player that is not playing is not paused, but the state still becomes PAUSED whenever
        // the state check passes.
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            if (mPlayer.isPlaying()) {
                mPlayer.pause();
            }
            mImplementation.setPlayerState(State.PAUSED);
        }
    }

    @Override
    public void play() {
        if (implIsNull())
            return;
        mImplementation.play();
    }

    @Override
    public void playImpl() {
        if (implIsNull())
            return;
        // Starts only when isCurrentStateOk(true) accepts the current state; otherwise the call
        // does nothing.
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            mPlayer.start();
            mImplementation.setPlayerState(State.STARTED);
        }
    }

    @Override
    public void release(boolean stopMediaPlayer) {
        if (implIsNull())
            return;
        mImplementation.release(stopMediaPlayer);
    }

    @Override
    public void releaseImpl(boolean stopMediaPlayer) {
        // reset always runs. With stopMediaPlayer, the player is also released and dropped, the
        // implementation is released, and finally detached, after which delegating methods return
        // early. isHls is checked before detaching because it needs the implementation. The state
        // becomes END unless it is IDLE.
        if (mPlayer != null) {
            mPlayer.reset();
            if (stopMediaPlayer) {
                mPlayer.release();
                mPlayer = null;
            }
        }
        if (isHls()) {
            mImplementation.stopHls();
        }
        if (stopMediaPlayer) {
            mImplementation.releaseImpl();
        }
        if (mImplementation.getPlayerState() != State.IDLE) {
            mImplementation.setPlayerState(State.END);
        }
        if (stopMediaPlayer) {
            mImplementation = null;
        }
    }

    @Override
    public void replay() {
        if (implIsNull())
            return;
        mImplementation.replay();
    }

    @Override
    public void replayImpl() {
        if (implIsNull())
            return;
        // Forces PREPARED so the state check in playImpl can pass for a replay.
        mImplementation.setPlayerState(State.PREPARED);
        playImpl();
    }

    @Override
    public void restart() {
        Log.d(TAG, "restart");
        if (implIsNull())
            return;
        mImplementation.restart();
    }

    @Override
    public void restartImpl() {
        Log.d(TAG, "restartImpl");
        if (implIsNull())
            return;
        // Moves through IDLE, INITIALIZED and PREPARING while reopening the same URL, posting
        // QUALITIES_AVAILABLE again, and preparing synchronously. On any failure the player is
        // released and init rebuilds it on a new thread with the implementation's play-on-prepared
        // flag.
        mHasFirstFrameBeenPlayed = false;
        mImplementation.setPlayerState(State.IDLE);
        if (mPlayer != null) {
            try {
                mPlayer.reset();
                // This reopens the same URL through the Context, Uri and headers overload.
                Map<String, String> headers = new HashMap<String, String>();
                headers.put("User-Agent", mImplementation.getUserAgent());
                mPlayer.setDataSource(mImplementation.getContext(), Uri.parse(mImplementation.getCurrentUrl()), headers);
                mImplementation.setPlayerState(State.INITIALIZED);
                mImplementation.postEventOrError(new PlayerEvent(Event.QUALITIES_AVAILABLE, this));
                mImplementation.setPlayerState(State.PREPARING);
                mPlayer.prepare();
            } catch (Exception e) {
                e.printStackTrace();
                mPlayer.release();
                mPlayer = null;
                init(mImplementation.isPlayOnPrepared());
            }
        } else {
            init(mImplementation.isPlayOnPrepared());
        }
    }

    @Override
    public void seek(long position, boolean byUser, boolean notifyImpl) {
        if (implIsNull())
            return;
        mImplementation.seek(position, byUser, notifyImpl);
        // When the implementation is not notified, SEEK is posted from here instead.
        if (!notifyImpl) {
            mImplementation.postEventOrError(new PlayerEvent(Event.SEEK, AndroidPlayer.this));
        }
    }

    @Override
    public void seekImpl(long position) {
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            // The cast keeps only the low 32 bits, so 2147483648 ms becomes -2147483648.
            mPlayer.seekTo((int) position);
        }
    }

    @Override
    public void setDisplay(SurfaceView surfaceView) {
        if (implIsNull())
            return;
        mImplementation.setDisplay(surfaceView);
    }

    @Override
    public void setDisplayImpl(SurfaceView surfaceView) {
        if (mPlayer != null) {
            if (surfaceView != null) {
                // A holder whose surface is not valid is replaced by null, which detaches the
                // display. A null view clears the display unless the state is already END.
                if (mImplementation.isCurrentStateOk(false))
                    mPlayer.setDisplay(surfaceView.getHolder().getSurface().isValid() ? surfaceView.getHolder() : null);
            } else if (getPlayerState() != State.END) {
                mPlayer.setDisplay(null);
            }
        }
    }

    @Override
    public void setPlayerImplementation(DefaultPlayerImplementationInterface implementationInterface) {
        // The state is reset to IDLE on each attach; a null argument throws NullPointerException
        // on this line.
        this.mImplementation = implementationInterface;
        this.mImplementation.setPlayerState(State.IDLE);
    }

    @Override
    public boolean setQuality(Quality quality) {
        // Only records the quality and posts CHANGE_QUALITY with null as the second field; it
        // always returns false.
        mQuality = quality;
        if (!implIsNull()) {
            mImplementation.postEventOrError(new PlayerEvent(Event.CHANGE_QUALITY, this), new ChangeQualityData(mQuality, null));
        }
        return false;
    }

    @Override
    public void stop() {
        if (implIsNull())
            return;
        mImplementation.stop();
    }

    @Override
    public void stopHls() {
        if (implIsNull())
            return;
        mImplementation.stopHls();
    }

    @Override
    public void stopImpl() {
        if (implIsNull())
            return;
        mHasFirstFrameBeenPlayed = false;
        if (mPlayer != null && mImplementation.isCurrentStateOk(true)) {
            // STOP is posted before MediaPlayer.stop runs, and only when the player exists and the
            // state check passes.
            mImplementation.postEventOrError(new PlayerEvent(Event.STOP, AndroidPlayer.this));
            mPlayer.stop();
            mImplementation.setPlayerState(State.STOPPED);
        }
    }

    @Override
    public boolean setLang(Quality lang) {
        // Ignores the argument and always returns false.
        return false;
    }

}
