/*
 * Coordinates video playback as a lazily created singleton shared by the full-screen player, the
 * mini-player host and the playback layer. start stores the media and quality, runs
 * PrePlayController and registers prePlayControllerListener. Its states lead to resolveStream, and
 * streamResolverListener hands the final URL to PlaybackController, then opens PlayerActivity or
 * the mini-player. PlayerManager callbacks return here for prepared, info, seek and error events.
 * Errors pass through two recovery paths before reaching the UI listener: an RTSP retry mode
 * bounded by 30 s and HLS proxy error counters bounded by a 10 s window. mPlaybackController is
 * assigned only in start, so most methods need start to have run first.
 */
package pl.prinodex.polsatsport.player.Core;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Media.LiveStream;
import pl.prinodex.polsatsport.player.Media.MediaDef;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Media.Vod;
import pl.prinodex.polsatsport.player.PlayerQueue.PlayerQueueManager;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerLoadingController;
import pl.prinodex.polsatsport.player.PseudoDrm.PseudoDrmLicense;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.DevicePerformance.SupportedDevices;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;
import pl.prinodex.polsatsport.player.Utilities.Profiler;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.Utility;

public class PlayerInterfaceController implements PlayerManagerInterface
{
	/**
	 * Holds the one instance getInstance returns; the private constructor keeps other code from
	 * creating more.
	 */
	private static PlayerInterfaceController singleton;
	private static final String mTag = "PlayerInterfaceCont";
	private static final boolean mShowDebug = false;
	/**
	 * Static live-edge marker written by prepareTimeShiftingInterface: cleared before the
	 * time-shift decision and set true only after seeking to the live seekable length.
	 */
	public static boolean mPlayLive;
	public static StringBuilder profilerResult = new StringBuilder();

	public PlayerActivityListener playerActivityListener;
	/**
	 * Either a String, which goes to PrePlayController.play, or a PlaybackItem, whose first media
	 * source is resolved directly; restartPlayerOnError and playNext act only on the String form.
	 */
	public Object mCurrentMedia;
	public ArrayList<String> mCurrentMediaUrlList;
	/**
	 * Quality key passed to stream resolution and to the PlayerUtils format checks (HLS, RTSP,
	 * time shifting, DRM); start and setQuality overwrite it.
	 */
	private String mCurrentQuality;
	private String mCurrentSubtitles;
	private String mCurrentVoiceOver;
	private String mCurrentSubtitlesSize;
	/**
	 * Counts unknown-media errors with extra ERROR_CODE_UNKNOWN or -38 outside mini-player mode;
	 * nothing in this class resets it, so the count spans playbacks, and from the third error on
	 * the device is switched to single-player mode.
	 */
	private int mErrorCounter;
	/**
	 * Assigned from PlaybackController.getInstance() inside start; until then it is null and
	 * methods that dereference it without a check would throw.
	 */
	private PlaybackController mPlaybackController;
	private PlayerQueueManager mPlayerQueueManager;
	public boolean mFullscreen = true;
	public boolean canMovieStart = true;
	public String mLastCurrentMedia;
	public boolean mNeedIrdeto = false;
	/**
	 * When true, the next Integer stream-ready callback is dropped and the flag cleared, so a
	 * canceled resolve does not start playback; start resets it to false.
	 */
	public boolean mCanceled = false;
	/**
	 * Gates the ReportsManager playing and onPause hits; start sets it back to true for each new
	 * playback.
	 */
	public boolean withHits = true;
	private PlayerLoadingController mPlayerLoadingController;
	public boolean mPlayerPaused = false;
	public boolean mClosing = false;
	public boolean mBackPressed;
	public boolean wasFullscreenBefore = false;
	private boolean isPaused = false;
	private boolean mIsRotating = false;
	public boolean playerActivityCreated = false;
	public boolean mStartInFullScreen = false;
	/**
	 * Set when the mini-player's READY transition must wait; onPlayerActivityDestroy consumes it
	 * and moves PrePlayController to READY.
	 */
	public boolean mNeedToCallMiniReady = false;
	private Handler mHandler = new Handler(Looper.getMainLooper());

	private boolean isPauseFromActivityLifeCycle = false;
	private boolean mPlayerActivityPaused = false;
	// CountdownLatch ustawiana po to zeby wiedziec ze wczasniejszy stream ready sie juz skonczyl
	public CountDownLatch mUrlReadyLatch;
	/**
	 * Counted down and cleared by onStreamReady when a URL resolves while no start-media latch is
	 * set, releasing a thread waiting for the player switch.
	 */
	public CountDownLatch mPlayerSwitchCountDownLatch;
	/**
	 * When non-null, onStreamReady initializes the player and then blocks on it;
	 * resetStartMediaCountDownLatch counts it down and onBackPressed drops it.
	 */
	private CountDownLatch mStartMediaCountDownLatch;

	private PlayerInterfaceController()
	{
	}

	public static PlayerInterfaceController getInstance()
	{
		if(singleton == null) {
			singleton = new PlayerInterfaceController();
		}

		return singleton;
	}

	public int getAgeRestriction()
	{
		return 0;
	}

	public PlayerActivityListener getActivityListener()
	{
		return playerActivityListener;
	}

	public LiveStream getLiveStream()
	{
		return null;
	}

	public Object getCurrentMedia()
	{
		return mCurrentMedia;
	}

	public int getDuration()
	{
		// Delegates to the current PlayerManager, so it needs start to have set
		// mPlaybackController and a player manager to exist.
		return mPlaybackController.getPlayerManager().getDuration();
	}

	public PlayerQueueManager getPlayerQueueManager()
	{
		return mPlayerQueueManager;
	}

	/**
	 * Builds the url/quality fragment added to crash-log messages, using the source PlayerUtils
	 * picks for the current quality; a null item yields placeholder text instead of throwing.
	 */
	private String getPlayableItemUrlAndQuality(PlaybackItem playableItem)
	{
		String log = "";

		if(playableItem != null) {

			log += " url: " + PlayerUtils.getSourceForQuality(playableItem, mCurrentQuality).url;
			log += " quality: " + mCurrentQuality;
		} else {
			log += " url: " + "null cause playableItem is null";
			log += " quality: " + "null cause playableItem is null";
		}

		return log;
	}

	/**
	 * Maps the player type to a log label: -1 gives " player none", 0 gives " player android", any
	 * other type keeps "player null", as does a null manager.
	 */
	private String getPlayerName(PlayerManager playerManager)
	{
		String log = "player null";
		if(playerManager != null) {
			switch (playerManager.getCurrentPlayerType()) {
				case -1:
					log = " player none";
					break;

				case 0:
					log = " player android";
					break;
			}
		}

		return log;

	}


	/**
	 * Returns 0 when there is no player manager or its type is PLAYER_NONE, so callers get a safe
	 * position before a player exists; otherwise the current position in milliseconds.
	 */
	public int getProgress()
	{
		int positionInMiliseconds = 0;
		if(mPlaybackController.getPlayerManager() != null && mPlaybackController.getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE){
			positionInMiliseconds = mPlaybackController.getPlayerManager().getCurrentPosition();
		}

		return positionInMiliseconds;
	}

	public String getQuality()
	{
		return mCurrentQuality;
	}

	public String getSubtitles()
	{
		return mCurrentSubtitles;
	}

	public String getSubtitlesSize()
	{
		return mCurrentSubtitlesSize;
	}

	public String getTitle()
	{
		return "";
	}

	public String getVoiceOver()
	{
		return mCurrentVoiceOver;
	}

	public Vod getVod()
	{
		return null;
	}

	/**
	 * Converts a buffered percentage into the duration's units, multiplying before dividing so
	 * small values survive integer division: 5 % of 90 gives 450 / 100 = 4, not 0. The result is
	 * always true.
	 */
	public boolean setSeekBarBufferedProgress(int percents)
	{
		if(playerActivityListener != null)
		{
			playerActivityListener.onBufferedUpdate(percents * mPlaybackController.getPlaybackItem().mediaItem.playback.duration / 100); 
		}
		
		return true;
	}
	
	/**
	 * Order matters: the quality controller learns the new quality, the report records the
	 * position and change, and the time-shift date is saved before the restart so the new stream
	 * can resume there.
	 */
	public void changeQuality(String quality)
	{
		HLSProxy.QualityController.getInstance().onChangeQuality(quality);
		ReportsManager.getInstance().setQualityChangePosition(mPlaybackController.getCurrentPosition());

		ReportsManager.getInstance().onChangeQuality(PolsatApplication.getAppContext(), quality, mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
		saveTimeshiftingPositionInSharedPreferences();

		// Should notify about switching to RTSP when quality is RTSP and previously HLS was working correctly
		if (mHlsWasWorking) {
			// The RTSP switch is reported only when HLS had already been working (mHlsWasWorking),
			// so a stream that never ran on HLS does not report a switch.
			if (PlayerUtils.isRtspFormat(mPlaybackController.getPlaybackItem(), quality)) {
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_USER_QUALITY_CHANGE);
			}
		}

		// Restarts the same media with the new quality; false keeps the cached playback item
		// instead of fetching a new one.
		start(mCurrentMedia, quality, false);
	}

	public void changeToFullscreen()
	{
		try
		{
			Intent i = new Intent(MainActivity.getInstance(), PlayerActivity.class);
			PlayerActivity.setOrientation(MainActivity.getInstance().getResources().getConfiguration().orientation, MainActivity.getInstance().getWindowManager().getDefaultDisplay().getRotation());
			MainActivity.getInstance().startActivity(i);
		}
		catch(Throwable throwable)
		{
		}
	}

	/**
	 * Clears mHlsWasWorking so a later quality change does not report an RTSP switch for a closed
	 * session.
	 */
	public void close()
	{
		mHlsWasWorking = false;
		if(playerActivityListener != null)
		{
			playerActivityListener.onClose();
		}
		// The stop report reads the playing time, so it must run before resetPlayingTime zeroes
		// it.
		ReportsManager.getInstance().stop(mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
		mPlaybackController.resetPlayingTime();
		isPaused = false;
	}

	public void closeOverlay()
	{
		mPlaybackController.closeOverlay();
	}

	/**
	 * Without a full player starting, the mini-player listener is dropped; both surfaces are
	 * marked gone either way.
	 */
	public void closePlayerIfNecessary(boolean startingFullPlayer)
	{
		if(!startingFullPlayer)
		{
			PlayerInterfaceController.getInstance().mreadylistener = null;
		}

		PlaybackController.getInstance().miniscreenSurfaceCreated(false);
		PlaybackController.getInstance().fullscreenSurfaceCreated(false);
		// The UI listener is kept when the background-activities-killing option is on, so a
		// recreated activity can still receive callbacks.
		if(!Utility.isBackgroundActivitiesKillingOptionEnabled())
		{
			setListener(null);
		}
		// Stops and detaches the surface only when some material is loaded; with NONE_PLAYBACK
		// there is nothing to stop.
		if(PlaybackController.getInstance().getCurrentMaterialType() != PlaybackController.NONE_PLAYBACK)
		{
			PlaybackController.getInstance().surfaceCreated(false);
			PlaybackController.getInstance().setHolder(null);
			PlaybackController.getInstance().stop();
		}
	}

	public void closePlayerIfOpened()
	{
		if(playerActivityListener != null)
		{
			playerActivityListener.onClose();
		}

	}

	public HLSProxy.OnProxyErrorListener getHlsOnProxyErrorListener()
	{
		return mHlsErrorListener;
	}

	public HLSProxy.OnTimestampSetListener getOnTimestampSetListener()
	{
		return mHlsTimestampSetListener;
	}

	public PlayerActivityListener getListener()
	{
		return playerActivityListener;
	}

	public PrePlayController getPrePlayController()
	{
		return mPrePlayController;
	}

	/**
	 * Posts hideLoadingWheel to the UI thread, so it can be called from resolver or preplay
	 * threads.
	 */
	public void hideLoadingFragment()
	{
		MainActivity.getInstance().runOnUiThread(new Runnable()
		{
			@Override
			public void run()
			{
				hideLoadingWheel();
			}
		});
	}

	public void hideLoadingWheel()
	{
		if(mPlayerLoadingController != null){
			mPlayerLoadingController.hide();
		}
	}

	public void hideMessageBuffering()
	{
		if(playerActivityListener != null){
			playerActivityListener.onBufferingEnd();
		}
	}

	public void isClosing(boolean isClosing){
		this.isClosing = isClosing;
	}

	private boolean isClosing = false;

	public boolean isPauseFromActivityLifeCycle(){
		return isPauseFromActivityLifeCycle;
	}

	public boolean isPaused()
	{
		return isPaused;
	}

	public boolean isPlayerActivityPaused(){
		return mPlayerActivityPaused;
	}

	private boolean isReplay = false;

	public boolean isReplayScreenActive()
	{
		return isReplay;
	}

	public boolean isRotating(){
		return mIsRotating;
	}

	public boolean isStartInFull()
	{
		return mStartInFullScreen;
	}

	/**
	 * Mini-player mode is defined purely by a non-null mreadylistener; start(media, listener) sets
	 * it and closePlayerIfNecessary(false) clears it.
	 */
	public boolean isStartingMiniPlayer()
	{
		return mreadylistener != null;
	}

	public boolean isTrailer = false;

	/**
	 * In mini-player mode, back returns to the mini-player; otherwise the full player is torn down
	 * with reports and disposal.
	 */
	public void onBackPressed()
	{
		if(mreadylistener == null){
			// One-shot flag: the next error's retry check consumes it and skips retrying, so the
			// teardown does not trigger a restart.
			PlayerActivity.DISABLE_RETRY = true;

			ReportsManager.getInstance().clearSarg(PolsatApplication.getAppContext());
			// The quit report is sent only for the final VOD, not for adverts; stop must read the
			// playing time before resetPlayingTime.
			if(mPlaybackController != null){
				if(mPlaybackController.isPlayingFinalVod()){
					ReportsManager.getInstance().onQuit(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime());
				}
				ReportsManager.getInstance().closePlayer(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem());
				mPlaybackController.dispose();
				ReportsManager.getInstance().stop(mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
				mPlaybackController.resetPlayingTime();
				mStartMediaCountDownLatch = null;
				// Media, listener and material type are kept when the
				// background-activities-killing option is on, so playback state survives the
				// activity being killed.
				if(!Utility.isBackgroundActivitiesKillingOptionEnabled())
				{
					mCurrentMedia = null;
					setListener(null);
					mPlaybackController.setCurrentMaterialType(-1);
				}
			}
			mBackPressed = true;
		} else {
			mreadylistener.returnToMiniPlayer();
		}
	}

	public void onBufferingUpdate(final int percent)
	{
		setSeekBarBufferedProgress(percent);
	}

	/**
	 * Ignored while RTSP retry mode is active, so the two recovery paths do not overlap. Order:
	 * report the switch reason, clear counters, stop the proxy, forget the reset handler, then
	 * report HLS_ERROR_CODE on the UI thread with the proxy code as extra.
	 */
	public void onHlsProxyRetryFailed(int errorCode, final Object... args){
		if(!mIsPlayerInRetryMode) {
			sendRtspSwitchInfoOnError(errorCode);
			cleanHlsRetryParameters();
			mPlaybackController.getPlayerManager().mHlsProxy.stop(false);
			if(mHlsRetryCleanHandler != null)
			{
				mHlsRetryCleanHandler.removeCallbacks(mHlsRetryCleanRunnable);
			}
			mHlsRetryCleanHandler = null;
			MainActivity.getInstance().runOnUiThread(new Runnable() {
				@Override
				public void run() {
					// Runs on the UI thread with HLS_ERROR_CODE as what and the proxy code as
					// extra. Because args is a non-null Object[] rather than a MediaPlayer,
					// onPlayerManagerError takes its non-player branch: retry check, then the
					// listener.
					PlayerInterfaceController.getInstance().onPlayerManagerError(HLSProxy.HLS_ERROR_CODE, errorCode, args);
				}
			});
		}
	}


	/**
	 * Runs when a player activity is destroyed; the report reset and latch release apply only to a
	 * full-screen start destroyed from PlayerActivity.
	 */
	public void onPlayerActivityDestroy(final Context context)
	{
		if(PlayerInterfaceController.getInstance().isStartInFull() && context instanceof PlayerActivity)
		{
			ReportsManager.getInstance().resetValues();
			// Counting the latch down wakes a thread blocked in onStreamReady, so it does not wait
			// forever after the activity is gone.
			resetStartMediaCountDownLatch();
		}
		isPaused = false;
		playerActivityCreated = false;
		mNeedIrdeto = false;
		
		// A READY transition deferred for the mini-player is delivered now, after the full player
		// has gone.
		if(mNeedToCallMiniReady)
		{
			mNeedToCallMiniReady = false;
			getPrePlayController().setState(PrePlayState.READY);
		}
	}

	// player Manager
	@Override
	public void onPlayerManagerCompletion(){
		mPlaybackController.onPlaybackCompleted();
	}

	@Override
	public void onPlayerManagerInitPlayerError(Object source){
	}

	/**
	 * Always returns true, telling PlayerManager the info was handled.
	 */
	@Override
	public boolean onPlayerManagerInfo(int what, int extra)
	{
		if(what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
			if(playerActivityListener != null) {
				if(mPlaybackController.isPlayingFinalVod()) {
					ReportsManager.getInstance().onBufferingStart(PolsatApplication.getAppContext(), PlaybackController.getInstance().getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
				}
				// Buffering is still reported for live, but the on-screen buffering indicator is
				// not shown for live playback.
				if(mPlaybackController.getCurrentMaterialType() != PlaybackController.LIVE_PLAYBACK) {
					playerActivityListener.onBufferingStart();
				}
			}
		} else if(what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
			if(playerActivityListener != null) {
				if(mPlaybackController.isPlayingFinalVod()) {
					ReportsManager.getInstance().onBufferingEnd(PolsatApplication.getAppContext(), PlaybackController.getInstance().getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
				}
				playerActivityListener.onBufferingEnd();
			}
		} else if(what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
			if(playerActivityListener != null) {
				playerActivityListener.onBufferingEnd();
			}
		} else if(what == 860) {
			mPlaybackController.getPlayerManager().restartPlayer();
		}
		return true;
	}

	private int mRetryCount;

	/**
	 * Sentinel extra for errors with no detail; retry delay is 1000 ms for it and 200 ms for any
	 * other extra.
	 */
	public static int ERROR_CODE_UNKNOWN = Integer.MIN_VALUE;
	/**
	 * Length of an RTSP retry window, measured from its first error; forceEndRetryMode is posted
	 * this long after the window opens.
	 */
	public static long MAX_PLAYER_ERROR_RETRIES_TIME = 30000L;
    /**
     * True while RTSP retry mode is active; onHlsProxyRetryFailed does nothing during it so the
     * HLS and RTSP recovery paths do not overlap.
     */
    public boolean mIsPlayerInRetryMode = false;
    public boolean mIsRetryModeForceClosing = false;
    /**
     * -1 means no retry window is open; otherwise holds the elapsedRealtime at which the window
     * opened.
     */
    private long mRetryModeStartTime = -1;
    private Handler mRetryModeHandler;

	/**
	 * 0 means no HLS error window is open; the first proxy error stores elapsedRealtime and opens
	 * a 10 s window for automatic recovery.
	 */
	private long mHlsErrorStartTime = 0L;
	private final long HLS_ERROR_MAX_RETRY_TIME = 10000L;
	/**
	 * Too-many-requests handling: repeats within 8 s of the last handled one are ignored, and a
	 * gap over 30 s resets the occurrence count.
	 */
	private int mHlsProxyTooManyRequestsErrorOccurence = 0;
	private long mHlsProxyTooManyRequestsLastHandledTime = 0L;
	private final long HLS_TOO_MANY_REQUEST_IGNORE_DURATION = 8000L;
	private final long HLS_TOO_MANY_REQUEST_FORGET_DURATION = 30000L;
	private int mHlsProxyUnknownErrorOccurence = 0;
	/**
	 * Set by prepareTimeShiftingInterface once an HLS live stream got going; read by changeQuality
	 * and error logs, cleared by close.
	 */
	private boolean mHlsWasWorking = false;
	/**
	 * Non-null while an 18 s cleanup of the HLS counters is pending; at most one is scheduled at a
	 * time.
	 */
	private Handler mHlsRetryCleanHandler;
	public boolean mCalledByRetry = false;
	private PrePlayController mPrePlayController = new PrePlayController();

	// Resets the HLS retry counters once the player keeps working after proxy errors
	private Runnable mHlsRetryCleanRunnable = new Runnable()
	{
		@Override
		public void run()
		{
			// Counters are cleared only if the player is healthy; if it is in a wrong state the
			// old window stays, so later errors still count as outside it.
			if(mPlaybackController.getPlayerManager() != null && !mPlaybackController.getPlayerManager().isInWrongPlayerState())
			{
				cleanHlsRetryParameters();
			}
		}
	};

	private HLSProxy.OnProxyErrorListener mHlsErrorListener = new HLSProxy.OnProxyErrorListener()
	{
		@Override
		public void onProxyError(HLSProxy.ProxyError error, Object... args)
		{
			try
			{
				// The first error after a clean state opens the window and cancels any pending
				// cleanup, so the 18 s timer restarts from this error.
				if(mHlsErrorStartTime == 0L)
				{
					mHlsErrorStartTime = SystemClock.elapsedRealtime();
					if(mHlsRetryCleanHandler != null)
					{
						mHlsRetryCleanHandler.removeCallbacks(mHlsRetryCleanRunnable);
						mHlsRetryCleanHandler = null;
					}
				}
				// With errors at t = 0 s and 5 s, one cleanup fires at 18 s; the second error sees
				// the handler already set and schedules nothing.
				if(mHlsRetryCleanHandler == null)
				{
					mHlsRetryCleanHandler = new Handler(Looper.getMainLooper());
					mHlsRetryCleanHandler.postDelayed(mHlsRetryCleanRunnable, 18000L);
				}
				// With the window opened at elapsed 100000 ms, an error at 108000 is within (8000
				// < 10000); one at 111000 is not, and most types then hand off to
				// onHlsProxyRetryFailed.
				boolean withinRetryTime = SystemClock.elapsedRealtime() - mHlsErrorStartTime < HLS_ERROR_MAX_RETRY_TIME;
				boolean hlsFormat = PlayerUtils.isHLSFormat(mPlaybackController.getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());
				boolean timeShiftingEnabled = PlayerUtils.isTimeShiftingEnabled(mPlaybackController.getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality());
				// Clears the saved seek date so prepareTimeShiftingInterface, on the restart,
				// takes the live-edge path instead of an older stored position.
				if(timeShiftingEnabled)
				{
					TimeShiftingUtils.setSeekDateInSharedPreferences(MainActivity.getInstance(), mPlaybackController.getPlaybackItem().mediaItem.displayInfo.title, null);
				}

				if(error == HLSProxy.ProxyError.WRONG_RESPONSE)
				{
					// For this error args[0] is the message, args[1] the detail and args[2] a
					// Boolean telling whether the proxy retries itself; if it does, the error is
					// only logged.
					boolean willRetry = (Boolean) args[2];
					Exception exception = Utils.prepareExceptionWithCustomStack(args[0].toString(), "HLSPROXY_WRONGRESP_" + args[1].toString() + (willRetry ? " RETRY" : ""));
					Utils.logToCrashlytics(error.toString(), exception);
					if(!willRetry)
					{
						if(withinRetryTime && hlsFormat)
						{
							// Time-shifted streams are re-seeked to 9 s after the proxy's last
							// request date instead of restarting; otherwise the player restarts.
							if(timeShiftingEnabled && mPlaybackController.getPlayerManager().mHlsProxy != null && mPlaybackController.getPlayerManager().mHlsProxy.lastRequestDate != null)
							{
								mPlaybackController.getPlayerManager().seekTo(TimeShiftingUtils.getCurrentSeekBarPositionFromDate(new Date(mPlaybackController.getPlayerManager().mHlsProxy.lastRequestDate.getTime() + 9000L), mPlaybackController.getPlayerManager()), true, false);
							}
							else
							{
								mPlaybackController.getPlayerManager().restartPlayer();
							}
						}
						else
						{
							onHlsProxyRetryFailed(HLSProxy.HLS_ERROR_INFO_WRONG_RESPONSE, args);
						}
					}
				}
				else if(error == HLSProxy.ProxyError.PARSE_ERROR)
				{
					// For parse errors args[1] carries the message; a time-shifted stream seeks
					// back to the proxy's last seekable date.
					Utils.logToCrashlytics(error.toString(), new Exception(args[1].toString()));
					if(withinRetryTime && hlsFormat)
					{
						if(timeShiftingEnabled)
						{
							mPlaybackController.getPlayerManager().seekTo(TimeShiftingUtils.getCurrentSeekBarPositionFromDate(mPlaybackController.getPlayerManager().mHlsProxy.lastSeekableDate, mPlaybackController.getPlayerManager()), true, false);
						}
						else
						{
							mPlaybackController.getPlayerManager().restartPlayer();
						}
					}
					else
					{
						onHlsProxyRetryFailed(HLSProxy.HLS_ERROR_INFO_PARSE_ERROR, args);
					}
				}
				else if(error == HLSProxy.ProxyError.TOO_MANY_REQUESTS)
				{
					// Trace with the window opened at 50 s: count 1 at 50 s, 55 s ignored (under 8
					// s), count 2 at 60 s, count 3 at 70 s outside the 10 s window so no restart,
					// count 4 at 80 s hands off.
					long now = SystemClock.elapsedRealtime();
					if(mHlsProxyTooManyRequestsLastHandledTime != 0L && now - mHlsProxyTooManyRequestsLastHandledTime < HLS_TOO_MANY_REQUEST_IGNORE_DURATION)
					{
						return;
					}
					// When the last handled time is still 0, the gap is the whole elapsedRealtime,
					// normally over 30 s, so counting starts fresh at 1.
					if(now - mHlsProxyTooManyRequestsLastHandledTime > HLS_TOO_MANY_REQUEST_FORGET_DURATION)
					{
						mHlsProxyTooManyRequestsErrorOccurence = 0;
					}
					mHlsProxyTooManyRequestsLastHandledTime = now;
					mHlsProxyTooManyRequestsErrorOccurence++;
					Exception exception = Utils.prepareExceptionWithCustomStack("too_many_reqs_occurence: " + mHlsProxyTooManyRequestsErrorOccurence, "HLSPROXY_TOO_MANY_REQUESTS");
					Utils.logToCrashlytics(error.toString(), exception);
					if(mHlsProxyTooManyRequestsErrorOccurence == 3 && withinRetryTime && hlsFormat)
					{
						mPlaybackController.getPlayerManager().restartPlayer();
					}
					else if(mHlsProxyTooManyRequestsErrorOccurence > 3)
					{
						onHlsProxyRetryFailed(HLSProxy.HLS_ERROR_INFO_TOO_MANY_REQUESTS, args);
					}
				}
				else if(error == HLSProxy.ProxyError.SERVER_ERROR || error == HLSProxy.ProxyError.TIMEOUT_EXCEEDED)
				{
					// Skipped entirely when the network is unreachable. args[2] is the proxy's
					// willRetry flag and args[1] the Throwable; a final failure hands off only
					// while still inside the 10 s window.
					if(NetworkStatus.getNetworkStatus(true) != NetworkStatus.NOT_REACHABLE)
					{
						if(!(Boolean) args[2])
						{
							if(error == HLSProxy.ProxyError.SERVER_ERROR)
							{
								Utils.logToCrashlytics(error.toString() + " FAIL", (Throwable) args[1]);
								if(withinRetryTime)
								{
									onHlsProxyRetryFailed(HLSProxy.HLS_ERROR_INFO_SERVER_ERROR, args);
								}
							}
							else
							{
								Utils.logToCrashlytics(error.toString() + " FAIL", (Throwable) args[1]);
								if(withinRetryTime)
								{
									onHlsProxyRetryFailed(HLSProxy.HLS_ERROR_INFO_TIMEOUT_EXCEEDED, args);
								}
							}
						}
						else
						{
							Utils.logToCrashlytics(error.toString() + " WILL_RETRY", (Throwable) args[1]);
						}
					}
				}
				else if(error == HLSProxy.ProxyError.UNKNOWN_EXCEPTION)
				{
					Utils.logToCrashlytics("hls_proxy_unknown_exception", (Throwable) args[0]);
					// The first unknown exception inside the window restarts the player; the
					// second and later ones hand off, until cleanHlsRetryParameters resets the
					// count.
					mHlsProxyUnknownErrorOccurence++;
					if(mHlsProxyUnknownErrorOccurence == 1 && withinRetryTime && hlsFormat)
					{
						mPlaybackController.getPlayerManager().restartPlayer();
					}
					else if(mHlsProxyUnknownErrorOccurence > 1)
					{
						onHlsProxyRetryFailed(HLSProxy.HLS_ERROR_INFO_UNKNOWN_EXCEPTION, args);
					}
				}
			}
			catch(Throwable throwable)
			{
			}
		}
	};

	private HLSProxy.OnTimestampSetListener mHlsTimestampSetListener = new HLSProxy.OnTimestampSetListener()
	{
		@Override
		public void OnTimestampSet()
		{
			// Turns time shifting on once the proxy reports a timestamp, but only for live
			// playback not yet time-shifted with a proxy present, and not while paused.
			if(mPlaybackController != null && mPlaybackController.getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK && mPlaybackController.getPlayerManager() != null
					&& !mPlaybackController.getPlayerManager().isTimeShiftingEnabled() && mPlaybackController.getPlayerManager().mHlsProxy != null)
			{
				if(!mPlayerPaused)
				{
					mPlaybackController.getPlayerManager().setTimeShiftingEnabled(true);
					prepareTimeShiftingInterface(mPlaybackController.getPlayerManager());
				}
			}
		}
	};

	// Returns true when a retry of the failed playback has been scheduled
	private boolean onPlayerErrorRetryNeededCheck(final int what, final int extra, final Object source)
	{
		// DISABLE_RETRY is consumed here, so exactly one error skips retrying, clears retry state
		// and returns false.
		if(PlayerActivity.DISABLE_RETRY) {
			PlayerActivity.DISABLE_RETRY = false;
		} else try {
			// Retry mode applies only to items with an RTSP source; other items use the
			// single-shot handling further down.
			if (PlaybackController.getInstance().getPlaybackItem().hasAnyRtspSource()) {

				boolean isCorrectStateForRetry = !mIsPlayerInRetryMode && mRetryModeHandler == null && !mIsRetryModeForceClosing;
				if (isCorrectStateForRetry) {

					mIsPlayerInRetryMode = true;
					// new Handler() binds to the calling thread's Looper, so this check must run
					// on a Looper thread such as the UI thread.
					mRetryModeHandler = new Handler();
				}

				if (mIsPlayerInRetryMode && !mIsRetryModeForceClosing) {

					// Only the first error of a window records its start, schedules
					// forceEndRetryMode 30 s later and notifies the listener; later errors in the
					// same window just schedule another restart.
					if (mRetryModeStartTime < 0 && mIsPlayerInRetryMode) {

						mRetryModeStartTime = SystemClock.elapsedRealtime();

						if (mRetryModeHandler != null) {
							mRetryModeHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									forceEndRetryMode(what, extra, source);
								}
							}, MAX_PLAYER_ERROR_RETRIES_TIME);
						}

						if (playerActivityListener != null) {
							playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
						}
					}

					int timeDeferred = 1000;
					if (extra != ERROR_CODE_UNKNOWN) {
						timeDeferred = 200;
					}

					// With the window opened at 0 s, an error at 29 s schedules a restart after
					// 200 ms and returns true; one at 31 s falls through, resets the state and
					// returns false.
					if (SystemClock.elapsedRealtime() - mRetryModeStartTime <= MAX_PLAYER_ERROR_RETRIES_TIME) {
						if (mRetryModeHandler != null) {
							mRetryModeHandler.postDelayed(new Runnable() {
								@Override
								public void run() {
									restartPlayerOnError();
								}
							}, timeDeferred);
						}
						return true;
					}
				}
			} else {

				// Non-RTSP items: a dead media server restarts at once; an HLS proxy error pauses
				// playback and is then left to the caller.
				if (what == MediaPlayer.MEDIA_ERROR_SERVER_DIED) {

					restartPlayerOnError();
					return true;
				} else if(what == HLSProxy.HLS_ERROR_CODE){

					pause(false);

					if (mPlaybackController != null) {
						if (mPlaybackController.getPlayerManager() != null && mPlaybackController.getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
							int position = mPlaybackController.getPlayerManager().getCurrentPosition() / 1000;
						}
					}
				}
			}
		} catch(Exception e){

		}

		// Every path that schedules no retry clears the retry state, so the next error opens a
		// fresh window.
		mIsPlayerInRetryMode = false;
		mRetryModeHandler = null;
		mRetryModeStartTime = -1;
		mIsRetryModeForceClosing = false;
		return false;
	}

    private void forceEndRetryMode(final int what, final int extra, final Object source)
    {
        try
        {
            // Clears retry state and HLS counters before deciding, so a reissued error is judged
            // from a clean state.
            mIsPlayerInRetryMode = false;
            mRetryModeHandler = null;
            mRetryModeStartTime = -1;
            cleanHlsRetryParameters();

            //Ewentualnie zamknij player w innym przypadku niech mimo przekroczonego czasu się retryuje
            if (mPlaybackController.getPlayerManager() == null || mPlaybackController.getPlayerManager().isInWrongPlayerState()) {
                // With this flag set, the reissued error fails isCorrectStateForRetry, skips
                // retrying, clears the flag on the way out and reaches the listener.
                mIsRetryModeForceClosing = true;

                PlayerInterfaceController.getInstance().onPlayerManagerError(what, extra, source);
            } else {
                mIsRetryModeForceClosing = false;
            }
        } catch (Exception e){}
    }

	/**
	 * Zeroing the start time closes the HLS window; the pending cleanup handler is left alone.
	 */
	private void cleanHlsRetryParameters()
	{
		mHlsErrorStartTime = 0L;
		mHlsProxyTooManyRequestsErrorOccurence = 0;
		mHlsProxyTooManyRequestsLastHandledTime = 0L;
		mHlsProxyUnknownErrorOccurence = 0;
	}

	private void sendRtspSwitchInfoOnError(int errorCode)
	{
		// Translates the proxy hand-off codes into the reason passed to
		// onLiveSourceSwitchedToRTSP. changeQuality passes RTSP_SWITCH_USER_QUALITY_CHANGE
		// directly. Codes outside 6661–6667 send nothing.
		switch (errorCode) {
			case HLSProxy.HLS_ERROR_INFO_WRONG_RESPONSE:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_HLS_WRONG_RESPONSE);
				break;
			case HLSProxy.HLS_ERROR_INFO_PARSE_ERROR:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_HLS_PARSE_ERROR);
				break;
			case HLSProxy.HLS_ERROR_INFO_TOO_MANY_REQUESTS:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_HLS_TOO_MANY_REQUESTS);
				break;
			case HLSProxy.HLS_ERROR_INFO_SERVER_ERROR:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_HLS_SERVER_ERROR);
				break;
			case HLSProxy.HLS_ERROR_INFO_TIMEOUT_EXCEEDED:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_HLS_TIMEOUT_EXCEEDED);
				break;
			case HLSProxy.HLS_ERROR_INFO_UNKNOWN_EXCEPTION:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_PLAYER_UNKNOWN_ERROR);
				break;
			case HLSProxy.HLS_ERROR_EMPTY_CHUNK:
				mPlaybackController.onLiveSourceSwitchedToRTSP(PlaybackController.RTSP_SWITCH_EMPTY_CHUNK);
				break;
			default:
				break;
		}
	}


    /**
     * Restarts only media given as a String; a PlaybackItem start is not retried here.
     */
    private void restartPlayerOnError()
	{
		if(mCurrentMedia instanceof String)
		{
			try
			{
				// Marks the restart as a retry for code that reads mCalledByRetry.
				setCalledByRetry(true); 
				if(mPlaybackController != null)
				{
					if(mPlaybackController.getPlayerManager() != null)
					{
						mPlaybackController.getPlayerManager().releaseCurrentPlayer();
						// Material type -1 makes the controller treat the restart as a fresh load.
						mPlaybackController.setCurrentMaterialType(-1);
					}
				}
				if(playerActivityListener != null)
				{
					playerActivityListener.onBufferingStart();
				}

				// Reuses the current quality and the cached playback item, because false skips
				// fetching a new one.
				start(mCurrentMedia, mCurrentQuality, false);
			}
			catch(Exception exception)
			{
			}
		}
	}

	public void setCalledByRetry(boolean calledByRetry)
	{
		this.mCalledByRetry = calledByRetry;
	}

	@Override
	public void onPlayerManagerPrepared(PlayerManager playerManager, boolean calledByRetry)
	{
		// Prepared callbacks before the first start are ignored.
		if(mPlaybackController == null)
		{
			return;
		}

		if(playerManager == mPlaybackController.getPlayerManager()){
			// Time shifting is switched off when the proxy timestamp is not ready, so seek logic
			// does not work from an uninitialized date.
			if (playerManager.isTimeShiftingEnabled() && !TimeShiftingUtils.isHLSProxyTimeStampInitialized(playerManager)) {
				playerManager.setTimeShiftingEnabled(false);
			}
			PlaybackController.getInstance().onPlaybackStart();

			if(playerActivityListener != null){
				playerActivityListener.onPlayNext(playerManager);
			}

			// Retried live restarts skip the time-shift setup, so the position is not re-seeked on
			// every retry.
			if (mPlaybackController.getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK &&
					!PlayerUtils.isRtspFormat(mPlaybackController.getPlaybackItem(), mCurrentQuality) &&
					!calledByRetry) {
				prepareTimeShiftingInterface(mPlaybackController.getPlayerManager());
			}
		} else if(playerManager == mPlaybackController.getNewQualityPlayer()){
			mPlaybackController.changeQuality();
		}
	}

	@Override
	public boolean onPlayerManagerError(int what, int extra, Object source){
		// In mini-player mode these errors just restart the player and count as handled.
		if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN && (extra == ERROR_CODE_UNKNOWN || extra == -38)) {

			if(mreadylistener != null){
				mPlaybackController.getPlayerManager().restartPlayer();
				return true;
			}
			mErrorCounter++;
			if(mErrorCounter >= 3) {

				SupportedDevices.getSingleton().setSinglePlayerOnly(true);
			}
		}
		// Errors from the current MediaPlayer: final content is logged (for live) and passed to
		// the retry check; an advert error is reported and treated as completion, and false is
		// returned.
		if(source != null && source instanceof MediaPlayer && source.equals(mPlaybackController.getCurrentPlayer())) {

			PlaybackController pc = PlaybackController.getInstance();

			if(mPlaybackController.isPlayingFinalVod()){
				String log = getPlayerName(mPlaybackController.getPlayerManager());
				int seconds = -1;
				if(mPlaybackController.getPlayerManager() != null) {
					try {
						if (mPlaybackController.getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
							seconds = mPlaybackController.getPlayerManager().getCurrentPosition() / 1000;
						}
					}catch (Exception e){}
				}

				// Live errors are logged with media, url, quality and network details; a position
				// over 0 s marks the error as during playback (12500 ms gives 12), otherwise as at
				// start.
				if (mPlaybackController.getPlaybackItem().mediaItem.cpid == MediaDef.CPID_LIVE){//LIVE
					String networkInfo = " network: " + Utils.getNetworkInfoForCrashlytics();
					String playableItemUrl = getPlayableItemUrlAndQuality(mPlaybackController.getPlaybackItem());
					String mediaInfo = mPlaybackController.getPlaybackItem().mediaItem.id + " " + mPlaybackController.getPlaybackItem().mediaItem.displayInfo.title;
					String errorInfo = "errCode: " + what + " errInfo: " + extra;
					String liveRetryInfo = "";
					if(mIsPlayerInRetryMode){
						liveRetryInfo = "LIVE_AFTER_RETRY";
					} else {
						liveRetryInfo = "LIVE_MAY_RETRY";
					}

					String exceptionDescriptio, exceptionLog;

					exceptionDescriptio = liveRetryInfo + " onPlayerManagerError " + errorInfo + " media " + mediaInfo
											+ " " + playableItemUrl + networkInfo
											+ (seconds > 0 ? " wasPlaying" : " onStart") + ", HlsWasWorking:" + mHlsWasWorking;

					exceptionLog = liveRetryInfo + "_errCode_"+ what + "-errInfo_" + extra + log
											+ (seconds <= 0 ? " onStart" : " wasPlaying" ) + ", HlsWasWorking:" + mHlsWasWorking;

					Exception e = Utils.prepareExceptionWithCustomStack(exceptionDescriptio, exceptionLog);
					if(seconds > 0){
						Utils.logToCrashlytics("error_during_playing_live" + " - position: " + seconds, e);
					} else {
						Utils.logToCrashlytics("error_during_playing_live", e);
					}
				}
			} else {

				String log = "";

				if(mPlaybackController.getCurrentAdvert() != null && mPlaybackController.getCurrentAdvert().mSources != null && mPlaybackController.getCurrentAdvert().mSources.size() > 0) {
					log = "Advert onPlayerManagerError url = " + mPlaybackController.getCurrentAdvert().mSources.firstElement().mUrl;
				} else {

					log = "Advert onPlayerManagerError url = " + "unknown";
				}
				Exception exc = new Exception(log);
				Utils.logToCrashlytics(log, exc);
				ReportsManager.getInstance().errorAdvert(pc.getPlaybackItem(), pc.getPlayingTime(), pc.getCurrentPosition());
				onPlayerManagerCompletion();
				return false;
			}

			// If no retry is scheduled, only the unsupported-format case is forwarded here; other
			// codes fall through to the checks below.
			if(onPlayerErrorRetryNeededCheck(what, extra, source)) return true;

			if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {

				if(playerActivityListener != null) {

					playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
				}
			}
		} else if(source != null) {

			// Errors from other non-null sources, such as the proxy hand-off's argument array, go
			// to the retry check and then to the listener before the checks below.
			if(onPlayerErrorRetryNeededCheck(what, extra, source)) return true;

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}
		}

		// Forwarded without returning, so evaluation continues; with what MIN_VALUE and extra
		// 2147483646 nothing below matches and the method returns false.
		if(source == null && what == Integer.MIN_VALUE && extra == 2147483646) {

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}
		}

		if(source == null && what == -1 && extra == -2) {

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}

			return true;
		}

		if(source == null && what == 0 && extra == 0) {

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}

			return true;
		}

		// Logged as error_during_agent_creation with device manufacturer and model, then forwarded
		// and treated as handled.
		if(source == null && what == -2 && extra == 0) {

			String networkInfo = " network: " + Utils.getNetworkInfoForCrashlytics();
			String playableItemUrl = getPlayableItemUrlAndQuality(mPlaybackController.getPlaybackItem());
			String errorInfo = "errCode: " + what + " errInfo: " + extra;
			String playerName = " Device : " + Build.MANUFACTURER + " " + Build.MODEL;

			String exceptionDescriptio, exceptionLog;

			exceptionDescriptio = errorInfo + playableItemUrl
					  			  + networkInfo + ", HlsWasWorking:" + mHlsWasWorking + playerName;

			exceptionLog = errorInfo + playableItemUrl + networkInfo + ", HlsWasWorking:" + mHlsWasWorking + playerName;


			Exception e = Utils.prepareExceptionWithCustomStack(exceptionDescriptio, exceptionLog);
			Utils.logToCrashlytics("error_during_agent_creation", e);

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}

			return true;
		}

		if(source == null && what == -300) {

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}

			return true;
		}

		// Covers the 58 codes from 4097 to 4154 inclusive when no source is given.
		if(source == null && what >= 4097 && what <= 4154) {

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}

			return true;
		}

		if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == -1) {

			if(playerActivityListener != null) {

				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}

			return true;
		}

		if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == -19) {

			// Releases the failing MediaPlayer and returns true without telling the listener.
			if(source != null) {

				((MediaPlayer) source).release();
			}

			return true;
		}

		// Extra 9300 restarts the player silently.
		if(what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == 9300) {
			mPlaybackController.getPlayerManager().restartPlayer();
			return true;
		}

		// IO errors with what set to unknown or 261 go to the listener and count as handled.
		if((what == MediaPlayer.MEDIA_ERROR_UNKNOWN || what == 261) && extra == MediaPlayer.MEDIA_ERROR_IO){
			if (playerActivityListener != null){
				playerActivityListener.onPlayerInterfaceControllerError(what, extra, source);
			}
			return true;
		}

        // False tells PlayerManager the error was not handled here.
        return false;
	}

	public void setListener(PlayerActivityListener listener)
	{
		this.playerActivityListener = listener;
	}

	public void onPlayNext(PlayerManager playerManager)
	{
		if(playerActivityListener != null)
		{
			playerActivityListener.onPlayNext(playerManager);
		}
	}

	@Override
	public void onPlayerManagerReleased(){
		if(playerActivityListener != null) playerActivityListener.onPlayerManagerReleased();
	}

	// PlayerManager
	@Override
	public void onPlayerManagerSeekComplete(){
		ReportsManager.getInstance().onSeekComplete(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
		saveTimeshiftingPositionInSharedPreferences();
		if(playerActivityListener != null) playerActivityListener.onSeekCompleted();
	}

	@Override
	public void onPlayerManagerVideoSizeChanged(int width, int height){
	}
	
	private boolean mIsTimeShiftingLive;

	public boolean isTimeShiftingLive(){
		return mIsTimeShiftingLive;
	}

	public void setCurrentTimeShiftingPositionLive(boolean isTimeShiftingLive){
		mIsTimeShiftingLive = isTimeShiftingLive;
	}

	/**
	 * Picks the time-shift start point: the proxy's seekDate first, then the date stored under the
	 * item's title, then the live edge. Several branches seek and return early.
	 */
	public void prepareTimeShiftingInterface(PlayerManager playerManager) {
		// Reaching this means HLS live playback has started, which changeQuality and the error
		// logs later read.
		mHlsWasWorking = true;
		if(playerManager.mHlsProxy != null && playerManager.mHlsProxy.seekDate != null){
			mPlaybackController.mTimeShiftHelper.mShiftDate = new Date(playerManager.mHlsProxy.seekDate.getTime());
		} else  {			
			// The stored date is looked up by the item's display title, so items sharing a title
			// share a saved position.
			mPlaybackController.mTimeShiftHelper.mShiftDate = TimeShiftingUtils.getSeekDateFromSharedPreferences(mPlaybackController.mPlayerActivity, mPlaybackController.getPlaybackItem().mediaItem.displayInfo.title);			
			if (mPlaybackController.mTimeShiftHelper.mShiftDate != null) {
				mPlaybackController.mTimeShiftHelper.mCurrentDate = new Date(mPlaybackController.mTimeShiftHelper.mShiftDate.getTime());

				if(playerManager.mHlsProxy != null){
					if (playerManager.mHlsProxy.startDate != null) {
						// When getMilliSecondsBetweenDates(startDate, stored date) is below
						// -600000 (ten minutes), the stored date is dropped and the UI told the
						// seek completed; otherwise the player seeks to its seek-bar position and
						// returns.
						if (TimeShiftingUtils.getMilliSecondsBetweenDates(playerManager.mHlsProxy.startDate, mPlaybackController.mTimeShiftHelper.mShiftDate) < -600000L) {
							mPlaybackController.mTimeShiftHelper.mShiftDate = null;
							if (playerActivityListener != null) {
								playerActivityListener.onSeekCompleted();
							}
						} else {
							int shiftTo = TimeShiftingUtils.getCurrentSeekBarPositionFromDate(mPlaybackController.mTimeShiftHelper.mShiftDate, mPlaybackController.getPlayerManager());
							playerManager.seekTo(shiftTo, true, false);
							return;
						}
					} else {
						// Without a proxy start date the seek-bar position cannot be computed, so
						// the proxy itself seeks to the stored date and the method returns.
						mPlaybackController.mTimeShiftHelper.mShiftDate = null;
						PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(false);
						playerManager.mHlsProxy.seekTo(mPlaybackController.mTimeShiftHelper.mCurrentDate);
						if (playerActivityListener != null) {
							playerActivityListener.onSeekCompleted();
						}
						return;
					}
				}

			}
		}
		
		// Reached with the proxy seekDate, without a stored date, with a dropped stored date, or
		// without a proxy.
		mPlayLive = false;
		if (mPlaybackController.mTimeShiftHelper.mShiftDate != null) {
			mPlaybackController.mTimeShiftHelper.mCurrentDate = new Date(mPlaybackController.mTimeShiftHelper.mShiftDate.getTime());

			int shiftTo = TimeShiftingUtils.getCurrentSeekBarPositionFromDate(mPlaybackController.mTimeShiftHelper.mShiftDate, mPlaybackController.getPlayerManager());

			// A shiftTo of -124 or -123 keeps mShiftDate set; any other value clears it.
			if(shiftTo != -124 && shiftTo != -123){
				mPlaybackController.mTimeShiftHelper.mShiftDate = null;
			}
		} else {

			try
			{
				// If the proxy or its last seekable date is missing, the current date keeps its
				// previous value.
				mPlaybackController.mTimeShiftHelper.mCurrentDate = new Date(mPlaybackController.getPlayerManager().mHlsProxy.lastSeekableDate.getTime()); 
			}
			catch (Exception e)
			{
			}
			PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(true);

			// Seeks to the full live seekable length, placing playback at the live edge before
			// mPlayLive is set.
			playerManager.seekTo((int)TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager()), true, false);
			mPlayLive = true;
		}
	}

	public void saveTimeshiftingPositionInSharedPreferences()
	{
		// Saves only when time shifting is enabled and the proxy timestamp is initialized;
		// otherwise nothing is stored.
		if(mPlaybackController != null && mPlaybackController.getPlayerManager() != null
				&& mPlaybackController.getPlayerManager().isTimeShiftingEnabled()
				&& TimeShiftingUtils.isHLSProxyTimeStampInitialized(mPlaybackController.getPlayerManager()))
		{
			// At the live edge null is stored, so the next start goes live instead of to a date.
			if(isTimeShiftingLive())
			{
				TimeShiftingUtils.setSeekDateInSharedPreferences(MainActivity.getInstance(), mPlaybackController.getPlaybackItem().mediaItem.displayInfo.title, null);
			}
			else
			{
				Calendar calendar = Calendar.getInstance();
				// The date is extrapolated from the proxy timestamp: recorded at elapsed 500000 ms
				// and read at 530000, the saved date is that timestamp plus 30 s.
				if(mPlaybackController.getPlayerManager().mHlsProxy.timestampDate != null)
				{
					calendar.setTime(mPlaybackController.getPlayerManager().mHlsProxy.timestampDate);
					calendar.add(Calendar.MILLISECOND, (int)(SystemClock.elapsedRealtime() - mPlaybackController.getPlayerManager().mHlsProxy.timestampElapsedTime));
				}
				else
				{
					Date currentDate = mPlaybackController.mTimeShiftHelper.mCurrentDate;
					// With neither a proxy timestamp nor a current date there is nothing to save.
					if(currentDate == null)
					{
						return;
					}
					calendar.setTime(currentDate);
				}
				Date time = calendar.getTime();
				TimeShiftingUtils.setSeekDateInSharedPreferences(MainActivity.getInstance(), mPlaybackController.getPlaybackItem().mediaItem.displayInfo.title, time);
			}
		}
	}

	public void pause(boolean isFullscreen)
	{
		// The proxy is stopped with the player and restarted by play or seekTo when found not
		// running.
		mPlaybackController.getPlayerManager().pause();
		if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null) {
			PlaybackController.getInstance().getPlayerManager().mHlsProxy.stop(false);
		}
		mPlaybackController.onPause();
		// Clearing the live flag first makes the save below store a concrete date instead of null,
		// so resuming returns to the paused point.
		setCurrentTimeShiftingPositionLive(false);
		saveTimeshiftingPositionInSharedPreferences();
		// Only a non-fullscreen pause (user pause) sets mPlayerPaused, which keeps the timestamp
		// listener from re-enabling time shifting.
		mPlayerPaused = !isFullscreen;
		if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null) {
			// Dropping the proxy seekDate makes the next prepareTimeShiftingInterface use the
			// stored date.
			PlaybackController.getInstance().getPlayerManager().mHlsProxy.seekDate = null;
		}

		// The fullscreen path is the activity lifecycle: VOD reports an activity pause with the
		// closing flag, while other content clears and quits its reporting.
		if (isFullscreen) {
			if (mPlaybackController.getPlaybackItem().mediaItem.cpid == MediaDef.CPID_VOD) {
				ReportsManager.getInstance().onActivityPause(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition(), isClosing);
			} else {
				ReportsManager.getInstance().clearSarg(PolsatApplication.getAppContext());
				ReportsManager.getInstance().onQuit(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime());
			}

		} else {

			if (PlayerInterfaceController.getInstance().withHits) {
				ReportsManager.getInstance().onPause(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
			}
		}
	}

	public void play()
	{
		mPlayerPaused = false;

		// The proxy must be running before the player resumes, or the player would have no stream
		// to read.
		if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null && !PlaybackController.getInstance().getPlayerManager().mHlsProxy.isRunning()) {
			PlaybackController.getInstance().getPlayerManager().mHlsProxy.start();
		}

		if(mPlaybackController != null && mPlaybackController.getPlaybackItem() != null){

			if(withHits) {
				ReportsManager.getInstance().playing(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getCurrentPosition());
			}
			mPlaybackController.getPlayerManager().play();
		}
	}

	public void playNext(Object media){
		// Releases the player and resets advert state before starting the next item.
		stuffBeforePlayNext();

		// Only String media is started; any other type is ignored after the teardown.
		if(media instanceof String){
			PlayerInterfaceController.getInstance().start((String) media, mreadylistener);
		}
	}

	public void stuffBeforePlayNext()
	{
		// Advert index, lists and midroll data are reset, so the next item starts with no leftover
		// adverts.
		mPlaybackController.getPlayerManager().releaseCurrentPlayer();
		mPlaybackController.mCurrentAdvertIndex = 0;
		if(mPlaybackController.mAdverts != null) mPlaybackController.mAdverts.clear();
		if(mPlaybackController.mMidrollPositions != null) mPlaybackController.mMidrollPositions.clear();
		if(mPlaybackController.mMidrollBlocks != null) mPlaybackController.mMidrollBlocks.clear();
		if(mPlaybackController.mAdvertPlayersList != null) mPlaybackController.mAdvertPlayersList.clear();
		mPlaybackController.resetPlayingTime();
	}

	public void playNextLive(String media){
		// Repeats the stuffBeforePlayNext teardown, then starts through start(media), which clears
		// the cached playback item and uses the default quality.
		mPlaybackController.getPlayerManager().releaseCurrentPlayer();
		
		mPlaybackController.mCurrentAdvertIndex = 0;
		if(mPlaybackController.mAdverts != null) mPlaybackController.mAdverts.clear();
		if(mPlaybackController.mMidrollPositions != null) mPlaybackController.mMidrollPositions.clear();
		if(mPlaybackController.mMidrollBlocks != null) mPlaybackController.mMidrollBlocks.clear();
		if(mPlaybackController.mAdvertPlayersList != null) mPlaybackController.mAdvertPlayersList.clear();
		mPlaybackController.resetPlayingTime();
		
		PlayerInterfaceController.getInstance().start(media);
	}

	public void resetStartMediaCountDownLatch()
	{
		// Counting down wakes a thread blocked in onStreamReady before the reference is dropped.
		if(mStartMediaCountDownLatch != null)
		{
			mStartMediaCountDownLatch.countDown();
			mStartMediaCountDownLatch = null;
		}
		// Clearing the already-started flag lets the next start initialize the player again.
		if (PlaybackController.getInstance().getPlayerManager() != null) {
			PlaybackController.getInstance().getPlayerManager().setPlayerAlreadyStarted(false);
		}
		if(PlaybackController.getInstance().mAlreadyReleasedLisener != null)
		{
			PlaybackController.getInstance().mAlreadyReleasedLisener.onReleased();
		}
	}

	public void prepareSurface()
	{
		if(playerActivityListener != null)
		{
			playerActivityListener.onPrepareSurface();
		}
	}

	public void resolveStream(String url, int type, Integer errorAccumulator, StreamResolver.StreamResolverInterface listener)
	{
		// The latch is created only if none exists, so concurrent resolves share one;
		// onStreamReady counts it down and clears it.
		if(PlayerInterfaceController.getInstance().mUrlReadyLatch == null)
		{
			PlayerInterfaceController.getInstance().mUrlReadyLatch = new CountDownLatch(1);
		}
		// Type codes 1, 4 and 46 come from the callers; the optional errorAccumulator is passed
		// through unchanged.
		StreamResolver streamResolver = new StreamResolver(url, errorAccumulator, type);
		streamResolver.setListener(listener);
		streamResolver.start();
	}

	/**
	 * Optional UI receiver that gets onError and onStreamReady before this controller acts on
	 * them.
	 */
	public StreamResolver.StreamResolverInterface mStreamResolveUIListener = null;

	public StreamResolver.StreamResolverInterface streamResolverListener = new StreamResolver.StreamResolverInterface()
	{
		@Override
		public void onError()
		{
			if(mStreamResolveUIListener != null)
			{
				mStreamResolveUIListener.onError();
			}
		}

		@Override
		public void onStreamReady(Object item, final String finalUrl)
		{
			// Only Integer items are acted on; any other item is ignored entirely.
			if(item instanceof Integer)
			{
				if(mCanceled)
				{
					mCanceled = false;

					return;
				}

				if(mStreamResolveUIListener != null)
				{
					mStreamResolveUIListener.onStreamReady(item, finalUrl);
				}
				try
				{

					// With a start latch, the controller resets the material type, takes the URL,
					// initializes the player and blocks this thread until
					// resetStartMediaCountDownLatch releases it.
					if(mStartMediaCountDownLatch != null)
					{
						mPlaybackController.setCurrentMaterialType(-1);
						mPlaybackController.setFinalUrl(finalUrl, mCurrentQuality);
						mPlaybackController.initPlayer();
						if(mStartMediaCountDownLatch != null)
						{
							mStartMediaCountDownLatch.await();
						}
						
					}
					else
					{
						// Without a start latch, only the URL is handed over and a waiting player
						// switch is released.
						mPlaybackController.setFinalUrl(finalUrl, mCurrentQuality);
						if(mPlayerSwitchCountDownLatch != null)
						{
							mPlayerSwitchCountDownLatch.countDown();
							mPlayerSwitchCountDownLatch = null;
						}
					}
				}
				catch(InterruptedException e)
				{
					e.printStackTrace();
				}
				// Releasing the URL latch after the URL is set lets waiters rely on the final URL
				// being in place.
				if(mUrlReadyLatch != null)
				{
					mUrlReadyLatch.countDown();
					mUrlReadyLatch = null;
				}
				// A playing mini-player gets the stream; otherwise PlayerActivity is launched with
				// the current orientation and rotation.
				if(mreadylistener != null && mreadylistener.isMiniPlayerPlaying()){
					mreadylistener.startMiniPlayer();
				}else
				{
					try
					{
						Intent i = new Intent(MainActivity.getInstance(), PlayerActivity.class);

						PlayerActivity.setOrientation(MainActivity.getInstance().getResources().getConfiguration().orientation, MainActivity.getInstance().getWindowManager().getDefaultDisplay().getRotation());
						MainActivity.getInstance().startActivity(i);
					}
					catch(Throwable ex)
					{
					}
				}
			}
		}

		@Override
		public void onRedirectReady(String finalUrl, Integer errorAccumulator)
		{
		}
	};

	public void seekTo(int timeInMillis, boolean lastTime) {
		ReportsManager.getInstance().onSeekStart(PolsatApplication.getAppContext(), PlaybackController.getInstance().getPlaybackItem(), PlaybackController.getInstance().getPlayingTime(), PlaybackController.getInstance().getCurrentPosition());
		// The seek-start report is always sent, but the seek runs only when a real player exists.
		if(PlaybackController.getInstance().getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE){
			PlaybackController.getInstance().getPlayerManager().seekTo(timeInMillis, false, lastTime);
		}

		// Restarts a stopped proxy after seeking so segments for the new position can load.
		if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null && !PlaybackController.getInstance().getPlayerManager().mHlsProxy.isRunning()) {
			PlaybackController.getInstance().getPlayerManager().mHlsProxy.start();
		}
	}

	public void start(Object media)
	{
		// Clearing the cached item forces PrePlayController to fetch a fresh playback item.
		getPrePlayController().clearPlaybackItem();
		start(media, HLSProxy.QualityController.getInstance().getDefaultQuality(), true);
	}

	public void start(Object media, MiniPlayerInterface miniPlayerListener ){

		String url = "url " + media + " current " + mCurrentMedia;

		// The cached playback item is kept when the same media is restarted; media must not be
		// null here.
		if(!media.equals(mCurrentMedia)) {
			getInstance().getPrePlayController().clearPlaybackItem();
		}

		mreadylistener = miniPlayerListener;
		mBackPressed = false;
		start((Object)media, HLSProxy.QualityController.getInstance().getDefaultQuality(), true);
	}

	public void start(Object media, String quality, boolean getNewPlaybackItem){
		// A null media is ignored, leaving all state unchanged.
		if(media != null)
		{
			withHits = true;

			Profiler.getInstance("TEST").startProfiling("PREPLAY");

			mClosing = false;
			mRetryCount= 0;
			isReplay = false;
			mCanceled = false;
			mCurrentMedia = media;
			mCurrentQuality = quality;

			//inicjalizuje stan playera
			mPlaybackController = PlaybackController.getInstance();
			//inicjalizuje preplay
			if(mPrePlayController.getPlaybackItem() == null){
				// PrePlayController is initialized only when it has no playback item, so a restart
				// reuses the one it holds.
				mPrePlayController.init(getNewPlaybackItem);
			}
			// The state listener is added on each start and removed on READY or CANCELLED.
			getInstance().getPrePlayController().addListener(prePlayControllerListener);

			//wystartuj pobieranie playlisty lub resolvowanie playlisty z url
			if(mCurrentMedia instanceof String){

				// String media goes through the preplay chain; PlaybackItem media skips it and
				// resolves its first media source with type 1.
				getPrePlayController().play((String)mCurrentMedia, mCurrentQuality);
			} else if(mCurrentMedia instanceof PlaybackItem){
				//jesli mamy juz PlaybackItem to przecigamy state
				getPrePlayController().setPlaybackItem((PlaybackItem)mCurrentMedia);
				resolveStream(((PlaybackItem)mCurrentMedia).mediaItem.playback.mediaSources.get(0).url, 1, null, streamResolverListener);
			}
		}
	}

	public PrePlayControllerStateListener prePlayControllerListener = new PrePlayControllerStateListener(){

		@Override
		public void onPlayerStateChanged(PrePlayState state, Object data) {

			switch (state){

				case IDLE:
				{
					hideLoadingWheel();
				}
				break;

				//inicjalizacja pseudoDrm i resolwoanie finalnego urla
				case PSEUDODRM_NONE: {
					Object[] var = (Object[]) data;
					// For this state data is an Object[] of the URL and its Integer resolve type.
					resolveStream((String) var[0], (Integer) var[1], null, streamResolverListener);
					}
					break;

				case PSEUDODRM_OK: {

					// License URLs are resolved with type 46 for Irdeto-flagged items and type 4
					// otherwise.
					if(PlayerUtils.isDRMIrdeto(PlaybackController.getInstance().getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality()))
					{
						PseudoDrmLicense pseudoDrmLicense = (PseudoDrmLicense)data;
						resolveStream(pseudoDrmLicense.url, 46, null, streamResolverListener);
					}
					else
					{
						PseudoDrmLicense pseudoDrmLicense = (PseudoDrmLicense)data;
						resolveStream(pseudoDrmLicense.url, 4, null, streamResolverListener);
					}
				}
					break;

				case PSEUDODRM_FAILED: {
					MainActivity.getInstance().runOnUiThread(new Runnable() {
						@Override
						public void run() {
							hideLoadingWheel();
						}
					});
					if(playerActivityListener != null){
						playerActivityListener.onError(MainActivity.getInstance().getString(R.string.player_license_error));
					}
				}
					break;

				case ERROR: {
					if(playerActivityListener != null && MainActivity.getInstance() != null){
						playerActivityListener.onError(MainActivity.getInstance().getString(R.string.player_license_error));
					}

				}
					break;

				//Playback item zostal pobrany , ustawiamy go w playbackKontrolerze, aby player byl gotowy
				case PREPLAY_DOWNLOADED: {

					Object[] obj = (Object[])data;

					// obj[0] is the downloaded item; a null item moves the preplay state to ERROR.
					PlaybackItem playableItem =  (PlaybackItem) obj[0];
					if(playableItem != null) {
						mPlaybackController.setMedia(playableItem);
					}else{
						getPrePlayController().setState(PrePlayState.ERROR);
					}
				}
					break;

				case READY:
				{
					Object[] obj = (Object[])data;

					//jesli mamy reklamy to ustawiamy ich liste
					if(obj !=null){
						// obj[1] and obj[3] carry the two advert vectors passed to the controller.
						mPlaybackController.setAdvertsList((Vector<Advert>) obj[1], (Vector<Advert>)obj[3]);
					}
					// Removing the listener stops later state changes from reaching this
					// controller until the next start.
					getInstance().getPrePlayController().removeListener(this);
					if(playerActivityListener != null) {
						playerActivityListener.onPreplayFinished();
					}
				}
				break;

				case ERROR_NETWORK:
					if(playerActivityListener != null) {
						playerActivityListener.onError("ERROR_NETWORK");
					}
					break;

				case CANCELLED:
					// Cancellation removes the listener, reports onError(null) and hides the
					// loading wheel.
					getInstance().getPrePlayController().removeListener(this);
					if(playerActivityListener != null) {
						playerActivityListener.onError(null);
					}
					hideLoadingWheel();
					break;

				default:
					break;
			}
		}
	};

	/**
	 * Non-null means mini-player mode; start(media, listener) sets it and
	 * closePlayerIfNecessary(false) clears it.
	 */
	public MiniPlayerInterface mreadylistener;
	/**
	 * Set true by onPlayerStarted once playback has begun.
	 */
	public boolean mAllowToChange = false;
	
	public void startLiveOnResume(){
		// Restarts the same media and quality with the cached playback item and the user-pause
		// flag cleared.
		if (mCurrentMedia != null) {
			mRetryCount = 0;
			mPlayerPaused = false;
			start(mCurrentMedia, mCurrentQuality, false);
		}
	}

	public void restart()
	{
		if(mCurrentMedia != null && mPlaybackController != null)
		{
			// Stores -1 before replaying; onPlayerStarted maps -1 from getContinuePositionForVod
			// to position 0.
			mPlaybackController.storePositionForVod(-1); 
			playNext(mCurrentMedia);
		}
	}

	public void resume()
	{
		// Reports an activity resume only in mini-player mode with a real player, and then only if
		// the mini-player activity was paused or the listener belongs to PlayerActivity.
		if(mPlaybackController != null && mPlaybackController.getPlayerManager() != null && mreadylistener != null && mPlaybackController.getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE)
		{
			if(mreadylistener.isMiniPlayerActivityPaused() || (PlayerInterfaceController.getInstance().getListener() != null && PlayerInterfaceController.getInstance().getListener().getContext() != null && PlayerInterfaceController.getInstance().getListener().getContext() instanceof PlayerActivity))
			{
				ReportsManager.getInstance().onActivityResume(PolsatApplication.getAppContext(), mPlaybackController.getPlaybackItem(), mPlaybackController.getPlayingTime(), mPlaybackController.getCurrentPosition());
			}
		}
	}

	public void setAllowed(boolean allow) {
		mAllowToChange = allow;
	}

	public void setMediaLoadingScreen()
	{
		setLoadingText(MainActivity.getInstance().getString(R.string.player_video_loading));
	}

	public void setAdvertLoadingScreen()
	{
		setLoadingText(MainActivity.getInstance().getString(R.string.player_advert_loading));
	}

	private void setLoadingText(String message){
		if(mPlayerLoadingController != null){
			mPlayerLoadingController.setLoadingText(message);
		}
	}

	public void setCurrentMedia(String media)
	{
		mCurrentMedia = media;
	}

	public void setIsPauseFromActivityLifeCycle(boolean isPauseFromActivityLifeCycle){
		this.isPauseFromActivityLifeCycle = isPauseFromActivityLifeCycle;
	}

	public void setPaused(boolean isPaused)
	{
		this.isPaused = isPaused;
	}

	public void setPlayerActivityPaused(boolean playerActivityPaused){
		// The player manager is told about the lifecycle change before the flag is stored.
		if (playerActivityPaused) {
			PlaybackController.getInstance().getPlayerManager().onActivityPaused();
		} else {
			PlaybackController.getInstance().getPlayerManager().onActivityResumed();
		}

		this.mPlayerActivityPaused = playerActivityPaused;
	}

	public void setPlayerPause(boolean playerPaused)
	{
		this.mPlayerPaused = playerPaused;
	}

	public void setQuality(String quality)
	{
		mCurrentQuality = quality;
	}

	public void setQueue(List<Media> queue, ArticleAdapter.QueueListener listener)
	{
		// The queue manager is created once; each call clears it, loads the new list and replaces
		// the listener.
		if(mPlayerQueueManager == null)
		{
			mPlayerQueueManager = new PlayerQueueManager(listener);
		}
		mPlayerQueueManager.clear();
		mPlayerQueueManager.setList(queue);
		mPlayerQueueManager.setListener(listener);
	}

	public void setReplay(boolean replay)
	{
		this.isReplay = replay;
	}

	public void setRotatingScreen(boolean rotate){
		this.mIsRotating = rotate;
	}
	
	public void showMessageBuffering()
	{
		if(playerActivityListener != null)
		{
			playerActivityListener.onBufferingStart();
		}
	}
	
	public void startInFullScreenInfo(boolean start){
		mStartInFullScreen = start;
	}

	@Override
	public void onPlayerStarted() {
		if (mPlaybackController.isPlayingFinalVod()) {
			if (mPlaybackController.getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
				int position = mPlaybackController.getContinuePositionForVod();
				// A stored position of -1 means start from 0.
				if (position == -1) {
					position = 0;
				}
				// Seeks only when more than 1000 ms off: at 0 with a stored 45000 it seeks; at
				// 44500 it does not.
				if(Math.abs(mPlaybackController.getPlayerManager().getCurrentPosition() - position) > 1000){
					mPlaybackController.getPlayerManager().seekTo(position, true, false);

				}
				mPlaybackController.storePositionForVod(position);
			} else {
				mPlaybackController.getCurrentMaterialType();
			}
		}

		if(playerActivityListener != null) {
			mPlaybackController.getPlayerManager();
			playerActivityListener.onPlaybackStart(false);
		}

		// Playback starting ends any rotation in progress and allows later changes.
		getInstance().setRotatingScreen(false);

		setAllowed(true);
	}
	
	public void overlayClicked()
	{
		mPlaybackController.overlayClicked();
	}

	public void buyPacket()
	{
	}

	public void onBufferingEnd()
	{
	}

	public void onBufferingStart()
	{
	}

	@Override
	public void onPlaybackStarted()
	{
	}

	public interface MiniPlayerInterface
	{
		/**
		 * Implemented by the mini-player host: isMiniPlayerPlaying chooses mini-player over
		 * PlayerActivity, returnToMiniPlayer handles back, and isMiniPlayerActivityPaused gates
		 * resume reporting.
		 */
		boolean isMiniPlayerActivityPaused();

		boolean isMiniPlayerPlaying();

		void onAutoplay(PlaybackItem playbackItem);

		void returnToMiniPlayer();

		void startMiniPlayer();
	}
}
