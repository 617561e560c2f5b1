/*
 * Runs the embedded, non-fullscreen video player by linking the shared PlaybackController and
 * PlayerInterfaceController singletons to a PlayerUIController. Playback events reach the UI
 * through activityListener, and UI gestures reach playback through the listener from
 * getUICreateListener. Surface callbacks tell PlaybackController whether a drawing surface and
 * holder exist. prepareSurfaceHolder registers the surface callback and activityListener, then
 * setHud starts a 500 ms timer that refreshes the advert countdown, elapsed time and timeshift
 * position. The flags mActivityPaused, isMiniPlayerActive, isRotating and surfaceReady are shared
 * by the host-activity lifecycle calls and the surface callbacks, and decide whether playback is
 * stopped, paused or restarted.
 */
package pl.prinodex.polsatsport.player.Core;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.LoaderAdvert.LoaderCallback;
import pl.prinodex.polsatsport.player.Adverts.LoaderAdvert.LoaderManager;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.Utility;

public class MiniPlayerController {

  public PlayerUIController                  playerUI = null;
  public PlayerUIController.PlayerUICreateListener uiCreateListener = null;
  public        Activity activity;
  /**
   * Set by onPause and cleared by onResume. surfaceChanged and onPlaybackStart read it to stop
   * live playback or pause at once instead of showing the video. It is a boxed Boolean that starts
   * as false, so the negations unbox it safely.
   */
  public        Boolean  mActivityPaused             = false;
  /**
   * Starts true. onFullscreenClicked clears it and returnToMiniPlayer sets it again. While it is
   * false, onPause and onResume do nothing, the HUD timer skips its orientation check, and the
   * rotation and go-to-extra branches of surfaceDestroyed do not stop playback.
   */
  public        boolean  isMiniPlayerActive          = true;
  /**
   * Mirrors whether the mini surface exists. It is passed to PlaybackController on every surface
   * create, destroy and teardown, and onResume reads it to decide whether a paused non-live item
   * can simply be played.
   */
  public        boolean  surfaceReady = false;
  private static final boolean mShowDebug = false;
  private static final String mTag = "MiniPlayerController";

  private static int mRequestedOrientation;

  /**
   * playNext reads it only when there is no queue manager, and then sets it back to null, so one
   * stored item is played at most once. resetAutoplay also clears it.
   */
  private AutoplayManager mAutoplay;
  /**
   * The timer and its task are replaced together by setHud and released together by
   * disablePlayerTimerTask, so at most one HUD timer runs at a time.
   */
  private Timer mPlayerUITimer = null;
  private TimerTask mPlayerUITimerTask = null;
  /**
   * Set true one second after onPlaybackStart and cleared by onPauseClicked. The timeshift part of
   * the HUD tick only writes seek-bar values while it is true.
   */
  private boolean mIsPlaybackStarted;
  /**
   * Created on first use in onPlayNext when an unused loader advert exists. onLoaderAdvertClick
   * uses it, and onDestroy destroys it and sets it to null.
   */
  private LoaderManager mLoaderManager;

  /**
   * Orientation sensing is set up only on non-tablet screens. On tablets orientationListener stays
   * null, and every use of it below checks for null.
   */
  public MiniPlayerController(final Activity activity, PlayerUIController playerUI) {
    setActivityAndUI(activity, playerUI);

    if (!ScreenUtils.isTablet()) {
      setSensors();
    }
  }

  /**
   * Registered on the mini surface by prepareSurfaceHolder, removed again by onPrepareSurface, by
   * the detach branch of surfaceDestroyed and by onDestroy. returnToMiniPlayer also calls
   * surfaceCreated on it directly.
   */
  public SurfaceHolder.Callback surfaceHolderCallbackListener = new SurfaceHolder.Callback() {
    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
      // A live stream whose surface changes while the activity is flagged as paused is stopped
      // here. onResume restarts it later through startLiveOnResume.
      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK
          && mActivityPaused) {
        PlaybackController.getInstance().stopLive();
      }
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
      surfaceReady = true;

      // PlaybackController gets the ready flag for both the general surface and the mini surface,
      // and only then the holder.
      PlaybackController.getInstance().surfaceCreated(surfaceReady);
      PlaybackController.getInstance().miniscreenSurfaceCreated(surfaceReady);
      PlaybackController.getInstance().setHolder(holder);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
      surfaceReady = false;

      // surfaceDestroyed takes one of three paths: a destroy caused by rotation, one that follows
      // go-to-extra, or a plain destroy. isRotating is armed by onRotate and used up here, so only
      // the first destroy after a rotation takes this path.
      if (isRotating) {
        isRotating = false;
        if (isMiniPlayerActive) {
          PlaybackController.getInstance().stop();
          // Clearing mreadylistener before leaving also makes the HUD timer's skip check and the
          // orientation listener treat the mini player as gone.
          PlayerInterfaceController.getInstance().mreadylistener = null;
          PlayerInterfaceController.getInstance().onBackPressed();
        }
        // started from go to extra
      } else if (playerUI.mGoToExtra) {
        playerUI.mGoToExtra = false;
        if (isMiniPlayerActive) {
          PlaybackController.getInstance().stop();
          PlayerInterfaceController.getInstance().mreadylistener = null;
          PlayerInterfaceController.getInstance().onBackPressed();
        }
        // not from go to extra
      } else {
        // The detach happens only when neither fullscreen nor the mini player owns the surface and
        // the activity is not paused. It then drops this callback and reports no surface and no
        // holder to PlaybackController.
        if (!PlaybackController.getInstance().isFullscreenSet()) {
          if (!isMiniPlayerActive && !mActivityPaused) {
            holder.removeCallback(surfaceHolderCallbackListener);
            PlaybackController.getInstance().surfaceCreated(surfaceReady);
            PlaybackController.getInstance().miniscreenSurfaceCreated(surfaceReady);
            PlaybackController.getInstance().setHolder(null);
          }
        }
      }
    }
  };

  /**
   * Installed on PlayerInterfaceController by prepareSurfaceHolder and removed by onDestroy.
   * Callbacks that change several views post their work with runOnUiThread.
   */
  public PlayerActivityListener activityListener = new PlayerActivityListener() {
    @Override
    public Context getContext() {
      return activity;
    }

    @Override
    public void onNetworkError() {
    }

    @Override
    public void onError(String error) {
    }

    @Override
    public void onShowOverlay(final Advert advert) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          playerUI.showOverlay(advert);
        }
      });
    }

    @Override
    public void onHideOverlay() {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          playerUI.hideOverlay();
        }
      });
    }

    @Override
    public void onMidroll(final boolean midrollStarted) {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          // hide the video layers while the midroll plays, show them again afterwards
          if (midrollStarted) {
            // Only the grandchildren of the player layout container are hidden or shown, not its
            // direct children. Every direct child must be a ViewGroup, or the cast throws.
            for (int i = 0; i < playerUI.mLayoutForIrdeto.getChildCount(); i++) {
              ViewGroup child = (ViewGroup) playerUI.mLayoutForIrdeto.getChildAt(i);
              for (int j = 0; j < child.getChildCount(); j++) {
                child.getChildAt(j).setVisibility(View.GONE);
              }
            }
          } else {
            for (int i = 0; i < playerUI.mLayoutForIrdeto.getChildCount(); i++) {
              ViewGroup child = (ViewGroup) playerUI.mLayoutForIrdeto.getChildAt(i);
              for (int j = 0; j < child.getChildCount(); j++) {
                child.getChildAt(j).setVisibility(View.VISIBLE);
              }
            }
            // When the midroll ends, the video layers are made visible again before the player
            // restarts, so the resumed video is not drawn into hidden views.
            PlaybackController.getInstance().getPlayerManager().restartPlayer();
          }
        }
      });
    }

    @Override
    public void onPrepareSurface() {
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          if (playerUI != null && playerUI.getSurfaceView() != null) {
            SurfaceHolder holder = playerUI.getSurfaceView().getHolder();

            int materialType = PlaybackController.getInstance().getCurrentMaterialType();
            // The callback is taken off the holder while initSurface runs. prepareSurfaceHolder
            // adds it back at the end of this runnable.
            holder.removeCallback(surfaceHolderCallbackListener);

            // For the content types NONE, VOD and LIVE, the last measured UI size is reused when
            // mWidth is non-zero. Any other material type, and content whose mWidth is still 0,
            // gets the full screen size from ScreenUtils.
            if (materialType == PlaybackController.NONE_PLAYBACK || materialType == PlaybackController.VOD_PLAYBACK || materialType == PlaybackController.LIVE_PLAYBACK) {
              if (playerUI.mWidth != 0) {
                playerUI.initSurface(playerUI.mWidth,
                    playerUI.mHeight, true);
              } else {
                playerUI.initSurface(ScreenUtils.getScreenWidth(),
                    ScreenUtils
                        .getScreenHeight(), true);
              }
            } else {
              playerUI.initSurface(ScreenUtils.getScreenWidth(),
                        ScreenUtils
                          .getScreenHeight(), true);
            }
            prepareSurfaceHolder();
          }
        }
      });
    }

    @Override
    public void onBufferingStart() {
      // The check stops a second buffering indicator from being requested while one is already
      // shown.
      if (!playerUI.isBuffering()) {
        playerUI.showBuffering();
      }
    }

    @Override
    public void onBufferingEnd() {
      playerUI.hideBuffering();
    }

    @Override
    public void onPlaybackStart(final boolean showBuffering) {
      // When playback starts while the activity is paused, the player is paused at once, as long
      // as the player manager exists and has a player type other than PLAYER_NONE. None of the UI
      // setup in the else branch runs in that case.
      if (mActivityPaused) {
        if (PlaybackController.getInstance().getPlayerManager() != null && PlaybackController.getInstance()
          .getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
          PlayerInterfaceController.getInstance().pause(true);
        }
      } else {
        activity.runOnUiThread(new Runnable() {
          @Override
          public void run() {

            // mIsPlaybackStarted becomes true one second later, so timeshift seek-bar updates in
            // the HUD timer begin at the earliest one second after playback starts.
            playerUI.getSurfaceView().postDelayed(new Runnable() {
              @Override
              public void run() {
                mIsPlaybackStarted = true;
              }
            }, 1000);

            // For live streams, the buffering indicator is hidden here except on devices whose
            // model string contains the checked name. For all other material types it is always
            // hidden.
            if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
              if (Build.MODEL != null && !Build.MODEL.contains("Nexus")) {
                playerUI.hideBuffering();
              }
            } else {
              playerUI.hideBuffering();
            }

            playerUI.setButtonsForPlay();

            // The layout is chosen for the material type first. Then the surface hook runs, and
            // setHud restarts the 500 ms HUD timer for the new item.
            setLayout(showBuffering);

            playerUI.irdetoSurface();

            setHud(PlayerInterfaceController.getInstance());
          }
        });
      }
    }

    // Some errors are handled here and return early. Everything else, including the fall-through
    // cases, reaches playerUI.onPlayerInterfaceControllerError at the end.
    @Override
    public void onPlayerInterfaceControllerError(final int errorGroup, int errorCode, Object source) {
      // A server-died error with code 0 rebuilds the player in the same layout container, and the
      // UI is not told.
      if (errorGroup == MediaPlayer.MEDIA_ERROR_SERVER_DIED && errorCode == 0) {
        PlaybackController.getInstance().initPlayer(activity, playerUI.mLayoutForIrdeto);
        return;
      } else if (errorGroup == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorCode == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
        // An unsupported-format error switches to the lowest quality available for the current
        // item. If there is none, the method falls through and the UI reports the error.
        String lowestAvailableQuality = HLSProxy.QualityController.getInstance().getLowestAvailableQuality(PlaybackController.getInstance()
          .getPlaybackItem());
        if (lowestAvailableQuality != null) {
          playerUI.setQualityChangedName(lowestAvailableQuality);
          PlayerInterfaceController.getInstance().changeQuality(lowestAvailableQuality);
          return;
        }
      } else if (errorGroup == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorCode == MediaPlayer.MEDIA_ERROR_IO) {

        int materialType = PlaybackController.getInstance().getCurrentMaterialType();
        // IO errors during a preroll, midroll or postroll are dropped without a UI message. For
        // any other material type they fall through to the UI.
        if (materialType == PlaybackController.PREROLL_PLAYBACK || materialType == PlaybackController.MIDROLL_PLAYBACK || materialType == PlaybackController.POSTROLL_PLAYBACK) {
          return;
        }
      } else if (source != null &&
          (errorCode > HLSProxy.HLS_ERROR_CODE && errorCode <= HLSProxy.HLS_ERROR_EMPTY_CHUNK)) {

        playerUI.showPlayerErrorDialog(MiniPlayerController.this
            .activity
            .getString(R.string.player_hls_error));
        return;
      }
      playerUI.onPlayerInterfaceControllerError(errorGroup, errorCode, source);
    }

    @Override
    public void onDialogShow(String title) {
    }

    @Override
    public void onPlayerManagerReleased() {
      // Releasing the player manager is the point where the next queued media may start.
      PlaybackController.getInstance().playNextMediaIfPossible();
    }

    @Override
    public void onLiveStreamCompletion() {

    }

    @Override
    public void onBufferedUpdate(int percent) {
      playerUI.setSeekBarSecondaryProgress(percent);
    }

    @Override
    public void onSeekCompleted() {
      playerUI.setQualityChanged();
    }

    // Only the offsets of midrolls not yet seen are collected, on the calling thread. The finished
    // list is then handed to the UI thread, the same way setHud does it.
    @Override
    public void resetHud() {
      final List<Integer> ads = new LinkedList<>();
      for (PlaybackController.MidrollPosition midroll : PlaybackController.getInstance().getMidrollPositions()) {
        if (!midroll.seen) {
          ads.add(midroll.offset);
        }
      }
      activity.runOnUiThread(new Runnable() {
        @Override
        public void run() {
          playerUI.setMidrolls(ads);
        }
      });
    }

    // The queue is flagged for autoplay and moved on to the next ID. The material type is reset to
    // -1 before the player is started again in the existing mini frame.
    private void autoplayNext() {
      PlayerInterfaceController.getInstance().getPlayerQueueManager().autoPlayNext = true;
      String nextID = PlayerInterfaceController.getInstance().getPlayerQueueManager().getNext();
      PlaybackController.getInstance().setCurrentMaterialType(-1);
      Player.getInstance().startPlayerInMini(MainActivity.getInstance(), nextID,
          Player.getInstance().getFrame ());
     }

     // The queue moves forward and the material type is reset, but nothing starts playing. The ID
     // that getNext returns is not used.
     private void moveToNextNotAutoPlay() {
      PlayerInterfaceController.getInstance().getPlayerQueueManager().autoPlayNext = false;
      PlayerInterfaceController.getInstance().getPlayerQueueManager().getNext();
      PlaybackController.getInstance().setCurrentMaterialType(-1);
    }

    @Override
    public void onClose() {
      // In effect: if a queue manager exists and reports a next item, autoplay starts it and
      // no-autoplay only moves the queue forward. With no queue manager or no next item, the
      // restart buttons are shown.
      if (Utility.isAutoPlay(activity) && (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext())) {
        autoplayNext();
      } else {
        if (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()) {
          if (Utility.isAutoPlay(activity)) {
             autoplayNext();
          } else {
            moveToNextNotAutoPlay();
          }
        } else {
          showButtonsForRestart();
        }
      }
    }

    // A loader advert that is present and not yet used goes first. The HUD is hidden, the advert
    // runs, and only in finished() is the advert marked used and the player started, so each
    // loader advert is shown once. Otherwise the player starts at once. Nothing happens when
    // player is null.
    @Override
    public void onPlayNext(PlayerManager player) {
      Advert advert = PlayerInterfaceController.getInstance().getPrePlayController().getLoaderAdvert();
      if (player != null) {
        setLayout(true);

        if (advert != null && !advert.isUtilized()) {
          hideAllHud();

          if (mLoaderManager == null) {
            mLoaderManager = new LoaderManager();
          }
          mLoaderManager.run(advert, new LoaderCallback() {
            @Override
            public void finished() {
              setLayout(true);
              advert.setUtilized(true);
              play(player);
            }
          });
        } else {
          play(player);

          // Posting to the surface view's queue runs the button update on the UI thread after
          // play() was called.
          if (playerUI != null && playerUI.getSurfaceView() != null) {
            playerUI.getSurfaceView().post(new Runnable() {
              public void run() {
                playerUI.setButtonsForPlay();
              }
            });
          }

          // On one specific device model, playback is paused right after starting and resumed
          // through PlayerInterfaceController 200 ms later.
          if (Build.MODEL.equals("SM-G357FZ")) {
            player.pause();
            playerUI.getSurfaceView().postDelayed(new Runnable() {
              @Override
              public void run() {
                PlayerInterfaceController.getInstance().play();
              }
            }, 200);
          }
        }
      }
    }

    // The player is only set up here if no material is current yet, that is, if the type is NONE.
    @Override
    public void onPreplayFinished() {
      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.NONE_PLAYBACK) {
        PlaybackController.getInstance().initPlayer(activity, playerUI.mLayoutForIrdeto, true);
      }

    }

  };

  private void hideAllHud() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        playerUI.hideAllHud();
      }
    });
  }

  private void play(PlayerManager player) {
    player.play();
  }

  /**
   * VOD and LIVE get their own layouts. Live also passes whether timeshift is enabled for the item
   * at the current quality. Any other type except NONE counts as an advert, and a NONE type keeps
   * the current layout. Buffering is only shown when requested and the UI is in its paused state.
   */
  private void setLayout(final boolean showBuffering) {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
          playerUI.setUIForVod();
        } else if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
          playerUI.setUIForLive(PlayerUtils.isTimeShiftingEnabled(PlaybackController.getInstance().getPlaybackItem()
            , PlayerInterfaceController.getInstance().getQuality()));
        } else if (PlaybackController.getInstance().getCurrentMaterialType() != PlaybackController.NONE_PLAYBACK) {
          playerUI.setUIForAdvert();

          Advert advert = PlayerInterfaceController.getInstance().getPrePlayController().getLoaderAdvert();
          if (advert != null && !advert.isUtilized()) {
            hideAllHud();
          }
        }

        if (showBuffering && playerUI.isPaused()) {
          playerUI.showBuffering();
        }
      }
    });
  }

  /**
   * Only a sensor reading of ORIENTATION_UNKNOWN leads to a choice from the display rotation. Any
   * known reading leaves the static mRequestedOrientation unchanged. For example, (UNKNOWN,
   * ROTATION_90) stores SCREEN_ORIENTATION_REVERSE_PORTRAIT.
   */
  public static void setOrientation(int orietation, int display) {
    if (orietation == OrientationEventListener.ORIENTATION_UNKNOWN) {
      switch (display) {
        case Surface.ROTATION_0:
          mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
          break;
        case Surface.ROTATION_90:
          mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
          break;
        case Surface.ROTATION_180:
          mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
          break;
        case Surface.ROTATION_270:
          mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
          break;
      }
    }
  }

  public void setActivityAndUI(final Activity activity, PlayerUIController playerUI) {
    this.activity = activity;
    this.playerUI = playerUI;
  }

  /**
   * Built on the first call and reused afterwards. The orientation listener and onSuccess reach
   * the same instance through this method.
   */
  public PlayerUIController.PlayerUICreateListener getUICreateListener() {
    if (uiCreateListener == null) {
      uiCreateListener = new PlayerUIController.PlayerUICreateListener() {

        @Override
        public void onFullscreenClicked() {
          // Leaving the mini view follows a fixed order. The mini player is marked inactive first,
          // then the sensor is disabled and relocked, the HUD timer is stopped, the pause flag is
          // cleared and the mini surface is reported gone. Only after all that does the player
          // switch to fullscreen.
          isMiniPlayerActive = false;
          if (orientationListener != null) {
            orientationListener.disable();
          }
          orientationLock = true;

          disablePlayerTimerTask();
          PlayerInterfaceController.getInstance().setPlayerPause(false);
          PlaybackController.getInstance().miniscreenSurfaceCreated(false);

          PlayerInterfaceController.getInstance().changeToFullscreen();
        }

        @Override
        public void onPauseClicked() {
          // Clearing the flag freezes the timeshift seek-bar updates until the next
          // onPlaybackStart sets it again after its one-second delay.
          mIsPlaybackStarted = false;
          PlayerInterfaceController.getInstance().pause(false);
        }

        @Override
        public void onReplayClicked() {
          // Audience data is reported with the current item's playing time and position before
          // anything is reset. Then the stored VOD position is cleared with -1, the material type
          // is reset and playback restarts.
          ReportsManager.getInstance().playingAudience(PlaybackController.getInstance().getPlaybackItem(), PlaybackController.getInstance().getPlayingTime(), PlaybackController.getInstance().getCurrentPosition());
          ReportsManager.getInstance().lockAudiencePlayer();
          PlayerInterfaceController.getInstance().setReplay(false);
          PlaybackController.getInstance().storePositionForVod(-1);
          PlayerInterfaceController.getInstance().stuffBeforePlayNext();
          PlaybackController.getInstance().setCurrentMaterialType(-1);
          PlayerInterfaceController.getInstance().restart();
          PlayerInterfaceController.getInstance().resetStartMediaCountDownLatch();
        }

        @Override
        public void playNext() {
          // When a queue manager exists it decides the next item and the player restarts in the
          // mini frame. The mAutoplay item is used only when there is no queue manager.
          if (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null) {
            PlayerInterfaceController.getInstance().stuffBeforePlayNext();
            String nextID = PlayerInterfaceController.getInstance().getPlayerQueueManager().getNext();
            PlaybackController.getInstance().setCurrentMaterialType(-1);
            MainActivity activity = MainActivity.getInstance();
            Player.getInstance().startPlayerInMini(activity, nextID, Player.getInstance().getFrame ());
          }
          else if (mAutoplay != null) {
            PlaybackItem pb = mAutoplay.getAutoplayNextVod();
            mAutoplay = null;
            playerUI.resetAutoplay();
            PlayerInterfaceController.getInstance().playNext(pb);
          }
        }

        @Override
        public void onPlayClicked() {
          PlayerInterfaceController.getInstance().play();
          ReportsManager.getInstance().playingAudience(PlaybackController.getInstance().getPlaybackItem(), PlaybackController.getInstance().getPlayingTime(), PlaybackController.getInstance().getCurrentPosition());

          // For live streams, a stream that fails the PlayerUtils DRM check at the current quality
          // raises error group 1, code 9300 through onPlayerManagerError. Otherwise the HLS proxy
          // seeks to the timeshift helper's current date and the player restarts.
          if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
            if (!PlayerUtils.isDRMIrdeto(PlaybackController.getInstance().getPlaybackItem(),
                PlayerInterfaceController.getInstance().getQuality())) {
              PlayerInterfaceController.getInstance().onPlayerManagerError(
                  1, 9300, null);
            } else {
              try {
                PlaybackController.getInstance().getPlayerManager().mHlsProxy.seekTo(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate);
                PlaybackController.getInstance().getPlayerManager().restartPlayer();
              } catch (Exception e) {
              }
            }
          }
        }

        @Override
        public void onSeek(int progress, boolean isPaused) {
          PlayerInterfaceController.getInstance().seekTo(progress, isPaused);
        }

        // The buffering start is passed on only if the UI is not already buffering. The quality
        // list is refreshed in both cases.
        @Override
        public void onBufferingStart() {
          if (!playerUI.isBuffering()) {
            PlayerInterfaceController.getInstance().onBufferingStart();
          }

          setQualities();
        }

        @Override
        public void onBufferingEnd() {
          PlayerInterfaceController.getInstance().onBufferingEnd();
        }

        @Override
        public void onChangeCamera(int index) {
        }

        @Override
        public void onQualityChange(String quality) {
          PlayerInterfaceController.getInstance().changeQuality(quality);

          setQualities();
        }

        @Override
        public void onVoiceOverChange(String lang) {
        }

        @Override
        public void onSubtitlesChange(String lang) {
        }

        @Override
        public void onOverlayClicked() {
          PlayerInterfaceController.getInstance().overlayClicked();
        }

        @Override
        public void onCloseOverlay() {
          PlayerInterfaceController.getInstance().closeOverlay();
        }

        @Override
        public void onTvLogoClicked() {
        }

        // mLoaderManager is only created in onPlayNext, so this handler expects a loader advert to
        // have been run before.
        @Override
        public void onLoaderAdvertClick(View advertLoaderView) {
          mLoaderManager.performOnClick(advertLoaderView);
        }

        @Override
        public void onSuccess() {
          // The calling thread blocks until the stream URL latch is released. If the wait is
          // interrupted, the stack trace is printed and the method carries on.
          if (PlayerInterfaceController.getInstance().mUrlReadyLatch != null) {
            try {
              PlayerInterfaceController.getInstance().mUrlReadyLatch.await();
            } catch (InterruptedException e) {
              e.printStackTrace();
            }
          }

          // When the replay screen is up, only the restart buttons are shown. Otherwise buffering
          // is shown, and in mini mode the surface and listener are registered.
          if (PlayerInterfaceController.getInstance().isReplayScreenActive()) {
            playerUI.setButtonsForRestart();
          } else {
            playerUI.showBuffering();

            if (isMiniPlayerActive) {
              prepareSurfaceHolder();
              // A pre-play state of READY or IDLE means there is nothing left to wait for, so
              // onPreplayFinished runs now. It only starts the player if no material is current.
              if (PlayerInterfaceController.getInstance().getPrePlayController().getState() == PrePlayState.READY || PlayerInterfaceController.getInstance().getPrePlayController().getState() == PrePlayState.IDLE) {
                activityListener.onPreplayFinished();
              }

            }
          }
        }

      };
    }

    return uiCreateListener;

  }

  public void setButtonsForPlay() {
    if (playerUI != null) {
      playerUI.setButtonsForPlay();
    }
  }

  /**
   * Arms the flag that the next surfaceDestroyed uses up. Until then, onPause and onResume skip
   * all their work.
   */
  public void onRotate() {
    isRotating = true;
  }

  /**
   * Replaces the PlayerUIController given to the constructor with a fresh non-fullscreen one and
   * attaches the shared create listener. It also resets the static PlayerActivity.DISABLE_RETRY
   * flag.
   */
  public void onCreate() {
    playerUI = new PlayerUIController(activity);
    playerUI.setFullscreen(false);
    playerUI.setPlayerUICreateListener(getUICreateListener());

    PlayerActivity.DISABLE_RETRY = false;
  }

  /**
   * The full surface and playback teardown, and the detach from PlayerInterfaceController, run
   * only when the background-activity-killing option is off. Any Throwable during the teardown is
   * ignored. The HUD timer, loader manager and orientation listener are released in every case.
   */
  public void onDestroy() {
    Player.getInstance().RESUME_AFTER_PLAYER_CLOSE = true;
    if (!Utility.isBackgroundActivitiesKillingOptionEnabled()) {
      PlayerInterfaceController.getInstance().onBackPressed();
      try {
        surfaceReady = false;
        // Hiding the surface view, removing this callback and then reporting no surface and no
        // holder leaves PlaybackController without a surface before it is stopped.
        if (playerUI.getSurfaceView() != null) {
          playerUI.getSurfaceView().setVisibility(View.GONE);
          playerUI.getSurfaceView().requestLayout();
          playerUI.getSurfaceView().getHolder().removeCallback(surfaceHolderCallbackListener);
        }
        PlaybackController.getInstance().surfaceCreated(surfaceReady);
        PlaybackController.getInstance().miniscreenSurfaceCreated(surfaceReady);
        PlaybackController.getInstance().setHolder(null);
        PlaybackController.getInstance().stop();
      } catch (Throwable t) {
      }
    }

    disablePlayerTimerTask();

    if (mLoaderManager != null) {
      mLoaderManager.destroy();
      mLoaderManager = null;
    }

    if (!Utility.isBackgroundActivitiesKillingOptionEnabled()) {
      PlayerInterfaceController.getInstance().onPlayerActivityDestroy(activity);
      PlayerInterfaceController.getInstance().setListener(null);
    }


    if (orientationListener != null) {
      orientationListener.disable();
    }
    orientationListener = null;
  }

  /**
   * Can be called again and again: each field is released only when it is non-null. The timer is
   * cancelled and purged before the task is cancelled.
   */
  public void disablePlayerTimerTask() {
    if (mPlayerUITimer != null) {
      mPlayerUITimer.cancel();
      mPlayerUITimer.purge();
      mPlayerUITimer = null;
    }
    if (mPlayerUITimerTask != null) {
      mPlayerUITimerTask.cancel();
      // run() of the task is synchronized on the task itself. Locking the same object here makes
      // the field reset wait for a tick that is already running to finish.
      synchronized (mPlayerUITimerTask) {
        mPlayerUITimerTask = null;
      }
    }
  }

  /**
   * Every call first tears down the old timer, so repeated calls from onResume, onPlaybackStart
   * and prepareSurfaceHolder never leave two HUD timers running. The new task runs at once and
   * then every 500 ms on the Timer thread. The fixed HUD data below is filled in on the calling
   * thread, and any Throwable is logged through Utils.
   */
  public void setHud(final PlayerInterfaceController controller) {

    try {

      disablePlayerTimerTask();
      mPlayerUITimer = new Timer();
      mPlayerUITimerTask = new TimerTask() {
        @Override
        public synchronized void run() {
          try {
            // A tick does nothing while a ready listener exists and reports that the mini player
            // is not playing or its activity is paused.
            if (PlayerInterfaceController.getInstance().mreadylistener != null
                && (!PlayerInterfaceController.getInstance().mreadylistener.isMiniPlayerPlaying() || PlayerInterfaceController.getInstance().mreadylistener.isMiniPlayerActivityPaused())) {
              return;
            }

            // Any material type other than NONE, 0 and LIVE is treated as an advert and shows the
            // seconds left. The division truncates. For example, advert time 30 and progress 12500
            // ms gives 30 - 12 = 18. Progress 31000 gives -1, which is clamped to 0.
            if (PlaybackController.getInstance().getCurrentMaterialType() != PlaybackController.NONE_PLAYBACK
                && PlaybackController.getInstance().getCurrentMaterialType()
                != 0 && PlaybackController.getInstance()
                .getCurrentMaterialType() != PlaybackController.LIVE_PLAYBACK) {

              int timeLeft = PlaybackController.getInstance().getAdvertTime() - PlayerInterfaceController.getInstance().getProgress() / 1000;
              playerUI.setAdvertTime(timeLeft >= 0 ? timeLeft : 0);
            } else if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.NONE_PLAYBACK ||
                PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
              playerUI.setPendingTime(PlayerInterfaceController.getInstance().getProgress() / 1000);
            } else {
              int timePos = 0;
              // live
              if (PlaybackController.getInstance().isTimeShift()) {

                // Time shifting start
                try {
                  if (TimeShiftingUtils.isHLSProxyTimeStampInitialized(PlaybackController.getInstance().getPlayerManager())) {

                    long currentSeekableTime = TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager());

                    boolean isLive = PlayerInterfaceController.getInstance().isTimeShiftingLive();
                    // The position is updated while the UI is not paused, or while
                    // PlayerInterfaceController.mPlayLive forces live. A paused UI clears the live
                    // state and the live badge instead.
                    if (!playerUI.isPaused() || PlayerInterfaceController.mPlayLive == true) {
                      if (isLive) {
                        PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(true);
                        // At the live edge, the date is lastSeekableDate plus the time elapsed
                        // since seekableTime. For example, seekableTime taken 4000 ms ago gives a
                        // date 4 s after lastSeekableDate.
                        long elapsedFromStart = SystemClock.elapsedRealtime() - PlaybackController.getInstance().getPlayerManager().mHlsProxy.seekableTime;
                        PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.lastSeekableDate.getTime() + elapsedFromStart);
                        playerUI.toggleShowLive(true);
                      } else {
                        PlayerInterfaceController.mPlayLive = false;
                        // Behind the live edge, the date is the playlist start plus the time
                        // elapsed since lastRequestTime. If the start is unknown, currentTimestamp
                        // is used instead. If both are null, the date is left as it was.
                        long elapsedFromStart = SystemClock.elapsedRealtime() - PlaybackController.getInstance().getPlayerManager().mHlsProxy.lastRequestTime;
                        if (PlaybackController.getInstance().getPlayerManager().mHlsProxy.playlistStartDate != null) {
                          PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.playlistStartDate.getTime() + elapsedFromStart);
                        } else if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null && PlaybackController.getInstance().getPlayerManager().mHlsProxy.currentTimestamp != null) {
                          PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.currentTimestamp.getTime() + elapsedFromStart);
                        }
                      }

                    } else {
                      isLive = false;
                      PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(false);
                      playerUI.toggleShowLive(false);

                    }
                    // At live the seek bar is pinned to its maximum. Otherwise the date is mapped
                    // to a position. A return of -124 also pins to the maximum, and -123 leaves
                    // timePos at 0.
                    if (isLive) {
                      timePos = playerUI.getPlayerSeekBar().getMax();
                    } else {
                      int timeBar = TimeShiftingUtils.getCurrentSeekBarPositionFromDate(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate, PlaybackController.getInstance()
                        .getPlayerManager());
                      // -123 and -124 are special positions returned by TimeShiftingUtils
                      if (timeBar != -123) {
                        if (timeBar == -124) {
                          timePos = playerUI.getPlayerSeekBar().getMax();
                        } else {
                          timePos = timeBar;
                        }
                      }
                    }

                    // Seek-bar values are written only while the player is running, not buffering,
                    // and at least one second past onPlaybackStart. In timeshift mode the full
                    // time is the current seekable length, not the item duration.
                    if (!playerUI.isPaused() && !playerUI.isBuffering() && mIsPlaybackStarted) {
                      playerUI.setTimeShiftActive(true);
                      playerUI.setFullTime((int) currentSeekableTime);
                      playerUI.setPendingTime(timePos);
                    }
                  }
                } catch (Exception e) {
                  e.printStackTrace();
                }
                // Time shifting end
              } else {
                playerUI.setPendingTime(PlayerInterfaceController.getInstance().getProgress() / 1000);
              }
            }
            // The screen-orientation check runs only while the mini player is in front.
            if (isMiniPlayerActive) {
              PlayerUtils.checkAndSetScreenOrientation(activity);
            }

            playerUI.onTimerTick();

          } catch (Exception e) {
            e.printStackTrace();
          }
        }

      };

      mPlayerUITimer.schedule(mPlayerUITimerTask, 0, 500);

      // Each timer restart also refreshes the midroll markers from the midrolls not yet seen.
      List<Integer> ads = new LinkedList<>();
      for (PlaybackController.MidrollPosition midroll : PlaybackController.getInstance().getMidrollPositions()) {
        if (!midroll.seen) {
          ads.add(midroll.offset);
        }
      }
      playerUI.setMidrolls(ads);

      // The item's duration is the full time only without timeshift. With timeshift, every tick
      // sets it from the seekable length instead.
      if (PlaybackController.getInstance().isTimeShift() == false) {
        // Real playback time
        if (PlaybackController.getInstance().getPlaybackItem() != null && PlaybackController.getInstance().getPlaybackItem().mediaItem != null
          && PlaybackController.getInstance().getPlaybackItem().mediaItem.playback != null) {
          playerUI.setFullTime(PlaybackController.getInstance().getPlaybackItem().mediaItem.playback.duration);
        }
      }

      if (PlaybackController.getInstance().getPlaybackItem() != null && PlaybackController.getInstance().getPlaybackItem().mediaItem != null) {
        // A non-null mediaItem is checked, but displayInfo is read without a check, so it must be
        // present.
        playerUI.setTitleAndAgeRestriction(PlaybackController.getInstance().getPlaybackItem().mediaItem.displayInfo.title,
          PlaybackController.getInstance().getPlaybackItem().mediaItem.displayInfo.ageGroup);
      }
      playerUI.setSeekBarSecondaryProgress(0);

      // Qualities, subtitles, subtitle sizes and voice-overs each get their available list before
      // the current choice from the controller. setLayout is posted last, with buffering
      // requested.
      setQualities();
      playerUI.setShownQuality(controller.getQuality());

      playerUI.setAvailableSubtitles(PlaybackController.getInstance().getAvailableSubtitles());
      playerUI.setShownSubtitles(controller.getSubtitles());

      playerUI.setAvailableSubtitlesSizes(PlaybackController.getInstance().getAvailableSubtitlesSizes());
      playerUI.setShownSubtitlesSize(controller.getSubtitlesSize());
      playerUI.setAvailableVoiceOvers(PlaybackController.getInstance().getAvailableVoiceOvers());
      playerUI.setShownVoiceOver(controller.getVoiceOver());
      playerUI.setScreenSize(PlayerUtils.getRequestedScreenSize());
      setLayout(true);

    } catch (Throwable t) {
      Utils.logToCrashlytics("setHud error", t);
    }
  }

  /**
   * The autoplay item is cleared at once, and the UI reset is posted to the UI thread.
   */
  public void resetAutoplay() {
    mAutoplay = null;
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        playerUI.resetAutoplay();
      }
    });
  }

  /**
   * Unlike onBackPressed below, this pauses playback first and does not tell the UI controller.
   */
  public void stopPlayer(){
    Player.getInstance().RESUME_AFTER_PLAYER_CLOSE = true;
    PlayerInterfaceController.getInstance().pause(false);
    PlayerInterfaceController.getInstance().onBackPressed();
  }

  public void onBackPressed() {
    Player.getInstance().RESUME_AFTER_PLAYER_CLOSE = true;
    PlayerInterfaceController.getInstance().onBackPressed();
    playerUI.onBackPressed();
  }

  /**
   * Does nothing in fullscreen or during a rotation. Otherwise the sensor is disabled and relocked
   * before the pause is handled by material type.
   */
  public void onPause(boolean closing) {
    if (isMiniPlayerActive && !isRotating) {

      if (orientationListener != null) {
        orientationListener.disable();
      }
      orientationLock = true;

      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
          // Live, with no quality change and no close in progress: the first pause flags the
          // activity and stops the live stream, while a pause that arrives with the flag already
          // set clears it instead.
          if (playerUI.mQualityChanged == false
                  && playerUI.mClosing == false) {
            if (!mActivityPaused) {
                mActivityPaused = true;
                PlaybackController.getInstance().stopLive();
            }
            else {
                mActivityPaused = false;
            }
          }

              // When the UI is closing, the HLS seek date is cleared and, if timeshift is on, the
              // position is saved to shared preferences. This reads the player manager without a
              // null check.
              if (playerUI.mClosing == true) {
                if (PlaybackController.getInstance().getPlayerManager().mHlsProxy!=null) {
                  PlaybackController.getInstance().getPlayerManager().mHlsProxy.seekDate = null;
                }
                if (PlaybackController.getInstance().getPlayerManager().isTimeShiftingEnabled()) {
                  PlayerInterfaceController.getInstance().saveTimeshiftingPositionInSharedPreferences();
                }
              }


        } else if (playerUI.mClosing == false) {
            // Non-live and not closing: closing is reported only when no quality change of either
            // kind is under way. The player is paused if one exists, and the activity is always
            // flagged as paused.
            if (playerUI.mQualityIrdetoChanged == false
              && playerUI.mQualityChanged == false) {
                PlayerInterfaceController.getInstance().isClosing(closing);
            }
            if (PlaybackController.getInstance().getPlayerManager() != null && PlaybackController.getInstance().getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
                PlayerInterfaceController.getInstance().pause(true);
            }
            mActivityPaused = true;
        }

      // The second quality-changed flag is used up by this pause.
      if (playerUI.mQualityIrdetoChanged == true) {
          playerUI.mQualityIrdetoChanged = false;
      }
    }
  }

  /**
   * Like onPause, this does nothing in fullscreen or during a rotation. While the replay screen is
   * up it only restores the restart buttons and returns before resuming. Every other path ends by
   * restarting the HUD timer.
   */
  public void onResume() {
    if (isMiniPlayerActive && !isRotating) {

      if (orientationListener != null && orientationListener.canDetectOrientation()) {
        orientationListener.enable();
      }

      if (PlayerInterfaceController.getInstance().isReplayScreenActive()) {
        playerUI.setButtonsForRestart();
        playerUI.hideBuffering();
        return;
      }

      PlayerInterfaceController.getInstance().resume();

      // For type 4, mActivityPaused is cleared here once live has been restarted.
      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
        if (mActivityPaused) {
          PlayerInterfaceController.getInstance().startLiveOnResume();
          mActivityPaused = false;
        } else if (!playerUI.mQualityChanged) {
          // A live stream that was not stopped by onPause re-registers its surface callback and
          // listener, unless a quality change is under way.
          prepareSurfaceHolder();
        }
        if (playerUI.getSurfaceView() != null) {
          playerUI.getSurfaceView().setVisibility(View.VISIBLE);
          playerUI.getSurfaceView().requestLayout();
        }
      } else if (mActivityPaused) {
        // A paused non-live item plays again at once if its surface still exists. Without a
        // surface, a VOD item is restarted only on devices whose model string contains the checked
        // name. The pause flag is cleared either way.
        if (!playerUI.mQualityChanged) {
          if (surfaceReady) {
            PlayerInterfaceController.getInstance().play();
          } else if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
            if (Build.MODEL != null && Build.MODEL.contains("Nexus")) {
              playerUI.showBuffering();
              PlaybackController.getInstance().getPlayerManager().restartPlayer();
            }
          }
        }
        mActivityPaused = false;
        if (playerUI.getSurfaceView() != null) {
          playerUI.getSurfaceView().setVisibility(View.VISIBLE);
          playerUI.getSurfaceView().requestLayout();
        }
      }

      setHud(PlayerInterfaceController.getInstance());
    }
  }

  /**
   * Posts to the UI thread, then adds the surface callback, installs activityListener and restarts
   * the HUD timer, in that order. Does nothing if there is no UI or no surface view.
   */
  public void prepareSurfaceHolder() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (playerUI != null && playerUI.getSurfaceView() != null) {
          playerUI.getSurfaceView().getHolder().addCallback(surfaceHolderCallbackListener);

          PlayerInterfaceController.getInstance().setListener(activityListener);
          setHud(PlayerInterfaceController.getInstance());
        }
      }
    });
  }

  /**
   * With the replay screen up, it only restores buttons and the active flag. Otherwise it
   * re-enables the sensor and shows buffering. It then queues prepareSurfaceHolder and calls
   * surfaceCreated directly with the current holder, so PlaybackController has a holder before the
   * posted work runs.
   */
  public void returnToMiniPlayer() {
    if (PlayerInterfaceController.getInstance().isReplayScreenActive()) {
      playerUI.setButtonsForRestart();
      playerUI.hideBuffering();
      isMiniPlayerActive = true;
    } else {
      if (orientationListener != null) {
        orientationListener.enable();
      }

      playerUI.showBuffering();
      prepareSurfaceHolder();
      if (playerUI != null && playerUI.getSurfaceView() != null) {
        surfaceHolderCallbackListener.surfaceCreated(playerUI.getSurfaceView().getHolder());
      }
      isMiniPlayerActive = true;

      // For live streams on devices whose model string contains the checked name, the player is
      // also restarted.
      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
          if (Build.MODEL != null && Build.MODEL.contains("Nexus")) {
              playerUI.showBuffering();
              PlaybackController.getInstance().getPlayerManager().restartPlayer();
          }
      }
    }
  }

  /**
   * When playback ends, a live item leaves the player, while any other type shows the restart
   * buttons.
   */
  public void showButtonsForRestart() {
    activity.runOnUiThread(new Runnable() {
      @Override
      public void run() {
        if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
          onBackPressed();
        } else {
          playerUI.setButtonsForRestart();
        }
      }
    });
  }

  /**
   * Every configuration change rotates the UI. A pending go-to-extra flag is used up here and
   * closes the UI.
   */
  public void onConfigurationChanged(Configuration newConfig) {
    playerUI.onRotate();

    // started from go to extra
    if (playerUI.mGoToExtra) {
      playerUI.mGoToExtra = false;
      playerUI.onBackPressed();
    }
  }

  /**
   * The available qualities are copied into a new list before the UI gets them, then the current
   * quality is marked.
   */
  private void setQualities() {
    List<String> quality = new LinkedList<>();
    quality.addAll(PlaybackController.getInstance().getAvailableQualities());
    playerUI.setAvailableQualities(quality);
    playerUI.setShownQuality(PlayerInterfaceController.getInstance().getQuality());
  }

  /**
   * Built by setSensors only on non-tablets. It is disabled on fullscreen and onPause, enabled on
   * onResume and returnToMiniPlayer, and set to null in onDestroy.
   */
  public OrientationEventListener orientationListener = null;
  /**
   * While it is true, a sideways tilt is ignored until the device has been seen near upright or
   * upside down. That stops a phone already held sideways from switching to fullscreen at once.
   */
  private boolean orientationLock = true;
  public boolean isRotating = false;

  private void setSensors() {
    orientationListener = new OrientationEventListener(activity) {
      @Override
      public void onOrientationChanged(int orientation) {

        // Orientation only matters for live playback. Unknown readings are dropped, and with no
        // ready listener, or a mini player that is stopped or paused, the lock is set again.
        if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
          if (orientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            return;
          } else {
            if (PlayerInterfaceController.getInstance().mreadylistener == null) {
              orientationLock = true;
              return;
            }

            if (PlayerInterfaceController.getInstance().mreadylistener != null && (!PlayerInterfaceController.getInstance().mreadylistener
              .isMiniPlayerPlaying() || PlayerInterfaceController.getInstance().mreadylistener.isMiniPlayerActivityPaused())) {
              orientationLock = true;
              return;
            }

            // Two steps, each within 10 degrees. For example, a reading of 355 gives |355 - 360| =
            // 5, which unlocks. A later reading of 85 gives |85 - 90| = 5, which goes to
            // fullscreen, and that relocks. A reading of 80 gives exactly 10, which does not
            // trigger.
            if (orientationLock) {
              if (epsilonCheck(orientation, 360, 10) || epsilonCheck(orientation, 0, 10) || epsilonCheck(orientation,
                180, 10)) {
                orientationLock = false;
              }
            } else {
              if (epsilonCheck(orientation, 90, 10) || epsilonCheck(orientation, 270, 10)) {
                getUICreateListener().onFullscreenClicked();
              }
            }
          }
        }
      }

      // The comparison is strict and does not wrap around, which is why both 0 and 360 are checked
      // for upright.
      private boolean epsilonCheck(int a, int b, int epsilon) {
        return Math.abs(a - b) < epsilon;
      }

    };

    // The listener starts at once from the constructor, before onResume runs.
    orientationListener.enable();
  }

}
