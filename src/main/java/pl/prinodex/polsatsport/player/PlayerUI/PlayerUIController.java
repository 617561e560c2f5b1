/*
 * Custom FrameLayout that inflates the player layout and drives every on-screen control of the
 * video player: the bottom and top HUD, seek bar, touch-seek bubble, midroll markers, advert HUD,
 * replay screen, autoplay "next" panel, loading indicator and dialogs. The hosting code calls
 * setFullscreen and setPlayerUICreateListener, then onCreateView, then one of setUIForVod,
 * setUIForLive or setUIForAdvert as playback starts. User input is turned into
 * PlayerUICreateListener callbacks such as onSeek, onPlayClicked and onQualityChange. An external
 * timer calls onTimerTick, whose tick counters hide the HUD and autoplay panel after a few idle
 * ticks. Playback state is read from the shared PlaybackController, PlayerInterfaceController and
 * PlayerSettingsManager instances.
 */
package pl.prinodex.polsatsport.player.PlayerUI;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.felipecsl.gifimageview.library.GifImageView;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.player.Adverts.Advert;
import pl.prinodex.polsatsport.player.Adverts.AdvertUtils;
import pl.prinodex.polsatsport.player.Adverts.LoaderAdvert.GifUtils;
import pl.prinodex.polsatsport.player.Core.HLSProxy;
import pl.prinodex.polsatsport.player.Core.PlaybackController;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Core.PlayerUtils;
import pl.prinodex.polsatsport.player.Core.TimeShiftingUtils;
import pl.prinodex.polsatsport.player.Player;
import pl.prinodex.polsatsport.player.PlayerUI.Dialogs.CpGoPlayerDialogs;
import pl.prinodex.polsatsport.player.PlayerUI.Dialogs.DialogData;
import pl.prinodex.polsatsport.player.PlayerUI.Dialogs.PlayerDialogs;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.OnSettingsClickedListener;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.PlayerSettingsItem;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.PlayerSettingsManager;
import pl.prinodex.polsatsport.player.PlayerUI.Settings.SettingsVisibilityListener;
import pl.prinodex.polsatsport.player.ReportingSystems.ReportsManager;
import pl.prinodex.polsatsport.player.Utilities.Network.NetworkStatus;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Utils;

/**
 * Klasa kontrolująca wygląd graczca.
 */
public class PlayerUIController extends FrameLayout {

    /**
     * Receiver of every UI event this view raises; each call site checks it for null, so events
     * are dropped silently until setPlayerUICreateListener is called.
     */
    private PlayerUICreateListener mListener;

    /**
     * Selects which HUD set is active; NONE makes surface taps return false and keeps seek-bar
     * progress from touching the touch-seek bubble.
     */
    public enum UIType {
        NONE, LIVE, VOD, ADVERT;
    }

    private static final String mTag = "PlayerUIController";
    private FragmentActivity mContext;

    private PlayerDialogs mDialogInterace;

    // controls
    private RelativeLayout mPlayerHudRelativeLayout;
    private RelativeLayout mAdvertHudRelativeLayout;
    private RelativeLayout mReplayRelativeLayout;
    private RelativeLayout mTopHud;
    private ImageView mAdvert_TopHud_Close;
    private RelativeLayout mBottomHud;
    private SeekBar mSeekBar;
    private ImageView mPlayLive;
    private ImageButton mPlayPauseButton;
    private TextView mPendingTimeText;
    private TextView mSlashCharacter;
    private TextView mFullTimeText;
    private ImageButton mVolumeButton;
    private ImageButton mSettingsButton;
    private RelativeLayout mMidrollLayout;
    private RelativeLayout mOverlayLayout;
    private Button mOverlayCloseButton;
    private GifImageView mOverlayAdvertImage;
    private TextView mTitleText;
    private ImageView mAgeRestrictionImage;
    private ImageView mAdvert_BottomHud_GetRidOfAds;
    private ImageButton mAdvert_BottomHud_Volume;
    private ImageButton mAdvert_BottomHud_Fullscreen;
    private TextView mAdvert_BottomHud_Info;
    private TextView mAdvert_BottomHud_TimeLeft;
    private TextView mLoadingTextView;
    private GifImageView mLoadingAdvert;
    private LoadingWheel mLoadingWheel;
    private FrameLayout mLoadingLayout;
    private RelativeLayout mTouchSeekLayout;
    private TextView mTouchSeekTime;
    private TextView mTouchSeekHowMuch;
    /**
     * Number of progress units before the seek-bar maximum at which the autoplay panel slides in,
     * even when the 95 percent mark has not been reached.
     */
    private int SHOW_NEXT_TIME = 10;
    private ImageView mAutoplayImage;
    private TextView mAutoplayTitle;
    private RelativeLayout mAutoplayLayout;
    private ImageButton mFullscreenButton;
    /**
     * Last real width of the fullscreen button, saved before setFullScreenVisibility shrinks it to
     * 1 px so it can be restored later.
     */
    private int mFullscreenButtonWidth = ViewGroup.LayoutParams.WRAP_CONTENT;

    private ImageButton mReplay_Fullscreen;
    private RelativeLayout mReplay_PlayButton;

    /**
     * X position of the finger at ACTION_DOWN on the surface; touch-seek offsets are measured from
     * it.
     */
    private float mTouchSeekTouchEventPos = 0;
    /**
     * Seek-bar progress when a drag started; 0 also marks "no drag in progress" for the time-shift
     * bubble text in onProgressChanged.
     */
    private int mTouchSeekSeekBarStartPos = 0;

    public RelativeLayout surfaceContainer;
    public FrameLayout mLayoutForIrdeto;
    public SurfaceView surfaceView;
    public int surfaceWidth;
    public int surfaceHeight;

    private Window mWindow;

    private View mInflatedView;

    /**
     * Must be set through setFullscreen before initView, because init, setInitValues and the
     * height calculation in initView all read it.
     */
    private boolean isFullscreen = false;
    private boolean isPlaying = false;
    /**
     * Once true, showPlayerErrorDialog shows no more dialogs, and the error dialog's OK button
     * releases the current player in mini-player mode.
     */
    public boolean killPlayer = false;

    /**
     * Idle ticks since the HUD was last shown; -1 stops counting (HUD hidden or seek bar being
     * dragged), and reaching 10 hides the HUD.
     */
    private int mTimerTickCount = 0;
    /**
     * Ticks since the advert HUD was shown; -1 stops counting, and reaching 6 hides it.
     */
    private int mAdvertTimerTickCount = 0;
    /**
     * Ticks the autoplay panel has been visible; -1 means it is not counting, and more than 10
     * slides it away.
     */
    private int mAutoPlayTimerTickCount = -1;
    /**
     * Last seek-bar position as a whole percentage of the maximum; 95 or more keeps the autoplay
     * panel on screen when the HUD is shown.
     */
    private int mCurrentProgressPercent = 0;

    public UIType uiType = UIType.NONE;

    /**
     * Kept so setSurfaceSize can redraw the midroll markers after every resize.
     */
    private List<Integer> currentMidrollPercentageList;

    /**
     * Whether the latest progress change came from the user dragging the seek bar; while true,
     * playback updates in setPendingTime leave the time text and progress alone.
     */
    private boolean mSeekFromUser;
    /**
     * True while a horizontal touch-seek drag on the surface is active; it also blocks playback
     * progress updates.
     */
    private boolean mMotionEventMove;

    public int mWidth;
    public int mHeight = 0;
    public boolean mClosing = false;
    /**
     * While true, a quality switch is under way: seeking, touch-seek commits and autoplay clicks
     * are refused, and setUIForVod or setQualityChanged clears it.
     */
    public boolean mQualityChanged = false;
    public boolean mQualityIrdetoChanged = false;
    private String mQualityChangedName = null;

    private boolean mTimeShiftActive = false;
    public boolean mGoToExtra = false;

    /**
     * Set when a seek is sent to the listener and cleared by the next onProgressChanged or
     * setQualityChanged, so only one seek is sent at a time.
     */
    private boolean mIsSeeking = false;

    private boolean isSettingsOn = false;
    private boolean isQualityOn = false;
    private boolean isSendToTvCompleterOn = false;
    private boolean isErrorDialogVisible = false;
    /**
     * Last music-stream volume seen, compared by volumeChecker on each timer tick to detect
     * changes.
     */
    private int mCurrentVolume = 0;
    private boolean doHide = true;

    public boolean mLoaderAdvertClicked = false;

    private static final boolean mShowDebug = false;

    /**
     * Handles picks in the settings and quality panels, telling the categories apart by comparing
     * the item's parent title with resource strings.
     */
    private OnSettingsClickedListener mSettingsListener = new OnSettingsClickedListener() {

        @Override
        public void onSubcategoryItemClicked(PlayerSettingsItem clickedSettingsItem) {

            String[] mainCategoires = getActivity().getResources().getStringArray(R.array.player_settings_main_items);
            final String qualityCategory = getActivity().getResources().getString(R.string.player_settings_quality);
            final String clickedSubcategory = clickedSettingsItem.getTitle();
            final String parentCategory = clickedSettingsItem.getParentTitle();

            // The first entry of the player_settings_main_items array is taken as the screen-size
            // category.
            if (mainCategoires[0].equalsIgnoreCase(parentCategory)) {  // Czy naciśnieto w klatke.

                // Marks the choice in the settings manager, recomputes surface dimensions for that
                // aspect ratio and applies them; for example "4:3" on a landscape phone narrows
                // the width to height*4/3.
                PlayerSettingsManager.getInstance().setScreenSizes(mAvailableScreenSizes, clickedSubcategory);
                setShownScreenSize(clickedSubcategory);

                String message = mContext.getResources().getString(R.string.player_screenSize_toast).replace("@s", clickedSubcategory);
                showPlayerToast(message, 0);

                int[] size = calculateScreenSize(clickedSubcategory);
                int wd = size[0];
                int hd = size[1];

                setSurfaceSize(wd, hd);

                PlayerUtils.setRequestedScreenSize(clickedSubcategory);
            } else if (qualityCategory.equalsIgnoreCase(parentCategory)) { // jeżeli zmiana jakości

                // Ignores re-selecting the current quality and any pick while an earlier quality
                // switch has not finished.
                if (!TextUtils.equals(clickedSubcategory, mShownQuality) && mQualityChanged == false) {

                    // If the playback item has no source for the chosen quality, the generic error
                    // path (codes 0, 0, no exception) shows the default error dialog instead of
                    // switching.
                    if (PlayerUtils.getSourceForQuality(PlayerInterfaceController.getInstance().getPrePlayController().getPlaybackItem(),
                            clickedSubcategory) == null) {
                        onPlayerInterfaceControllerError(0, 0, null);
                        return;
                    }

                    PlayerSettingsManager.getInstance().setQualities(mAvailableQualities, clickedSubcategory);
                    mQualityChangedName = clickedSubcategory;

                    // From here on, seeking and autoplay clicks are refused until setUIForVod or
                    // setQualityChanged clears the flag.
                    mQualityChanged = true;

                    // Passing true slides the autoplay panel off screen, so it does not stay up
                    // during the switch.
                    toggleAutoplayLayout(true);
                    mQualityChangedName = clickedSubcategory;

                    PlayerSettingsManager.getInstance().hide(getActivity());

                    if (mListener != null) {
                        // Records whether playback was paused before the switch so the controller
                        // can restore that state after reloading at the new quality.
                        PlayerInterfaceController.getInstance().setPaused(!isPlaying);
                        mListener.onQualityChange(clickedSubcategory);
                    }
                }

            }

        }
    };

    /**
     * Tracks whether the settings or quality panel is open; toggleSettings and showQuality read
     * these flags to switch from one panel to the other.
     */
    private SettingsVisibilityListener mSettingsVisibilityListener = new SettingsVisibilityListener() {

        @Override
        public void onSettingsShown() {
            isSettingsOn = true;
        }

        @Override
        public void onSettingsHide() {
            // When a panel closes, restores the normal settings icon and shows the top and bottom
            // HUD again.
            mSettingsButton.setImageResource(R.drawable.player_settings);
            toggleTopHud(false);
            toggleBottomHud(false);
            toggleSeekBar(false, false);
            isSettingsOn = false;
            isQualityOn = false;
        }

        @Override
        public void onQualityShown() {
            isQualityOn = true;
        }

    };

    /**
     * Callbacks from the UI to the playback layer; onSeek gets milliseconds for VOD and raw
     * seek-bar progress in time-shift mode.
     */
    public interface PlayerUICreateListener {
        void onSuccess();

        void onFullscreenClicked();

        void onSubtitlesChange(String subtitles);

        void onVoiceOverChange(String voiceOver);

        void onQualityChange(String quality);

        void onOverlayClicked();

        void onCloseOverlay();

        void onChangeCamera(int cameraId);

        void onTvLogoClicked();

        void onSeek(int progress, boolean slowDown);

        void onPlayClicked();

        void onPauseClicked();

        void onReplayClicked();

        void onBufferingStart();

        void onBufferingEnd();

        void onLoaderAdvertClick(View view);

        void playNext();

    }

    /**
     * Each constructor casts the context to FragmentActivity, so inflating this view from any
     * other Context type throws ClassCastException.
     */
    public PlayerUIController(Context context) {
        super(context);
        mContext = (FragmentActivity) context;
    }

    public PlayerUIController(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = (FragmentActivity) context;
    }

    public PlayerUIController(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = (FragmentActivity) context;
    }

    /**
     * Builds the view tree: inflates the layout once, registers the settings listeners, finds all
     * views, wires click handlers, applies defaults, then sizes and creates the video surface.
     */
    public void initView(Context context) {
        if (mInflatedView == null) {
            // Inflation happens only on the first call, so a later initView reuses the existing
            // children and only looks them up and rewires them again.
            mInflatedView = FrameLayout.inflate(this.getContext(), R.layout.player_fragment_layout, this);
        }

        mDialogInterace = CpGoPlayerDialogs.getInstance();
        PlayerSettingsManager.getInstance().setOnSettingsClickedListener(mSettingsListener);
        PlayerSettingsManager.getInstance().setVisibilityListener(mSettingsVisibilityListener);

        init(this);
        setListeners();
        setInitValues();

        // Sets the surface height from screen width: 16:9 of the full width, or of 65 percent of
        // it on a landscape tablet outside fullscreen. At 1920 px that is 1920*0.65/16*9 = 702; a
        // 1080 px phone gets 1080*9/16 = 607.
        if (ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape()) {
            if (isFullscreen) {
                mHeight = ScreenUtils.getScreenWidth() * 9 / 16;
            } else {
                mHeight = (int) ((double) ScreenUtils.getScreenWidth() * 0.65 / 16.0 * 9.0);
            }
        } else {
            mHeight = ScreenUtils.getScreenWidth() * 9 / 16; // default is 16/9
        }
        // recreate=true always puts a fresh SurfaceView into the container on the UI thread.
        initSurface(ScreenUtils.getScreenWidth(), mHeight, true);
    }

    /**
     * Public entry point: builds the views, then reports onSuccess so the host can start playback
     * against a ready surface.
     */
    public void onCreateView() {
        initView(mContext);

        if (mListener != null) {
            mListener.onSuccess();
        }
    }

    /*
     * Inicjalizacja widoków w odtwarzaczu
     */
    private void init(View view) {
        if (view != null) {
            // Each lookup assumes player_fragment_layout defines the id; a missing id leaves the
            // field null and makes setListeners throw.
            mPlayerHudRelativeLayout = (RelativeLayout) view.findViewById(R.id.player_VideoLayout);
            mBottomHud = (RelativeLayout) view.findViewById(R.id.video_BottomHud);
            mSeekBar = (SeekBar) view.findViewById(R.id.video_BottomHud_SeekBar);
            mPlayPauseButton = (ImageButton) view.findViewById(R.id.video_BottomHud_PlayPause);
            mPendingTimeText = (TextView) view.findViewById(R.id.video_BottomHud_PendingTime);
            mSlashCharacter = (TextView) view.findViewById(R.id.video_BottomHud_Slash);
            mFullTimeText = (TextView) view.findViewById(R.id.video_BottomHud_FullTime);
            mVolumeButton = (ImageButton) view.findViewById(R.id.video_BottomHud_Volume);
            mSettingsButton = (ImageButton) view.findViewById(R.id.video_BottomHud_Settings);
            mOverlayLayout = (RelativeLayout) view.findViewById(R.id.playerOverlayAdvert);
            // The overlay button and image are looked up inside the overlay layout rather than the
            // whole tree.
            mOverlayCloseButton = (Button) mOverlayLayout.findViewById(R.id.player_OverlayCloseButton);
            mOverlayAdvertImage = (GifImageView) mOverlayLayout.findViewById(R.id.player_OverlayImageView);
            mTopHud = (RelativeLayout) view.findViewById(R.id.video_TopHud);
            mTitleText = (TextView) view.findViewById(R.id.video_Title);
            mAgeRestrictionImage = (ImageView) view.findViewById(R.id.video_AgeRestriction);
            mMidrollLayout = (RelativeLayout) view.findViewById(R.id.video_BottomHud_Midroll);
            surfaceContainer = (RelativeLayout) view.findViewById(R.id.player_SurfaceLayout_SurfaceContainer);
            mLayoutForIrdeto = (FrameLayout) view.findViewById(R.id.player_SurfaceLayout_IrdetoSurface);
            mLoadingLayout = (FrameLayout) view.findViewById(R.id.playerLoading);
            mLoadingTextView = (TextView) view.findViewById(R.id.loadingVideo_TextView);
            mLoadingAdvert = (GifImageView) view.findViewById(R.id.loadingVideo_LoadingAdvert);
            mLoadingWheel = (LoadingWheel) view.findViewById(R.id.loadingVideo_LoadingWheel);
            mAdvertHudRelativeLayout = (RelativeLayout) view.findViewById(R.id.player_AdvertLayout);
            mAdvert_TopHud_Close = (ImageView) view.findViewById(R.id.advert_TopHud_Close);
            mAdvert_BottomHud_GetRidOfAds = (ImageView) view.findViewById(R.id.advert_BottomHud_GetRidOfAds);
            mAdvert_BottomHud_Volume = (ImageButton) view.findViewById(R.id.advert_BottomHud_Volume);
            mAdvert_BottomHud_Fullscreen = (ImageButton) view.findViewById(R.id.advert_BottomHud_Fullscreen);
            mAdvert_BottomHud_Info = (TextView) view.findViewById(R.id.advert_BottomHud_Info);
            mAdvert_BottomHud_TimeLeft = (TextView) view.findViewById(R.id.advert_BottomHud_TimeLeft);
            mTouchSeekLayout = (RelativeLayout) view.findViewById(pl.prinodex.flexigui.R.id.touch_seek);
            mTouchSeekTime = (TextView) view.findViewById(R.id.touch_seek_time);
            mTouchSeekHowMuch = (TextView) view.findViewById(R.id.touch_seek_howmuch);
            mAutoplayLayout = (RelativeLayout) view.findViewById(R.id.playerAutoplay);
            mAutoplayImage = (ImageView) view.findViewById(R.id.autoplay_Image);
            mAutoplayTitle = (TextView) view.findViewById(R.id.autoplay_Title);
            mPlayLive = (ImageView) view.findViewById(R.id.video_BottomHud_PlayLive);
            mFullscreenButton = (ImageButton) view.findViewById(R.id.video_BottomHud_Fullscreen);
            mReplay_Fullscreen = (ImageButton) view.findViewById(R.id.replay_layout_Fullscreen);
            mReplay_PlayButton = (RelativeLayout) view.findViewById(R.id.replay_layout_replay);
            mReplayRelativeLayout = (RelativeLayout) view.findViewById(R.id.player_ReplayLayout);
            mWindow = getActivity().getWindow();

            // Visibility 0 means the system bars came back (for example after the user swiped in
            // from a fullscreen edge); the HUD is shown again and the autoplay panel is set up
            // from playback state.
            mWindow.getDecorView().setOnSystemUiVisibilityChangeListener(new View.OnSystemUiVisibilityChangeListener() {
                @Override
                public void onSystemUiVisibilityChange(int visibility) {
                    if (visibility == 0) {
                        showHud();

                        // The autoplay panel is brought in (toggle false) near the end of the
                        // material or while paused, with its counter started at 0; otherwise it is
                        // moved away and its counter stopped.
                        if (mCurrentProgressPercent >= 95) {
                            mAutoPlayTimerTickCount = 0;
                            toggleAutoplayLayout(false);
                        } else if (isPaused()) {
                            mAutoPlayTimerTickCount = 0;
                            toggleAutoplayLayout(false);
                        } else {
                            mAutoPlayTimerTickCount = -1;
                            toggleAutoplayLayout(true);
                        }

                    }
                }
            });

            // The settings button is hidden in both modes.
            if (isFullscreen) {
                mSettingsButton.setVisibility(View.GONE);
            } else {
                mSettingsButton.setVisibility(View.GONE);
            }

            // disable seekbar propagating click (when its disabled)
            mSeekBar.setOnTouchListener(new OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    // Stops the parent from taking over the gesture while the finger is on the
                    // seek bar, so horizontal drags reach it; ACTION_UP hands interception back.
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // The event is passed to the seek bar by hand and always reported as consumed,
                    // so it never falls through to views underneath.
                    v.onTouchEvent(event);
                    return true;
                }
            });

        }
        // get current volume
        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
        // Seeds the volume baseline so the first timer tick does not report a volume change.
        mCurrentVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);

    }

    /**
     * Connects buttons to the shared listener fields; the three fullscreen buttons share one
     * handler, as do both volume buttons.
     */
    private void setListeners() {

        mPlayPauseButton.setOnClickListener(playPauseListener);
        mSettingsButton.setOnTouchListener(settingsTouchListener);
        mVolumeButton.setOnClickListener(volumeListener);
        mSeekBar.setOnSeekBarChangeListener(seekBarListener);
        surfaceContainer.setOnTouchListener(surfaceContainerTouchListener);
        mAdvert_BottomHud_Volume.setOnClickListener(volumeListener);
        mAdvert_TopHud_Close.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The advert close button goes through the same path as the system back button.
                onBackPressed();
            }
        });
        mAdvert_BottomHud_GetRidOfAds.setOnClickListener(getRidOfAdsListener);

        mAdvert_BottomHud_Fullscreen.setOnClickListener(fullscreenListener);
        mAutoplayLayout.setOnClickListener(autoplayLayoutClickListener);
        mOverlayCloseButton.setOnClickListener(closeOverlayListener);
        mOverlayAdvertImage.setOnClickListener(overlayClickedListener);
        mPlayLive.setOnClickListener(playLiveListener);
        mFullscreenButton.setOnClickListener(fullscreenListener);
        mReplay_Fullscreen.setOnClickListener(fullscreenListener);
        mReplay_PlayButton.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // The replay button does nothing until a listener is set; otherwise it hides the
                // replay screen and shows the loading indicator before asking the listener to
                // restart.
                if (mListener == null) {
                    return;
                }
                mReplayRelativeLayout.setVisibility(View.GONE);
                showBuffering();
                mListener.onReplayClicked();
            }
        });
    }

    /**
     * Metoda ustawiająca wartości domyślne
     */
    private void setInitValues() {

        // Starts with the autoplay panel off screen and offers 4:3 and 16:9, with 16:9 selected,
        // in the screen-size settings.
        mLoadingLayout.setBackgroundColor(Color.TRANSPARENT);
        toggleAutoplayLayout(true);

        List<String> list = new LinkedList<String>();
        list.add("4:3");
        list.add("16:9");
        setAvailableScreenSizes(list);
        setShownScreenSize("16:9");

        // Removing the seek bar's padding lines its track up with the midroll markers laid out
        // across the full width.
        mSeekBar.setPadding(0, 0, 0, 0);

        // In fullscreen the total time sits to the right of the slash on the same line; otherwise
        // it is placed below the current time.
        if (isFullscreen) {
            setFullscreenImages(mContext.getResources().getDrawable(R.drawable.player_smallscreen_btn));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.RIGHT_OF, R.id.video_BottomHud_Slash);

            mFullTimeText.setLayoutParams(params);

        } else {
            setFullscreenImages(mContext.getResources().getDrawable(R.drawable.player_fullscreen_btn));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.BELOW, R.id.video_BottomHud_PendingTime);

            mFullTimeText.setLayoutParams(params);
        }
    }

    /**
     * Reports the mode recorded by setFullscreen; this view never changes it itself.
     */
    public boolean isFullScreen() {
        return isFullscreen;
    }

    /**
     * Metoda ustawiająca warunek osobno dla fullscreena dla trybu pełnoekranowego
     *
     * @param isFullScreen
     */
    public void setFullscreen(boolean isFullScreen) {
        this.isFullscreen = isFullScreen;
    }

    /**
     * Metoda ustawiająca widoczność opcji w trybie pełnoekranowym
     *
     * @param isFullscreen
     */
    private void setFullScreenVisibility(boolean isFullscreen) {
        // isAdded always returns true, so this guard and the ones like it never return early.
        if (!isAdded()) {
            return;
        }

        // INVISIBLE keeps the button's space, so its width is set to 1. The true branch restores
        // the width saved before that.
        if (isFullscreen) {
            // Restores the saved width only if the button was shrunk to the 1 px marker, so
            // repeated calls keep the real width.
            mFullscreenButton.setVisibility(View.VISIBLE);
            ViewGroup.LayoutParams params = mFullscreenButton.getLayoutParams();
            if (params.width == 1) {
                params.width = mFullscreenButtonWidth;
                mFullscreenButton.setLayoutParams(params);
            }
        } else {
            mFullscreenButton.setVisibility(View.INVISIBLE);
            ViewGroup.LayoutParams params = mFullscreenButton.getLayoutParams();
            // Saves the width only when it is not already the marker, so hiding twice does not
            // overwrite the saved width with 1.
            if (params.width != 1) {
                mFullscreenButtonWidth = params.width;
            }
            params.width = 1;
            mFullscreenButton.setLayoutParams(params);
        }
    }

    /**
     * Metoda ustawiająca drawable dla fullscreen / smal screen
     *
     * @param drawable
     */
    private void setFullscreenImages(Drawable drawable) {
        if (!isAdded()) {
            return;
        }

        // The main, advert and replay HUDs all show the same fullscreen or smallscreen icon.
        mFullscreenButton.setImageDrawable(drawable);
        mAdvert_BottomHud_Fullscreen.setImageDrawable(drawable);
        mReplay_Fullscreen.setImageDrawable(drawable);
    }

    /**
     * Metoda tworząca (opcjonalnie) i osadzająca SurfaceView w kontenerze
     *
     */
    public void initSurface(final int wd, final int hd, final boolean recreate) {

        // Work is posted to the UI thread, so it may run after this method returns; wd and hd are
        // final so the Runnable can use them.
        if (mContext != null) {
            mContext.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (recreate) {
                        surfaceView = null;
                        surfaceView = new SurfaceView(mContext);
                    }

                    setSurfaceSize(wd, hd);

                    // The container is emptied first, so it only ever holds the current
                    // SurfaceView.
                    surfaceContainer.removeAllViews();
                    surfaceContainer.addView(surfaceView);
                }
            });
        }
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    /**
     * Metoda ustawiająca rozmiar ekranu dla Irdeto
     *
     */
    public void irdetoSurface() {

        try {
            // Re-applies the stored surfaceWidth/surfaceHeight centred in the parent; any
            // exception, such as a null surfaceView before initSurface has run, is swallowed.
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(surfaceWidth, surfaceHeight);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
            params.leftMargin = 0;
            params.topMargin = 0;

            surfaceView.setLayoutParams(params);
        } catch (Exception e) {
        }
    }

    /**
     * Metoda ustawiająca rozmiar widoków
     *
     * @param surfaceWidth
     * @param surfaceHeight
     */
    private void setSurfaceSize(int surfaceWidth, int surfaceHeight) {

        // Records the size first so irdetoSurface, which reads these fields, uses the new values.
        this.surfaceWidth = surfaceWidth;
        this.surfaceHeight = surfaceHeight;

        // CENTER_IN_PARENT with -1 (RelativeLayout.TRUE) centres the surface, leaving any spare
        // space as equal bars on both sides.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(surfaceWidth, surfaceHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
        params.leftMargin = 0;
        params.topMargin = 0;
        if (surfaceView != null) {
            surfaceView.setLayoutParams(params);
        }

        if (mLayoutForIrdeto != null) {
            // The same LayoutParams object is given to the secondary FrameLayout, so both surfaces
            // share position and size.
            mLayoutForIrdeto.setLayoutParams(params);
        }
        irdetoSurface();
        // Markers are redrawn with the last list so they match the current layout.
        setMidrolls(currentMidrollPercentageList);
    }

    /**
     * Metoda zmieniająca wymiar elementów podczas ładowania materiału
     *
     * @param isBigSwirly
     */
    private void setSwirlyDimension(boolean isBigSwirly) {

        // Sizes the loader advert image and its caption by context: 200 dp when the flag is true,
        // 120 dp on landscape tablets, 160 dp on portrait tablets and 90 dp on phones.
        if (isBigSwirly) {
            mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(200);
            mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(200);
            setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Medium);
        } else {
            if (ScreenUtils.isTablet()) {
                if (ScreenUtils.isOrientationLandscape()) {
                    mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(120);
                    mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(120);
                    setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Small);
                } else {
                    mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(160);
                    mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(160);
                    setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Medium);
                }
            } else {
                mLoadingAdvert.getLayoutParams().height = ScreenUtils.dpToPx(90);
                mLoadingAdvert.getLayoutParams().width = ScreenUtils.dpToPx(90);
                setTextAppearance(mLoadingTextView, mContext, android.R.style.TextAppearance_Small);
            }

        }
        // Set after the text appearance because setTextAppearance also resets the text colour.
        mLoadingTextView.setTextColor(mContext.getResources().getColor(R.color.white));
    }

    /**
     * Ustawienie stylu tekstu zgodnie z wersją API
     */
    private void setTextAppearance(TextView textView, Context context, int resId) {
        // The Context-taking setTextAppearance is the form before API 23, and the single-argument
        // form is used from API 23 on.
        if (Build.VERSION.SDK_INT < 23) {
            textView.setTextAppearance(context, resId);
        } else {
            textView.setTextAppearance(resId);
        }
    }

    /**
     * Metoda ustawiająca widoczność SeekBar-a
     *
     * @param isVisible
     */
    private void toggleSeekBar(boolean isVisible, boolean changeThumb, boolean disableTouchSeek) {
        // Despite its name, isVisible=true hides the seek bar and midroll markers (INVISIBLE keeps
        // their space); changeThumb=true swaps in the invisible thumb, and disableTouchSeek=true
        // hides the touch-seek bubble.
        if (mSeekBar != null) {
            if (changeThumb) {
                mSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.player_seekbar_invisible_thumb));
            } else {
                mSeekBar.setThumb(mContext.getResources().getDrawable(R.drawable.player_thumb_seekbar));
            }
            if (isVisible) {
                mSeekBar.setVisibility(View.INVISIBLE);
                mMidrollLayout.setVisibility(View.INVISIBLE);
            } else {
                mSeekBar.setVisibility(View.VISIBLE);
                mMidrollLayout.setVisibility(View.VISIBLE);
            }
            if (disableTouchSeek) {
                mTouchSeekLayout.setVisibility(View.INVISIBLE);
            } else {
                mTouchSeekLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void toggleSeekBar(boolean isVisible, boolean changeThumb) {
    }

    /**
     * Metoda ustawiajaca widoczność elementów top Hud
     *
     * @param isVisible
     */
    private void toggleTopHud(boolean isVisible) {

        // isVisible=true hides the top HUD; false shows it only in fullscreen, because outside
        // fullscreen it is always forced to GONE.
        if (mTopHud != null) {
            if (isVisible) {
                mTopHud.setVisibility(View.GONE);
            } else {
                mTopHud.setVisibility(View.VISIBLE);
            }

            if (!isFullscreen) {
                mTopHud.setVisibility(View.GONE);
            }
        }

    }

    private RelativeLayout getBottomHud() {
        return mBottomHud;
    }

    /**
     * Metoda ustawiająca widoczność BottomHuda
     *
     * @param isVisible
     */
    private void toggleBottomHud(boolean isVisible) {

        // isVisible=true hides the bottom HUD, seek bar, markers and bubble and hides the
        // navigation bar; false shows the HUD and shows the seek bar only for VOD or time-shift,
        // where seeking is possible.
        if (getBottomHud() != null) {
            if (isVisible) {
                getBottomHud().setVisibility(View.GONE);
                hideNavigationBar();
                toggleSeekBar(true, true, true);
            } else {
                getBottomHud().setVisibility(View.VISIBLE);

                if (uiType == UIType.VOD || mTimeShiftActive) {
                    toggleSeekBar(false, false, true);
                } else {
                    toggleSeekBar(true, true, true);
                }
            }
        }
    }

    // jakosc
    private List<String> mAvailableQualities;
    /**
     * Quality labels; the shown quality starts at 320p until setShownQuality is called.
     */
    public static final String QUALITY_320 = "320p";
    public static final String QUALITY_576 = "576p";
    public static final String QUALITY_720 = "720p";
    public static final String QUALITY_1080 = "1080p";
    private String mShownQuality = QUALITY_320;
    private boolean mAutoplaySet = false;
    private boolean mAutoPlayAutoShowByProgress = false;
    /**
     * Dialog identifiers passed to DialogData, one per dialog kind.
     */
    public static final String NO_VIP_DIALOG_ID = "player_no_vip_dialog";
    public static final String NO_NET_DIALOG_ID = "player_no_net_dialog";
    public static final String PLAYER_ERROR_DIALOG_ID = "player_error_dialog";
    public static final String AD_DIALOG_ID = "ad_dialog";
    /**
     * Number of touch-seek steps across the full screen width; at 1080 px wide one step is 1080/90
     * = 12 px of finger travel.
     */
    public static final int TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN = 90;

    private void showSubtitlesDialog() {
    }

    private List<String> mAvailableScreenSizes;
    private String mShownScreenSize = "Auto";

    private void showScreenSizeDialog() {
    }

    private List<String> mAvailableSubtitlesSizes;
    private String mShownSubtitlesSize;

    private void showSubtitleSizeDialog() {
    }

    private void showVoiceOverDialog() {
    }

    private List<String> mAvailableSubtitles;
    private String mShownSubtitles;

    /**
     * Zamiana czasu w milisekundach na tekst (m:ss lub h:mm:ss)
     *
     * @param ms
     * @return
     */
    public static String timeMsToString(int ms) {

        // Splits the time into hours, minutes and seconds by integer division, dropping sub-second
        // milliseconds. 185000 ms gives 185 s, that is 0 h, 3 min, 5 s and "3:05"; 3661000 ms
        // gives "1:01:01". Minutes are zero-padded only when hours are present.
        StringBuilder builder = new StringBuilder(8);

        int seconds = ms / 1000;
        int hr = seconds / 3600;
        int rem = seconds % 3600;
        int mn = rem / 60;
        int sec = rem % 60;

        if (hr == 0) { // 3:05
            builder.append(mn);
            builder.append(':');
            if (sec < 10) {
                builder.append('0');
            }
            builder.append(sec);

        } else { // 100:05:05
            builder.append(hr);
            builder.append(':');
            if (mn < 10) {
                builder.append('0');
            }
            builder.append(mn);
            builder.append(':');
            if (sec < 10) {
                builder.append('0');
            }
            builder.append(sec);
        }

        return builder.toString();
    }

    /**
     * Metoda ustawiająca widoczność elementow playera dla VOD
     */
    public void setUIForVod() {
        // Switches to the VOD HUD: hides the advert and replay layers, resets the HUD idle counter
        // and shows play/pause, seek bar and both time texts.
        if (!isAdded()) {
            return;
        }

        uiType = UIType.VOD;
        mTimerTickCount = 0;

        mAdvertHudRelativeLayout.setVisibility(View.GONE);
        mReplayRelativeLayout.setVisibility(View.GONE);
        mPlayerHudRelativeLayout.setVisibility(View.VISIBLE);
        mPlayPauseButton.setVisibility(View.VISIBLE);

        // The fullscreen button is shown for VOD but hidden for trailers.
        setFullScreenVisibility(!PlayerInterfaceController.getInstance().isTrailer);

        toggleSeekBar(false, false);
        setTimersVisibility(true, true);

        toggleBottomHud(false);
        toggleTopHud(false);

        // Arriving here after a quality switch finishes it: stores and announces the new quality,
        // clears the pending name and flags, and removes the loading indicator.
        if (mQualityChanged) {
            if (mQualityChangedName != null) {
                setShownQuality(mQualityChangedName);
                String message = mContext.getResources().getString(R.string.player_quality_toast).replace("@s", mQualityChangedName);
                showPlayerToast(message, 0);
                mQualityChangedName = null;
            }

            if (mQualityIrdetoChanged) {
                mQualityIrdetoChanged = false;
            }

            mQualityChanged = false;
            hideBuffering();
        }
    }

    /**
     * Metoda ustawiająca widoczność elementow playera dla transmisji na żywo
     *
     * @param isTimeShiftActive
     */
    public void setUIForLive(boolean isTimeShiftActive) {
        // Switches to the live HUD; without time-shift there is no play/pause and no seek bar, and
        // with time-shift both are shown.
        if (!isAdded()) {
            return;
        }

        uiType = UIType.LIVE;
        mTimerTickCount = 0;

        mAdvertHudRelativeLayout.setVisibility(View.GONE);
        mReplayRelativeLayout.setVisibility(View.GONE);
        mPlayerHudRelativeLayout.setVisibility(View.VISIBLE);

        // The fullscreen button is always hidden for live playback.
        setFullScreenVisibility(false);


        setTimeShiftActive(isTimeShiftActive);

        if (!mTimeShiftActive) {
            mPlayPauseButton.setVisibility(View.INVISIBLE);
            toggleSeekBar(true, true);
        } else {
            mPlayPauseButton.setVisibility(View.VISIBLE);

            // Parsed as (seek bar present and not INVISIBLE) or a quality switch is pending.
            if (mSeekBar != null && mSeekBar.getVisibility() != View.INVISIBLE || mQualityChanged) {
                toggleSeekBar(false, false);
            }

            try {
                // Recolours the background layer of the seek bar's progress drawable; if that
                // drawable is not a LayerDrawable with a GradientDrawable background, the cast
                // fails and the catch leaves it unchanged.
                GradientDrawable progressDrawable = (GradientDrawable) ((LayerDrawable) mSeekBar.getProgressDrawable())
                        .findDrawableByLayerId(android.R.id.background);
                progressDrawable.setColorFilter(Color.parseColor("#ffeb4606"), PorterDuff.Mode.SRC_IN);
            } catch (Exception e) {
            }
            // Passing "at live edge" hides the go-live button; when viewing the past, the button
            // is shown.
            toggleShowLive(PlayerInterfaceController.getInstance().isTimeShiftingLive());
        }

        // Live shows only the current time, never a total.
        setTimersVisibility(true, false);

        // For time-shifted live or RTSP sources the quality switch is finished here through
        // setQualityChanged, which shows the toast and clears the pending flags.
        if (PlayerInterfaceController.getInstance().isTimeShiftingLive()
                || PlayerUtils.isRtspFormat(PlaybackController.getInstance().getPlaybackItem(), PlayerInterfaceController.getInstance().getQuality())) { // If
            // RTSP format
            setQualityChanged();
        }
    }

    public void setUIForAdvert() {
        if (!isAdded()) {
            return;
        }
        // Starts the advert HUD with its 6-tick auto-hide counter at 0; the close button appears
        // only in fullscreen.
        uiType = UIType.ADVERT;
        mAdvertTimerTickCount = 0;

        mAdvertHudRelativeLayout.setVisibility(View.VISIBLE);
        if (isFullscreen) {
            mAdvert_TopHud_Close.setVisibility(View.VISIBLE);
        } else {
            mAdvert_TopHud_Close.setVisibility(View.GONE);
        }
        mPlayerHudRelativeLayout.setVisibility(View.GONE);
        mReplayRelativeLayout.setVisibility(View.GONE);
    }

    /**
     * Metoda ustawiająca widoczność elementówa Replay Layout
     *
     */
    public void setButtonsForRestart() {
        if (!isAdded()) {
            return;
        }

        // Layout changes are posted to the UI thread, while isPlaying and the replay flag change
        // at once on the calling thread.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mReplayRelativeLayout.setVisibility(View.VISIBLE);
                mAdvertHudRelativeLayout.setVisibility(View.GONE);
                mPlayerHudRelativeLayout.setVisibility(View.GONE);
            }
        });

        isPlaying = false;

        PlayerInterfaceController.getInstance().setReplay(true);

    }

    /**
     * Metoda ukrywająca Buffering
     *
     */
    public void hideBuffering() {
        if (!isAdded()) {
            return;
        }

        if (getActivity() == null) {
            return;
        }

        getActivity().runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Clears any buffering text and hides the loading layer; on phones outside
                // fullscreen the layer's margins are also reset to zero.
                mLoadingTextView.setText(null);
                mLoadingLayout.setVisibility(View.GONE);
                try {

                    if (!ScreenUtils.isTablet() && !isFullScreen()) {
                        FrameLayout.LayoutParams params = (android.widget.FrameLayout.LayoutParams) mLoadingLayout
                                .getLayoutParams();
                        params.setMargins(0, 0, 0, 0);
                        mLoadingLayout.setLayoutParams(params);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // onBufferingEnd runs on the UI thread after the layer is hidden, pairing with
                // onBufferingStart from showBuffering.
                if (mListener != null) {
                    mListener.onBufferingEnd();
                }
            }

        });
    }

    /**
     * Metoda ukrywająca widoki Playera
     *
     */
    public void hideAllHud() {
        if (!isAdded()) {
            return;
        }
        // Hides both the player and advert HUD layers; replay and loading layers are left as they
        // are.
        mPlayerHudRelativeLayout.setVisibility(View.GONE);
        mAdvertHudRelativeLayout.setVisibility(View.GONE);
    }

    /**
     * Metoda zmieniająca ustawienie na Stopped Live
     *
     * @param isPlaying
     */
    public void toggleShowLive(final boolean isPlaying) {
        if (!isAdded()) {
            return;
        }

        if (mContext == null) {
            return;
        }

        // Posted to the UI thread because callers include background playback code.
        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                // Shows the go-live button when not at the live edge; passing true hides it.
                if (!isPlaying) {
                    mPlayLive.setVisibility(View.VISIBLE);
                } else {
                    mPlayLive.setVisibility(View.GONE);
                }
            }
        });
    }

    public void showOverlay(Advert overlayAdvert) {
        if (!isAdded()) {
            return;
        }
        // A null advert leaves the overlay untouched.
        if (overlayAdvert != null) {

            GifUtils.setAdvertImage(mOverlayAdvertImage, overlayAdvert, true);
            // Removing the transformation method stops the button text from being
            // auto-capitalised.
            mOverlayCloseButton.setTransformationMethod(null);

            // Scale button
            ViewGroup.LayoutParams lp1 = mOverlayCloseButton.getLayoutParams();
            // The close button is sized from the overlay width as it stood before this call
            // resizes the layout: 18 percent of it wide, and 35 percent of that tall.
            ViewGroup.LayoutParams lp2 = mOverlayLayout.getLayoutParams();
            double buttonWidth = lp2.width * 0.18;
            lp1.width = (int) buttonWidth;
            double buttonHeight = buttonWidth * 0.35;
            lp1.height = (int) buttonHeight;
            mOverlayCloseButton.setLayoutParams(lp1);
            mOverlayCloseButton.setTextSize(8);

            // Scale layout
            float percentage = 0.7F;
            // The overlay uses 70 percent of the player width, taken as the full screen in
            // fullscreen or portrait and 38 percent of it in landscape. In portrait at 1080 px
            // that is 756 px; a 300x50 advert then gets a height of 756*50/300 = 126 px plus the
            // button height.
            int screenWidthPx = (int) (ScreenUtils.getScreenWidth() * ((isFullscreen || !ScreenUtils.isOrientationLandscape()) ? 1.00 : 0.38));
            lp2.width = (int) (screenWidthPx * percentage);
            lp2.height = (int) (lp2.width * overlayAdvert.mHeight / overlayAdvert.mWidth + buttonHeight);
            mOverlayLayout.setLayoutParams(lp2);

            mOverlayLayout.setVisibility(View.VISIBLE);
        }
    }

    public void hideOverlay() {
        if (!isAdded()) {
            return;
        }
        // Only hides the overlay; any listener notification happens in closeOverlayListener.
        mOverlayLayout.setVisibility(View.GONE);
    }

    /**
     * Metoda ustawiająca widoczność całkowitego i aktualnego czasu w playerze
     *
     * @param pendingVisible
     * @param fullVisible
     */
    public void setTimersVisibility(boolean pendingVisible, boolean fullVisible) {
        // The slash is visible only in fullscreen with the total time shown, because the
        // fullVisible branch runs last and sets its final state. For example pending=true,
        // full=false ends with the slash GONE.
        if (pendingVisible) {
            mPendingTimeText.setVisibility(View.VISIBLE);

            if (isFullscreen) {
                mSlashCharacter.setVisibility(View.VISIBLE);
            } else {
                mSlashCharacter.setVisibility(View.GONE);
            }

        } else {
            mPendingTimeText.setVisibility(View.GONE);
            mSlashCharacter.setVisibility(View.GONE);
        }


        if (fullVisible) {
            mFullTimeText.setVisibility(View.VISIBLE);

            if (isFullscreen) {
                mSlashCharacter.setVisibility(View.VISIBLE);
            } else {
                mSlashCharacter.setVisibility(View.GONE);
            }
        } else {
            mFullTimeText.setVisibility(View.GONE);
            mSlashCharacter.setVisibility(View.GONE);
        }
    }

    public void setTitleAndAgeRestriction(String title, int ageRestriction) {
        // The title is shown only in fullscreen; the age-restriction image stays hidden in both
        // modes.
        if (mTitleText != null && mAgeRestrictionImage != null) {
            if (!isFullscreen) {
                mTitleText.setVisibility(View.GONE);
                mAgeRestrictionImage.setVisibility(View.GONE);
            } else {
                mTitleText.setVisibility(View.VISIBLE);
                mAgeRestrictionImage.setVisibility(View.GONE);
                mTitleText.setText(title);
            }
        }
    }

    /**
     * Metoda ustawiająca widoczność Autoplay Layout, gdy materiał się skończył
     *
     * @param isVisible
     * @param animation
     */
    private void toggleAutoplayLayout(boolean isVisible, boolean animation) {

        // Until setAutoplayLayout has given a next title, the panel is always kept 200 dp off
        // screen, whatever is asked.
        if (!mAutoplaySet) {
            mAutoplayLayout.setTranslationX(ScreenUtils.dpToPx(200));
            return;
        }

        // isVisible=true slides the panel 200 dp to the right, off screen; false puts it back at
        // 0. Without animation the move is instant; with animation the view animator slides it.
        if (animation == false) {
            if (isVisible) {
                mAutoplayLayout.setTranslationX(ScreenUtils.dpToPx(200));
            } else {

                mAutoplayLayout.setTranslationX(0);
            }
            return;
        }

        if (isVisible) {
            mAutoplayLayout.animate().translationX(ScreenUtils.dpToPx(200));
        } else {
            mAutoplayLayout.animate().translationX(0);
        }
    }

    /**
     * Metoda ustawiająca widoczność Autoplay Layout, gdy materiał się skończył
     *
     * @param isVisible
     */
    private void toggleAutoplayLayout(boolean isVisible) {
        toggleAutoplayLayout(isVisible, false);
    }

    /**
     * Prepares for the next material: hides the panel while mAutoplaySet is still true, then locks
     * it, clears the user-seek flag and shows the loading indicator.
     */
    public void resetAutoplay() {
        toggleAutoplayLayout(true);
        mAutoplaySet = false;
        mSeekFromUser = false;
        showBuffering();
    }

    /**
     * Metoda odpowiadająca za zwinięcie i pokazanei SettingsLayout po naciśnięciu w Settings
     *
     */
    private void toggleSettings() {
        if (!isAdded()) {
            return;
        }
        // If no panel is open, opens the settings panel in playerSettingFrame and, on phones,
        // hides the HUD to make room.
        boolean settingsVisible = PlayerSettingsManager.getInstance().isCurrentFragmentVisible();

        if (!settingsVisible) {
            PlayerSettingsManager.getInstance().showSettings(getActivity(), R.id.playerSettingFrame);
            mSettingsButton.setImageResource(R.drawable.player_settings_hover);
            if (!ScreenUtils.isTablet()) {
                toggleBottomHud(true);
                toggleTopHud(true);
                toggleSeekBar(true, true);
            }
        } else {
            // If the quality panel was the open one, it is closed and this method calls itself
            // again, which checks visibility anew and can open the settings panel in its place.
            boolean wasQuality = this.isQualityOn;
            PlayerSettingsManager.getInstance().hide(getActivity());
            mSettingsButton.setImageResource(R.drawable.player_settings);
            if (wasQuality) {
                toggleSettings();
            }

            toggleTopHud(false);
        }

        // Resets the HUD idle counter so the HUD is not hidden right after the user touched
        // settings.
        mTimerTickCount = 0;
    }

    private void showQuality() {
        try {
            // Does nothing while the player is in a state the manager calls wrong, or if that
            // lookup throws, for example with no player manager yet.
            if (PlaybackController.getInstance().getPlayerManager().isInWrongPlayerState()) {
                return;
            }
        } catch (Exception e) {
            return;
        }

        // Pushes the current qualities and selection to the manager before showing the list so it
        // shows the live choice.
        PlayerSettingsManager.getInstance().setQualities(mAvailableQualities, mShownQuality);

        boolean settingsVisible = PlayerSettingsManager.getInstance().isCurrentFragmentVisible();

        if (!settingsVisible) {
            PlayerSettingsManager.getInstance().showQuality(getActivity(), R.id.playerQualityFrame);

            if (!ScreenUtils.isTablet()) {
                toggleBottomHud(true);
                toggleTopHud(true);
                toggleSeekBar(true, true);
            }

        } else {
            // Mirrors toggleSettings: an open settings panel is closed and the method calls itself
            // once to open the quality panel instead.
            boolean wasSettings = this.isSettingsOn;
            PlayerSettingsManager.getInstance().hide(getActivity());

            if (wasSettings) {
                showQuality();
            }
            toggleTopHud(false);
        }


    }

    /**
     * Metoda ustawiająca aktualny czas dla playera
     *
     * @param pendingTime
     */
    public void setPendingTime(int pendingTime) {
        // In time-shift mode the text comes from the helper's current date rather than
        // pendingTime, and pendingTime moves the seek bar as raw progress.
        if (mTimeShiftActive) {

            try {
                if (!mQualityChanged) {
                    // While the user drags (seek bar or touch-seek), playback updates are ignored
                    // so they do not fight the user's position; nothing is updated during a
                    // quality switch.
                    if (!mSeekFromUser) {
                        setPendingTimeText(TimeShiftingUtils.getCurrentTimeTextFromDate(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate));
                    }

                    if (!mMotionEventMove) {
                        if (!mSeekFromUser) {
                            setSeekBarProgress(pendingTime);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {

            if (!mQualityChanged) {
                if (!mSeekFromUser) {
                    // pendingTime is in seconds here; for example 65 is shown as "1:05", and the
                    // seek bar moves only for VOD.
                    setPendingTimeText(timeMsToString(pendingTime * 1000));
                }

                if (uiType == UIType.VOD && !mMotionEventMove) {
                    if (!mSeekFromUser) {
                        setSeekBarProgress(pendingTime);
                    }
                }
            }
        }
    }

    /**
     * Minimum gap in milliseconds between two accepted "play next" clicks.
     */
    private int mPlayNextClickDelay = 5 * 1000;
    /**
     * Starts at construction time, so clicks on the autoplay panel are also ignored during the
     * first 5 seconds.
     */
    private long mLastPlayNextClick = System.currentTimeMillis();

    private OnClickListener autoplayLayoutClickListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            // A click during a quality switch is refused and also restarts the 5-second wait.
            if (mQualityChanged) {
                mLastPlayNextClick = System.currentTimeMillis();
                return;
            }

            if (System.currentTimeMillis() - mLastPlayNextClick <= mPlayNextClickDelay) {
                // NOT ENOUGH TIME!
            } else {
                // Reports quitting the current item, closing the player, its stop position and the
                // autoplay move, all before asking the listener to play the next material.
                ReportsManager.getInstance().onQuit(mContext,
                        PlaybackController.getInstance().getPlaybackItem(),
                        PlaybackController.getInstance().getPlayingTime());

                ReportsManager
                        .getInstance()
                        .closePlayer(mContext,
                                PlaybackController.getInstance().getPlaybackItem());

                ReportsManager
                        .getInstance()
                        .stop(PlaybackController.getInstance().getPlaybackItem(),
                                PlaybackController.getInstance().getPlayingTime(),
                                PlaybackController.getInstance().getCurrentPosition());

                ReportsManager
                        .getInstance()
                        .playingNextMaterial(mContext,
                                PlaybackController.getInstance()
                                        .getPlaybackItem());

                ReportsManager.getInstance().audienceAutoPlay();

                mLastPlayNextClick = System.currentTimeMillis();
                if (mListener != null) {
                    mListener.playNext();
                }
            }

        }
    };


    /**
     * Listener przewijający materiał przesunięciem palca po ekranie w poziomie
     * (cała szerokość ekranu odpowiada TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN krokom)
     *
     */
    private OnTouchListener surfaceContainerTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // ACTION_DOWN records the start finger position and seek-bar progress and claims the
            // gesture so a scrolling parent cannot take it.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mTouchSeekTouchEventPos = event.getX();
                mTouchSeekSeekBarStartPos = mSeekBar.getProgress();

                v.getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_OUTSIDE) {
                if (uiType == UIType.VOD || mTimeShiftActive) {

                    double diffInPixels = mTouchSeekTouchEventPos - event.getX();

                    // A drag starts only after the finger moves at least one step (screen width /
                    // 90); after that every move updates the position, even back inside the
                    // threshold.
                    if (!(Math.abs(diffInPixels) < ScreenUtils.getScreenWidth() / TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN)
                            || mMotionEventMove) {

                        mMotionEventMove = true;

                        // If the HUD is hidden, the seek bar appears with the invisible thumb so
                        // only the bubble and progress show.
                        if (mBottomHud.getVisibility() != View.VISIBLE) {
                            toggleSeekBar(false, true, false);
                        } else {
                            toggleSeekBar(false, false, false);
                        }

                        // Steps are truncated toward zero and moving left is positive. At 1080 px
                        // a 120 px move left gives 10 steps, 10 seconds back for VOD or 10*5000 =
                        // 50000 progress units back in time-shift; moving right goes forward.
                        int filter = (int) diffInPixels / (ScreenUtils.getScreenWidth() / TOUCHSEEK_SECONDS_ON_WHOLE_SCREEN);

                        setSeekBarProgress(mTouchSeekSeekBarStartPos - filter * (mTimeShiftActive ? 5 * 1000 : 1));
                    }
                }
            }

            if (event.getAction() == MotionEvent.ACTION_UP) {

                // For adverts, a tap first brings back the hidden advert HUD; a second tap while
                // it is visible asks for confirmation before opening the advert's URL.
                if (uiType == UIType.ADVERT) {
                    if (mAdvertHudRelativeLayout.getVisibility() != View.VISIBLE) {
                        mAdvertTimerTickCount = 0;
                        mAdvertHudRelativeLayout.setVisibility(View.VISIBLE);
                    } else {
                        Advert advert = PlaybackController.getInstance().getCurrentAdvert();
                        String uri = null;

                        if (advert != null) {
                            uri = advert.mUrl;
                        }

                        // URLs of three characters or fewer are treated as absent, so no dialog is
                        // shown.
                        if (uri != null && uri.length() > 3) {
                            final Uri url = Uri.parse(uri);
                            DialogInterface.OnClickListener advertListener = new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {
                                    // On confirmation the click is reported for the advert, then
                                    // its URL is opened with ACTION_VIEW.
                                    AdvertUtils.sendAdvertHit(advert.mOnClicked);
                                    Intent i = new Intent(Intent.ACTION_VIEW, url);
                                    mContext.startActivity(i);
                                }
                            };
                            showAdvertDialog(advertListener);
                        }
                    }
                } else if (uiType == UIType.NONE) {
                    // With no content type set, taps are not consumed.
                    return false;
                } else {

                    // Ustawienie animacji
                    if (mBottomHud.getVisibility() != View.VISIBLE) {
                        // A tap while the HUD is hidden brings the autoplay panel in near the end
                        // or while paused; otherwise, or when the HUD was visible, the panel is
                        // moved away.
                        if (mCurrentProgressPercent >= 95) {
                            mAutoPlayTimerTickCount = 0;
                            toggleAutoplayLayout(false);
                        } else if (isPaused()) {
                            mAutoPlayTimerTickCount = 0;
                            toggleAutoplayLayout(false);
                        } else {
                            mAutoPlayTimerTickCount = -1;
                            toggleAutoplayLayout(true);
                        }
                    } else {
                        mAutoPlayTimerTickCount = -1;
                        toggleAutoplayLayout(true);
                    }

                    // Ending a touch-seek drag restores the seek bar to its state before the drag
                    // and sends one seek with slowDown=true, in milliseconds for VOD and raw
                    // progress for time-shift.
                    if (mMotionEventMove) {
                        mMotionEventMove = false;

                        if (mBottomHud.getVisibility() != View.VISIBLE) {
                            toggleSeekBar(true, true, true);
                        } else {
                            toggleSeekBar(false, false, true);
                        }

                        // No seek is sent while an earlier seek is unanswered or during a quality
                        // switch, but the bar keeps the dragged position.
                        if (!mIsSeeking && !mQualityChanged) {
                            mIsSeeking = true;

                            if (mTimeShiftActive) {

                                if (mListener != null) {
                                    mListener.onSeek(mSeekBar.getProgress(), true);
                                }
                            } else {
                                if (mListener != null) {
                                    mListener.onSeek(mSeekBar.getProgress() * 1000, true);
                                }
                            }
                        }

                        // Resets the drag origin, which for time-shift also returns the bubble
                        // text to "0m".
                        mTouchSeekSeekBarStartPos = 0;

                        v.getParent().requestDisallowInterceptTouchEvent(false);

                        return false;
                    } else {
                        // A plain tap toggles the HUD: hidden brings it back with a fresh idle
                        // counter, and visible hides it at once.
                        if (mBottomHud.getVisibility() != View.VISIBLE) {
                            showHud();
                        } else {
                            toggleBottomHud(true);
                            toggleTopHud(true);
                            toggleSeekBar(true, true);
                            mTimerTickCount = 0;
                        }
                    }
                }
                return true;
            }
            return false;

        }
    };

    /**
     * Metoda ustawiająca menu Settings po naciśnięciu Settings (przyciemnienie itp.)
     *
     */
    private OnTouchListener settingsTouchListener = new OnTouchListener() {

        @Override
        public boolean onTouch(View v, MotionEvent event) {

            // The hover icon appears on press and the panel opens on release; toggleSettings sets
            // the final icon.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                mSettingsButton.setImageResource(R.drawable.player_settings_hover);
                return true;
            } else if (event.getAction() == MotionEvent.ACTION_UP) {
                toggleSettings();
                return true;
            }
            return false;
        }
    };

    /**
     * Metoda ustawiająca listener dla SeekBara
     *
     */
    // SeekBar
    private SeekBar.OnSeekBarChangeListener seekBarListener = new SeekBar.OnSeekBarChangeListener() {

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            try {
                mSeekFromUser = fromUser;

                // Live without time-shift has no meaningful seek bar, so the progress change is
                // only recorded.
                if ((uiType == UIType.NONE || uiType == UIType.LIVE) && !mTimeShiftActive) {
                } else {

                    int minimumTouchseekRange = ScreenUtils.dpToPx(60);
                    // A maximum of zero makes this division throw; the catch then skips the rest,
                    // including the reset of mIsSeeking.
                    mCurrentProgressPercent = progress * 100 / seekBar.getMax();

                    int width = ScreenUtils.getScreenWidth();
                    int screenWidth = (int) (width * ((isFullscreen || !ScreenUtils.isOrientationLandscape()) ? 1.00 : 0.38));
                    int range = screenWidth;
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mTouchSeekLayout.getLayoutParams();
                    // Puts the bubble above the thumb, offset by 60 dp and clamped to the edges.
                    // At 1080 px wide with 60 dp = 180 px: 50 percent gives 540 - 180 = 360, 10
                    // percent gives 108 so 0, and 97 percent gives 1047 so 1080 - 360 = 720.
                    int leftMargin = range * mCurrentProgressPercent / 100;
                    if (leftMargin < minimumTouchseekRange) {
                        params.leftMargin = 0;
                    } else if (leftMargin > range - minimumTouchseekRange) {
                        params.leftMargin = range - minimumTouchseekRange * 2;
                    } else {
                        params.leftMargin = leftMargin - minimumTouchseekRange;
                    }
                    mTouchSeekLayout.setLayoutParams(params);

                    if (!mTimeShiftActive) {
                        // VOD progress is in seconds; the bubble shows the target time and the
                        // signed offset from the drag start, for example start 100, progress 130
                        // shows "+30s".
                        String progressTime = timeMsToString(progress * 1000);
                        mTouchSeekTime.setText(progressTime);
                        if (mSeekFromUser || mMotionEventMove) {
                            setPendingTimeText(progressTime);
                        }

                        int diffInSeconds = progress - mTouchSeekSeekBarStartPos;
                        mTouchSeekHowMuch.setText((diffInSeconds <= 0 ? "" : "+") + String.valueOf(diffInSeconds) + "s");
                    } else {
                        // Time-shift progress is used as milliseconds. progress equals the
                        // difference only when the drag origin is 0, meaning no drag, so the
                        // bubble shows the current time and "0m".
                        int diffInSeconds = progress - mTouchSeekSeekBarStartPos;
                        if (progress != diffInSeconds) {
                            Date currentDateCopy = new Date(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate.getTime() + diffInSeconds);

                            String progressTime = TimeShiftingUtils.getCurrentTimeTextFromDate(currentDateCopy);
                            mTouchSeekTime.setText(progressTime);
                            if (mSeekFromUser || mMotionEventMove) {
                                setPendingTimeText(progressTime);
                            }

                            // The offset is shown in whole minutes; for example -120000 shows
                            // "-2m" and +90000 shows "+1m".
                            mTouchSeekHowMuch.setText((diffInSeconds <= 0 ? "" : "+") + String.valueOf(diffInSeconds / 1000 / 60) + "m");
                        } else {
                            String progressTime = TimeShiftingUtils.getCurrentTimeTextFromDate(
                                    new Date(PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate.getTime()));
                            mTouchSeekTime.setText(progressTime);
                            mTouchSeekHowMuch.setText("0m");
                        }
                    }

                    if (mAutoplaySet) {

                        // The autoplay panel slides in once progress reaches 95 percent or comes
                        // within SHOW_NEXT_TIME of the maximum. With max 100, progress 91 shows it
                        // because 91 >= 90.
                        if ((mCurrentProgressPercent < 95 && progress < seekBar.getMax() - SHOW_NEXT_TIME)
                                || mAutoPlayAutoShowByProgress) {
                            // Moves the panel away again only if it was brought in by progress and
                            // the position has since dropped below both thresholds, for example
                            // after seeking back.
                            if (mCurrentProgressPercent < 95 && progress < seekBar.getMax() - SHOW_NEXT_TIME
                                    && mAutoPlayAutoShowByProgress == true) {
                                mAutoPlayAutoShowByProgress = false;
                                mAutoPlayTimerTickCount = -1;
                                toggleAutoplayLayout(true, true);
                            }
                        } else {
                            mAutoPlayAutoShowByProgress = true;
                            mAutoPlayTimerTickCount = 0;
                            toggleAutoplayLayout(false, true);
                        }

                    } else {
                        mAutoPlayAutoShowByProgress = false;
                    }
                }
                // Any progress callback, including the one from a finished seek, allows the next
                // seek.
                mIsSeeking = false;
            } catch (Exception e) {
            }

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops the HUD idle counter while the thumb is held, and records the drag origin for
            // the bubble offset.
            mTimerTickCount = -1;
            mTouchSeekSeekBarStartPos = seekBar.getProgress();
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            mTimerTickCount = 0;
            mTouchSeekSeekBarStartPos = 0;

            // Seeks are sent for VOD, adverts and time-shift but not for plain live, and not
            // during a pending seek or quality switch.
            if ((uiType != UIType.LIVE || mTimeShiftActive) && !mIsSeeking && !mQualityChanged) {
                mIsSeeking = true;

                if (mTimeShiftActive) {
                    if (PlaybackController.getInstance().mTimeShiftHelper != null) {
                        // In time-shift the helper's current date is moved to the one matching the
                        // new bar position before the seek, so the time text agrees right away.
                        PlaybackController.getInstance().mTimeShiftHelper.mCurrentDate =
                                TimeShiftingUtils.getCurrentLiveDateFromSeekBarPosition(seekBar.getProgress(), PlaybackController.getInstance().getPlayerManager());
                    }

                    if (mListener != null) {
                        mListener.onSeek(seekBar.getProgress(), false);
                    }
                } else {
                    if (mListener != null) {
                        mListener.onSeek(seekBar.getProgress() * 1000, false);
                    }
                }
            }
            mSeekFromUser = false;
        }
    };

    public void setPendingTimeText(final String text) {

        // Always posted to the UI thread because setPendingTime can be called from playback
        // threads.
        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                if (mPendingTimeText != null) {
                    mPendingTimeText.setText(text);
                }
            }
        });
    }

    public void setFullTimeText(final String text) {

        try {
            // Same posting as setPendingTimeText, with any failure from the post itself swallowed.
            mContext.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    if (mFullTimeText != null) {
                        mFullTimeText.setText(text);
                    }
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * Metoda ustawiająca przyciski Volume
     *
     */
    private OnClickListener volumeListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
            // ADJUST_SAME with FLAG_SHOW_UI leaves the volume as it is and only opens the system
            // volume panel so the user can change it there.
            audioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
        }
    };

    private OnClickListener getRidOfAdsListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
        }
    };

    private OnClickListener fullscreenListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Stores the VOD position before the mode switch so playback can resume from the same
            // point after the host rebuilds the player.
            if (mListener == null) {
                return;
            }
            hideOverlay();
            PlaybackController.getInstance().storePositionForVod();
            mListener.onFullscreenClicked();
        }
    };

    public boolean isBuffering() {
        // Buffering is taken to be whatever the loading layer shows, so it is true from
        // showBuffering until hideBuffering has run on the UI thread.
        return mLoadingLayout.getVisibility() == View.VISIBLE;
    }

    public boolean isPaused() {
        return !isPlaying;
    }

    public SeekBar getPlayerSeekBar() {
        return mSeekBar;
    }

    public View.OnClickListener getPlayPauseOnClickListener() {
        return playPauseListener;
    }

    private OnClickListener playLiveListener = new OnClickListener() {

        @Override
        public void onClick(View v) {

            mSeekFromUser = false;
            // Live length is read before the seek so the current time can be set even if no seek
            // is sent.
            int duration = (int) TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager());

            if (!mIsSeeking && !mQualityChanged) {
                mIsSeeking = true;

                Date date = null;

                // When paused, the proxy's newest seekable date is noted and play resumes; the
                // later wait uses that date to tell when fresh live data has arrived.
                if (isPaused()) {
                    try {
                        date = new Date(PlaybackController.getInstance().getPlayerManager().mHlsProxy.getLastSeekableDate().getTime());
                    } catch (Exception e) {
                    }

                    setButtonsForPlay();
                }

                // Marks the position as the live edge and hides the go-live button before the
                // proxy restarts.
                PlayerInterfaceController.getInstance().setCurrentTimeShiftingPositionLive(true);
                toggleShowLive(true);

                if (PlaybackController.getInstance().getPlayerManager().mHlsProxy != null) {
                    PlaybackController.getInstance().getPlayerManager().mHlsProxy.start();

                    if (date != null) {

                        showBuffering();

                        final Date lastSeekableDate = date;
                        // wait until the proxy moves past the last seekable date (max ~7 s)
                        new Thread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    int i = 0;
                                    while ((lastSeekableDate.equals(PlaybackController.getInstance().getPlayerManager().mHlsProxy.getLastSeekableDate()))
                                            && i < 70) {
                                        i++;
                                        try {
                                            Thread.sleep(100);
                                        } catch (InterruptedException ie) {
                                        }
                                    }
                                    // The seek to the live edge runs on this background thread, so
                                    // onSeek is called off the UI thread here; errors are
                                    // swallowed.
                                    int duration = (int) TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance()
                                            .getPlayerManager());
                                    if (mListener != null) {
                                        mListener.onSeek(duration, false);
                                    }
                                } catch (Throwable e) {
                                }
                            }
                        }).start();
                        // Returns at once; the seek is left to the background thread, and the time
                        // shown uses the length read before the wait.
                        setPendingTime(duration);
                        return;
                    }
                }
                // Without a paused date the live length is read again and the seek goes out
                // immediately.
                duration = (int) TimeShiftingUtils.getCurrenLiveSeekableLength(PlaybackController.getInstance().getPlayerManager());
                if (mListener != null) {
                    mListener.onSeek(duration, false);
                }
            }
            setPendingTime(duration);
        }
    };

    /*
    *  Listener ustawiający przyciski Play i Pause
    *
    */
    private OnClickListener playPauseListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // Any play/pause press restarts the HUD idle countdown.
            mTimerTickCount = 0;

            // The button follows isPlaying: it first changes the icon and flag, then tells the
            // listener, so the UI updates even when no listener is set.
            if (isPlaying) {
                setButtonsForPause();
                if (mListener != null) {
                    mListener.onPauseClicked();
                }
            } else {
                setButtonsForPlay();
                if (mListener != null) {
                    mListener.onPlayClicked();
                }
            }
        }
    };

    public void setButtonsForPlay() {
        if (!isAdded()) {
            return;
        }
        mPlayPauseButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_pause_btn));
        isPlaying = true;
        // Starting playback moves the autoplay panel away.
        toggleAutoplayLayout(true);
    }

    /*
     * Metoda ustawiająca przyciski Play i Pause
     *
     */
    public void setButtonsForPause() {
        if (!isAdded()) {
            return;
        }
        mPlayPauseButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_play_btn));
        isPlaying = false;
        // Pausing brings in the autoplay panel unless a quality switch is under way; the panel
        // still moves only after setAutoplayLayout has been called.
        if (!mQualityChanged) {
            toggleAutoplayLayout(false);
        }

    }

    private OnClickListener closeOverlayListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            // The listener is told before the overlay is hidden.
            if (mListener != null) {
                mListener.onCloseOverlay();
            }
            hideOverlay();
        }
    };

    private OnClickListener overlayClickedListener = new OnClickListener() {

        @Override
        public void onClick(View v) {
            DialogInterface.OnClickListener advertListener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener == null) {
                        return;
                    }
                    mListener.onOverlayClicked();
                }
            };
            // Clicks are ignored unless the playback controller marks the overlay clickable;
            // otherwise the listener is told only after the user confirms.
            if (PlaybackController.getInstance().isOverlayClickable()) {
                showAdvertDialog(advertListener);
            }
        }
    };

    /**
     * Metoda ustawiająca tytuł następnego materiału w Autoplay
     *
     */
    public void setAutoplayLayout(String nextMaterialTitle) {
        // Giving a title unlocks toggleAutoplayLayout, which until then keeps the panel off
        // screen.
        mAutoplayTitle.setText(nextMaterialTitle);
        mAutoplaySet = true;
        int height = ScreenUtils.dpToPx(100);
    }

    public void setQualityChanged() {
        // Only a pending switch is finished: on the UI thread the new quality is stored and
        // announced and the flag is cleared, while the seek flags are cleared at once in either
        // case.
        if (mQualityChanged) {
            mContext.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    setShownQuality(mQualityChangedName);
                    String message = mContext.getResources().getString(R.string.player_quality_toast)
                            .replace("@s", mQualityChangedName);
                    showPlayerToast(message, 0);
                    mQualityChanged = false;
                }
            });
        }
        mSeekFromUser = false;
        mIsSeeking = false;
    }

    public void setQualityChangedName(String qualityChangedName) {
        // Name used by setQualityChanged and setUIForVod for the toast when the pending switch
        // completes.
        this.mQualityChangedName = qualityChangedName;
    }

    /**
     * Metoda ustawiająca słuchacza wywołań zwrotnych
     *
     * @param listener
     */
    public void setPlayerUICreateListener(PlayerUICreateListener listener) {
        this.mListener = listener;
    }

    /**
     * Metoda ustawiająca availableQualities
     *
     * @param availableQualities
     */
    public void setAvailableQualities(List<String> availableQualities) {
        // List offered by showQuality; the settings manager gets it only when the quality panel is
        // opened.
        this.mAvailableQualities = availableQualities;
    }

    /**
     * Metoda ustawiająca ShownQuality
     *
     * @param shownQuality
     */
    public void setShownQuality(String shownQuality) {
        this.mShownQuality = shownQuality;
    }

    public void setAvailableSubtitles(List<String> availableSubtitles) {
        this.mAvailableSubtitles = availableSubtitles;
    }

    public void setShownSubtitles(String mShownSubtitles) {
        this.mShownSubtitles = mShownSubtitles;
    }

    public void setAvailableSubtitlesSizes(List<String> availableSubtitlesSizes) {
        this.mAvailableSubtitlesSizes = availableSubtitlesSizes;
    }

    public void setShownSubtitlesSize(String mShownSubtitlesSize) {
        this.mShownSubtitlesSize = mShownSubtitlesSize;
    }

    public void setAvailableVoiceOvers(List<String> availableVoiceOvers) {
        this.mAvailableVoiceOvers = availableVoiceOvers;
        // Each setter sends both the list and the selection to the settings manager, so calling
        // either one refreshes that section.
        PlayerSettingsManager.getInstance().setAudioVoiceOvers(mAvailableVoiceOvers, mShownVoiceOver);

    }

    public void setShownVoiceOver(String mShownVoiceOver) {
        this.mShownVoiceOver = mShownVoiceOver;
        PlayerSettingsManager.getInstance().setAudioVoiceOvers(mAvailableVoiceOvers, mShownVoiceOver);

    }

    public String getShownScreenSize() {
        return mShownScreenSize;
    }

    private List<String> mAvailableVoiceOvers;
    private String mShownVoiceOver;

    /**
     * Ustawienie rozmiaru powierzchni i wykrycie proporcji 4:3
     *
     * @param wh
     */
    // screen
    public void setScreenSize(int[] wh) {

        // The surface is resized first; then the size's proportion is checked to mark 4:3 in
        // settings when it matches.
        setSurfaceSize(wh[0], wh[1]);

        double aspectRatio;
        // Phones use short side over long side; tablets use height/width in landscape and
        // width/height in portrait.
        if (!ScreenUtils.isTablet()) { // phone mode

            if (wh[0] < wh[1]) { // portrait mode
                aspectRatio = (double) wh[0] / wh[1];
            } else { // landscape mode
                aspectRatio = (double) wh[1] / wh[0];
            }

        } else { // tablet mode
            aspectRatio = (double) wh[1] / wh[0];

            if (ScreenUtils.isOrientationLandscape()) {
                // TABLET LANDSCAPE
            } else {
                // TABLET PORTRAIT
                aspectRatio = (double) wh[0] / wh[1];
            }
        }

        // 3:4 == 0.75
        if ((int) (aspectRatio * 100) == 75) {
            // Truncation to whole percent decides the match. 1440x1080 gives 0.75, so 75 matches,
            // while 0.7499 gives 74 and does not; only 4:3 is ever set here.
            setShownScreenSize("4:3");
        }
    }

    public void setSeekBarProgress(int progress) {
        // Progress units depend on the mode: seconds for VOD (setFullTime sets the maximum in
        // seconds) and milliseconds in time-shift.
        getPlayerSeekBar().setProgress(progress);
    }

    public void setSeekBarSecondaryProgress(int secondaryProgress) {
        // The secondary progress is changed only when the value differs, avoiding needless
        // redraws.
        if (getPlayerSeekBar().getSecondaryProgress() != secondaryProgress) {
            getPlayerSeekBar().setSecondaryProgress(secondaryProgress);
        }
    }

    /**
     * Metoda ustawiająca ShownScreenSize
     *
     * @param shownScreenSize
     */
    public void setShownScreenSize(String shownScreenSize) {
        this.mShownScreenSize = shownScreenSize;
        // Both setters send the list and the selection to the settings manager so the screen-size
        // section stays in sync.
        PlayerSettingsManager.getInstance().setScreenSizes(mAvailableScreenSizes, mShownScreenSize);
    }

    /**
     * Metoda ustawiająca availableScreenSize i przekazująca je do PlayerSettingsManager
     *
     * @param availableSizes
     */
    public void setAvailableScreenSizes(List<String> availableSizes) {
        this.mAvailableScreenSizes = availableSizes;
        PlayerSettingsManager.getInstance().setScreenSizes(mAvailableScreenSizes, mShownScreenSize);

    }

    /*
     * Metoda kalkulująca rozmiary ScreenSize
     */
    private int[] calculateScreenSize(String newSize) {

        int height;

        // The width includes the navigation bar height, so the surface can run under the bar when
        // it is hidden.
        int width = ScreenUtils.getScreenWidth() + PlayerUtils.getNavigationBarHeight(ScreenUtils.isOrientationLandscape());

        // The base height is 16:9 of the screen width, or of 65 percent of it on a landscape
        // tablet outside fullscreen; it is stored in mHeight at once.
        if (ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && !isFullscreen) { // if is Tablet AND Landscape Mode
            height = (int) ((double) ScreenUtils.getScreenWidth() * 0.65 / 16.0 * 9.0);
        } else {
            height = ScreenUtils.getScreenWidth() * 9 / 16;
        }

        mHeight = height;

        // For 4:3 the wider side is cut to match the other: a phone with width 2000 and height
        // 1080 gets width 1080*4/3 = 1440. A landscape tablet in fullscreen first takes the full
        // screen height.
        if (newSize.equalsIgnoreCase("4:3")) {

            if (ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && isFullscreen) {
                height = ScreenUtils.getScreenHeight();
                mHeight = height;
            }

            if (width > height) {
                width = height * 4 / 3;
            } else {
                height = width * 3 / 4;
            }

        } else if (newSize.equalsIgnoreCase("16:9")) {
            // WE JUST USE WIDE
            if (ScreenUtils.isTablet() && ScreenUtils.isOrientationLandscape() && !isFullscreen) {
                height = width * 9 / 16;
            } else {
                height = width * 9 / 16;
            }
        }

        // The results are stored in the public mWidth and mHeight as well as returned.
        mWidth = width;
        mHeight = height;
        return new int[]{width, height};
    }

    public void setTimeShiftActive(boolean mTimeShiftActive) {
        // Decides whether setPendingTime, touch-seek and the seek-bar listener treat progress as
        // time-shift milliseconds or VOD seconds.
        this.mTimeShiftActive = mTimeShiftActive;
    }

    /**
     * Rysowanie znaczników midrolli na pasku postępu
     *
     * @param percentageList
     */
    public void setMidrolls(List<Integer> percentageList) {

        // Returns before storing the list if the marker layout is not set up yet, so an early call
        // is not kept for later redraws.
        if (mMidrollLayout == null) {
            return;
        }

        currentMidrollPercentageList = percentageList;

        // Old markers are removed first; a null list leaves the bar with none.
        mMidrollLayout.removeAllViews();

        Resources res = mContext.getResources();
        // Markers are square, 9 dp on tablets and 7 dp on phones.
        int size = ScreenUtils.dpToPx(ScreenUtils.isTablet() ? 9 : 7);

        if (percentageList != null) {
            for (int i = 0; i < percentageList.size(); i++) {
                // Each marker's left margin is its percentage of the bar width, taken as the full
                // screen width in fullscreen or portrait and 58.75 percent in landscape. At 1080
                // px, 25 percent lands at 270 px.
                int bsize = (int) ((ScreenUtils.getScreenWidth() * ((isFullscreen || !ScreenUtils.isOrientationLandscape()) ? 1.0 : 0.5875))) * percentageList.get(i) / 100;

                ImageView b = new ImageView(mContext);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(size, size);

                params.setMargins(bsize, 0, 0, 0);
                b.setLayoutParams(params);

                b.setImageDrawable(res.getDrawable(R.drawable.player_thumb));
                mMidrollLayout.addView(b);
            }
        }
    }

    /**
     * Metoda ustawiająca ilość dla przycisków Volume
     */
    public void setVolumeButtonState(int currentValue, int maxValue) {

        // Updates the volume icon of whichever HUD is active. With a maximum of 15, 0 shows mute,
        // 1 to 7 one bar (below 7.5) and 8 or more two bars.
        if (uiType != UIType.ADVERT) {
            if (currentValue <= 0) {
                mVolumeButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_mute));
            } else if (currentValue < maxValue * 0.5) {
                mVolumeButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_1bar));
            } else {
                mVolumeButton.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_2bars));
            }
        } else {
            if (currentValue <= 0) {
                mAdvert_BottomHud_Volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_mute));
            } else if (currentValue < maxValue * 0.5) {
                mAdvert_BottomHud_Volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_1bar));
            } else {
                mAdvert_BottomHud_Volume.setImageDrawable(mContext.getResources().getDrawable(R.drawable.player_volume_2bars));
            }
        }
    }

    public void onRotate() {
        // Recomputes the size for the current aspect choice after a rotation and applies it.
        int[] size = calculateScreenSize(mShownScreenSize);
        setSurfaceSize(size[0], size[1]);
        PlayerUtils.setRequestedScreenSize(mShownScreenSize);

    }

    /**
     * Metoda wywoływana co takt timera; po 10 taktach ukrywa HUD i menu Autoplay
     *
     */
    public void onTimerTick() {

        // Called from outside, likely off the UI thread, since every view change here is posted
        // through runOnUiThread; counters of -1 stay frozen.
        if (uiType != UIType.ADVERT) {
            if (mAutoPlayTimerTickCount >= 0) {
                mAutoPlayTimerTickCount++;
            }
        }

        // hide at 10th tick
        if (uiType != UIType.ADVERT) {
            if (mTimerTickCount >= 0) {
                mTimerTickCount++;

                // Each tick refreshes the volume icon from the system volume, so outside changes
                // show up within one tick.
                mContext.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                        setVolumeButtonState(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    }
                });

                if (mTimerTickCount >= 10) {
                    try {
                        mContext.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    // Checked again on the UI thread because a tap may have reset
                                    // the counter between posting and running; if the HUD is
                                    // already hidden, the count starts again from 0.
                                    if (mBottomHud.getVisibility() == View.VISIBLE && mTimerTickCount >= 10) {
                                        mTimerTickCount = -1;

                                        toggleBottomHud(true);
                                        toggleTopHud(true);
                                        toggleSeekBar(true, true);
                                        toggleAutoplayLayout(true);
                                        mAutoPlayTimerTickCount = -1;
                                    } else {
                                        mTimerTickCount = 0;
                                    }

                                } catch (Exception e) {
                                }
                            }
                        });

                    } catch (Exception e) {
                    }

                }
            }
        }


        // The autoplay panel leaves on the 11th counted tick; a finishing activity gets no UI
        // work.
        if (mAutoPlayTimerTickCount > 10 && mContext != null && !mContext.isFinishing()) {
            mContext.runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    try {
                        toggleAutoplayLayout(true, true);
                        mAutoPlayTimerTickCount = -1;
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            });
        }

        /*
         * Kiedy odtwarzana jest reklama
         */
        if (uiType == UIType.ADVERT) {
            if (mAdvertTimerTickCount >= 0) {
                mAdvertTimerTickCount++;

                mContext.runOnUiThread(new Runnable() {

                    @Override
                    public void run() {
                        AudioManager audioManager = (AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE);
                        setVolumeButtonState(audioManager.getStreamVolume(AudioManager.STREAM_MUSIC),
                                audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
                    }
                });

                // The advert HUD hides on the 6th tick and its counter stops until a tap brings it
                // back.
                if (mAdvertTimerTickCount >= 6) {
                    try {
                        mContext.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                                try {
                                    mAdvertTimerTickCount = -1;
                                    mAdvertHudRelativeLayout.setVisibility(View.GONE);
                                    hideNavigationBar();
                                } catch (Exception e) {
                                }
                            }
                        });
                    } catch (Exception e) {
                    }


                }
            }
        }

        // Runs on every tick in every mode so volume changes are reported for adverts too.
        volumeChecker(((AudioManager) mContext.getSystemService(Context.AUDIO_SERVICE)).getStreamVolume(AudioManager.STREAM_MUSIC));
    }

    private long mVolumeLastHitTime = 0;

    private void volumeChecker(int newVolume) {

        // A change is reported at most once per 30 s of elapsed time. The baseline is updated
        // every call, so a change made during the quiet period is absorbed and never reported.
        if (newVolume != mCurrentVolume && (SystemClock.elapsedRealtime() - mVolumeLastHitTime) > 30000) {
            ReportsManager.getInstance().playingChangeVolume(mContext, PlaybackController.getInstance().getPlaybackItem(),
                    PlaybackController.getInstance().getCurrentPosition());
            mVolumeLastHitTime = SystemClock.elapsedRealtime();
        }

        mCurrentVolume = newVolume;
    }

    /**
     * Metoda ustawiająca całkowity czas materiału
     */
    public void setFullTime(int durationInSeconds) {
        // Takes seconds, so the seek-bar maximum is also in seconds; for example 5400 shows
        // "1:30:00" and sets max 5400.
        String time = timeMsToString(durationInSeconds * 1000);
        setFullTimeText(time);
        setSeekBarMaxProgress(durationInSeconds);
    }

    /**
     * Metoda wyświetlająca czas reklamy
     *
     * @param secondsLeft
     */
    public void setAdvertTime(int secondsLeft) {
        setAdvertTimeText(getAdvertTimeString(secondsLeft));
    }

    /**
     * Metoda ustawiająca tekst reklamy dla danego playera
     * @param text
     */
    public void setAdvertTimeText(final String text) {

        if (!isAdded()) {
            return;
        }

        if (mContext == null) {
            return;
        }

        // The info text appears only in fullscreen; its visibility changes on the calling thread,
        // while the countdown text is posted to the UI thread.
        if (!isFullscreen) {
            mAdvert_BottomHud_Info.setVisibility(View.GONE);
        } else {
            mAdvert_BottomHud_Info.setVisibility(View.VISIBLE);
        }

        mContext.runOnUiThread(new Runnable() {

            @Override
            public void run() {
                mAdvert_BottomHud_TimeLeft.setText(text);
            }
        });
    }

    /**
     * Metoda zwracająca tekst z czasem pozostałym do końca reklamy
     */
    private String getAdvertTimeString(int secondsLeft) {
        // Fills the template's @Y with minutes and @X with two-digit seconds. 75 gives 1 and "15",
        // 65 gives 1 and "05"; fullscreen and mini templates differ.
        int minutes = secondsLeft / 60;
        int seconds = secondsLeft % 60;

        String timeString = isFullscreen ?
                mContext.getResources().getString(R.string.player_advert_timeleft)
                : mContext.getResources().getString(R.string.player_advert_timeleft_mini);
        timeString = timeString.replace("@Y", String.valueOf(minutes));

        String secondsString = "";

        if (seconds < 10) {
            secondsString = "0" + String.valueOf(seconds);
        } else {
            secondsString = String.valueOf(seconds);
        }

        timeString = timeString.replace("@X", secondsString);

        return timeString;
    }

    /**
     * Metoda ustawiająca maksymalną wartość Seek Bara
     */
    private void setSeekBarMaxProgress(int duration) {
        // Must use the same units as the progress values passed to setSeekBarProgress.
        getPlayerSeekBar().setMax(duration);
    }

    /**
     * Metoda wyświetlająca dialog o braku uprawnień do materiału
     *
     */
    public void showNoVIPDialog(String resolution, String packet, DialogInterface.OnClickListener listener) {
        // The message template gets the required resolution and package put in place of
        // @RESOLUTION and @PACKET; any failure while building or showing the dialog is swallowed.
        try {
            DialogData dialogData = new DialogData(NO_VIP_DIALOG_ID);
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_no_authorization_title));
            dialogData.setMessage(getActivity().getResources().getString(R.string.player_no_authorization_text)
                    .replace("@RESOLUTION", resolution).replace("@PACKET", packet));
            dialogData.setPositiveText(getActivity().getResources().getString(R.string.ok));
            dialogData.setNegativeText(getActivity().getResources().getString(R.string.cancel));
            dialogData.setPositiveListener(listener);
            dialogData.setCancellable(true);
            mDialogInterace.showDialog(getActivity(), dialogData);

        } catch (Exception e) {
        }
    }

    private DialogInterface.OnClickListener mNoNetDialogListener = new DialogInterface.OnClickListener() {

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Opens the system settings screen and closes the player activity, marking it as
            // closing first.
            Intent intentSettings = new Intent(android.provider.Settings.ACTION_SETTINGS);
            mContext.startActivity(intentSettings);
            mClosing = true;
            mContext.finish();
        }
    };

    private DialogInterface.OnClickListener mPlayerErrorDialogListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Clearing the flag lets a later error show a new dialog.
            isErrorDialogVisible = false;
            PlayerInterfaceController.getInstance().setAllowed(true);

            // The full player closes its activity; the mini player pauses instead, and after a
            // fatal error also releases the player.
            if (!PlaybackController.getInstance().mIsMiniPlayer) {
                mClosing = true;
                mContext.finish();
            } else {
                PlayerInterfaceController.getInstance().pause(false);
                setButtonsForPause();
                hideBuffering();

                if (killPlayer) {
                    PlaybackController.getInstance().getPlayerManager().releaseCurrentPlayer();
                }
            }
        }
    };

    private View.OnClickListener mBottomHudQualityListener = new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            // Opens or swaps to the quality panel.
            showQuality();
        }
    };

    private void showNoNetDialog() {
        try {
            DialogData dialogData = new DialogData(NO_NET_DIALOG_ID);
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_no_net_dialog_title));
            dialogData.setMessage(getActivity().getResources().getString(R.string.player_no_net_dialog_text));
            dialogData.setPositiveText(
                    getActivity().getResources().getString(R.string.player_no_net_dialog_positive_button_text));
            dialogData.setNegativeText(getActivity().getResources().getString(R.string.cancel));
            dialogData.setPositiveListener(mNoNetDialogListener);
            dialogData.setCancellable(true);
            mDialogInterace.showDialog(getActivity(), dialogData);

        } catch (Exception e) {
        }
    }

    public void showPlayerErrorDialog(String content) {
        try {
            if (getActivity() != null && !getActivity().isFinishing()) {
                if (content == null) {
                    // A null message uses the default error text.
                    content = getActivity().getResources().getString(R.string.player_state_error_dialog_text);
                }

                DialogData dialogData = new DialogData(PLAYER_ERROR_DIALOG_ID);
                dialogData.setTitle(getActivity().getResources().getString(R.string.player_no_net_dialog_title));
                dialogData.setMessage(content);
                dialogData.setPositiveText(getActivity().getResources().getString(R.string.ok));
                dialogData.setPositiveListener(mPlayerErrorDialogListener);
                dialogData.setCancellable(true);

                // Only one error dialog at a time, and none after a fatal error; the flag is set
                // before the dialog shows so repeat errors are ignored.
                if (!isErrorDialogVisible && !killPlayer) {
                    isErrorDialogVisible = true;
                    mDialogInterace.showDialog(getActivity(), dialogData);
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Confirmation dialog before any advert action; the caller's listener runs only on the
     * positive button.
     */
    private void showAdvertDialog(final DialogInterface.OnClickListener listener) {
        try {
            DialogData dialogData = new DialogData(AD_DIALOG_ID);
            dialogData.setTitle(getActivity().getResources().getString(R.string.player_advert_dialog_title));
            dialogData.setMessage(getActivity().getResources().getString(R.string.player_advert_dialog_text));
            dialogData.setPositiveText(getActivity().getResources().getString(R.string.ok));
            dialogData.setNegativeText(getActivity().getResources().getString(R.string.cancel));
            dialogData.setPositiveListener(listener);
            dialogData.setCancellable(true);
            mDialogInterace.showDialog(getActivity(), dialogData);
        } catch (Exception e) {
        }
    }

    public FragmentActivity getActivity() {
        return mContext;
    }

    public void onPlayerInterfaceControllerError(int errorCode, int errorExtra, Object exception) {

        // Any error removes the loading indicator first; the checks below are then tried in order
        // and only the first match runs.
        hideBuffering();

        // Lost connectivity wins over every error code, giving the dialog that leads to system
        // settings.
        if (NetworkStatus.getNetworkStatus(true) == NetworkStatus.NOT_REACHABLE) {
            showNoNetDialog();
        } else if (errorCode == Integer.MIN_VALUE && errorExtra == 2147483646 && exception == null) {
            String content = mContext.getString(R.string.player_error_no_space);
            showPlayerErrorDialog(content);
        } else if (errorCode == 0 && errorExtra == 0 && exception == null) {
            String content = null;
            showPlayerErrorDialog(content);
        } else if (errorCode == -300 && exception == null) {
            String content = mContext.getString(R.string.player_license_error);
            showPlayerErrorDialog(content);
        } else if (errorCode == HLSProxy.HLS_ERROR_CODE && errorExtra == 0 && exception != null) {
            String content = mContext.getString(R.string.player_live_disconnected);
            showPlayerErrorDialog(content);
        } else if (errorCode == HLSProxy.HLS_ERROR_CODE && errorExtra == -1 && exception != null) {
            if (!PlaybackController.getInstance().isChangingPlayer) {
                String content = mContext.getString(R.string.player_live_error);
                showPlayerErrorDialog(content);
            }
        } else if (errorCode == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorExtra == MediaPlayer.MEDIA_ERROR_IO) {
            // MediaPlayer unknown error
            showPlayerErrorDialog(null);
        } else if (errorExtra <= -1000 && errorExtra >= -1005) {
            // This is an error from android media player - no dialog
        } else if (errorExtra == MediaPlayer.MEDIA_ERROR_TIMED_OUT) {
            // means problem with network occurred - no dialog
        } else if (exception == null && errorCode >= 4097 && errorCode <= 4154) {
            // this means a DRM failure/remote error code
            String content = mContext.getString(R.string.player_drm_error);
            showPlayerErrorDialog(content);
        } else {
            // Anything else gets the default dialog; unknown with extra -1 then also marks the
            // player fatal, which blocks later error dialogs.
            showPlayerErrorDialog(null);
            if (errorCode == MediaPlayer.MEDIA_ERROR_UNKNOWN && errorExtra == -1) {
                killPlayer = true;
            }
        }
    }

    /**
     * Metoda ukrywająca NavigationBar
     *
     */
    private void hideNavigationBar() {
        // Does nothing while a settings panel is open, so the bars do not vanish under it, and
        // outside fullscreen.
        if (PlayerSettingsManager.getInstance().isCurrentFragmentVisible()) {
            return;
        }

        if (isFullscreen) {
            // Fullscreen window flags plus hidden navigation and status bars; when the user brings
            // the bars back, the visibility listener from init shows the HUD.
            mWindow.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
            mWindow.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN);
        }
    }

    /**
     * Metoda pokazująca NavigationBar
     *
     */
    private void showNavigationBar() {
        // Leaves the bars as they are while a settings panel is open, like hideNavigationBar.
        if (PlayerSettingsManager.getInstance().isCurrentFragmentVisible()) {
            return;
        }

        mWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
    }

    /**
     * Metoda wywoływana po naciśnięciu przycisku powrotu
     *
     */
    public void onBackPressed() {
        try {
            // Back first closes an open settings panel and does nothing else.
            if (PlayerSettingsManager.getInstance().isCurrentFragmentVisible()) {
                PlayerSettingsManager.getInstance().hide(getActivity());
            } else {
                // Closing is refused until the controller marks that the movie can start.
                if (!PlayerInterfaceController.getInstance().canMovieStart) {
                    return;
                }

                if (PlaybackController.getInstance().getCurrentMaterialType() == PlaybackController.VOD_PLAYBACK) {
                    PlaybackController.getInstance().storePositionForVod();
                }

                // Asks the player to resume after this screen closes, then lets the controller
                // handle back and clears its pause state.
                Player.getInstance().RESUME_AFTER_PLAYER_CLOSE = true;
                PlayerInterfaceController.getInstance().onBackPressed();
                PlayerInterfaceController.getInstance().setPlayerPause(false);

                mClosing = true;
                if (mContext != null) {
                    mContext.runOnUiThread(new Runnable() {

                        @Override
                        public void run() {
                            // Unregisters the system UI listener so bar changes during closing do
                            // not bring the HUD back.
                            mWindow.getDecorView().setOnSystemUiVisibilityChangeListener(null);
                        }
                    });

                    // Only fullscreen closes the activity here; the embedded player leaves that to
                    // the controller.
                    if (isFullscreen) {
                        mContext.finish();
                    }
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            // Any failure while closing is printed and logged under a fixed tag instead of
            // propagating.
            Utils.logToCrashlytics("PROBLEM_WITH_CLOSING_PLAYER", e, "PLAYER_UI_CONTROLLER");
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        // Only the embedded player forwards configuration changes to the Player singleton.
        if (!isFullscreen) {
            Player.getInstance().onConfigurationChanged(newConfig);
        }

        super.onConfigurationChanged(newConfig);

    }

    /*
     * Metoda pokazująca elementy HUD
     */
    private void showHud() {

        // For adverts, re-shows the advert HUD with a fresh 6-tick counter; otherwise shows the
        // bottom and top HUD and restarts the 10-tick counter.
        if (uiType == UIType.ADVERT) {
            if (mAdvertHudRelativeLayout.getVisibility() != View.VISIBLE) {
                mAdvertTimerTickCount = 0;
                mAdvertHudRelativeLayout.setVisibility(View.VISIBLE);
            }
        } else {
            toggleBottomHud(false);
            toggleTopHud(false);

            if (uiType == UIType.VOD || mTimeShiftActive) {
                toggleSeekBar(false, false);
            }

            mTimerTickCount = 0;
        }

        if (isFullscreen) {
            mSettingsButton.setVisibility(View.GONE);
        } else {
            mSettingsButton.setVisibility(View.GONE);
        }

    }

    /*
     * Metoda wywoływana przez PlayerInterfaceController w celu wyświetlenia "buffering" przy PlayerController
     */
    public void showBuffering() {
        // Shows the default "buffering" text.
        showBuffering(null);
    }

    /**
     * Metoda wywoływana przez PlayerInterfaceController w celu wyświetlenia "buffering" przy PlayerController
     *
     * @param message
     */
    public void showBuffering(final String message) {
        if (!isAdded()) {
            return;
        }

        if (mContext != null) {
            try {
                mContext.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The default buffering text is set only when no message is given.
                        if (message == null) {
                            mLoadingTextView.setText(R.string.player_buffering);
                        }

                        mLoadingTextView.setTextColor(mContext.getResources().getColor(R.color.white));

                        // A loader advert is used when its image bytes are non-empty; it replaces
                        // the spinning wheel and the text moves below it.
                        final Advert advert = PlayerInterfaceController.getInstance().getPrePlayController().getLoaderAdvert();
                        if (advert != null && advert.getImageByteArray() != null && advert.getImageByteArray().length > 0) {
                            setSwirlyDimension(isFullscreen);
                            GifUtils.setAdvertImage(mLoadingAdvert, advert, true);
                            mLoadingAdvert.setVisibility(View.VISIBLE);
                            // Tapping the advert is enabled only when it has a non-empty click
                            // URL, and it then asks for confirmation first.
                            if (advert.mOnClicked != null && !advert.mOnClicked.equals("")) {
                                mLoadingAdvert.setOnClickListener(loaderAdvertClickListener);

                            }
                            mLoadingWheel.setVisibility(View.GONE);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLoadingTextView.getLayoutParams();
                            params.addRule(RelativeLayout.BELOW, R.id.loadingVideo_LoadingAdvert);
                            mLoadingTextView.setLayoutParams(params);

                        } else {
                            mLoadingAdvert.setVisibility(View.GONE);
                            mLoadingWheel.setVisibility(View.VISIBLE);

                            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mLoadingTextView.getLayoutParams();
                            params.addRule(RelativeLayout.BELOW, R.id.loadingVideo_LoadingWheel);
                            mLoadingTextView.setLayoutParams(params);
                        }

                        // The layer appears after its content is set, and onBufferingStart is then
                        // sent, pairing with onBufferingEnd.
                        mLoadingLayout.setVisibility(View.VISIBLE);
                        if (mListener != null) {
                            mListener.onBufferingStart();
                        }
                    }
                });
            } catch (Exception e) {
            }
        }
    }

    private View.OnClickListener loaderAdvertClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Keeps the tapped view for the listener, which is called only after the user
            // confirms.
            final View clickedView = v;
            DialogInterface.OnClickListener listener = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    if (mListener != null) {
                        mListener.onLoaderAdvertClick(clickedView);
                    }
                }
            };
            showAdvertDialog(listener);
        }
    };

    private View.OnClickListener loaderPositiveButtonClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Variant without the confirmation dialog; it passes the tapped view straight to the
            // listener.
            if (mListener != null) {
                mListener.onLoaderAdvertClick(v);
            }
        }
    };

    public void showErrorToast(String message) {
        // A null message becomes the literal text "Error".
        if (message == null) {
            showPlayerToast("Error", 0);
        } else {
            showPlayerToast(message, 0);
        }
    }

    public boolean isAdded() {
        // Always true, so every isAdded guard in this class passes.
        return true;
    }

    private static final String TOAST_DIALOG_ID = "TOAST";

    /**
     * Metoda wyświetlająca toastery z informacjami od playera
     *
     */
    private void showPlayerToast(String text, int duration) {

        // Every caller in this class passes 0 as the duration; how it is shown is up to the dialog
        // interface.
        DialogData dialogData = new DialogData(TOAST_DIALOG_ID);
        dialogData.setMessage(text);
        dialogData.setDuration(duration);

        mDialogInterace.showToast(mContext, dialogData);
    }

}
