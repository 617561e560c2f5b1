/*
 * Acts as a facade for the video player, reached through the lazily created getInstance. It
 * forwards start, stop and queue calls to the PlayerInterfaceController and PlaybackController
 * singletons, and owns a static MiniPlayerController bound to a PlayerUIController view.
 * startPlayer and startPlayerInMini record the host activity, and startMiniPlayer does nothing
 * until one is set. The hosting screen forwards onResume, onPause, onConfigurationChanged and
 * onDestroy. onResume resumes an active mini player, returns to an inactive one, or creates one
 * when none exists. play and pause both act through the fullscreen PlayerActivity's play/pause
 * listener.
 */
package pl.prinodex.polsatsport.player;

import android.content.Context;
import android.content.res.Configuration;
import android.view.ViewGroup;

import java.net.CookieHandler;
import java.util.List;

import okhttp3.OkHttpClient;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.article.Media;
import pl.prinodex.polsatsport.player.Core.MiniPlayerController;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerActivity;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.PlayerUI.PlayerUIController;
import pl.prinodex.polsatsport.player.Utilities.HttpUtils;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.utils.Utility;

public class Player implements PlayerInterfaceController.MiniPlayerInterface {
    /**
     * Static, so it is shared by every Player. startMiniPlayer sets it and onDestroy clears it.
     */
    static public MiniPlayerController mMiniPlayerController;

    public boolean RESUME_AFTER_PLAYER_CLOSE = false;
    private PlayerUIController mVideoGui;
    private Context mContext;
    private BaseFragment mFragment;
    private BaseActivity mActivity;
    private static Player mInstance;

    public Player() {
    }

    /**
     * Static accessors that take the Player, so the Runnables below can reach its fields through
     * Player.this.
     */
    static public PlayerUIController getVideoGui(Player player) {
        return player.mVideoGui;
    }


    public static BaseActivity getActivity(Player player) {
        return player.mActivity;
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static Player getInstance() {
        if (mInstance == null) {
            mInstance = new Player();
        }
        return mInstance;
    }

    public void setContext(Context context) {
        mContext = context;
    }


    /**
     * Stores the context and hands the cookie handler to HttpUtils' shared instance, which also
     * supplies getHttpClient.
     */
    public void initialize(Context context, CookieHandler cookieHandler) {
        setContext(context);
        setCookieHandler(cookieHandler);
    }

    public void setCookieHandler(CookieHandler cookieHandler) {
        HttpUtils.getInstance().setCookieHandler(cookieHandler);
    }

    /**
     * Fullscreen start, by URL. A null activity is ignored. Any current playback is closed first,
     * then playback starts with a null mini-player interface. Unlike startPlayerInMini, this does
     * no view sizing.
     */
    public void startPlayer(BaseActivity activity, String url) {
        if (activity == null) {
            return;
        }
        mActivity = activity;
        PlayerInterfaceController.getInstance().closePlayerIfNecessary(false);
        PlayerInterfaceController.getInstance().start(url, null);
        PlayerInterfaceController.getInstance().startInFullScreenInfo(true);
        PlaybackController.getInstance().setAlreadyReleasedListener(null);
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * Mini-player start. Stores the activity and GUI, sizes the view on the UI thread, then runs
     * the same start sequence with this as the interface so the controller can call back into
     * startMiniPlayer or returnToMiniPlayer. runOnUiThread runs at once when called on the UI
     * thread. Otherwise the sizing is posted and may run after the start calls below.
     */
    public void startPlayerInMini(BaseActivity activity, Object item, PlayerUIController gui) {
        if (activity == null) {
            return;
        }
        mActivity = activity;
        mVideoGui = gui;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (getVideoGui(Player.this) != null) {
                    final int[] screenSizes;
                    ViewGroup.LayoutParams params = getVideoGui(Player.this).getLayoutParams();
                    if (params != null) {
                        // Only a non-positive width, such as MATCH_PARENT (-1) or WRAP_CONTENT
                        // (-2), is replaced from the screen size: index 1 in landscape, index 0 in
                        // portrait. A fixed positive width is kept.
                        if (params.width <= 0) {
                            screenSizes = ScreenUtils.getRealScreenSize(getActivity(Player.this));
                            if (ScreenUtils.isOrientationLandscape()) { //landscape mode
                                params.width = screenSizes[1];
                            } else {
                                params.width = screenSizes[0]; // portrait mode
                            }
                        }
                        // 0.5625 is 9/16, and the height is recomputed even when the width was
                        // kept. For example, width 1080 gives 1080 × 0.5625 = 607.5, cast to 607.
                        params.height = (int) (params.width * 0.5625); // always 16:9
                    }
                    // Needed so the changed params take effect on the next layout pass.
                    getVideoGui(Player.this).requestLayout();
                }
            }
        });

        PlayerInterfaceController.getInstance().closePlayerIfNecessary(false);
        PlayerInterfaceController.getInstance().start(item, this);
        PlayerInterfaceController.getInstance().startInFullScreenInfo(false);
        PlaybackController.getInstance().setAlreadyReleasedListener(null);
    }

    public PlayerUIController getFrame() {
        return mVideoGui;
    }

    public OkHttpClient getHttpClient() {
        return HttpUtils.getInstance().getHttpClient();
    }

    /**
     * Closes through the fullscreen PlayerActivity's back handling. Nothing happens when that
     * activity or its controller is absent.
     */
    public void close() {
        if (PlayerActivity.getInstance() != null && PlayerActivity.getInstance().getPlayerUIController() != null)
            PlayerActivity.getInstance().getPlayerUIController().onBackPressed();
    }

    /**
     * play and pause both invoke the same play/pause listener.
     */
    public void play() {
        clickPlayPauseButton();
    }

    public void pause() {
        clickPlayPauseButton();
    }

    private void clickPlayPauseButton() {
        if (PlayerActivity.getInstance() != null && PlayerActivity.getInstance().getPlayerUIController() != null && PlayerActivity.getInstance().getPlayerUIController().getPlayPauseOnClickListener() != null) {
            // The listener is passed a null view, so it must not read its view argument.
            PlayerActivity.getInstance().getPlayerUIController().getPlayPauseOnClickListener().onClick(null);
        }
    }

    /**
     * MiniPlayer Version
     */
    public void onResume() {
        // Cleared first so that startMiniPlayer, if reached from the last branch, sees no
        // lifecycle pause and schedules none.
        PlayerInterfaceController.getInstance().setIsPauseFromActivityLifeCycle(false);
        // Three cases. An active controller resumes, an inactive one returns to the mini player,
        // and a missing one is created. startMiniPlayer calls onResume again from the UI thread
        // once the controller exists, so that second call takes one of the first two branches.
        if (mMiniPlayerController != null && mMiniPlayerController.isMiniPlayerActive) {
            PlaybackController.getInstance().getCurrentMaterialType();
            mMiniPlayerController.onResume();
        } else if (mMiniPlayerController != null) {
            returnToMiniPlayer();

        } else if (mMiniPlayerController == null) {
            startMiniPlayer();
        }
    }

    public void onConfigurationChanged(Configuration newConfig) {
        if (mMiniPlayerController != null) {
            mMiniPlayerController.onConfigurationChanged(newConfig);
        }
    }

    public void onDestroy() {
        onDestroy(true);
    }

    public void onDestroy(boolean clearActivity) {
        // The whole teardown is skipped when the background-activity-killing option is on and
        // playback is playing, which leaves the controller and view alive. Otherwise it cancels
        // the pending start, destroys the mini controller, clears the references and resets the
        // playing time.
        if (!(Utility.isBackgroundActivitiesKillingOptionEnabled() && PlaybackController.getInstance().isPlaying())) {
            PlayerInterfaceController.getInstance().mCanceled = true;
            PlayerInterfaceController.getInstance().mreadylistener = null;
            if (mMiniPlayerController != null) {
                mMiniPlayerController.onDestroy();
            }
            PlaybackController.getInstance().isChangingPlayer = false;
            mMiniPlayerController = null;
            mVideoGui = null;
            PlayerInterfaceController.getInstance().setAllowed(true);

            PlaybackController.getInstance().resetPlayingTime();
            // With clearActivity false, mActivity is kept so that a later startMiniPlayer can
            // rebuild. The no-argument onDestroy passes true.
            if (clearActivity) {
                mFragment = null;
                mActivity = null;
            }
        }
    }

    public void onPause(boolean isFinishing) {
        // The flag is set even when finishing. The controller is paused only when not finishing,
        // so it always receives false.
        PlayerInterfaceController.getInstance().setIsPauseFromActivityLifeCycle(true);
        if (!isFinishing) {
            if (mMiniPlayerController != null) {
                mMiniPlayerController.onPause(isFinishing);
            }
        }
    }

    /**
     * PlayerInterfaceController.MiniPlayerInterface
     */
    @Override
    public boolean isMiniPlayerActivityPaused() {
        // Reports paused when no controller exists.
        if (mMiniPlayerController != null) {
            return mMiniPlayerController.mActivityPaused;
        }
        return true;
    }

    @Override
    public boolean isMiniPlayerPlaying() {
        // Returns true when no controller exists, the same as for an active one.
        if (mMiniPlayerController != null) {
            return mMiniPlayerController.isMiniPlayerActive;
        }
        return true;
    }

    @Override
    public void startMiniPlayer() {
        // Needs the activity recorded by an earlier startPlayer or startPlayerInMini.
        if (mActivity == null) {
            return;
        }
        // Reuses the existing GUI, or else creates a non-fullscreen one.
        if (mVideoGui == null) {
            mVideoGui = new PlayerUIController(mActivity);
            mVideoGui.setFullscreen(false);
        }
        // Each call replaces the static controller with a new one bound to the current activity
        // and GUI.
        mMiniPlayerController = new MiniPlayerController(mActivity, mVideoGui);
        if (mVideoGui != null) {
            // Registered before onCreateView is triggered on the UI thread below, so the
            // controller hears about the view's creation.
            mVideoGui.setPlayerUICreateListener(mMiniPlayerController.getUICreateListener());
        }
        if (mActivity != null) {
            mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (getVideoGui(Player.this) != null) {
                        getVideoGui(Player.this).onCreateView();
                    }
                    // The controller is now set, so this onResume resumes or returns rather than
                    // starting again.
                    Player.this.onResume();
                }
            });
            // If the start happened during a lifecycle pause, the controller is paused again on
            // the UI thread. The pause is posted after the onResume above, so it runs after it.
            if (PlayerInterfaceController.getInstance().isPauseFromActivityLifeCycle()) {
                // Copied to a final local because the anonymous class needs one and onDestroy may
                // null mActivity before the thread runs.
                final BaseActivity activity = mActivity;
                Thread thread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // The pause is posted 100 ms later from a background thread. An
                            // interrupt skips the pause.
                            Thread.sleep(100);
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Player.this.onPause(false);
                                }
                            });
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                });
                thread.start();
            }
        }
    }

    @Override
    public void returnToMiniPlayer() {
        if (mMiniPlayerController != null) {
            // Resets the surface-created flags for both the mini and fullscreen views and drops
            // the holder before the controller switches back.
            PlaybackController.getInstance().surfaceCreated(false);
            PlaybackController.getInstance().fullscreenSurfaceCreated(false);
            PlaybackController.getInstance().setHolder(null);
            mMiniPlayerController.returnToMiniPlayer();
        }
    }

    @Override
    public void onAutoplay(PlaybackItem playbackItem) {
        // Autoplays the next item in the MainActivity instance with the current GUI. If that
        // instance is null, startPlayerInMini returns early.
        startPlayerInMini(MainActivity.getInstance(), playbackItem, mVideoGui);
    }

    public void setQueue(List<Media> queue, ArticleAdapter.QueueListener queueListener) {
        PlayerInterfaceController.getInstance().setQueue(queue, queueListener);
    }

    /**
     * Closes through both controllers. Unlike onDestroy, it leaves mMiniPlayerController and
     * mVideoGui set.
     */
    public void stop() {
        PlayerInterfaceController.getInstance().closePlayerIfNecessary(false);
        PlayerInterfaceController.getInstance().close();

        PlaybackController.getInstance().close();
    }
}
