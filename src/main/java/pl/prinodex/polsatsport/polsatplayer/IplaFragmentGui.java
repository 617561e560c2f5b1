/*
 * Runs the on-screen layer of a video player. It creates a SurfaceView for the picture and keeps
 * one AbstractGui overlay (VOD, live or advert, each in full, mini or tablet form) chosen from the
 * start config, the current GUI type and whether the player shows full. It sizes the surface and
 * overlay from the screen size, window mode and selected aspect. A FlexiGuiSurfaceListener is told
 * of surface, GUI and resolution changes, and modules add views and settings through the
 * CustomModule hooks. When playback ends, a replay or live-end view stands in for the GUI until an
 * EventBus VideoPlayEvent brings it back; setFlexiObject, startsConfig and setSurfaceListener must
 * be called before the first GUI is built.
 */
package pl.prinodex.polsatsport.polsatplayer;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexigui.FlexiGui;
import pl.prinodex.flexigui.FlexiGuiSurfaceListener;
import pl.prinodex.flexigui.utils.ASPECT;
import pl.prinodex.flexigui.utils.GuiConfig;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.flexigui.views.SwirlyView;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.VideoPlayEvent;
import pl.prinodex.polsatsport.polsatplayer.components.BufferView;
import pl.prinodex.polsatsport.polsatplayer.components.LiveEndView;
import pl.prinodex.polsatsport.polsatplayer.components.RePlayView;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AbstractGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AdvertGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.AdvertGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.GuiState;
import pl.prinodex.polsatsport.polsatplayer.views.guis.LiveGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.LiveGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.LiveGuiTablet;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGui;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGuiMini;
import pl.prinodex.polsatsport.polsatplayer.views.guis.VodGuiTablet;
import pl.prinodex.polsatsport.utils.UiUtil;

public class IplaFragmentGui extends Fragment implements FlexiGui, CustomModule.CustomEventListener {

    private static final String TAG = "IplaFragmentGui";
    /**
     * GUI variant last built by replaceGui; null until then, which makes switchGui fall back to
     * mStartsConfig.
     */
    private GUI mGuiType;
    /**
     * Set by startsConfig; supplies the first GuiState, its aspect and the live/ads flags for the
     * first GUI.
     */
    private GuiConfig mStartsConfig;
    /**
     * Current overlay, the only child of mGuiHolder while no end layout shows; null before the
     * first replaceGui and after release.
     */
    private AbstractGui mGui;
    private SurfaceView mSurfaceView;
    private SwirlyView mSwirly;
    /**
     * Holds views added by modules; setViews moves its children into each newly inflated holder.
     */
    private RelativeLayout mModuleHolder;
    private RelativeLayout mSurfaceContainer;
    private RelativeLayout mMainLayout;
    private FrameLayout mGuiHolder;
    private FlexiGuiSurfaceListener mSurfaceListener;

    /**
     * While true, a newly built GUI starts hidden and the end of buffering leaves the swirly
     * visible.
     */
    private boolean mIsLockedForSwirly = false;
    private ASPECT mSelectedAspect;
    private FlexiObject flexiObject;

    /**
     * Set by showRePlayLayout and cleared by hideReplayLayout; while set, selectProperView and
     * switchGui redraw the end layout instead of building a GUI.
     */
    private boolean isReplayLayout = false;
    /**
     * Records a surface creation that happened before any listener was set, so setSurfaceListener
     * can report it late.
     */
    private boolean mReportSfCreated = false;


    // keeps the surface black until the player starts playing
    private Handler checkPlayerHandler = new Handler();
    /**
     * Polls every 200 ms until the player plays, then clears the black background. It stops
     * without rescheduling when there is no player yet or the fragment is no longer added.
     */
    private Runnable checlPlayerRunnable = new Runnable() {
        @Override
        public void run() {
            if (flexiObject.getFlexiPlayer() == null)
                return;

            if (!isAdded()) {
                checkPlayerHandler.removeCallbacks(checlPlayerRunnable);
                return;
            }

            if (flexiObject.getFlexiPlayer().isPlaying()) {
                mSurfaceView.setBackground(new ColorDrawable(Color.TRANSPARENT));
                checkPlayerHandler.removeCallbacks(checlPlayerRunnable);
            } else {
                checkPlayerHandler.postDelayed(this, 200);
            }
        }
    };

    /**
     * True for up to 15 s after hideReplayLayout; in that time playingCompleted shows no end
     * layout, and the next progress event ends the lock early.
     */
    private boolean lockForReplay = false;
    public BufferView bufferView;
    private Handler replayHandle = new Handler();
    /**
     * Fallback when no progress event arrives within the 15 s after hideReplayLayout: it replays
     * and rebuilds the GUI the same way, then hides the buffer view and drops the lock.
     */
    private Runnable replayRunnable = new Runnable() {
        @Override
        public void run() {
            if (!isAdded())
                return;

            if (mGui != null) {
                mGui.replay();
                mSurfaceContainer.setVisibility(View.VISIBLE);
                selectProperView(false, true);
            }


            bufferView.setVisibility(View.GONE);
            lockForReplay = false;
        }
    };


    /**
     * Passed to every GUI built in replaceGui. The buffering and swirly callbacks post their view
     * changes to the main looper, so the caller's thread does not matter.
     */
    private GuiUpdateCallback mModulesUpdateCallback = new GuiUpdateCallback() {

        @Override
        public void onBufferingStarted() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mSwirly.setVisibility(View.VISIBLE);
                    bufferView.showBufferingMode();
                    // main event action when video started buffering
                    flexiObject.videoStateListener.onVideoBufferingStart();
                }
            });
        }

        @Override
        public void onBufferingEnded() {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    // main event action when video finished buffering
                    flexiObject.videoStateListener.onVideoBufferingFinish();
                    // During a swirly ad lock the swirly stays on screen after buffering ends.
                    if (!mIsLockedForSwirly)
                        mSwirly.setVisibility(View.GONE);
                }
            });
        }

        @Override
        public void screenSizeChanged(ASPECT newAspect) {
            // Resizes the surface for the new aspect, then reports its name to the external
            // listener under the key "aspect"; that listener must already be set.
            setAspect(newAspect);
            externalEventListener.settingChanged("aspect", newAspect.getName());
        }

        @Override
        public void setBitrate(final int newBitrate, final Quality quality) {
        }

        @Override
        public void showSwirly(final Ad ad) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mSwirly.setAd(ad);

                    ViewGroup.LayoutParams swirlyLayoutParams = mSwirly.getLayoutParams();
                    // The swirly is given a fixed 100 x 100 dp box for the ad.
                    swirlyLayoutParams.width = Measures.dpToPx(100);
                    swirlyLayoutParams.height = Measures.dpToPx(100);

                    mSwirly.showAdWithFixedDuration(new SwirlyView.SwirlyInterface() {
                        @Override
                        public void onStart() {
                            if (mSwirly != null)
                                mSwirly.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onEnd() {
                            if (mSwirly != null)
                                mSwirly.setVisibility(View.GONE);
                            // The ad's end also restores the GUI and surface that lockGuiForSwirly
                            // hid.
                            unlockGuiForSwirly();
                        }
                    });
                }
            });
        }

        @Override
        public void barHeightChanged(boolean show) {
            if (getActivity() == null || getActivity().isFinishing())
                return;


            // The module holder spans the GUI width and stops above the bar when it shows. For
            // example, a 1080 x 607 GUI at density 3 has a 204 px bar, which leaves a holder 403
            // px high.
            RelativeLayout.LayoutParams params = ((RelativeLayout.LayoutParams) mModuleHolder.getLayoutParams());
            int guiHeight = show ? Measures.dpToPx(68) : 0;
            params.width = getGuiSize()[0];
            params.height = (getGuiSize()[1] - guiHeight);
            mModuleHolder.setLayoutParams(params);
        }
    };

    /**
     * Always returns false so the touch is never consumed. When the video is not interactive the
     * GUI is not told; otherwise only ACTION_DOWN reaches mGui.touched().
     */
    private View.OnTouchListener mSurfaceTouchListener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            if (flexiObject != null){
                if (!flexiObject.isVideoInteractive())
                    return false;
            }

            if (event.getAction() == MotionEvent.ACTION_DOWN && mGui != null) {
                mGui.touched();
            }
            return false;
        }
    };

    private SurfaceHolder.Callback mSurfaceCallback = new SurfaceHolder.Callback() {
        public void surfaceCreated(SurfaceHolder holder) {
            // Surface events go to the listener when one exists; a creation with no listener yet
            // is deferred.
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceCreated(mSurfaceView);
            } else {
                mReportSfCreated = true;
            }
        }

        public void surfaceDestroyed(SurfaceHolder holder) {
            if (mSurfaceListener != null) {
                mSurfaceListener.onSurfaceDestroyed(mSurfaceView);
            }
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }
    };

    /**
     * Paints a black frame on the surface only while it is valid; lockCanvas can return null, and
     * any exception is only printed.
     */
    private void drawBackground(SurfaceHolder holder) {
        try {
            if (!holder.getSurface().isValid())
                return;
            Canvas c = holder.lockCanvas();
            if (c != null) {
                drawBlack(c);
                holder.unlockCanvasAndPost(c);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void drawBlack(Canvas canvas) {
        canvas.drawRGB(0, 0, 0);
    }

    /**
     * Returns {width, height} for the whole GUI area. Width is the screen width, plus the
     * navigation bar height in full-show landscape outside multi-window. Height is the screen
     * height in landscape and 16:9 of the width in portrait, so 1080 wide gives 1080*9/16 = 607.
     */
    private int[] getGuiSize() {

            Activity activity = getActivity();

            int slaceHeight = UiUtil.getNavigationBarHeight(Screen.isLandscape(getContext()));
            boolean isLandscape = Screen.isLandscape(getContext());

            //check multiscreen
            boolean isInMultiWindowMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode();


            int width =  (getActivity() == null)  ? 0 : ScreenUtils.getScreenSize(getActivity())[0];

            if (isLandscape && flexiObject != null && flexiObject.isPlayFullShow() && !isInMultiWindowMode)
                width += slaceHeight;

            int height = (getActivity() == null) ? 0 : Screen.isLandscape(getContext())
                    ? ScreenUtils.getScreenHeight(getContext()) : width * 9 / 16;



            // In landscape multi-window the area is 16:9 from the width, capped by screen height.
            // A width of 2000 gives 1125; with a 1000 px screen height that becomes 1000 high and
            // 1777 wide.
            if (isInMultiWindowMode && isLandscape){
                height = width * 9 / 16;

                if (height > ScreenUtils.getScreenHeight(getContext())) {
                    height = ScreenUtils.getScreenHeight(getContext());
                    width = (height * 16) / 9;
                }
            }else if (flexiObject != null && Screen.isLandscape(getContext()) && (flexiObject.getPlayerScreenType() == PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE &&
                            !(flexiObject.getCurentFlexiGuiManager() instanceof FullScreenPlayerOverLayFragmentDialog))) {
                // A landscape tablet mini player outside the full-screen overlay dialog takes the
                // shorter side as its width. For 2560 x 1600 this gives 1600 wide and 900 high.
                width = Math.min(width, height);
                height = width * 9 / 16;
            }

            String sizeInfo = "getGuiSize: " + width + " x " + height;
            return new int[]{width, height};
    }

    /**
     * Starts from the same base size as getGuiSize without the multi-window and tablet cases, then
     * fits the selected aspect. With no aspect selected, the base size is kept.
     */
    private int[] getPlayerSize() {
        int playerWidth = 0, playerHeight = 0;
        int slaceHeight = UiUtil.getNavigationBarHeight(Screen.isLandscape(getContext()));
        boolean isLandscape = Screen.isLandscape(getContext());
        //check multiscreen
        Activity activity = getActivity();
        boolean isInMultiWindowMode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && activity != null && activity.isInMultiWindowMode();

        playerWidth = (getActivity() == null)  ? 0 : ScreenUtils.getScreenSize(getActivity())[0];

        if (isLandscape&& flexiObject != null && flexiObject.isPlayFullShow() && !isInMultiWindowMode)
            playerWidth += slaceHeight;

        playerHeight = getActivity() == null ? 0 :
                Screen.isLandscape(getContext()) ? ScreenUtils.getScreenHeight(getContext()) : playerWidth * 9 / 16;



        if (mSelectedAspect != null){
            switch (mSelectedAspect) {
                case A16X9:
                case A18X9:
                    // Height follows from the width, and if that exceeds the screen height, the
                    // width is cut back instead. If A16X9 gives 16 and 9, a 2340 x 1080 landscape
                    // screen yields 1316 high, which is capped to 1080 high and 1920 wide.
                    playerHeight = (playerWidth * mSelectedAspect.getY()) / mSelectedAspect.getX();

                    if (playerHeight > ScreenUtils.getScreenHeight(getContext())){ //gdy mniejsza niz 16:9 zaszerokosc moze go zabraknac
                        playerHeight = ScreenUtils.getScreenHeight(getContext());
                        playerWidth = (playerHeight * mSelectedAspect.getX()) / mSelectedAspect.getY();
                    }

                    break;
                case A4X3:
                    // For 4:3 the longer side is shrunk to match the shorter one; a 2340 x 1080
                    // landscape area becomes 1440 x 1080.
                    if (playerWidth > playerHeight){
                        playerWidth = (playerHeight * mSelectedAspect.getX()) / mSelectedAspect.getY();
                    }else{
                        playerHeight = (playerWidth * mSelectedAspect.getY()) / mSelectedAspect.getX();
                    }
                    break;
            }
        }
        String sizeInfo = "getPlayerSize: " + playerWidth + " x " + playerHeight;
        return new int[] {playerWidth, playerHeight};
    }

    /**
     * Runs on the first progress event while the replay layout shows. It removes the end view,
     * replays and rebuilds the GUI, shows the buffer view and arms the 15 s replay lock. Any
     * exception is only printed.
     */
    private void hideReplayLayout() {
        try {
            isReplayLayout = false;

            mGuiHolder.removeAllViews();
            mGui.replay();
            mSurfaceContainer.setVisibility(View.VISIBLE);
            selectProperView(false, true);

            lockForReplay = true;

            bufferView.setVisibility(View.VISIBLE);

            //timeout for lock replay
            replayHandle.removeCallbacks(replayRunnable);
            replayHandle.postDelayed(replayRunnable, 15_000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Needs mSwirly from setViews; the BufferView becomes the swirly's loading view and is later
     * toggled by buffering and progress events.
     */
    private void injectLoadingWheel() {
        bufferView = new BufferView(getContext());
        mSwirly.injectCustomLoading(bufferView);
    }

    private boolean isDualScreenRunning() {
        return getContext() instanceof SecondScreenActivity;
    }

    /**
     * Stores the GUI type and the name in the fragment arguments, which Android keeps across
     * fragment recreation.
     */
    public static IplaFragmentGui startWith(GUI gui, String name) {
        IplaFragmentGui iplaFragmentGui = new IplaFragmentGui();
        Bundle args = new Bundle();
        args.putSerializable("gui", gui);
        args.putString("imageUrl", name);
        iplaFragmentGui.setArguments(args);
        return iplaFragmentGui;
    }

    /**
     * Builds and installs the overlay for newGui. The same type is a no-op unless forceNewInstance
     * is set.
     */
    private void replaceGui(GUI newGui, boolean forceNewInstance) {
        if (!forceNewInstance && mGuiType != null && newGui == mGuiType) {
            return;
        }


        String guiInfo = "replaceGui: " + newGui;

        String stateInfo = "STATE LISTENER " + newGui;

        mGuiType = newGui;

        // The new GUI inherits the old one's state, so its settings carry over; only the first GUI
        // starts from mStartsConfig.
        GuiState state = mGui != null ? mGui.getState() : startState();

        // The aspect is taken from the state before getPlayerSize runs, so the size below already
        // reflects it.
        setAspect(state);

        state.playerWidthAndHeight = getPlayerSize();

        mGuiHolder.removeAllViews();

        if (mGui != null) {
            // Stops work queued by the outgoing GUI before it is replaced.
            mGui.removeQueuedRunnable();
        }

        switch (newGui) {
            case VOD:
                mGui = new VodGui(getActivity(), state, mModulesUpdateCallback);
                break;
            case LIVE:
                mGui = new LiveGui(getActivity(), state, mModulesUpdateCallback);
                break;
            case VOD_TABLET:
                mGui = new VodGuiTablet(getActivity(), state, mModulesUpdateCallback);
                break;
            case LIVE_TABLET:
                mGui = new LiveGuiTablet(getActivity(), state, mModulesUpdateCallback);
                break;
            case ADVERT:
                mGui = new AdvertGui(getActivity(), state, mModulesUpdateCallback);
                break;
            case LIVE_MINI:
                mGui = new LiveGuiMini(getActivity(), state, mModulesUpdateCallback);
                break;
            case VOD_MINI:
                mGui = new VodGuiMini(getActivity(), state, mModulesUpdateCallback);
                break;
            case ADVERT_MINI:
                mGui = new AdvertGuiMini(getActivity(), state, mModulesUpdateCallback);
                break;
        }



        String classInfo = "replaceGui: " + mGui.getClass().getSimpleName();

        mGuiHolder.addView(mGui);
        this.mGui.setFlexiObject(this.flexiObject);
        // Needs mSurfaceListener to be set; it is told of each new GUI.
        mSurfaceListener.onGuiChanged(mGui);
        // Sized to the player area here; switchGuiImpl then widens it to the GUI area.
        mGui.setLayoutParams(new FrameLayout.LayoutParams(getPlayerSize()[0], getPlayerSize()[1]));

        // A GUI built during a swirly lock stays hidden until unlockGuiForSwirly.
        if (mIsLockedForSwirly)
            mGui.setVisibility(View.GONE);
    }

    /**
     * Lays out the whole view. With the replay layout active it only resizes the containers and
     * redraws the end view. Otherwise it builds or reuses the GUI, resizes the containers to the
     * GUI area, resizes the surface for the current aspect and reports the player size.
     */
    private void selectProperView(boolean changedOrientation, boolean forceNewInstance) {
        if (isReplayLayout) {
            mMainLayout.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            mGuiHolder.setLayoutParams(new RelativeLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));

            mGuiHolder.removeAllViews();
            if (flexiObject.isLivePlaying())
                showEndLiveLayout();
            else
                showRePlayLayout();

            return;
        }

        switchGui(forceNewInstance);

            mMainLayout.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            mGuiHolder.setLayoutParams(new RelativeLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));

            setAspect(mSelectedAspect);

            if (mSurfaceListener != null)
                mSurfaceListener.onResolutionChanged(getPlayerSize()[0], getPlayerSize()[1]);
    }

    /**
     * Needs mStartsConfig to be set, since its aspect seeds the first state.
     */
    private GuiState startState() {
        GuiState state = new GuiState();
        state.setStartConfig(mStartsConfig);
        state.selectedAspect = mStartsConfig.getAspect();
        return state;
    }

    /**
     * The surface is centred in its container, so a narrower aspect leaves equal bars on both
     * sides.
     */
    private void setSurfaceSize(int width, int height) {
        if (mSurfaceView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(width, height);
            layoutParams.leftMargin = 0;
            layoutParams.topMargin = 0;
            layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

            try {
                mSurfaceView.setLayoutParams(layoutParams);
            } catch (Exception ex) {
                ex.printStackTrace();
            }

        }

    }

    private void setViews(View view) {
        mSurfaceContainer = (RelativeLayout) view.findViewById(R.id.gui_surface);
        mGuiHolder = (FrameLayout) view.findViewById(R.id.gui_holder);
        RelativeLayout oldModuleHolder = mModuleHolder;
        mModuleHolder = (RelativeLayout) view.findViewById(R.id.gui_modules);
        // The modules' views (subtitle line, skip intro) go with the player to its new view, as
        // when it moves between the mini and the full-screen player.
        while (oldModuleHolder != null && oldModuleHolder.getChildCount() > 0) {
            View moduleView = oldModuleHolder.getChildAt(0);
            oldModuleHolder.removeViewAt(0);
            mModuleHolder.addView(moduleView);
        }
        mSwirly = (SwirlyView) view.findViewById(R.id.gui_swirly);
        mMainLayout = (RelativeLayout) view.findViewById(R.id.gui_main_layout);


        // A new SurfaceView is made each time the view is created, which produces a fresh
        // surfaceCreated callback.
        mSurfaceView = new SurfaceView(this.getActivity());
        mSurfaceContainer.addView(mSurfaceView);
    }

    private void switchGuiImpl(GuiConfig config) {
        // at once, like the other Impl: selectProperView goes on to report the size, and the
        // modules then ask for the GUI type
        switchGuiImpl(config.isLive(), config.isWithAds(), false);
    }

    /**
     * Ads take priority over live. Full show picks ADVERT, LIVE or VOD; otherwise a tablet gets
     * LIVE_TABLET or VOD_TABLET, and anything else gets the mini form. Replacement is skipped
     * while the activity is missing, finishing or not attached.
     */
    private void switchGuiImpl(boolean isLive, boolean isWithAds, boolean forceNewInstance) {
        if (getActivity() != null && !getActivity().isFinishing() && isAdded())
            if (isWithAds)
                replaceGui(flexiObject.isPlayFullShow() ? GUI.ADVERT : GUI.ADVERT_MINI, forceNewInstance);
            else
            if (isLive)
                replaceGui(flexiObject.isPlayFullShow() ? GUI.LIVE : PolsatApplication.isTablet() ? GUI.LIVE_TABLET : GUI.LIVE_MINI, forceNewInstance);
            else
                replaceGui(flexiObject.isPlayFullShow() ? GUI.VOD : PolsatApplication.isTablet() ? GUI.VOD_TABLET : GUI.VOD_MINI, forceNewInstance);

        // The overlay covers the whole GUI area, while the surface under it keeps the
        // aspect-fitted size.
        if (mGui != null)
            mGui.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Rotation recomputes every size. Without forcing, a GUI of the same type is kept and only
        // resized.
        selectProperView(true, false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_ipla_gui, container, false);
        setViews(root);


        // The loading wheel is set up before any GUI exists, because buffering callbacks and
        // progress events use bufferView.
        injectLoadingWheel();

        mSurfaceView.getHolder().addCallback(mSurfaceCallback);
        mSurfaceContainer.setOnTouchListener(mSurfaceTouchListener);

        selectProperView(false, false);

        int sdk = Build.VERSION.SDK_INT;
        String test = sdk +"";

        if (flexiObject != null) {
            if (flexiObject.getFlexiPlayer() != null) {
                if (!flexiObject.getFlexiPlayer().isPlaying()) {
                    // On API 23 and up, the surface stays black while the player is not yet
                    // playing; the runnable clears it once playback starts.
                    if (sdk >= 23) {
                        mSurfaceView.setBackground(new ColorDrawable(Color.BLACK));
                        checkPlayerHandler.postDelayed(checlPlayerRunnable, 200);
                    }
                }
            }
        }

        // Paired with the unregister in onDestroyView, so events only arrive while the view
        // exists.
        EventBus.getDefault().register(this);
        return root;
    }

    @Override
    public void onDestroyView() {
        EventBus.getDefault().unregister(this);
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * May run off the UI thread, so hiding the buffer view is posted to it. A progress event ends
     * a pending replay lock by cancelling its timeout and replaying; otherwise, if the replay
     * layout is showing, it brings the GUI back.
     */
    @Subscribe
    public void onPlayerProgress(VideoPlayEvent videoPlayEvent) {
        if (bufferView.getVisibility() != View.GONE) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    bufferView.setVisibility(View.GONE);
                }
            });
        }

        if (lockForReplay) {
            replayHandle.removeCallbacks(replayRunnable);
            lockForReplay = false;
            mGui.replay();
        } else
            if (isReplayLayout)
                hideReplayLayout();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * No end layout appears while the replay lock is active. A full-screen player is also closed
     * 200 ms later on the main looper.
     */
    @Override
    public void playingCompleted() {
        if (!lockForReplay) {
            if (flexiObject.isLivePlaying())
                showEndLiveLayout();
            else
                showRePlayLayout();
        }

        if (flexiObject.getPlayerScreenType() == PlayerScreenType.FULL_SCREEN_PLAYER) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    UiUtil.closeFullPlayer(getContext(), flexiObject);
                }
            }, 200);
        }
    }

    @Override
    public void release() {
        // Nulled after release, so later calls that read mGui need a new replaceGui first.
        if (mGui != null) {
            mGui.release();
            mGui = null;
        }
    }

    @Override
    public void setExternalEventListener(CustomModule.ExternalEventListener externalEventListener) {
        this.externalEventListener = externalEventListener;
    }

    /**
     * Given to modules in withModule and used to report aspect changes.
     */
    public CustomModule.ExternalEventListener externalEventListener;

    @Override
    public void withModule(CustomModule customModule) {
        // The module gets whatever listener is set at this moment, so setExternalEventListener has
        // to come first.
        customModule.setExternalListener(externalEventListener);
    }

    @Override
    public void addCustomView(final View v) {
        // Posted to the main looper so modules can call from any thread; views land in
        // mModuleHolder above the GUI.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mModuleHolder.addView(v);
            }
        });
    }

    @Override
    public void removeCustomView(final View v) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                mModuleHolder.removeView(v);
            }
        });

    }

    @Override
    public void removeCustomSetting(CustomModule.SettingItem item) {
        // Goes straight to the current GUI, so a GUI must exist.
        mGui.removeCustomSetting(item);
    }

    @Override
    public void addCustomSettings(CustomModule.SettingItem item) {
        mGui.addCustomSetting(item);
    }

    @Override
    public Fragment getFragment() {
        return this;
    }

    @Override
    public void setSurfaceListener(FlexiGuiSurfaceListener flexiGuiSurfaceListener) {
        // Reports a surface creation that happened before this listener was set.
        mSurfaceListener = flexiGuiSurfaceListener;

        if (mReportSfCreated) {
            mReportSfCreated = false;
            mSurfaceListener.onSurfaceCreated(mSurfaceView);
        }
    }

    /**
     * Both states are derived from mGuiType, so a GUI must have been built first.
     */
    @Override
    public CustomModule.State shouldPostEvents() {
        CustomModule.State state = new CustomModule.State();
        state.playbackState = playbackState();
        state.viewState = viewState();
        return state;
    }

    @Override
    public void switchGui(final boolean isLive, final boolean isWithAds) {
        // force running on ui thread
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                switchGuiImpl(isLive, isWithAds, false);

                // Reapplying the current aspect resizes the surface to fit the GUI just chosen.
                setAspect(mSelectedAspect); //forced aspect
            }
        });
    }

    /**
     * Rebuilds the current family (live, advert or VOD) in the form that fits now. For example,
     * LIVE_MINI becomes LIVE once the player shows full; before any GUI exists, the start config
     * decides.
     */
    public void switchGui(boolean forceNewInstance) {
        if (isReplayLayout) {
            mMainLayout.setLayoutParams(new FrameLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));
            mGuiHolder.setLayoutParams(new RelativeLayout.LayoutParams(getGuiSize()[0], getGuiSize()[1]));

            mGuiHolder.removeAllViews();
            if (flexiObject.isLivePlaying())
                showEndLiveLayout();
            else
                showRePlayLayout();

            return;
        }

        if (mGuiType != null) {
            switchGuiImpl(mGuiType == GUI.LIVE || mGuiType == GUI.LIVE_MINI || mGuiType == GUI.LIVE_TABLET,
                    mGuiType == GUI.ADVERT || mGuiType == GUI.ADVERT_MINI, forceNewInstance);
        } else if (mStartsConfig != null) {
            switchGuiImpl(mStartsConfig);
        }
    }

    public void showGui() {
        // Undoes lockGuiForSwirly's hiding without clearing the lock flag; needs a GUI.
        mSurfaceView.setVisibility(View.VISIBLE);
        mGui.setVisibility(View.VISIBLE);
    }

    public boolean isVodPlaying() {
        return mGuiType == GUI.VOD_MINI || mGuiType == GUI.VOD_TABLET || mGuiType == GUI.VOD;
    }

    @Override
    public void startsConfig(GuiConfig guiConfig) {
        mStartsConfig = guiConfig;
    }

    /**
     * Posted to the main looper. The HUD is hidden even if the fragment has since detached. Unlike
     * showRePlayLayout it leaves isReplayLayout unchanged, so a progress event does not remove
     * this view.
     */
    private void showEndLiveLayout() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mGui != null)
                    mGui.hideHud();


                if (getActivity() == null || getActivity().isFinishing() || !isAdded())
                    return;

                mSwirly.setVisibility(View.GONE);

                LiveEndView liveEndView = new LiveEndView(getActivity());
                liveEndView.setFlexiObject(flexiObject);
                mGuiHolder.addView(liveEndView);
                mSurfaceContainer.setVisibility(View.GONE);
            }
        });
    }

    private void showRePlayLayout() {
        // Set before posting, so a progress event arriving before the post runs still leads to
        // hideReplayLayout.
        isReplayLayout = true;

        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (mGui != null)
                    mGui.hideHud();

                if (getActivity() == null || getActivity().isFinishing() || !isAdded())
                    return;

                mSwirly.setVisibility(View.INVISIBLE);
                RePlayView rePlayView = new RePlayView(getActivity());
                rePlayView.setFlexiObject(flexiObject);
                rePlayView.setReplayClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Restarting only goes through flexiObject; the GUI comes back on the
                        // following progress event.
                        flexiObject.replayFromEnded();
                    }
                });
                mGuiHolder.addView(rePlayView);
                mSurfaceContainer.setVisibility(View.GONE);
            }
        });
    }

    private void unlockGuiForSwirly() {
        // Called when a swirly ad ends; the listener is told the surface is usable again.
        mIsLockedForSwirly = false;
        mSurfaceView.setVisibility(View.VISIBLE);
        mGui.setVisibility(View.VISIBLE);

        if (mSurfaceListener != null)
            mSurfaceListener.onSurfaceRestored();
    }

    @Override
    public void lockGuiForSwirly() {
        if (mGui == null || getActivity() == null)
            return;

        // The flag is set at once so a GUI built before the posted hide runs also starts hidden.
        mIsLockedForSwirly = true;

        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mGui.setVisibility(View.GONE);
                mSurfaceView.setVisibility(View.GONE);
            }
        });


    }

    /**
     * Only records the state's aspect; the ASPECT overload also resizes the surface.
     */
    private void setAspect(GuiState state) {
        mSelectedAspect = state.selectedAspect;
    }

    private void setAspect(ASPECT selectedAspect) {
        mSelectedAspect = selectedAspect;
        setSurfaceSize(getPlayerSize()[0], getPlayerSize()[1]);
    }

    /**
     * Groups the three live, three VOD and two advert variants into the module-level playback
     * state.
     */
    private CustomModule.PLAYBACK_STATE playbackState() {
        switch (mGuiType) {
            case LIVE:
            case LIVE_MINI:
            case LIVE_TABLET:
                return CustomModule.PLAYBACK_STATE.LIVE;
            case VOD:
            case VOD_MINI:
            case VOD_TABLET:
                return CustomModule.PLAYBACK_STATE.VOD;
            case ADVERT:
            case ADVERT_MINI:
                return CustomModule.PLAYBACK_STATE.ADVERT;
            default:
                return null;
        }
    }

    /**
     * Full and tablet variants count as FULL, the three mini variants as MINI.
     */
    private CustomModule.VIEW_STATE viewState() {
        switch (mGuiType) {
            case LIVE:
            case VOD:
            case ADVERT:
            case VOD_TABLET:
            case LIVE_TABLET:
                return CustomModule.VIEW_STATE.FULL;
            case LIVE_MINI:
            case VOD_MINI:
            case ADVERT_MINI:
                return CustomModule.VIEW_STATE.MINI;
            default:
                return null;
        }
    }

    /**
     * Must be set before a GUI is chosen, since the choice and sizing read its full-show and
     * screen-type flags.
     */
    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }

    /**
     * Each of the eight values maps to one overlay class in replaceGui.
     */
    public enum GUI {
        VOD,
        LIVE,
        ADVERT,
        VOD_MINI,
        LIVE_MINI,
        ADVERT_MINI,
        VOD_TABLET,
        LIVE_TABLET
    }
}
