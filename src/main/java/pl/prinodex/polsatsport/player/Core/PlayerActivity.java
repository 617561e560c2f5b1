/*
 * Runs the fullscreen player screen. onCreate installs a PlayerUIController as the whole content
 * view, and the lifecycle callbacks work with the PlaybackController and PlayerInterfaceController
 * singletons to stop, restart or resume playback. setHud starts a 500 ms Timer whose ticks refresh
 * progress, the advert countdown, the time-shift position and orientation; it also loads
 * qualities, subtitles, voice-overs and midroll marks into the UI. prepareSurfaceHolder installs
 * activityListener, which turns playback events and errors into UI changes, re-initialisation or
 * quality downgrades, and surfaceHolderCallbackListener, which reports surface creation and loss
 * to PlaybackController. The mActivityPaused flag is shared by the lifecycle, surface and listener
 * code and decides whether a return to the screen restarts live or resumes other material.
 */
package pl.prinodex.polsatsport.player.Core;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.hardware.Sensor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.leo.font.lib.binder.FontBinding;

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
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkChangeListener;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.Utility;

public class PlayerActivity extends FragmentActivity implements NetworkChangeListener {

   private static final String mTag = "PlayerActivity";
   private static final boolean mShowDebug = false;

   private static final int CONTENT_VIEW_ID = 10101010;

   public PlayerUIController playerUIController;

   /**
    * Set by onPause and by onError (when it gets text), and cleared by onResume. onPlaybackStart,
    * surfaceChanged and surfaceDestroyed read it to tell a return from the background apart from
    * normal playback. For live, onPause toggles it, so a second pause with no resume in between
    * clears it again.
    */
   private Boolean mActivityPaused = false;

   private boolean mActivityAlreadyResumed = false;
   /**
    * Set to true one second after onPlaybackStart and set to false by onPauseClicked. The timer
    * tick pushes time-shift seek-bar values only while it is true.
    */
   private boolean mIsPlaybackStarted = false;

   /**
    * Set to true in surfaceCreated and false in surfaceDestroyed. On a non-live resume, play is
    * called at once only while this is true.
    */
   public boolean surfaceReady = false;

   /**
    * Both timer fields are replaced together by setHud and cleared together by
    * disablePlayerTimerTask.
    */
   private TimerTask mPlayerUITimerTask = null;
   private Timer mPlayerUITimer = null;

   /**
    * Used once by playNext when no queue manager exists: the next VOD is taken from it and the
    * field is set to null, so that fallback runs only once.
    */
   private AutoplayManager mAutoplay;
   public static boolean DISABLE_RETRY;

   /**
    * Overwritten by each onCreate, so getInstance returns the most recently created player
    * activity.
    */
   private static PlayerActivity mInstance;

   public static PlayerActivity getInstance() {
      return mInstance;
   }

   /**
    * Called before setHud creates a new timer and from onDestroy, so only one tick loop per
    * activity is left scheduled. The empty synchronized block waits only because the task's run
    * method is itself synchronized on the same task object.
    */
   private void disablePlayerTimerTask() {
      if (mPlayerUITimer != null) {
         mPlayerUITimer.cancel();
         mPlayerUITimer.purge();
         mPlayerUITimer = null;
      }
      if (mPlayerUITimerTask != null) {
         mPlayerUITimerTask.cancel();
         // waits until a running tick has finished
         synchronized (mPlayerUITimerTask) {}
         mPlayerUITimerTask = null;
      }
   }

   public PlayerUIController getPlayerUIController() {
      return playerUIController;
   }

   /**
    * Rotation is passed on to the UI controller, which relayouts the player for the new
    * configuration.
    */
   public void onConfigurationChanged(Configuration newConfig) {
      super.onConfigurationChanged(newConfig);
      playerUIController.onRotate();
   }

   /**
    * The UI controller is built, given the create listener, set to fullscreen and inflated before
    * it becomes the content view at full width and height. Orientation handling and the phone-only
    * sensors are set up after that, and DISABLE_RETRY is reset for this screen.
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      mInstance = this;

      playerUIController = new PlayerUIController(PlayerActivity.this);
      // The listener is registered before onCreateView, so any callback raised while the view is
      // being created already reaches this activity.
      playerUIController.setPlayerUICreateListener ( getUICreateListener() );
      playerUIController.setFullscreen(true);
      playerUIController.onCreateView();
      setContentView(playerUIController, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

      // When the portrait_only resource is true, the screen is held in sensor landscape. Otherwise
      // PlayerUtils chooses the orientation.
      if (!getResources().getBoolean(R.bool.portrait_only)) {
         PlayerUtils.setCorrectPlayerOrientation(this);
      } else {
         setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
      }

      // On tablets orientationListener stays null. onResume, onPause and onDestroy all check for
      // that null.
      if (!ScreenUtils.isTablet()) {
         setSensors();
      }

      DISABLE_RETRY = false;
   }

   @Override
   public void onBackPressed() {

      try {
         super.onBackPressed();
      } catch (Exception ex) {
      }
      PlayerInterfaceController.getInstance().mCanceled = true;
      playerUIController.onBackPressed();
   }

   @Override
   public void onResume() {

      if (orientationListener != null) {
         if (orientationListener.canDetectOrientation()) {
            orientationListener.enable();
         }
      }
      PlayerUtils.setCorrectPlayerOrientation(this);

      if (PlayerInterfaceController.getInstance().isReplayScreenActive()) {
         playerUIController.setButtonsForRestart();
         playerUIController.hideBuffering();
         // super.onResume has to run on every path, including early returns, because Android
         // requires each onResume to call it.
         super.onResume();
         return;
      }

      PlayerManager playerManager = PlaybackController.getInstance().getPlayerManager();
      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
         // Returning from a pause on live restarts the stream instead of resuming it.
         // mActivityPaused is cleared here once live has been restarted.
         if (mActivityPaused) {
            // The early return skips the re-initialisation and setHud below, because
            // startLiveOnResume takes over starting the stream.
            PlayerInterfaceController.getInstance().startLiveOnResume();
            mActivityPaused = false;
            super.onResume();
            return;
         }

         if ((!playerUIController.mQualityChanged) && (!PlaybackController.getInstance().isChangeFromPlayer)) {
            if (PlayerInterfaceController.getInstance().mreadylistener != null) {
               if (!playerUIController.mQualityChanged) {
                  if (PlaybackController.getInstance().isChangeFromPlayer) {
                     PlaybackController.getInstance()
                                       .initPlayer(PlayerActivity.this, playerUIController.mLayoutForIrdeto);
                     if (playerUIController.getSurfaceView() == null) {
                        playerUIController.initSurface(playerUIController.mWidth, playerUIController.mHeight, true);
                     }

                     prepareSurfaceHolder();
                  }
               }
            } else {
               // With no mreadylistener, and with no quality change or in-player change pending,
               // live is re-initialised into mLayoutForIrdeto. A surface is created at the UI's
               // stored size if none exists, and then the holder callback and listener are
               // attached again.
               PlaybackController.getInstance().initPlayer(PlayerActivity.this, playerUIController.mLayoutForIrdeto);

               if( playerUIController.getSurfaceView() == null ) {
                  playerUIController.initSurface(playerUIController.mWidth, playerUIController.mHeight, true);
               }

               prepareSurfaceHolder();
            }
         }
         // The in-player change flag is consumed here, so it affects only one live resume.
         PlaybackController.getInstance().isChangeFromPlayer = false;

         if (playerUIController != null) {
            playerUIController.showBuffering();
         }
         if (playerUIController.getSurfaceView() != null) {
            playerUIController.getSurfaceView().setVisibility(View.VISIBLE);
            playerUIController.getSurfaceView().requestLayout();
         }
      } else {
         // Other material acts only on a return from pause, and not while a quality change is in
         // progress. play runs only if the surface survived. If the surface is gone, a type 0 item
         // on a device whose model name contains "Nexus" is restarted with buffering shown.
         if (mActivityPaused) {
            if (!playerUIController.mQualityChanged) {
               PlayerInterfaceController.getInstance().resume();
               if (surfaceReady) {
                  PlayerInterfaceController.getInstance().play();
               } else {
                  if (PlaybackController.getInstance().getCurrentMaterialType()
                      == 0) {
                     if (android.os.Build.MODEL != null && android.os.Build.MODEL.contains("Nexus")) {
                        playerUIController.showBuffering();
                        playerManager.restartPlayer();
                     }
                  }
               }
            }
            // The surface view is made visible again because surfaceDestroyed set it to GONE. The
            // holder callback is re-attached so the new surface is reported.
            mActivityPaused = false;
            if (playerUIController.getSurfaceView() != null) {
               playerUIController.getSurfaceView().setVisibility(View.VISIBLE);
               playerUIController.getSurfaceView().requestLayout();
               prepareSurfaceHolder();
            }
         }
      }

      if (PlaybackController.getInstance().getPlayerManager() != null) {
         // Type -1 from the player manager means no player is running, so one is built.
         // surfaceCreated is then called directly with the existing holder, because adding a
         // callback to a surface that already exists does not replay the creation event.
         if (PlaybackController.getInstance().getPlayerManager().getCurrentPlayerType()
             == -1) {
            PlaybackController.getInstance().initPlayer();

            prepareSurfaceHolder();

            if (playerUIController != null & playerUIController.getSurfaceView() != null) {
               surfaceHolderCallbackListener.surfaceCreated(playerUIController.getSurfaceView().getHolder());
            }
         }
      }

      // The HUD and its timer are rebuilt on every resume, after the early-return paths, so the
      // tick loop runs again after a pause.
      setHud(PlayerInterfaceController.getInstance());

      try {
         super.onResume();
      } catch (Exception exception) {
         // A failure in super.onResume is logged to Crashlytics instead of ending the activity.
         Utils.logToCrashlytics("PlayerActivity:onResume", exception);
      }

      FontBinding.bind(this);
   }

   /**
    * Attaches the surface callback, installs activityListener on the interface controller and
    * refreshes the HUD. Any exception is swallowed, including the one a missing surface view
    * raises, so callers may call this before a surface exists. In that case nothing after the
    * failing step runs.
    */
   public void prepareSurfaceHolder() {
      try {
         playerUIController.getSurfaceView().getHolder().addCallback(surfaceHolderCallbackListener);
         PlayerInterfaceController.getInstance().setListener(activityListener);
         setHud(PlayerInterfaceController.getInstance());
      } catch (Exception e) {

      }
   }




   /**
    * Built lazily and cached in uiCreateListener, so every call returns the same listener
    * instance.
    */
   public PlayerUIController.PlayerUICreateListener getUICreateListener() {
      if (uiCreateListener == null) {
         uiCreateListener = new PlayerUIController.PlayerUICreateListener() {
            @Override
            public void onPauseClicked() {
               // Clearing the started flag stops time-shift seek-bar updates in the timer tick
               // until the next onPlaybackStart.
               mIsPlaybackStarted = false;
               PlayerInterfaceController.getInstance().pause(false);
            }

            @Override
            public void onPlayClicked() {
               // Playback is resumed and the audience report gets the item, the playing time and
               // the position. On live, an Irdeto DRM item seeks the HLS proxy to the time-shift
               // helper's current date and restarts the player, ignoring any failure. Any other
               // live item is reported through onPlayerManagerError with the codes given.
               PlayerInterfaceController.getInstance().play();
               ReportsManager.getInstance()
                             .playingAudience(PlaybackController.getInstance().getPlaybackItem(),
                                              PlaybackController.getInstance().getPlayingTime(),
                                              PlaybackController.getInstance().getCurrentPosition());

               if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
                  if (PlayerUtils.isDRMIrdeto(PlaybackController.getInstance().getPlaybackItem(),
                                              PlayerInterfaceController.getInstance().getQuality())) {
                     try {
                        PlaybackController.getInstance()
                                          .getPlayerManager().mHlsProxy
                           .seekTo(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate);
                        PlaybackController.getInstance()
                                          .getPlayerManager()
                                          .restartPlayer();
                     } catch (Exception e) {
                     }
                  } else {
                     PlayerInterfaceController.getInstance().onPlayerManagerError(1, 9300, null);
                  }
               }
            }

            @Override
            public void onOverlayClicked() {
               PlayerInterfaceController.getInstance().overlayClicked();
            }

            @Override
            public void onLoaderAdvertClick(View view) {
               // Clicks go to the loader advert only once onPlayNext has created the
               // LoaderManager. Before that they are dropped.
               if (mLoaderManager != null) {
                  mLoaderManager.performOnClick(view);
               }
            }

            @Override
            public void onReplayClicked() {
               // The stored VOD position and the material type are both reset to -1 before
               // restart, so the replay starts from the beginning with a fresh type. The
               // start-media latch is reset after the restart call.
               PlayerInterfaceController.getInstance().setReplay(false);
               PlaybackController.getInstance().storePositionForVod(-1);
               PlaybackController.getInstance().setCurrentMaterialType(-1);
               PlayerInterfaceController.getInstance().restart();
               PlayerInterfaceController.getInstance().resetStartMediaCountDownLatch();
            }

            @Override
            public void onBufferingEnd() {
               PlayerInterfaceController.getInstance().onBufferingEnd();
            }

            @Override
            public void onBufferingStart() {
               PlayerInterfaceController.getInstance().onBufferingStart();
            }

            @Override
            public void onSeek(int millisec, boolean fromUser) {
               PlayerInterfaceController.getInstance().mPlayerPaused = false;
               PlayerInterfaceController.getInstance().seekTo(millisec, fromUser);
            }

            @Override
            public void onSubtitlesChange(String text) {
            }

            @Override
            public void onVoiceOverChange(String text) {
            }

            @Override
            public void onQualityChange(String text) {
               PlayerInterfaceController.getInstance().mPlayerPaused = false;
               PlayerInterfaceController.getInstance().changeQuality(text);
               // The quality list is read again after the change, so the selector shows the new
               // quality.
               setQualities();
            }

            @Override
            public void playNext() {
               // The playback queue takes priority. Its next id is started in the mini player on
               // MainActivity, with the material type reset to -1. Only when there is no queue
               // manager is the autoplay item played here, and the autoplay UI is reset first.
               if (PlayerInterfaceController.getInstance().getPlayerQueueManager() != null) {
                  PlayerInterfaceController.getInstance().stuffBeforePlayNext();
                  String playMediaId = PlayerInterfaceController.getInstance()
                                                                .getPlayerQueueManager()
                                                                .getNext();

                  PlaybackController.getInstance()
                                    .setCurrentMaterialType(-1);
                  Player.getInstance()
                        .startPlayerInMini(MainActivity.getInstance(), playMediaId, Player.getInstance().getFrame());
                  return;
               } else if (mAutoplay != null) {
                  PlaybackItem item = mAutoplay.getAutoplayNextVod();
                  mAutoplay = null;

                  PlayerActivity.this.playerUIController.resetAutoplay();
                  PlayerActivity.this.playerUIController.setButtonsForPlay();

                  PlayerInterfaceController.getInstance().playNext(item);
               }
            }

            @Override
            public void onTvLogoClicked() {

            }

            @Override
            public void onFullscreenClicked() {
               // Leaving fullscreen is handled exactly like a back press.
               PlayerActivity.this.onBackPressed();
            }

            @Override
            public void onChangeCamera(int cameraId) {
            }

            @Override
            public void onSuccess() {
               // On the replay screen only the restart buttons are shown. With no mreadylistener a
               // new player is built with the extra true flag. Otherwise the running player is
               // moved into this screen's layout while buffering shows. Every path except replay
               // then attaches the surface callback and listener.
               if (PlayerInterfaceController.getInstance().isReplayScreenActive()) {
                  PlayerActivity.this.playerUIController.setButtonsForRestart();
                  PlayerActivity.this.playerUIController.hideBuffering();
                  return;
               }
               if (PlayerInterfaceController.getInstance().mreadylistener == null) {
                  PlaybackController.getInstance()
                                    .initPlayer(PlayerActivity.this, PlayerActivity.this.playerUIController.mLayoutForIrdeto, true);
               } else {
                  playerUIController.showBuffering();
                  PlaybackController.getInstance()
                                    .setFrameForIrdeto(PlayerActivity.this.playerUIController.mLayoutForIrdeto);
               }

               prepareSurfaceHolder();
            }

            @Override
            public void onCloseOverlay() {
               PlayerInterfaceController.getInstance().closeOverlay();
            }
         };
      }
      return uiCreateListener;
   }
   public PlayerUIController.PlayerUICreateListener uiCreateListener;
   private LoaderManager mLoaderManager;

   /**
    * Replaces any running timer with a new 500 ms tick task, then loads midroll marks, duration,
    * title, qualities, subtitles, voice-overs and layout into the UI. Everything is inside one
    * Throwable catch. If the title lookup meets a null playback item, the setup after that point
    * is skipped, but the timer already scheduled keeps running.
    */
   public void setHud(final PlayerInterfaceController pic) {

      try {
         disablePlayerTimerTask();
         mPlayerUITimer = new Timer();
         mPlayerUITimerTask = new TimerTask() {
            // Runs on the Timer's own thread every 500 ms. Being synchronized on the task is what
            // lets disablePlayerTimerTask wait for a tick that is running. Any exception is
            // printed and the next tick runs normally.
            public synchronized void run() {

               try {

                  // While the mini player is playing and this UI is not fullscreen, the whole tick
                  // is skipped, including the orientation check and onTimerTick.
                  if (PlayerInterfaceController.getInstance().mreadylistener != null && PlayerInterfaceController.getInstance().mreadylistener.isMiniPlayerPlaying()) {
                     if(!playerUIController.isFullScreen()) {
                        return;
                     }
                  }
                  int type = PlaybackController.getInstance().getCurrentMaterialType();
                  // Types -1, 0 and 4 show playback progress. Every other type is treated as an
                  // advert and shows its remaining seconds.
                  if (type == -1
                          || type == 0
                          || type == 4) {
                     if (type == 4) {
                        if (PlaybackController.getInstance().isTimeShift()) {
                           try {
                              if (TimeShiftingUtils.isHLSProxyTimeStampInitialized(PlaybackController.getInstance().getPlayerManager())) {
                                 long fullTime = TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager());
                                 int pendingTimeInSeconds = 0;
                                 boolean activelyShowLive = PlayerInterfaceController.getInstance().isTimeShiftingLive();
                                 // When paused and not in play-live mode, the position is marked
                                 // as not live and the live indicator is hidden, so the bar tracks
                                 // the stored date.
                                 if (playerUIController.isPaused() && !PlayerInterfaceController.mPlayLive) {
                                    PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(false);
                                    activelyShowLive = false;
                                    playerUIController.toggleShowLive(false);
                                 } else {
                                    if (activelyShowLive) {
                                       PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(true);

                                       // At the live edge, the current date is the proxy's last
                                       // seekable date plus the time since seekableTime was
                                       // recorded. For example, if that was 5000 ms ago, the date
                                       // is lastSeekableDate plus 5 s.
                                       long uptimeInterval = (SystemClock.elapsedRealtime() - PlaybackController.getInstance().getPlayerManager().mHlsProxy.seekableTime);
                                       PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.lastSeekableDate.getTime() + uptimeInterval);
                                       playerUIController.toggleShowLive(true);
                                    } else {
                                       // Away from the live edge, play-live mode is dropped. The
                                       // date becomes the playlist start plus the time since the
                                       // proxy's last request, or the current timestamp plus that
                                       // interval if there is no playlist start. If neither
                                       // exists, the previous date is kept.
                                       PlayerInterfaceController.mPlayLive = false;
                                       long uptimeInterval = (SystemClock.elapsedRealtime() - PlaybackController.getInstance().getPlayerManager().mHlsProxy.lastRequestTime);
                                       if (PlaybackController.getInstance().getPlayerManager().mHlsProxy.playlistStartDate != null) {
                                          PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.playlistStartDate.getTime() + uptimeInterval);
                                       } else {
                                          if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null && PlaybackController.getInstance().getPlayerManager().mHlsProxy.currentTimestamp != null) {
                                             PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.currentTimestamp.getTime() + uptimeInterval);
                                          }
                                       }
                                    }
                                 }

                                 if (activelyShowLive) {
                                    // Live playback puts the seek bar at its maximum.
                                    pendingTimeInSeconds = playerUIController.getPlayerSeekBar().getMax();
                                 } else {

                                    int localCurrentSeekBarPosition =
                                            TimeShiftingUtils
                                                    .getCurrentSeekBarPositionFromDate(
                                                            PlaybackController
                                                                    .getInstance().mTimeShiftHelper.mCurrentDate,
                                                            PlaybackController
                                                                    .getInstance().getPlayerManager());

                                    // -123 and -124 are error results of the position lookup
                                    if (localCurrentSeekBarPosition
                                            != -123) {

                                       // The -124 result also places the bar at its maximum. A
                                       // -123 result leaves the pending time at 0.
                                       if (localCurrentSeekBarPosition != -124) {
                                          pendingTimeInSeconds = localCurrentSeekBarPosition;
                                       } else {
                                          pendingTimeInSeconds = playerUIController.getPlayerSeekBar().getMax();
                                       }
                                    }
                                 }

                                 // Time-shift values reach the UI only while playing, not
                                 // buffering, and at least one second after playback started.
                                 if (!playerUIController.isPaused() && !playerUIController.isBuffering() && mIsPlaybackStarted) {
                                    playerUIController.setTimeShiftActive(true);
                                    playerUIController.setFullTime((int) fullTime);
                                    playerUIController.setPendingTime((int) pendingTimeInSeconds);
                                 }
                              }
                           } catch (Exception ex) {
                              ex.printStackTrace();
                           }
                        } else {
                           // Progress is divided by 1000 with integer division, so 61999 becomes
                           // 61.
                           playerUIController.setPendingTime(PlayerInterfaceController.getInstance().getProgress()/1000);
                        }
                     } else {
                        playerUIController.setPendingTime(PlayerInterfaceController.getInstance().getProgress()/1000);
                     }
                  } else {
                     // Remaining advert seconds are the advert length minus whole seconds played,
                     // clamped at 0. For example, a 30 s advert at 32500 gives 30 - 32 = -2, so 0
                     // is shown.
                     int time = PlaybackController.getInstance().getAdvertTime()
                             - (PlayerInterfaceController.getInstance().getProgress() / 1000);
                     playerUIController.setAdvertTime(time >= 0 ? time : 0);
                  }
                  // Orientation is checked again on each tick only while the activity is not
                  // paused.
                  if (!mActivityPaused) {
                     PlayerUtils.checkAndSetScreenOrientation(PlayerActivity.this);
                  }
                  playerUIController.onTimerTick();
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }

         };

         // The first tick runs at once, and later ticks follow at a fixed 500 ms delay after each
         // one.
         mPlayerUITimer.schedule(mPlayerUITimerTask, 0, 500);

         // Only midrolls not yet seen are marked on the seek bar, by their offsets.
         List<Integer> midrolls = new LinkedList<>();
         for (PlaybackController.MidrollPosition position : PlaybackController.getInstance().getMidrollPositions()) {
            if (!position.seen) {
               midrolls.add(position.offset);
            }
         }

         playerUIController.setMidrolls(midrolls);

         // Time-shift items get their full time from the timer tick instead, so the item duration
         // is set only for the others.
         if (!PlaybackController.getInstance().isTimeShift() && PlaybackController.getInstance().getPlaybackItem() != null) {
            playerUIController
                    .setFullTime(PlaybackController.getInstance().getPlaybackItem().mediaItem.playback.duration);
         }
         playerUIController.setTitleAndAgeRestriction(
                 PlaybackController.getInstance().getPlaybackItem().mediaItem.displayInfo.title,
                 PlaybackController.getInstance().getPlaybackItem().mediaItem.displayInfo.ageGroup);
         playerUIController.setSeekBarSecondaryProgress(0);

         setQualities();

         playerUIController.setAvailableSubtitles(
                 PlaybackController.getInstance().getAvailableSubtitles());
         playerUIController.setShownSubtitles(pic.getSubtitles());

         playerUIController.setAvailableSubtitlesSizes(
                 PlaybackController.getInstance().getAvailableSubtitlesSizes());
         playerUIController.setShownSubtitlesSize(pic.getSubtitlesSize());

         playerUIController.setAvailableVoiceOvers(
                 PlaybackController.getInstance().getAvailableVoiceOvers());
         playerUIController.setShownVoiceOver(pic.getVoiceOver());

         playerUIController.setScreenSize(PlayerUtils.getRequestedScreenSize());
         playerUIController.setFullscreen(true);

         PlaybackController.getInstance().getCurrentMaterialType();
         setLayout(true);

      } catch (Throwable t) {
         Utils.logToCrashlytics("setHud error", t);
      }
   }

   /**
    * Posted to the UI thread because callers include background callbacks. The material type picks
    * the VOD, live or advert layout. An advert whose loader advert has not been used yet also
    * hides the whole HUD. With playIfPaused set and the UI paused, buffering is shown.
    */
   private void setLayout(final boolean playIfPaused) {
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            int type = PlaybackController.getInstance().getCurrentMaterialType();
            // -1 and 0: VOD UI, 4: live UI, any other type: advert UI
            if (type == -1
                    || type == 0) {
               playerUIController.setUIForVod();
            } else if (type == 4) {
               boolean isTimeShiftingEnabled = PlayerUtils.isTimeShiftingEnabled(PlaybackController.getInstance().getPlaybackItem(),
                       PlayerInterfaceController.getInstance().getQuality());
               playerUIController.setUIForLive(isTimeShiftingEnabled);
            } else {
               playerUIController.setUIForAdvert();
               
               Advert advert = PlayerInterfaceController.getInstance().getPrePlayController().getLoaderAdvert();
               if (advert != null && !advert.isUtilized()) {
                  hideAllHud();
               }
            }
            if (playIfPaused && playerUIController.isPaused()) {
               playerUIController.showBuffering();
            }
         }
      });
   }

   /**
    * Posted to the UI thread so onPlayNext and setLayout can call it from any thread.
    */
   private void hideAllHud() {
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            playerUIController.hideAllHud();
         }
      });
   }

   private void setQualities() {
      // The available qualities are copied into a new list, so the UI never holds
      // PlaybackController's own collection.
      List<String> qualities = new LinkedList<>();
      qualities.addAll(PlaybackController.getInstance().getAvailableQualities());
      playerUIController.setAvailableQualities(qualities);
      playerUIController.setShownQuality(PlayerInterfaceController.getInstance().getQuality());
   }

   private void pausePlayer(PlayerManager manager) {
      if (PlayerInterfaceController.getInstance().isPaused()) {
         manager.pause();
      }
   }
   private void play(PlayerManager manager) {
      manager.play();
   }

   /**
    * Installed on PlayerInterfaceController by prepareSurfaceHolder. It turns playback events into
    * UI changes, many of them posted to the UI thread.
    */
   public PlayerActivityListener activityListener = new PlayerActivityListener() {
      @Override
      public Context getContext() {
         return PlayerActivity.this;
      }

      @Override
      public void onPlaybackStart(boolean showInterface) {
         // A playback start that arrives while the activity is paused is paused at once if a
         // player exists. The UI is not touched.
         if (mActivityPaused) {
            if (PlaybackController.getInstance().getPlayerManager() != null
                && PlaybackController.getInstance().getPlayerManager().getCurrentPlayerType()
                   != -1) {
               PlayerInterfaceController.getInstance().pause(true);
            }
         } else {

            PlayerActivity.this.runOnUiThread ( new Runnable() { @Override public void run () {
               // The started flag is set after a one-second delay, so the first time-shift values
               // pushed by the timer come after playback has settled.
               playerUIController.getSurfaceView().postDelayed(new Runnable() {
                  public void run() { mIsPlaybackStarted = true; }
               }, 1000L);

               if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
                  // On live, buffering is hidden here only on devices whose model name does not
                  // contain "Nexus". On Nexus devices surfaceCreated restarts the player with
                  // buffering shown.
                  if (android.os.Build.MODEL != null && !android.os.Build.MODEL.contains("Nexus")) {
                     playerUIController.hideBuffering();
                  }
               } else {
                  playerUIController.hideBuffering();
               }

               playerUIController.setButtonsForPlay();
               setLayout(showInterface);
               playerUIController.irdetoSurface();
               setHud(PlayerInterfaceController.getInstance());
               // A live stream that the controller holds paused keeps its pause look after the
               // refresh above.
               if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
                  if (PlayerInterfaceController.getInstance().mPlayerPaused) {
                     playerUIController.hideBuffering();
                     playerUIController.setButtonsForPause();
                  }
               }
            } } );
         }
      }

      @Override
      public void onPlayNext(PlayerManager manager) {

         // A loader advert not yet used is shown before playback: the HUD is hidden, the advert
         // runs, and its finished callback restores the layout, marks it used and plays. Because
         // it is marked used, the next onPlayNext plays at once. A null manager does nothing.
         final Advert advert = PlayerInterfaceController.getInstance().getPrePlayController().getLoaderAdvert();

         if (manager != null) {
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
                     PlayerActivity.this.play(manager);
                  }
               });
            } else {
               PlayerActivity.this.play(manager);
               if ("SM-G357FZ".equals(android.os.Build.MODEL)) {
                  // on this device model playback is paused and started again shortly after
                  manager.pause();
                  playerUIController.getSurfaceView().postDelayed(new Runnable() {
                     public void run() { PlayerInterfaceController.getInstance().play(); }
                  }, 200);
               }
            }
         }
      }

      @Override
      public void onError(String text) {
         // Only an error with text has an effect. It allows playback again, restores the last
         // current media and marks the activity as paused, so the next onResume takes the
         // return-from-pause path.
         if(text != null) {
            PlayerInterfaceController.getInstance().setAllowed(true);

            PlayerInterfaceController.getInstance().mCurrentMedia = PlayerInterfaceController.getInstance().mLastCurrentMedia;
            mActivityPaused = true;
         }
      }

      @Override
      public void onPreplayFinished() {

      }

      @Override
      public void onSeekCompleted() {
         playerUIController.setQualityChanged();
      }

      @Override
      public void onBufferedUpdate(int progress) {
         playerUIController.setSeekBarSecondaryProgress(progress);
      }

      @Override
      public void onBufferingStart() {
         // The buffering indicator is shown only if it is not already visible. The quality list is
         // refreshed on the UI thread.
         if (!playerUIController.isBuffering()) {
            playerUIController.showBuffering();
         }
         runOnUiThread(new Runnable() {
            @Override
            public void run() {
               setQualities();
            }
         });
      }

      @Override
      public void onMidroll(final boolean play) {
         PlayerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               // Every child of every child view group of mLayoutForIrdeto is hidden while a
               // midroll plays, and shown again afterwards before the player restarts. Each direct
               // child is cast to ViewGroup, so that layout may hold only view groups.
               if (play) {
                  for (int i = 0; i < playerUIController.mLayoutForIrdeto.getChildCount(); i++) {
                     ViewGroup group = (ViewGroup) playerUIController.mLayoutForIrdeto.getChildAt(i);
                     for (int j = 0; j < group.getChildCount(); j++) {
                        group.getChildAt(j).setVisibility(View.GONE);
                     }
                  }
               } else {
                  for (int i = 0; i < playerUIController.mLayoutForIrdeto.getChildCount(); i++ ) {
                     ViewGroup group = (ViewGroup) playerUIController.mLayoutForIrdeto.getChildAt(i);
                     for (int j = 0; j < group.getChildCount(); j++) {
                        group.getChildAt(j).setVisibility(View.VISIBLE);
                     }
                  }
                  PlaybackController.getInstance().getPlayerManager().restartPlayer();
               }
            }
         });
      }

      @Override
      public void onBufferingEnd() {
         playerUIController.hideBuffering();
      }

      @Override
      public void onPrepareSurface() {
         PlayerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               SurfaceHolder surfaceHolder = playerUIController.getSurfaceView().getHolder();
               int type = PlaybackController.getInstance().getCurrentMaterialType();

               // The old callback is removed before the surface is rebuilt. prepareSurfaceHolder
               // adds it again once the new surface exists.
               surfaceHolder.removeCallback(surfaceHolderCallbackListener);

               if (type == -1
                     || type == 0
                     || type == 4) {
                  // Playback types reuse the UI's stored size unless its width is 0, and then fall
                  // back to the screen size. Adverts always use the full screen size.
                  if( playerUIController.mWidth != 0 ) {
                     playerUIController.initSurface(playerUIController.mWidth, playerUIController.mHeight, true);
                  } else {
                     playerUIController.initSurface(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true);
                  }

               } else {
                  playerUIController.initSurface(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight(), true);

               }
               prepareSurfaceHolder();
            }
         });
      }

      @Override
      public void onShowOverlay(final Advert advert) {
         PlayerActivity.this.runOnUiThread ( new Runnable() {
            public void run() {
               playerUIController.showOverlay(advert);
            }
         });


      }

      @Override
      public void onNetworkError() {
         // The quality-change flag is cleared, so the next pause or resume is no longer treated as
         // part of a quality change.
         if (playerUIController != null) {
            playerUIController.hideBuffering();
            playerUIController.mQualityChanged = false;
         }
      }

      @Override
      public void onLiveStreamCompletion () {

      }

      @Override
      public void onDialogShow(String text) {
         if (playerUIController != null) {
            playerUIController.showPlayerErrorDialog(text);
         }
      }

      @Override
      public void onHideOverlay() {
         PlayerActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
               playerUIController.hideOverlay();
            }
         });

      }

      @Override
      public void onClose() {
         // When the autoplay setting is on and the queue has a next item, that item starts.
         // Otherwise live material closes the screen, and other material shows the restart
         // buttons.
         if (Utility.isAutoPlay(getContext()) && PlayerInterfaceController.getInstance().getPlayerQueueManager() != null && PlayerInterfaceController.getInstance().getPlayerQueueManager().isNext()) {
            autoplayNext();
         } else {
            PlayerActivity.this.runOnUiThread(new Runnable() {
               public void run() {
                  int type = PlaybackController.getInstance().getCurrentMaterialType();
                  if(type == 4) {
                     PlayerActivity.this.onBackPressed();
                  } else {
                     playerUIController.setButtonsForRestart();
                  }
               }
            });
         }
      }

      // Starts the queue's next media id in the mini player on MainActivity, with the material
      // type reset to -1 first.
      private void autoplayNext() {
         String playMediaId = PlayerInterfaceController.getInstance()
                                                       .getPlayerQueueManager()
                                                       .getNext();

         PlaybackController.getInstance()
                           .setCurrentMaterialType(-1);
         Player.getInstance()
               .startPlayerInMini(MainActivity.getInstance(), playMediaId, Player.getInstance().getFrame());
      }

      @Override
      public void resetHud() {
         // The unseen midroll offsets are gathered on the calling thread and handed to the UI on
         // the UI thread.
         List<Integer> mids = new LinkedList<>();
         for (PlaybackController.MidrollPosition position : PlaybackController.getInstance().getMidrollPositions()) {
            if (!position.seen) {
               mids.add(position.offset);
            }
         }
         PlayerActivity.this.runOnUiThread(new Runnable() {
            public void run() {
               playerUIController.setMidrolls(mids);
            }
         });

      }

      @Override
      public void onPlayerManagerReleased() {
         PlaybackController.getInstance().playNextMediaIfPossible();
      }

      @Override
      public void onPlayerInterfaceControllerError(int errorType, int errorCode, Object extras) {
         // A server-died error with code 0, or an unknown error with the controller's unknown
         // code, rebuilds the player in the Irdeto layout. Unsupported media switches to the
         // lowest available quality if there is one. An IO error during preroll, midroll or
         // postroll is ignored. An error with extras and a code above HLS_ERROR_CODE, up to
         // HLS_ERROR_EMPTY_CHUNK, shows the HLS toast. Every other case, including unsupported
         // media with no lower quality, goes to the UI's error handler.
         if ((errorType == MediaPlayer.MEDIA_ERROR_SERVER_DIED && errorCode == 0)
                 || (errorType == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorCode == PlayerInterfaceController.ERROR_CODE_UNKNOWN)) {
            PlaybackController.getInstance().initPlayer(PlayerActivity.this, playerUIController.mLayoutForIrdeto);
            return;
         } else if (errorType == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorCode == MediaPlayer.MEDIA_ERROR_UNSUPPORTED) {
            HLSProxy.QualityController qc = HLSProxy.QualityController.getInstance();
            String quality = qc.getLowestAvailableQuality(PlaybackController.getInstance().getPlaybackItem());
            if(quality != null) {
               playerUIController.setQualityChangedName(quality);
               PlayerInterfaceController.getInstance().changeQuality(quality);
               return;
            }
         } else if (errorType == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorCode == MediaPlayer.MEDIA_ERROR_IO) {
            int matType = PlaybackController.getInstance().getCurrentMaterialType();
            if (matType == PlaybackController.PREROLL_PLAYBACK || matType == PlaybackController.MIDROLL_PLAYBACK || matType == PlaybackController.POSTROLL_PLAYBACK) {
               return;
            }
         } else if (extras != null && (errorCode > HLSProxy.HLS_ERROR_CODE && errorCode <= HLSProxy.HLS_ERROR_EMPTY_CHUNK)) {
            PlayerActivity.this.playerUIController.showErrorToast(getString(R.string.player_hls_error));
            return;
         }

         playerUIController.onPlayerInterfaceControllerError(errorType, errorCode, extras);
      }
   };
   /**
    * Keeps PlaybackController's surface flags and holder in step with the fullscreen surface.
    */
   private SurfaceHolder.Callback surfaceHolderCallbackListener = new SurfaceHolder.Callback() {
      @Override
      public void surfaceCreated(SurfaceHolder holder) {
         surfaceReady = true;
         PlaybackController.getInstance().surfaceCreated(surfaceReady);
         PlaybackController.getInstance().fullscreenSurfaceCreated(surfaceReady);
         PlaybackController.getInstance().setHolder(holder);
         // On devices whose model name contains "Nexus", live playback is restarted with buffering
         // shown each time the surface is created.
         if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
            if (android.os.Build.MODEL != null && android.os.Build.MODEL.contains("Nexus")) {
               playerUIController.showBuffering();
               PlaybackController.getInstance().getPlayerManager().restartPlayer();
            }
         }
      }

      @Override
      public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
         // A surface change that arrives while live is paused stops the live stream.
         if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK && mActivityPaused) {
            PlaybackController.getInstance().stopLive();
         }
      }

      // The view is always hidden. The playback side is detached only when no mini screen is set
      // and the activity is not paused. Loss of the surface from going to the background therefore
      // leaves the callback registered for the return. Playback stops if there is no
      // mreadylistener or an extra was requested, and that extra flag is cleared.
      @Override
      public void surfaceDestroyed(SurfaceHolder holder) {
         surfaceReady = false;
         if (playerUIController.getSurfaceView() != null) {
            playerUIController.getSurfaceView().setVisibility(View.GONE);
            playerUIController.getSurfaceView().requestLayout();
         }

         if (!PlaybackController.getInstance().isMiniscreenSet()) {
            if (!mActivityPaused) {
               holder.removeCallback(surfaceHolderCallbackListener);
               PlaybackController.getInstance().surfaceCreated(surfaceReady);
               PlaybackController.getInstance().fullscreenSurfaceCreated(surfaceReady);
               PlaybackController.getInstance().setHolder(null);
               if ((PlayerInterfaceController.getInstance().mreadylistener == null) || (playerUIController.mGoToExtra)) {
                  playerUIController.mGoToExtra = false;
                  PlaybackController.getInstance().stop();
               }
            }
         }
      }
   };

   public OrientationEventListener orientationListener = null;

   private Sensor mSensor;
   private static int mRequestedOrientation;

   /**
    * Acts only on live playback that has a mreadylistener. Unknown orientation (-1) is ignored.
    * While locked, readings are ignored until the device is near landscape, 81 to 99 or 261 to 279
    * degrees, which unlocks it. Once unlocked, a reading within 9 degrees of 0, 180 or 360 closes
    * fullscreen through onBackPressed and locks again, unless the player manager reports a wrong
    * player state.
    */
   private void setSensors() {
      orientationListener =
         new OrientationEventListener(this) {

            private boolean epsilonCheck(int value, int center, int epsilon) {
               return (Math.abs(value - center) < epsilon);
            }

            public void onOrientationChanged(int orientation) {
               if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
                  if (PlayerInterfaceController.getInstance().mreadylistener != null) {
                     if (orientation == -1){
                        return;
                     }
                     if (orientationLock) {
                        if (epsilonCheck(orientation, 90, 10) || epsilonCheck(orientation, 270, 10)) {
                              orientationLock = false;
                        }
                        return;
                     }
                     if (epsilonCheck(orientation, 360, 10) || epsilonCheck(orientation, 0, 10) || epsilonCheck(orientation, 180, 10)) {
                        if ( ! PlaybackController.getInstance().getPlayerManager().isInWrongPlayerState() ) {
                           PlayerActivity.this.onBackPressed();
                           orientationLock = true;
                        }
                     }
                  }
               }
            }
         };


   }
   /**
    * Only orientation mode -1 changes the stored value. Requested values 0 to 3 map to landscape,
    * reverse portrait, reverse landscape and portrait. Any other value leaves it unchanged.
    */
   public static void setOrientation(int orientationMode, int requestedOrientation) {
      if (orientationMode == -1) {
         switch (requestedOrientation) {
            case 0:
               mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
               break;
            case 1:
               mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
               break;
            case 2:
               mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
               break;
            case 3:
               mRequestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
               break;
         }
      }
   }
   /**
    * Starts true and is set again on each pause, so a near-portrait reading cannot close the
    * player until a landscape reading has been seen.
    */
   private boolean orientationLock = true;

   @Override
   public void onPause() {
      if (orientationListener != null) {
         orientationListener.disable();
      }

      orientationLock = true;
      // For live, when no quality change or close is in progress, the paused flag toggles. The
      // first pause also stops the stream unless the change came from the player. When closing
      // without a mreadylistener, the proxy's seek date is cleared, and the time-shift position is
      // saved if time shifting is enabled.
      if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.LIVE_PLAYBACK) {
         if (!playerUIController.mQualityChanged && !playerUIController.mClosing) {
            if (!mActivityPaused) {
               mActivityPaused = true;
               if (!PlaybackController.getInstance().isChangeFromPlayer) {
                  PlaybackController.getInstance().stopLive();
               }
            } else {
               mActivityPaused = false;
            }
         }

         if (playerUIController.mClosing) {
            if (PlayerInterfaceController.getInstance().mreadylistener == null) {
               if(PlaybackController.getInstance().getPlayerManager().mHlsProxy!=null){
                  PlaybackController.getInstance().getPlayerManager().mHlsProxy.seekDate = null;
               }
               if (PlaybackController.getInstance().getPlayerManager().isTimeShiftingEnabled()){
                  PlayerInterfaceController.getInstance().saveTimeshiftingPositionInSharedPreferences();
               }
            }
         }
      } else {
         // Other material is paused only if no quality change is in progress and a player exists.
         // It is marked paused whenever the screen is not closing.
         if (!playerUIController.mClosing) {
            if (!playerUIController.mQualityIrdetoChanged && !playerUIController.mQualityChanged) {
               if (PlaybackController.getInstance().getPlayerManager() != null
                       && PlaybackController.getInstance().getPlayerManager().getCurrentPlayerType() != PlayerManager.PLAYER_NONE) {
                  PlayerInterfaceController.getInstance().pause(true);
               }
            }
            mActivityPaused = true;
         }
      }

      // The Irdeto quality-change flag lasts for one pause only.
      if (playerUIController.mQualityIrdetoChanged) {
         playerUIController.mQualityIrdetoChanged = false;
      }

      super.onPause();
   }

   @Override
   public void onDestroy() {
      // The timer is stopped first, so no later tick touches the UI or a released player. The
      // loader manager, the interface controller, the orientation listener and the in-player
      // change flag are released or reset after it.
      disablePlayerTimerTask();

      if (mLoaderManager != null) {
         mLoaderManager.destroy();
         mLoaderManager = null;
      }
      PlayerInterfaceController.getInstance().onPlayerActivityDestroy(this);
      if (orientationListener != null) {
         orientationListener.disable();
      }
      orientationListener = null;

      PlaybackController.getInstance().isChangeFromPlayer = false;

      super.onDestroy();
   }

   @Override
   public void onNetworkChanged(boolean isOnline) {
      Utils.handleNetworkChange(this, isOnline);
   }
}
