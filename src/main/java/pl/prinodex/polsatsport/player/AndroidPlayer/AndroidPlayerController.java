/*
 * Drives an Android MediaPlayer from one dedicated looper thread: public calls such as init,
 * start, seekTo and release post numbered messages to the dispatcher, and MediaPlayer callbacks
 * are forwarded the same way, so messageHandler runs the handle* and on* methods under the
 * controller's lock. An AtomicInteger of PlayerManagerStates bit flags records the lifecycle phase
 * plus deferred requests (start, seek, release), which later handlers read and replay. Outcomes
 * reach the PlayerInterface callbacks. init blocks until the dispatcher exists, and release chains
 * through releasePlayerAsync to handleReleased, which either replays a waiting init or, after
 * dispose, quits the thread.
 */
package pl.prinodex.polsatsport.player.AndroidPlayer;

import android.app.Activity;
import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.view.SurfaceHolder;

import java.io.FileNotFoundException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerInterface;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Core.PlayerManager;
import pl.prinodex.polsatsport.player.Core.PlayerManagerStates;
import pl.prinodex.polsatsport.player.Utilities.Profiler;
import pl.prinodex.polsatsport.player.Utilities.Utils;

public class AndroidPlayerController {
	private final static String mTag = "AndroidPlayerController";
	private final static boolean mShowDebug = false;
	
	/**
	 * Set by dispose; when true, handleReleased tears down the thread and references instead of
	 * replaying a pending init.
	 */
	public boolean disposed;
	
	/**
	 * Created on dispatcherThread in initialize and nulled by releaseResources, so it is null
	 * before the looper is ready and after teardown; every sender checks it for that reason.
	 */
	public ThreadMessageDispatcher dispatcher;
	
	public Thread dispatcherThread;
	
	/**
	 * Target of a deferred seek; -1 means none. While positive, getCurrentPosition reports it
	 * instead of the player's own position.
	 */
	public int seekPosition;
	
	/**
	 * Mirrors the activity lifecycle: while true, handleInit releases a freshly built player
	 * instead of preparing it, and handleReleased does not replay a pending init.
	 */
	public boolean paused;
	
	public I_ThreadMessageDispatcher messageHandler;
	{
		// Runs on dispatcherThread and locks the controller, the same lock setNewUrl takes, so the
		// handlers never interleave. Codes: 15 surface, 8 init, 4 prepared, 1 release player, 2
		// released, 7 seek done, 6 seek, 5 start, 3 stop, 9 completion, 11 info, 10 error, 12
		// video size, 13 pause, 14 restart.
		messageHandler = new I_ThreadMessageDispatcher() {
			@Override
			public void onHandleMessage(Message msg) {
				synchronized(AndroidPlayerController.this) {
					switch (msg.what) {
					case 15:
						applySurfaceHolder((SurfaceHolder)msg.obj);
						break;
					case 8:
						handleInit((InitObject)msg.obj);
						break;
					case 4:
						handlePrepared();
						break;
					case 1:
						releasePlayerAsync();
						break;
					case 2:
						handleReleased();
						break;
					case 7:
						onSeekCompleted();
						break;
					case 6:
						handleSeek(msg.arg1);
						break;
					case 5:
						handleStart();
						break;
					case 3:
						handleStop();
						break;
					case 9:
						onPlaybackCompleted();
						break;
					case 11:
						onPlayerInfo(msg.arg1, msg.arg2);
						break;
					case 10:
						onPlayerError(msg.arg1, msg.arg2);
						break;
					case 12:
						onVideoSizeChanged(msg.arg1, msg.arg2);
						break;
					case 13:
						pausePlayback();
						break;
					case 14:
						handleRestart();
					default:
						break;
					}
				}
			}
		};
	}
	
	/**
	 * The MediaPlayer listeners only post messages, so the real handling runs on the dispatcher
	 * thread; when the dispatcher is already gone the event is dropped.
	 */
	public MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() { // playback completion listener

		public void onCompletion(MediaPlayer mp) {
			if(dispatcher != null) {
				dispatcher.sendEmptyMessage(9);
			}
		}
	};
	public MediaPlayer.OnErrorListener errorListener = new MediaPlayer.OnErrorListener() { // error listener

		public boolean onError(MediaPlayer mp, int what, int extra) {
			// For PLAYER_ANDROID, an unknown error with an IO extra is treated as a lost
			// connection: the VOD position is stored and the same player is restarted. Returning
			// true keeps MediaPlayer from calling the completion listener.
			if(PlaybackController.getInstance().getPlayerManager().getCurrentPlayerType() == PlayerManager.PLAYER_ANDROID && what == MediaPlayer.MEDIA_ERROR_UNKNOWN && extra == MediaPlayer.MEDIA_ERROR_IO) {
				//for reset playback in case of internet connection lost and reestablished while playback from VOD sources
				PlayerInterfaceController.getInstance().getActivityListener().onBufferingStart();
				PlaybackController.getInstance().storePositionForVod();
				restart();
				return true;
			} else {
				// Every other error reaches onPlayerError as message 10 carrying what and extra.
				if(dispatcher != null) {
					Message msg = dispatcher.obtainMessage();
					msg.what = 10;
					msg.arg1 = what;
					msg.arg2 = extra; 
					dispatcher.sendMessage(msg);
				}
			}

			return false;
		}
	};
	
	public MediaPlayer.OnInfoListener infoListener = new MediaPlayer.OnInfoListener() {

		public boolean onInfo(MediaPlayer mp, int what, int extra) {
			if(dispatcher != null) {
				Message msg = dispatcher.obtainMessage();
				msg.what = 11;
				msg.arg1 = what;
				msg.arg2 = extra; 
				dispatcher.sendMessage(msg);
			}
			return false;
		}
	};
	
	public MediaPlayer.OnPreparedListener preparedListener = new MediaPlayer.OnPreparedListener() {

		public void onPrepared(MediaPlayer mp) {
			if(dispatcher != null) {
				dispatcher.sendEmptyMessage(4);
			}
		}
	};

	public MediaPlayer.OnSeekCompleteListener seekCompleteListener = new MediaPlayer.OnSeekCompleteListener() {

		public void onSeekComplete(MediaPlayer mp) {
			if(dispatcher != null) {
				dispatcher.sendEmptyMessage(7);
			}
		}
	};

	public MediaPlayer.OnVideoSizeChangedListener videoSizeChangedListener = new MediaPlayer.OnVideoSizeChangedListener() {

		public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
			if(dispatcher != null) {
				Message msg = dispatcher.obtainMessage();
				msg.what = 12;
				msg.arg1 = width;
				msg.arg2 = height;
				dispatcher.sendMessage(msg);
			}
		}
	};
	
	/**
	 * Created anew for each player in handleInit; unlike the other listeners it calls
	 * playerInterface directly, on whichever thread MediaPlayer uses.
	 */
	public MediaPlayer.OnBufferingUpdateListener bufferingUpdateListener;
	
	public MediaPlayer mediaPlayer;
	private Uri mediaUri;
	
	private Context context;
	
	public PlayerInterface playerInterface;
	
	/**
	 * Kept so applySurfaceHolder and handleRestart can attach the display again after the player
	 * is reset.
	 */
	public SurfaceHolder surfaceHolder;
	
	public AndroidPlayerController(PlayerInterface player) {
		initialize(player);
	}
	
	/**
	 * Bit flags from PlayerManagerStates: DISPOSING releasing, IDLE player created, PREPARING,
	 * PREPARED, ERROR, STARTED, PAUSED, STOPPED, PLAYBACK_COMPLETED, START start requested while
	 * preparing, SEEK seek pending, SEEKING, INITING initializing, RESET resetting.
	 */
	public AtomicInteger state;
	
	/**
	 * Resets the flags to NONE and starts the dispatcher thread; mDispatcherCreation opens once
	 * the dispatcher exists, which init waits for.
	 */
	public void initialize(PlayerInterface player) {
		playerInterface = player;
		disposed = false;
		state = new AtomicInteger(PlayerManagerStates.NONE);
		mDispatcherCreation = new CountDownLatch(1);
		dispatcherThread = new Thread(new Runnable() {
			
			@Override
			public void run() {
				try {
					// The dispatcher is built after Looper.prepare so it belongs to this thread's
					// looper; countDown must come before loop, which blocks until the dispatcher
					// quits.
					Looper.prepare();
					dispatcher = new ThreadMessageDispatcher(messageHandler);
					mDispatcherCreation.countDown();
					Looper.loop();
				} catch(Exception e) {
					Utils.logToCrashlytics(mTag + " run loop exception", e);
				}
			}
		});
		dispatcherThread.setName(mTag);
		dispatcherThread.setPriority(Thread.MAX_PRIORITY);
		dispatcherThread.start();
	}
	
	public void onPlaybackCompleted(){
		// doComplete lets one completion through per init. handleInit re-arms it, and handleStop
		// is skipped while it is false unless a release is pending.
		if (!doComplete){
			return;
		}
		doComplete = false;
		// A completion that arrives during release is swallowed.
		if((state.get() & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
			return;
		}
		// After an error the token is handed back, so a completion following recovery can still be
		// reported.
		if((state.get() & PlayerManagerStates.ERROR) == PlayerManagerStates.ERROR) {
			doComplete = true;
			return;
		}
		state.set(PlayerManagerStates.PLAYBACK_COMPLETED);
		if(playerInterface != null) {
			try {
				playerInterface.onPlayerCompletionListener(this);
			} catch(Throwable e) {
			}
		}
	}

	private boolean doComplete = true;

	/**
	 * The state becomes exactly ERROR. If a release was in progress, calling release again now
	 * takes its immediate path, because DISPOSING was just cleared: state DISPOSING and message 1,
	 * or message 2 when no player exists.
	 */
	public void onPlayerError(final int what, final int extra) {
		boolean releasing = ((state.get() & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING);
		state.set(PlayerManagerStates.ERROR);
		if(releasing) {
			release();
		}
		if(playerInterface != null) {
			try {
				playerInterface.onPlayerErrorListener(this, what, extra, mediaPlayer);
			} catch(Throwable e) {
			}
		}
	}
	public void onPlayerInfo(int what, int extra) {
		if(playerInterface != null) {
			try {
				playerInterface.onPlayerInfoListener(this, what, extra);
			} catch(Throwable e) {
			}
		}
	}
	/**
	 * Returns 0 for states in which the player has no meaningful position (NONE, INITING,
	 * PREPARING, ERROR, RESET, exact DISPOSING), and also after releaseResources has nulled state.
	 * Example: seekTo(30000) while PREPARED stores 30000, so this returns 30000 until handleStart
	 * replays the seek.
	 */
	public int getCurrentPosition(){
		if (
			state == null
			||
			(
				(state.get() & PlayerManagerStates.PREPARED) != PlayerManagerStates.PREPARED 
				&& (state.get() & PlayerManagerStates.STARTED) != PlayerManagerStates.STARTED
				&& (state.get() & PlayerManagerStates.PAUSED) != PlayerManagerStates.PAUSED
				&& (state.get() & PlayerManagerStates.STOPPED) != PlayerManagerStates.STOPPED
				&& (state.get() & PlayerManagerStates.PLAYBACK_COMPLETED) != PlayerManagerStates.PLAYBACK_COMPLETED
				&& (state.get() & PlayerManagerStates.IDLE) != PlayerManagerStates.IDLE
			)
			|| mediaPlayer == null
		) {
			return 0;
		}
		try {
			return seekPosition <= 0 ? mediaPlayer.getCurrentPosition() : seekPosition;
		} catch(Throwable e) {
			return 0;
		}
	}
	public int getCurrentState() {
		return state.get();
	}
	/**
	 * Same phase test as getCurrentPosition except that IDLE alone yields 0 here.
	 */
	public int getDuration(){
		if (
			(state.get() & PlayerManagerStates.PREPARED) != PlayerManagerStates.PREPARED
			&& (state.get() & PlayerManagerStates.STARTED) != PlayerManagerStates.STARTED
			&& (state.get() & PlayerManagerStates.PAUSED) != PlayerManagerStates.PAUSED
			&& (state.get() & PlayerManagerStates.STOPPED) != PlayerManagerStates.STOPPED
			&& (state.get() & PlayerManagerStates.PLAYBACK_COMPLETED) != PlayerManagerStates.PLAYBACK_COMPLETED
			|| mediaPlayer == null
		) {
			return 0;
		}
		try {
			return mediaPlayer.getDuration();
		} catch(Throwable e) {
			return 0;
		}
	}
	public Object getPlayer() {
		return mediaPlayer;
	}
	
	/**
	 * Thrown inside handleInit when its request was cancelled; the catch still frees the new
	 * player but skips the init error callback for this type.
	 */
	public class PlayerInitCanceledException extends Exception {
		public  PlayerInitCanceledException(String s) {
			super(s);
		}
	}
	
	/**
	 * handleInit waits on countDownLatch until this becomes true; a surface reported before
	 * handleInit runs means no wait at all.
	 */
	private boolean isSurfaceCreated = false;
	public void setSurfaceCreated(boolean aIsSurfaceCreated) {
		isSurfaceCreated = aIsSurfaceCreated;
		if(isSurfaceCreated == true) {
			if(countDownLatch != null) {
				countDownLatch.countDown();
			}
		}
	}
	private CountDownLatch countDownLatch;
	
	/**
	 * Runs as message 8. It builds a new MediaPlayer, optionally waits for the surface, wires the
	 * listeners, checks for cancellation or an existing player, installs it as IDLE and starts
	 * prepareAsync, whose completion comes back as message 4.
	 */
	public void handleInit(InitObject initObject) {
		doComplete = true;
		// A request cancelled after it was queued is dropped; pendingInitObject is cleared only if
		// it still points at this request.
		if(initObject != null && initObject.canceled) {
			if(pendingInitObject == initObject) {
				pendingInitObject = null;
			}
			return;
		}
		if(initObject == null) {
			return;
		}
		Uri uriParam = initObject.uri;
		Activity activityParam = initObject.activity;
		if(uriParam == null || activityParam == null) {
			Utils.logToCrashlytics(mTag + ".onInit:: one of params is null!, returning!", new RuntimeException());
			initObject.dispose();
			if(pendingInitObject == initObject) {
				pendingInitObject = null;
			}
			try {
				if(playerInterface != null) {
					playerInterface.onPlayerInitErrorListener(this);
				}
			} catch (Throwable e) {
			}
			return;
		}
		// A fresh latch for each init, so a countDown from an earlier init cannot release this
		// wait.
		this.countDownLatch = new CountDownLatch(1);
		
		MediaPlayer newMp = null;
		try {
			activityParam.setVolumeControlStream(AudioManager.STREAM_MUSIC);
			newMp = new MediaPlayer();
			PolsatApplication.requestAudioFocus();
			
			if(!this.isSurfaceCreated) {
				Profiler.getInstance("TEST").startProfiling("isSurfaceCreated");
				// 200 * 20 ms is 4000 ms; on timeout await simply returns and init continues
				// without a surface.
				this.countDownLatch.await(200 * 20, TimeUnit.MILLISECONDS);
				Profiler.getInstance("TEST").stopProfiling("isSurfaceCreated", null);
			}
			
			mediaUri = uriParam;
			
			context = activityParam;
			try {
				newMp.setDataSource(context, mediaUri);
			}
			catch (FileNotFoundException e) {
			}
			newMp.setOnBufferingUpdateListener(bufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {

				public void onBufferingUpdate(MediaPlayer mp, int percent) {
					playerInterface.onBufferingUpdate(percent);
				}
			});
			newMp.setOnCompletionListener(completionListener);
			newMp.setOnErrorListener(errorListener);
			newMp.setOnInfoListener(infoListener);
			newMp.setOnPreparedListener(preparedListener);
			newMp.setOnSeekCompleteListener(seekCompleteListener);
			newMp.setOnVideoSizeChangedListener(videoSizeChangedListener);
			
			// Cancellation is checked again because init or release may have disposed the request
			// during the surface wait.
			if(initObject.canceled) {
				if(pendingInitObject == initObject) {
					pendingInitObject = null;
				}
				PlayerInterfaceController.getInstance().setAllowed(true);
				throw new PlayerInitCanceledException("Próba utworzenia playera została przerwana!");
			}
			
			// Reaching the catch with a player already installed frees newMp and reports an init
			// error.
			if(mediaPlayer != null) {
				throw new IllegalStateException("Próba utworzenia playera na playerze który istnieje!");
			}
			// Only the request this call is serving is cleared; a newer init may already have
			// replaced pendingInitObject.
			if(pendingInitObject == initObject) {
				pendingInitObject.dispose();
				pendingInitObject = null;
			}
			mediaPlayer = newMp;
			state.set(PlayerManagerStates.IDLE);
			
			// Installing and then releasing the player sends it down the normal release path:
			// state IDLE leads release to set DISPOSING and post message 1.
			if(paused) {
				release();
				return;
			}
			
			state.set(PlayerManagerStates.PREPARING);
			mediaPlayer.prepareAsync();
		} catch(Throwable e) {
			Utils.logToCrashlytics(mTag + ".onInit:: error_during_player_creation !", e);
			// The half-built player is released on its own thread; mediaPlayer is cleared only if
			// it refers to that same instance.
			if(newMp != null) {
				final MediaPlayer toRelease = newMp;
				Thread t = new Thread(new Runnable() {
					
					@Override
					public void run() {
						if(mediaPlayer == toRelease) {
							mediaPlayer = null;
						}
						try {
							toRelease.release();
						} catch(Throwable e) {
						}
					}
				});
				t.setName(mTag + "ReleasingThread");
				t.start();
			}
			
			if(!(e instanceof PlayerInitCanceledException)) {
				try {
					if(playerInterface != null) {
						playerInterface.onPlayerInitErrorListener(this);
					}
				} catch (Throwable e1) {
				}
			}
		}
	}
	
	/**
	 * Pauses only from started, completed or paused. The state becomes exactly PAUSED, dropping any
	 * other flags.
	 */
	public void pausePlayback() {
		final int preCallState = state.get();
		if((preCallState & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
			return;
		}
		if((state.get() & PlayerManagerStates.STARTED) == PlayerManagerStates.STARTED || (state.get() & PlayerManagerStates.PLAYBACK_COMPLETED) == PlayerManagerStates.PLAYBACK_COMPLETED || (state.get() & PlayerManagerStates.PAUSED) == PlayerManagerStates.PAUSED) {
			if(mediaPlayer != null) {
				try {
					mediaPlayer.pause();
					// The state is changed only after pause returns; if pause throws, the flags
					// stay as they were.
					state.set(PlayerManagerStates.PAUSED);
				} catch(Throwable e) {
				}
			}
		}
	}

	/***
	 * ustaw nowego url, ale gracz ma sie piebie sam zrestartować
	 */
	public synchronized void setNewUrl(Uri aMediaUri) {
		// Only stores the URI; it takes effect the next time handleRestart calls setDataSource.
		this.mediaUri = aMediaUri;
	}
	/**
	 * The init request currently awaited; disposing it sets canceled, so a queued message 8 for it
	 * is ignored.
	 */
	public InitObject pendingInitObject;
	/**
	 * Set when init had to release an existing player; handleReleased falls back to it if
	 * pendingInitObject was cleared meanwhile, resetting its canceled flag.
	 */
	private InitObject mTempInitObject;
	
	/**
	 * Created by restart and opened by handlePrepared, so a caller off the dispatcher thread waits
	 * for preparation to finish.
	 */
	private CountDownLatch mPlayerPreparedCountDownLatch;

	/**
	 * One init request; dispose cancels it and drops its references, so any message still carrying
	 * it is skipped.
	 */
	public class InitObject {
		public Uri uri;
		public Activity activity;
		public boolean canceled;
		public void dispose() {
			canceled = true;
			activity = null;
			uri = null;
		}
	}

	/**
	 * Returns -1 when no dispatcher exists, 0 when the request waits for a release (handleReleased
	 * later posts it as message 8), and 1 when message 8 is queued now. Any earlier pending
	 * request is cancelled first.
	 */
	public int init(Activity activity, Uri uri) {
		if(pendingInitObject != null) {
			pendingInitObject.dispose();
			pendingInitObject = null;
		}

		try {
			// An interrupted wait is ignored; the null check below then decides.
			mDispatcherCreation.await();
		} catch (InterruptedException e) {
		}

		if(dispatcher == null) {
			return -1;
		}

		InitObject initObject = new InitObject();
		initObject.uri = uri;
		initObject.activity = activity;
		
		if((state.get() & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
			pendingInitObject = initObject;
			return 0;
		}
		// Example: init while playing stores the request, release adds DISPOSING and queues stop,
		// handleStop calls release, message 1 frees the player, message 2 reaches handleReleased,
		// and that posts this request as message 8.
		if(mediaPlayer != null) {
			mTempInitObject = initObject;
			release();
			pendingInitObject = initObject;
			return 0;
		}
		// INITING makes handleReleased skip its reset and released callback if a leftover message
		// 2 is handled before message 8.
		state.set(PlayerManagerStates.INITING);
		pendingInitObject = initObject;
		Message msg = dispatcher.obtainMessage();
		msg.what = 8;
		msg.obj = initObject;
		dispatcher.sendMessage(msg);
		return 1;
	}

	public boolean isCreated() {
		return mediaPlayer != null;
	}
	public boolean isInitObjectReady() {
		return pendingInitObject != null;
	}

    /*playback*/
	
	public void start() {
		// The playback calls below only queue messages, so their effect happens later, in queue
		// order, on the dispatcher thread.
		if(dispatcher == null) {
			return;
		}
		dispatcher.sendEmptyMessage(5);
	}

	public void pause() {
		if(dispatcher == null) {
			return;
		}
		dispatcher.sendEmptyMessage(13);
	}
	
	public void stop() {
		if(dispatcher == null) {
			return;
		}
		dispatcher.sendEmptyMessage(3);
	}

    public void seekTo(int msec) {
    	if(dispatcher == null) {
			return;
		}
		Message msg = dispatcher.obtainMessage();
		msg.what = 6;
		msg.arg1 = msec;
		dispatcher.sendMessage(msg);
    }
	
	/**
	 * If the player is preparing and nothing else, a caller off the dispatcher thread blocks up to
	 * 5 s for handlePrepared before the restart is queued.
	 */
	public void restart() {
		if (getCurrentState() == PlayerManagerStates.PREPARING && Thread.currentThread() != dispatcherThread) {
			mPlayerPreparedCountDownLatch = new CountDownLatch(1);
			try {
				Profiler.getInstance("TEST").startProfiling("mPlayerPreparedCountDownLatch");
				mPlayerPreparedCountDownLatch.await(5, TimeUnit.SECONDS);
				Profiler.getInstance("TEST").stopProfiling("mPlayerPreparedCountDownLatch", null);
			}
			catch (InterruptedException e) {
				e.printStackTrace();
			}
		}

		if(dispatcher == null) {
			return;
		}
		// Message 14 runs handleRestart on the dispatcher thread.
		dispatcher.sendEmptyMessage(14);
	}
	
	public void handleStart() {
		final int preCallState = state.get();
		if((preCallState & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
			return;
		}
		// A start during preparing is remembered as the START flag; handlePrepared reads it and
		// calls start again.
		if((state.get() & PlayerManagerStates.PREPARING) == PlayerManagerStates.PREPARING) {
			addStateFlags(PlayerManagerStates.START);
		} else if((preCallState & PlayerManagerStates.PREPARED) == PlayerManagerStates.PREPARED || (preCallState & PlayerManagerStates.PAUSED) == PlayerManagerStates.PAUSED || (preCallState & PlayerManagerStates.STARTED) == PlayerManagerStates.STARTED || (preCallState & PlayerManagerStates.PLAYBACK_COMPLETED) == PlayerManagerStates.PLAYBACK_COMPLETED) {
			if(mediaPlayer != null) {
				try {
					mediaPlayer.start();
					state.set(PlayerManagerStates.STARTED);
					if(playerInterface != null) {
						playerInterface.onPlayerStartedListener(this);
					}
					// Uses the flags from before state was set to STARTED, since that set cleared the
					// pending-seek flag.
					resumePendingSeek(preCallState);
				} catch(Throwable e) {
				}
			}
		}
	}
	/**
	 * When releasing, MediaPlayer.stop is skipped and release is called again; state STOPPED makes
	 * release take its immediate path.
	 */
	public void handleStop() {
		if(!doComplete && (state.get() & PlayerManagerStates.DISPOSING) != PlayerManagerStates.DISPOSING) {
			return;
		}
		final int preCallState = state.get();
		boolean releasing = (preCallState & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING;
		if((preCallState & PlayerManagerStates.PREPARED) == PlayerManagerStates.PREPARED || (preCallState & PlayerManagerStates.STARTED) == PlayerManagerStates.STARTED || (preCallState & PlayerManagerStates.STOPPED) == PlayerManagerStates.STOPPED || (preCallState & PlayerManagerStates.PAUSED) == PlayerManagerStates.PAUSED || (preCallState & PlayerManagerStates.PLAYBACK_COMPLETED) == PlayerManagerStates.PLAYBACK_COMPLETED) {
			
			if(mediaPlayer != null) {
				try {
					if(!releasing) {
						mediaPlayer.stop();
					}
					// STOPPED is set only if stop did not throw, or when stop was skipped because
					// a release is running.
					state.set(PlayerManagerStates.STOPPED);
				} catch(Throwable e) {
				}
			}
		}
		
		// Setting STOPPED before release makes release take its immediate branch (exact DISPOSING,
		// message 1) instead of queuing another stop.
		if(releasing) {
			state.set(PlayerManagerStates.STOPPED);
			release();
		}
	}

    /**
     * Seeks only while started and not already seeking. Otherwise the target is kept as pending
     * (flag SEEK) and applied by handleStart or onSeekCompleted.
     */
    public void handleSeek(int msec) {
		final int preCallState = state.get();
		if((state.get() & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
			return;
		}
		if((preCallState & PlayerManagerStates.STARTED) == PlayerManagerStates.STARTED && (preCallState & PlayerManagerStates.SEEKING) != PlayerManagerStates.SEEKING) {
			if(mediaPlayer != null) {
				try {
					// Clearing the stored target makes getCurrentPosition read the player's
					// position again.
					seekPosition = -1;
					clearPendingSeekFlag();
					int duration = mediaPlayer.getDuration();
					// Targets within the last second are pulled back. Example: duration 60000 and
					// msec 59800 give a seek to 59000.
					if(msec > duration - 1000) {
						msec = duration - 1000;
					}
					// SEEKING is set before seekTo so seeks that arrive before message 7 are
					// deferred; onSeekCompleted clears it.
					addStateFlags(PlayerManagerStates.SEEKING);
					mediaPlayer.seekTo(msec);
				} catch(Throwable e) {
				}
			}
		} else if((state.get() & PlayerManagerStates.DISPOSING) != PlayerManagerStates.DISPOSING) {
			// not playing yet or already seeking: remember the position and seek later
			seekPosition = msec;
			addStateFlags(PlayerManagerStates.SEEK);
			PlaybackController.getInstance().storePositionForVod(seekPosition);
		}
    }
    
    /**
     * The holder is routed through the dispatcher so setDisplay runs on the same thread as the
     * other player calls.
     */
    public void setHolder(SurfaceHolder holder) {
		if(dispatcher == null) {
			return;
		}
		Message msg = new Message();
		msg.what = 15;
		msg.obj = holder;
		dispatcher.sendMessage(msg);
	}
	public void applySurfaceHolder(SurfaceHolder holder) {
		try {
			// The holder is stored even without a player, so handleRestart can attach it later.
			surfaceHolder = holder;
			if(mediaPlayer != null) {
				mediaPlayer.setDisplay(surfaceHolder);
			}
		} catch(Exception e) {
		}
	}
	/**
	 * Resets the current player and prepares it again from the stored context and URI. The 500 ms
	 * sleep blocks the dispatcher thread, and any failure goes directly to onPlayerError, not
	 * through errorListener, so it does not trigger another restart.
	 */
	public void handleRestart() {
		if((state.get() & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
			return;
		}
		if(
				context == null || 
				mediaUri == null) {
			return;
		}
		try {
			mediaPlayer.setDisplay(null);
			state.set(PlayerManagerStates.RESET);
			mediaPlayer.reset();
			state.set(PlayerManagerStates.NONE);
			Thread.sleep(500);
			mediaPlayer.setDataSource(context, mediaUri);
			// PREPARING means the next message 4 goes through handlePrepared and opens a waiting
			// restart caller.
			state.set(PlayerManagerStates.PREPARING);
			try {
				mediaPlayer.setDisplay(surfaceHolder);
			} catch (Exception e) {
			}
			mediaPlayer.prepareAsync();
		} catch (Exception e) {
			Utils.logToCrashlytics(mTag + ".handleRestart:: error", e);
			onPlayerError(MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
		}
	}
	
	/*player*/
	
    public boolean resumePendingSeek(int preCallState) {
    	if(seekPosition != -1 && (preCallState & PlayerManagerStates.SEEK) == PlayerManagerStates.SEEK) {
			int seekPositionCopy = seekPosition;
			seekPosition = -1;
			clearPendingSeekFlag();
			seekTo(seekPositionCopy);
    		return true;
    	}
    	return false;
    }

	/**
	 * Flags are read before state is replaced by PREPARED, so a release or a start requested during
	 * preparing is still honoured below.
	 */
	public void handlePrepared() {
		final int preCallState = state.get();
		boolean releasing = (state.get() & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING;
		boolean startOnPrepare = (state.get() & PlayerManagerStates.START) == PlayerManagerStates.START;
		try {
			if(playerInterface != null && !releasing) {
				playerInterface.onPlayerPreparedListener(this, startOnPrepare);
			}
		} catch(Throwable e) {
		}
		state.set(PlayerManagerStates.PREPARED);
		// Opens a waiting restart caller and drops the latch so that a later prepare does not
		// reuse it.
		if(mPlayerPreparedCountDownLatch != null) {
			mPlayerPreparedCountDownLatch.countDown();
			mPlayerPreparedCountDownLatch = null;
		}
		if(releasing) {
			release();
		} else if(startOnPrepare) {
			start();
		}
	}
    
	/**
	 * Releasing depends on the current state. While preparing, only the releasing flag is added
	 * and the real release is delayed 5 s; handlePrepared or onPlayerError calls release again
	 * sooner. While started, the releasing flag is added and a stop is queued, and handleStop
	 * calls release again. Otherwise the state becomes exactly DISPOSING and release runs now. With no
	 * player, only the released notification is sent.
	 */
	public void release() {
		Profiler.getInstance("TEST").startProfiling("RELEASE_PLAYER");
		final int preCallState = state.get();
		// Any awaited init is cancelled by a release; init sets its own request again after
		// calling release.
		if(pendingInitObject != null) {
			pendingInitObject.dispose();
			pendingInitObject = null;
		}
		if(seekPosition != -1) {
			seekPosition = -1;
		}

		if(mediaPlayer != null) {
			// A second release while one is running is ignored.
			if((preCallState & PlayerManagerStates.DISPOSING) == PlayerManagerStates.DISPOSING) {
				return;
			}
			if((preCallState & PlayerManagerStates.PREPARING) == PlayerManagerStates.PREPARING) {
				addStateFlags(PlayerManagerStates.DISPOSING);
				if(dispatcher != null) {
					// Message 1 runs releasePlayerAsync after 5 s unless handlePrepared or
					// onPlayerError calls release first.
					dispatcher.sendEmptyMessageDelayed(1, 5000);
				}
			} else if((preCallState & PlayerManagerStates.STARTED) == PlayerManagerStates.STARTED) {
				addStateFlags(PlayerManagerStates.DISPOSING);
				stop();
			} else {
				state.set(PlayerManagerStates.DISPOSING);
				if(dispatcher != null) {
        			// Drops a delayed message 1 left by the preparing branch, so
        			// releasePlayerAsync runs once for this release.
        			dispatcher.removeMessages(1);
        			dispatcher.sendEmptyMessage(1);
				}
			}
		} else if(dispatcher != null) {
			dispatcher.sendEmptyMessage(2);
		}
	}

	/**
	 * After this, the dispatcher-checking calls do nothing and getCurrentPosition returns 0, since
	 * state is null.
	 */
	public void releaseResources() {
		if(dispatcher != null) {
			dispatcher.quit();
		}
		dispatcher = null;
		state = null;
		mediaPlayer = null;
		playerInterface = null;
		dispatcherThread = null;
	}

	/**
	 * Runs as message 1. The player is freed on a separate thread that then posts message 2, and a
	 * fallback message 2 is queued for 25 s later; the thread removes queued 2s before posting.
	 * With no player, message 2 is sent unless one is already queued.
	 */
	public void releasePlayerAsync() {
		if(mediaPlayer != null) {
			state.set(PlayerManagerStates.DISPOSING);
			final MediaPlayer toRelease = this.mediaPlayer;
			Thread t = new Thread(new Runnable() {
				
				@Override
				public void run() {
					// Cleared before release so handleReleased, which requires a null player, can
					// complete the reset.
					mediaPlayer = null;
					try {
						toRelease.release();
					} catch(Throwable e) {
					}
					try {
						if(dispatcher != null) {
		 					dispatcher.removeMessages(2);
		        			dispatcher.sendEmptyMessage(2);
						}
					} catch(Throwable e) {
					}
				}
			});
			t.setName(mTag + "ReleasingThread");
			t.start();
			if(dispatcher != null) {
				dispatcher.sendEmptyMessageDelayed(2, 25000);
			}
		} else {
			if(dispatcher != null) {
				if(dispatcher.hasMessages(2)) {
					return;
				}
				dispatcher.sendEmptyMessage(2);
			}
		}
	}

	/**
	 * Runs as message 2. It resets the state and reports the release only when no init is starting
	 * and the player is gone; then it either tears everything down after dispose or replays the
	 * waiting init as message 8.
	 */
	public void handleReleased() {
		if((state.get() & PlayerManagerStates.INITING) != PlayerManagerStates.INITING && mediaPlayer == null) {
			state.set(PlayerManagerStates.NONE);
			mediaUri = null;
			context = null;
			try {
				if(playerInterface != null) {
					playerInterface.onPlayerReleasedListener(this);
				}
			} catch(Throwable e) {
			}
		}

		if(disposed) {
			if(state != null) {
				state.set(PlayerManagerStates.NONE);
			}
			releaseResources();
		} else {
			if((pendingInitObject != null || mTempInitObject != null) && !paused) {
				if(pendingInitObject == null) {
					pendingInitObject = mTempInitObject;
					pendingInitObject.canceled = false;
				}
				mTempInitObject = null;
				if(dispatcher != null) {
        			dispatcher.sendMessage(dispatcher.obtainMessage(8, pendingInitObject));
				}
			}
		}
	}
	public void onSeekCompleted() {
		// If a seek was requested while this one ran, it is queued instead and the completion
		// callback waits for that last seek.
		clearSeekingFlag();
		if(!resumePendingSeek(state.get())) {
			if(playerInterface != null) {
				try {
					playerInterface.onPlayerSeekCompletedListener(this);
				} catch(Throwable e) {
				}
			}
		}
	}

	public void onVideoSizeChanged(int width, int height) {
		if(playerInterface != null) {
			try {
				playerInterface.onPlayerVideoSizeChangedListener(this, width, height);
			} catch(Throwable e) {
			}
		}
    }
	/*state flags*/

	public void dispose() {
		disposed = true;
		if(mediaPlayer == null && state.get() == PlayerManagerStates.NONE) {
			releaseResources();
		} else {
			release();
		}
	}
	/**
	 * Compare-and-set loop: the OR is retried until it applies to an unchanged value, so flags set
	 * concurrently from another thread are not lost.
	 */
	public void addStateFlags(int flags) {
		int newFlags;
		do {
			newFlags = state.get();
		} while(!state.compareAndSet(newFlags, newFlags | flags));
	}

	public void clearPendingSeekFlag() {
		int newFlags = state.get() & ~PlayerManagerStates.SEEK;
		state.set(newFlags);
	}

	public void clearSeekingFlag() {
		int newFlags = state.get() & ~PlayerManagerStates.SEEKING;
		state.set(newFlags);
	}

	/**
	 * Only changes how handleInit and handleReleased behave; it does not pause playback.
	 */
	public void onActivityPaused() {
		paused = true;
	}

	public void onActivityResumed() {
		paused = false;
	}
	
	/**
	 * Opened once per initialize, when the dispatcher thread has created dispatcher.
	 */
	private CountDownLatch mDispatcherCreation;
	
}
