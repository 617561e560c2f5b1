/*
 * Connects one Android player controller to the UI-side PlayerInterfaceController through a
 * private looper thread. Player callbacks, which can arrive on any thread, are checked against the
 * active player type and controller instance, then posted as numbered messages to
 * messageDispatcher. The handler on the looper thread turns each message back into a call on the
 * UI controller. init waits for that thread's dispatcher, then either sends the init message after
 * a delay or parks it in pendingMessage until the previous player reports its release. For
 * time-shifted or HLS media a local HLSProxy is started and stream URIs are rewritten to pass
 * through it. Time-shift seeks go through the proxy followed by a player restart.
 */
package pl.prinodex.polsatsport.player.Core;

import android.app.Activity;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.FrameLayout;

import java.util.Date;
import java.util.concurrent.CountDownLatch;

import pl.prinodex.polsatsport.player.AndroidPlayer.AndroidPlayerController;
import pl.prinodex.polsatsport.player.AndroidPlayer.I_ThreadMessageDispatcher;
import pl.prinodex.polsatsport.player.AndroidPlayer.ThreadMessageDispatcher;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.Profiler;
import pl.prinodex.polsatsport.player.Utilities.UserAgents;
import pl.prinodex.polsatsport.player.Utilities.Utils;

public class PlayerManager implements PlayerInterface {

  //region Constants
  public static final int PLAYER_NONE = -1;
  /**
   * currentPlayerType holds one of these two values; control and state methods act on the
   * controller only while it equals PLAYER_ANDROID.
   */
  public static final int PLAYER_ANDROID = 0;
  //endregion
  private static final String mTag = "PlayerManager";
  private static final boolean mShowDebug = false;
  /**
   * Static, so the media and quality are shared by every PlayerManager instance; setMedia writes
   * them and handleInit, isHLSFormat and isTimeShiftingEnabled read them.
   */
  private static PlaybackItem mPlaybackItem;
  private static String mQuality;
  /**
   * Count of one, released by the looper thread once messageDispatcher exists, or after a failure
   * so init cannot wait forever; in that case messageDispatcher may still be null.
   */
  private final CountDownLatch mDispacherCreationLatch = new CountDownLatch(1);
  public boolean vrcIsCameraChanged = false;
  /**
   * Assigned on the looper thread; callers on other threads may use it only after the latch is
   * released, and check it for null.
   */
  public ThreadMessageDispatcher messageDispatcher;
  public AndroidPlayerController androidPlayerController;
  public Thread playerThread;
  public int currentPlayerType;
  /**
   * Copied from the proxy by initHLSProxy and used by replaceHLSUri, so the proxy must be started
   * before any URI is rewritten.
   */
  public int hlsProxyPort;
  /**
   * Init message held back while an earlier player is still releasing; onPlayerReleasedListener
   * sends it once the type is back to PLAYER_NONE.
   */
  public Message pendingMessage;
  //region Fields
  private int mAndroidBufferedProgress = 0;
  /**
   * While true, init returns at once; quit and setHolder clear it.
   */
  private boolean mAlreadyStarted = false;
  /**
   * When true, the next release callback does not post the released message; the flag is reset
   * after every release callback.
   */
  private boolean mIrdetoHLSSeek = false;
  //if we use timeshifting
  private boolean mIsTimeShiftingEnabled = false;
  //fields for HLS Proxy
  public HLSProxy mHlsProxy;
  private HLSProxy.OnProxyErrorListener hlsProxyErrorListener;
  private HLSProxy.OnTimestampSetListener mHlsTimestampSetListener;
  private PlayerInterfaceController mPlayerInterfaceController;
  /**
   * elapsedRealtime of the last pause, compared in play to decide between resuming and restarting.
   */
  private long mPauseTime;
  /**
   * Written on the looper thread and read from dispose and handleReleased, hence volatile.
   */
  private volatile Looper mLooper;
  /**
   * Set by dispose so that handleReleased, which may run later on the looper thread, knows to quit
   * the looper.
   */
  private volatile boolean mDisposed;

  /**
   * Starts the looper thread and returns without waiting for it; init is what blocks on the
   * dispatcher latch.
   */
  public PlayerManager(PlayerInterfaceController playerInterfaceController) {

    mPlayerInterfaceController = playerInterfaceController;
    playerThread = new Thread(new Runnable() {
      @Override
      public void run() {
        try {
          // prepare must come first: myLooper returns null on a thread with no looper, and the
          // dispatcher needs this thread's queue.
          Looper.prepare();
          mLooper = Looper.myLooper();
          messageDispatcher = new ThreadMessageDispatcher(messageHandler);

          // Released before loop(), which blocks until the looper quits, so counting down
          // afterwards would never happen.
          mDispacherCreationLatch.countDown();
          Looper.loop();
        } catch (Exception ex) {
          Utils.logToCrashlytics("Looper.loop()", ex);
          // A second countDown after a successful one has no effect, so this is harmless if loop()
          // itself throws.
          mDispacherCreationLatch.countDown();
        }
      }
    });
    playerThread.setName(mTag);
    playerThread.start();

    androidPlayerController = new AndroidPlayerController(PlayerManager.this);
    setCurrentPlayer(PLAYER_NONE);

  }

  private void setPlayerBufferedPosition(int timeInMiliseconds) {
    // Read into a local so the null check and the call use the same reference.
    PlayerInterfaceController controller = mPlayerInterfaceController;
    if (controller != null) {
      controller.setSeekBarBufferedProgress(timeInMiliseconds);
    }
  }

  public void handleCompletion() {
    mPlayerInterfaceController.onPlayerManagerCompletion();
  }

  public void handleError(int what, int extra, Object streamId) {
    mPlayerInterfaceController.onPlayerManagerError(what, extra, streamId);
  }

  /**
   * Rewrites Irdeto URIs to the local proxy, passes the URL to the controller only when the
   * Android player is active, and then restarts whatever controller exists.
   */
  public void changeCamera(Uri uri, boolean isIrdetoMedia) {
    vrcIsCameraChanged = true;
    if (isIrdetoMedia) {
      uri = replaceHLSUri(uri);
    }
    if (currentPlayerType == PLAYER_ANDROID) {
      getAndroidPlayer().setNewUrl(uri);
    }
    restartPlayer();
  }

  public void handleInfo(int what, int extra) {
    mPlayerInterfaceController.onPlayerManagerInfo(what, extra);
  }

  public void dispose() {
    // Set before releasing, because the release callback and handleReleased may run later on the
    // looper thread.
    mDisposed = true;
    // With a player to release, the looper quits in handleReleased, after the release has
    // come through it.
    if (!releaseCurrentPlayer() && mLooper != null) {
      mLooper.quit();
    }
  }

  /**
   * Runs on the looper thread for message 8. A three-element param is activity, uri and player
   * type; any other length reads a SurfaceView, a FrameLayout and the type at index 5, leaving uri
   * null. A short array or a bad cast lands in the catch and reports an init error.
   */
  public void handleInit(Object[] param) {
    Activity act = null;
    Uri uri = null;
    int usedPlayer = PLAYER_NONE;

    try {
      if (param != null) {
        act = (Activity) param[0];
        if (param.length == 3) {
          uri = (Uri) param[1];
          usedPlayer = (Integer) param[2];
        } else {
          SurfaceView playerSurface = (SurfaceView) param[1];
          FrameLayout controlsOverlay = (FrameLayout) param[2];
          usedPlayer = (Integer) param[5];
        }
      }
    } catch (Throwable e) {
      handleInitError("PlayerManager.onInit:: error initlizing params");
      return;
    }

    // The proxy is started here, before the player type and URI are checked, so it is already
    // running when those checks fail.
    boolean isTimeShiftingEnabled = PlayerUtils.isTimeShiftingEnabled(mPlaybackItem, mQuality);
    boolean isHLSFormat = isHLSFormat();

    setTimeShiftingEnabled(isTimeShiftingEnabled);
    if (isTimeShiftingEnabled || isHLSFormat) {
      initHLSProxy();
    }

    if (usedPlayer == PLAYER_NONE) {
      handleInitError("PlayerManager.onInit:: wrong player selected!");
      return;
    }

    if (usedPlayer == PLAYER_ANDROID && uri == null) {
      handleInitError(
          "PlayerManager.onInit:: one of params is null or wrong! Activity = " + act + " uri "
              + uri + " holder  used player " + usedPlayer);
      return;
    }

    if (usedPlayer == PLAYER_ANDROID) {
      setCurrentPlayer(usedPlayer);
      Uri u = (isTimeShiftingEnabled || isHLSFormat) ? replaceHLSUri(uri) : uri;
      getAndroidPlayer().init(act, u);

    } else {
      Utils.logToCrashlytics(
          "Invalid used player usedPlayer=" + usedPlayer + ", mCurrentPlayerType="
              + currentPlayerType + ", mAndroidPlayer=" + (androidPlayerController != null),
          new RuntimeException());
      handleInitError("PlayerManager.onInit :: usedPlayer is NONE");
    }

  }

  public void handleInitError(Object streamId) {
    mPlayerInterfaceController.onPlayerManagerInitPlayerError(streamId);
  }

  public void handlePlaybackStarted() {
    mPlayerInterfaceController.onPlaybackStarted();
  }

  /**
   * Recreates the controller after quit has cleared it. Callers using this method never get null,
   * while methods that read the field directly skip their work when it is null.
   */
  public AndroidPlayerController getAndroidPlayer() {
    if (androidPlayerController == null) {
      androidPlayerController = new AndroidPlayerController(PlayerManager.this);
    }

    return androidPlayerController;
  }

  public int getCurrentPlayerType() {
    return currentPlayerType;
  }

  /**
   * Returns -1 when the Android player is not active, the controller is null, or the UI reports a
   * rotation in progress; only a wrong type is logged.
   */
  public int getCurrentPosition() {

    if (currentPlayerType == PLAYER_ANDROID) {
      if (androidPlayerController != null && !PlayerInterfaceController.getInstance()
          .isRotating()) {
        return getAndroidPlayer().getCurrentPosition();
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType,
          new RuntimeException());
    }

    return -1;

  }

  /**
   * -1 signals that there is no active Android controller.
   */
  public int getDuration() {
    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      return androidPlayerController.getDuration();
    }
    return -1;
  }

  public PlaybackItem getPlaybackItem() {
    return mPlaybackItem;
  }

  /**
   * Reported as a generic error with zero codes and no stream id, then logged with the device
   * maker and model.
   */
  public void handlePlayerNotCompatible() {
    handleError(0, 0, null);

    Utils.logToCrashlytics("PlayerManager::onPlayerNotCompatible",
        new Exception("PlayerNotCompatible " + Build.MANUFACTURER + " " + Build.MODEL));
  }

  /**
   * Runs on the looper thread for message 12. quit() may dispose the controller and clears the
   * started flag so a later init can proceed. Quitting the looper comes last, only after dispose,
   * so this message finishes first.
   */
  public void handleReleased() {
    mPlayerInterfaceController.onPlayerManagerReleased();
    quit();
    PlaybackController.getInstance()
        .isPlayerAlreadyReleased = true;
    if (mDisposed && mLooper != null) {
      mLooper.quit();
    }
  }

  /**
   * Blocks the caller on the latch until the looper thread has created the dispatcher. The init
   * message is built first and parked in pendingMessage. If releaseCurrentPlayer starts a release,
   * it stays parked until onPlayerReleasedListener sends it. Otherwise it is sent directly after
   * 500 ms.
   */
  public void init(Activity act, Uri uri) {
    // Runs before the started check, so even a repeated call that does nothing else still
    // disallows the UI.
    PlayerInterfaceController.getInstance().setAllowed(false);

    if (mAlreadyStarted) {
      return;
    }

    setPlayerAlreadyStarted(true);

    try {
      mDispacherCreationLatch.await();
    } catch (InterruptedException e) {
    }

    Message msg = null;
    if (messageDispatcher != null) {
      msg = messageDispatcher.obtainMessage();
      msg.what = 8; // init
      msg.obj = new Object[] { act, uri, PLAYER_ANDROID };
      pendingMessage = msg;
    }

    // false means there was no player to release, so no release callback will come to send the
    // pending message.
    if (releaseCurrentPlayer() == false) {
      if (messageDispatcher != null && msg != null) {
        try {
          pendingMessage = null;
          setCurrentPlayer(PLAYER_ANDROID);
          // Drops any init message still queued, so two quick calls lead to a single init.
          messageDispatcher.removeMessages(8);
          messageDispatcher.sendMessageDelayed(msg, 500);
        } catch (Exception ex) {

        }
      }
    }
  }

  /**
   * if we use timeshifting or HLS, we define mHlsProxy object and different callbacks
   */
  public void initHLSProxy() {
    // An existing proxy is reused, but init and start run on every call.
    if (mHlsProxy == null) {
      mHlsProxy = new HLSProxy();
    }
    mHlsProxy.setUserAgent(UserAgents.getAppUserAgent());
    mHlsProxy.init();
    mHlsProxy.start();

    // Listeners registered earlier through the setters are attached here, so callers can register
    // them before any proxy exists.
    if (hlsProxyErrorListener != null) {
      mHlsProxy.setOnProxyErrorListener(hlsProxyErrorListener);
    }
    if (mHlsTimestampSetListener != null) {
      mHlsProxy.setOnTimestampSetListener(mHlsTimestampSetListener);
    }
    // Read after start, since the port is what the rewritten URIs point to.
    hlsProxyPort = mHlsProxy.getPort();
  }

  /**
   * These state queries are false whenever the Android player is inactive or the controller is
   * null.
   */
  public boolean isErrorState() {

    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null
        && androidPlayerController.getCurrentState() == PlayerManagerStates.ERROR) {
      return true;
    }

    return false;

  }

  public boolean isHLSFormat() {
    return PlayerUtils.isHLSFormat(mPlaybackItem, mQuality);
  }

  public boolean isInPreparing() {

    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null
        && androidPlayerController.getCurrentState() == PlayerManagerStates.PREPARING) {
      return true;
    }

    return false;

  }

  public boolean isInPreparingOrPreparedState() {

    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      int currentState = androidPlayerController.getCurrentState();
      if (currentState == PlayerManagerStates.PREPARED
          || currentState == PlayerManagerStates.PREPARING) {
        return true;
      }
    }

    return false;

  }

  /**
   * A holder may be swapped only while the controller is STOPPED or in NONE.
   */
  public boolean isInStateToChangeHolder() {

    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      int currentState = androidPlayerController.getCurrentState();
      if (currentState == PlayerManagerStates.STOPPED
          || currentState == PlayerManagerStates.NONE) {
        return true;
      }
    }

    return false;

  }

  /**
   * Inverted default: true unless the controller is STARTED or PAUSED, so an inactive type or a
   * null controller counts as a wrong state.
   */
  public boolean isInWrongPlayerState() {

    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      int currentState = androidPlayerController.getCurrentState();
      if (currentState == PlayerManagerStates.STARTED
          || currentState == PlayerManagerStates.PAUSED) {
        return false;
      }
    }

    return true;

  }

  public boolean isPaused() {
    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null
        && androidPlayerController.getCurrentState() == PlayerManagerStates.PAUSED) {
      return true;
    }

    return false;

  }

  public boolean isPlayerAlreadyStarted() {

    return mAlreadyStarted;

  }

  public boolean isPlayerCreated() {
    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      return androidPlayerController.isCreated();
    }
    return false;
  }

  public boolean isPlaying() {
    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null
        && androidPlayerController.getCurrentState() == PlayerManagerStates.STARTED) {
      return true;
    }

    return false;
  }

  /**
   * Recomputed from the shared media and quality on every call and cached in the field, so pause,
   * play and seekTo follow the current media rather than the value from init.
   */
  public boolean isTimeShiftingEnabled() {

    setTimeShiftingEnabled(
        PlayerUtils.isTimeShiftingEnabled(mPlaybackItem, mQuality));
    return mIsTimeShiftingEnabled;

  }

  public void handlePrepared(boolean autoplay) {
    mPlayerInterfaceController.onPlayerManagerPrepared(this, autoplay);
  }

  public void handleSeekComplete() {
    mPlayerInterfaceController.onPlayerManagerSeekComplete();
  }

  public void handleStarted() {
    mPlayerInterfaceController.onPlayerStarted();
  }

  public void handleVideoSizeChanged(int width, int height) {
    mPlayerInterfaceController.onPlayerManagerVideoSizeChanged(width, height);
  }

  /**
   * Stops the proxy without the flag, then releases the controller; any throwable is caught and
   * the result is always true.
   */
  public boolean releaseResources() {
    try {
      if (mHlsProxy != null) {
        mHlsProxy.stop(false);
        mHlsProxy = null;
      }

      if (androidPlayerController != null) {
        androidPlayerController.release();
      }
    } catch (Throwable th) {
    }
    return true;
  }

  public boolean needIrdeto() {
    return mPlayerInterfaceController.mNeedIrdeto;
  }

  public void onActivityPaused() {
    if (androidPlayerController != null) {
      androidPlayerController.onActivityPaused();
    }
  }

  public void onActivityResumed() {
    if (androidPlayerController != null) {
      androidPlayerController.onActivityResumed();
    }
  }

  /**
   * Only stores the percentage; setBufferedPosition later pushes this value to the seek bar.
   */
  @Override
  public void onBufferingUpdate(int percent) {
    mAndroidBufferedProgress = percent;
  }

  /**
   * Only logs when the callback does not come from the active controller; no message is posted.
   */
  public void onPlaybackStartedListener(Object who) {
    if ((currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) == false) {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player="
              + who.getClass(),
          new RuntimeException());
    }
  }

  /**
   * Each listener below may run on the controller's thread. It accepts only callbacks from the
   * active Android controller and moves them to the looper thread as a message; any other source
   * is logged.
   */
  @Override
  public void onPlayerCompletionListener(Object who) {
    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        messageDispatcher.sendEmptyMessage(7); // completion
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player="
              + who.getClass(),
          new RuntimeException());
    }

  }

  @Override
  public void onPlayerErrorListener(Object who, int arg1, int arg2, Object extra) {

    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        Message msg = messageDispatcher.obtainMessage();
        msg.what = 2; // error
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        msg.obj = extra;
        messageDispatcher.sendMessage(msg);
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player = "
              + who.getClass(),
          new RuntimeException());
    }

  }

  @Override
  public void onPlayerInfoListener(Object who, int arg1, int arg2) {
    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        Message msg = messageDispatcher.obtainMessage();
        msg.what = 3; // info
        msg.arg1 = arg1;
        msg.arg2 = arg2;
        messageDispatcher.sendMessage(msg);
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player="
              + who.getClass(),
          new RuntimeException());
    }

  }

  //region OnPlayerListeners
  @Override
  public void onPlayerInitErrorListener(Object who) {
    // Once the type is PLAYER_NONE, a late init error from a torn-down player is ignored.
    if (currentPlayerType == PLAYER_NONE) {
      // If player is already destroyed, return
      return;
    }

    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {

      // Cleared before posting, so further init-error callbacks from the same player are ignored
      // by the check above.
      setCurrentPlayer(PLAYER_NONE);
      if (messageDispatcher != null) {
        messageDispatcher.sendEmptyMessage(1); // init error
      }
    }
  }



  @Override
  public void onPlayerPreparedListener(Object who, boolean autoplay) {

    // Setting the type first lets the check below pass for the current controller even if the type
    // had been reset.
    if (who == androidPlayerController) {
      setCurrentPlayer(PLAYER_ANDROID);
    }

    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        Message msg = messageDispatcher.obtainMessage();
        msg.what = 6; // prepared
        msg.obj = autoplay;
        messageDispatcher.sendMessage(msg);
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player="
              + who.getClass(),
          new RuntimeException());
    }
  }

  @Override
  public void onPlayerReleasedListener(Object who) {
    // Runs when a controller finishes releasing. The type returns to PLAYER_NONE only when
    // finishChangeQuality returns false. The released message is posted only when no Irdeto HLS
    // seek is flagged and the UI has no ready listener.
    PlaybackController.getInstance()
        .onPlayerReleased();
    if (who == androidPlayerController) {
      if (currentPlayerType == PLAYER_ANDROID) {
        PlayerInterfaceController.getInstance().resetStartMediaCountDownLatch();
        if (PlaybackController.getInstance().finishChangeQuality() == false) {
          setCurrentPlayer(PLAYER_NONE);
        }
      }
    } else if (currentPlayerType == PLAYER_NONE) {
      PlayerInterfaceController.getInstance().resetStartMediaCountDownLatch();
    }

    if (messageDispatcher != null) {
      if (mIrdetoHLSSeek == false && PlayerInterfaceController.getInstance().mreadylistener == null) {
        messageDispatcher.sendEmptyMessage(12); // released
      }
    }
    mIrdetoHLSSeek = false;

    // A parked init is sent only when the type ended as PLAYER_NONE; if a quality change kept
    // PLAYER_ANDROID, it stays parked.
    if (currentPlayerType == PLAYER_NONE && pendingMessage != null) {
      if (messageDispatcher != null) {
        messageDispatcher.sendMessage(pendingMessage);
        pendingMessage = null;
      }
    }

  }

  @Override
  public void onPlayerSeekCompletedListener(Object who) {
    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        messageDispatcher.sendEmptyMessage(5); // seek completed
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player="
              + who.getClass(),
          new RuntimeException());
    }
  }

  @Override
  public void onPlayerStartedListener(Object who) {
    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        messageDispatcher.sendEmptyMessage(10); // started
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType
              + " player="
              + who.getClass(),
          new RuntimeException());
    }
  }

  //endregion
  @Override
  public void onPlayerVideoSizeChangedListener(Object who, int videoWidth, int videoHeight) {
    if (currentPlayerType == PLAYER_ANDROID && who == androidPlayerController) {
      if (messageDispatcher != null) {
        Message msg = messageDispatcher.obtainMessage();
        msg.what = 4; // video size changed
        msg.arg1 = videoWidth;
        msg.arg2 = videoHeight;
        messageDispatcher.sendMessage(msg);
      }
    }
  }

  /**
   * The pause time is recorded even when no Android player is active, and the proxy is paused only
   * in time-shift mode.
   */
  public boolean pause() {
    boolean ret = false;
    mPauseTime = SystemClock.elapsedRealtime();

    if (currentPlayerType == PLAYER_ANDROID) {
      if (mHlsProxy != null && isTimeShiftingEnabled()) {
        mHlsProxy.pause(true);
      }

      if (androidPlayerController != null) {
        androidPlayerController.pause();
        ret = true;
      }
    }

    return ret;
  }

  /**
   * Example: paused at 100000 ms and resumed at 106000 ms gives 6000 ms, above 5000, so a paused
   * time-shift stream is restarted instead of resumed. Any exception is logged and the method
   * returns false.
   */
  public boolean play() {
    boolean ret = false;

    if (currentPlayerType == PLAYER_ANDROID) {
      if (mHlsProxy != null && isTimeShiftingEnabled()) {
        mHlsProxy.pause(false);
      }

      if (androidPlayerController != null) {
        try {
          //If we start playback more than few seconds after onPause, check again playback state
          //and restart player, if needed.
          if(androidPlayerController.getCurrentState() == PlayerManagerStates.PAUSED
              && isTimeShiftingEnabled()
              && (SystemClock.elapsedRealtime() - mPauseTime) > 5000){
            restartPlayer();
          } else {
            androidPlayerController.start();
          }
          ret = true;
        } catch (Exception ex) {
          Utils.logToCrashlytics("PlayerManager::play exception", ex);
        }
      }
    }

    return ret;
  }

  //region Player

  public void quit() {

    // The controller is disposed only when its init object is not ready; getAndroidPlayer creates
    // a new one on the next use.
    if (androidPlayerController != null && !androidPlayerController.isInitObjectReady()) {
      androidPlayerController.dispose();
      androidPlayerController = null;
    }

    setPlayerAlreadyStarted(false);
  }

  /**
   * Clears the released flag and stops a running proxy in every case, including when it returns
   * false. true means a controller release was started, so a release callback is expected.
   */
  public boolean releaseCurrentPlayer() {
    PlaybackController.getInstance().isPlayerAlreadyReleased = false;


    if (mHlsProxy != null && mHlsProxy.isRunning()) {
      try {
        mHlsProxy.stop(false);
        mHlsProxy = null;
      } catch (Exception ex) {
      }
    }

    if (currentPlayerType == PLAYER_NONE) {
      return false;
    } else if (currentPlayerType == PLAYER_ANDROID) {
      if (androidPlayerController == null) {
        setCurrentPlayer(PLAYER_NONE);
        return false;
      }

      androidPlayerController.release();
    }
    return true;

  }

  /**
   * String replacement, not URI parsing: every "http:/" occurrence gets the local host and port.
   * An "https" URI does not contain that text and is returned unchanged.
   */
  public Uri replaceHLSUri(Uri uri) {
    String tmp = uri.toString().replace("http:/", "http://127.0.0.1:" + hlsProxyPort);
    return Uri.parse(tmp);
  }

  /**
   * Restarts any existing controller regardless of the active type.
   */
  public void restartPlayer() {
    Profiler profiler = Profiler.getInstance("TEST");
    profiler.startProfiling("RESTART");

    if (androidPlayerController != null) {
      androidPlayerController.restart();
    }
  }

  /**
   * In time-shift mode, seeks move the proxy to a wall-clock date and then restart the player.
   * Without time shifting the controller seeks directly. true means a seek was issued.
   */
  public boolean seekTo(int miliseconds, boolean fromSeekBar, boolean fromSeekBarButton) {

    if (currentPlayerType == PLAYER_ANDROID) {
      try {
        if (androidPlayerController != null) {
          if (isTimeShiftingEnabled()) {

            // Without both proxy dates, no target date can be built, so the seek is refused.
            if (mHlsProxy == null || mHlsProxy.lastSeekableDate == null
                || mHlsProxy.startDate == null) {
              return false;
            }

            if (mPlayerInterfaceController != null) {
              mPlayerInterfaceController.showMessageBuffering();
            }

            Date targetDate;
            int MIN_SECONDS = 10;

            // -124 and -123 are the seek button positions
            if (miliseconds == -124) {
              targetDate = new Date(mHlsProxy.lastSeekableDate.getTime());
            } else if (miliseconds == -123) {
              targetDate = new Date(mHlsProxy.startDate.getTime());
            } else {
              targetDate = new Date(
                  TimeShiftingUtils.getCurrentLiveDateFromSeekBarPosition(miliseconds, this)
                      .getTime());
            }

            // How far targetDate lies behind the live edge; the branches below compare this
            // against 1 s and 10 s.
            long distanceToLive = TimeShiftingUtils.getMilliSecondsBetweenDates(targetDate, mHlsProxy.lastSeekableDate);

            // A zero length is replaced by 100 so the division below cannot divide by zero.
            long liveLength = TimeShiftingUtils.getCurrenLiveSeekableLength(this);
            if (liveLength == 0) {
              liveLength = 100;
            }
            // Example: a seek-bar value of 30000 with a seekable length of 60000 gives 50 percent.
            long percent = (miliseconds * 100) / liveLength;

            // From the seek bar, a target more than 1 s behind live and below 100 percent is kept;
            // anything else snaps to live. From the buttons, a target within 10 s of live snaps to
            // live.
            if (fromSeekBar) {
              if (distanceToLive > 1000 && percent < 100) {
                mPlayerInterfaceController.setCurrentTimeShiftingPositionLive(false);
                mHlsProxy.seekTo(targetDate);
              } else {
                mPlayerInterfaceController.setCurrentTimeShiftingPositionLive(true);
                mHlsProxy.seekTo(mHlsProxy.lastSeekableDate);
              }
            } else {
              if (distanceToLive <= (MIN_SECONDS * 1000)) {
                mPlayerInterfaceController.setCurrentTimeShiftingPositionLive(true);
                mHlsProxy.seekTo(mHlsProxy.lastSeekableDate);
              } else {
                mPlayerInterfaceController.setCurrentTimeShiftingPositionLive(false);
                mHlsProxy.seekTo(targetDate);
              }
            }

            // no matter what happens, set the currentShitingPoint
            PlaybackController.getInstance().mTimeShiftHelper.mShiftDate = targetDate;
            //Need to restart player
            restartPlayer();
            // Reported as complete right after the restart, without waiting for the player.
            androidPlayerController.onSeekCompleted();
          } else {
            androidPlayerController.seekTo(miliseconds);
          }
          return true;
        }
      } catch (Exception ex) {
        Utils.logToCrashlytics("seekTo failed", ex);
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType,
          new RuntimeException());
    }
    // Reached when the Android player is inactive, the controller is null, or the seek threw.
    return false;
  }

  //endregion Player

  public void setBufferedPosition() {
    // Pushes the last buffering value from onBufferingUpdate only when the Android controller
    // exists; an inactive type is logged.
    if (currentPlayerType == PLAYER_ANDROID) {

      if (androidPlayerController != null) {
        setPlayerBufferedPosition(mAndroidBufferedProgress);
      }
    } else {
      Utils.logToCrashlytics("Invalid PlayerType mCurrentPlayerType=" + currentPlayerType,
          new RuntimeException());
    }
  }

  public void setCurrentPlayer(int type) {
    currentPlayerType = type;
  }

  /**
   * Clears the started flag so the next init goes ahead after the surface changes.
   */
  public boolean setHolder(SurfaceHolder holder) {

    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      setPlayerAlreadyStarted(false);
      androidPlayerController.setHolder(holder);
      return true;
    }

    return false;
  }

  /**
   * Static fields, so this changes the media seen by every instance; handleInit uses the values
   * present when message 8 runs.
   */
  public void setMedia(PlaybackItem pi, String quality) {
    mPlaybackItem = pi;
    mQuality = quality;
  }

  /**
   * The listener is kept as well, so initHLSProxy can attach it to a proxy created later.
   */
  public void setOnHLSProxyErrorListener(HLSProxy.OnProxyErrorListener listener) {
    if (mHlsProxy != null) {
      mHlsProxy.setOnProxyErrorListener(listener);
    }
    hlsProxyErrorListener = listener;
  }

  public void setOnTimestampSetListener(HLSProxy.OnTimestampSetListener listener) {
    if (mHlsProxy != null) {
      mHlsProxy.setOnTimestampSetListener(listener);
    }
    mHlsTimestampSetListener = listener;
  }

  public void setPlayerAlreadyStarted(boolean started) {
    mAlreadyStarted = started;
  }

  public void setTimeShiftingEnabled(boolean isEnabled) {
    this.mIsTimeShiftingEnabled = isEnabled;
  }

  //region PlayerInterface

  public boolean stop() {
    if (currentPlayerType == PLAYER_ANDROID && androidPlayerController != null) {
      androidPlayerController.stop();
      return true;
    }

    return false;
  }

  /**
   * Also runs under PLAYER_NONE, where getAndroidPlayer creates a controller if needed, so surface
   * state is recorded before a player is chosen.
   */
  public void surfaceCreated(boolean created) {
    try {
      if (currentPlayerType == PLAYER_NONE || currentPlayerType == PLAYER_ANDROID) {
        if (getAndroidPlayer() != null) {
          getAndroidPlayer().setSurfaceCreated(created);
        }
      }
    } catch (Exception e) {
      Utils.logToCrashlytics("PlayerManager::surfaceCreated", e);
    }
  }


  /**
   * Instance initializers run before the constructor body, so this is already set when the
   * constructor's thread reads it.
   */
  public I_ThreadMessageDispatcher messageHandler = new I_ThreadMessageDispatcher() {

    @Override
    public void onHandleMessage(Message msg) {
      // Only message 8 needs the array form; an init message without an array is dropped, and
      // other cases use msg.obj or the args directly.
      Object[] param = null;
      Object extras = msg.obj;
      if (extras instanceof Object[]) {
        param = (Object[]) extras;
      }

      int action = msg.what;

      // The codes match those posted by the listener methods and init; unknown codes are ignored.
      switch (action) {
        case 6:
          handlePrepared(false);
          break;

        case 2:
          handleError(msg.arg1, msg.arg2, msg.obj);
          break;

        case 7:
          handleCompletion();
          break;

        case 8:
          if (param != null) {
            handleInit(param);
          }

          break;

        case 1:
          handleInitError(msg.obj);
          break;

        case 12:
          handleReleased();
          break;

        case 3:
          handleInfo(msg.arg1, msg.arg2);
          break;

        case 5:
          handleSeekComplete();
          break;

        case 11:
          handlePlaybackStarted();
          break;

        case 4:
          handleVideoSizeChanged(msg.arg1, msg.arg2);
          break;

        case 10:
          handleStarted();
          break;

        case 9:
          handlePlayerNotCompatible();
          break;

        default:
          break;
      }
    }
  };
  //endregion

}
