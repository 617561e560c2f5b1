/*
 * Provides the base overlay for player controls: a subclass supplies the layout id, seek bar,
 * sandbox container and volume button, and this class inflates that layout into mGui, shows or
 * hides it, and routes seek gestures to the player. Visibility is driven by one hideGuiRunnable
 * posted on a main-thread Handler; touches and seeks cancel it or post it again, so at most one
 * hide is pending. The GuiState object holds every setting the player pushes in, and getState
 * copies current visibility into isAutoStart so that restoreState brings the overlay back as it
 * was. playerEvents must be assigned before the first hide, touch or seek, because it is used
 * without a null check.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.LayoutRes;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.FlexiPlayerToGuiEvents;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.flexigui.utils.Screen;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.components.SeekLayout;

public abstract class AbstractGui extends RelativeLayout implements
        FlexiPlayerToGuiEvents, GuiTouched
{
    private static final String TAG = "AbstractGui";

    public static final int BOTTOM_BAR_HEIGHT = 68;

    /**
     * Milliseconds after which the GUI is hidden.
     */
    private int GUI_VISIBLE_TIME = 4000;
    /**
     * One second in milliseconds, used as the least seek target that a drag on the sandbox
     * commits.
     */
    private int SECOND = 1000;

    public FlexiGuiToPlayerEvents playerEvents;

    /**
     * Never null once the constructor has run, because setState substitutes a fresh GuiState for
     * null.
     */
    public GuiState state;

    public FlexiObject flexiObject;

    private View mGui;
    public GuiUpdateCallback updateCallback;

    /**
     * Last position from updatePosition, used as the starting point for drag seeks.
     */
    private long mCurrentPosition = 0;

    /**
     * Whether the seekbar is currently being seeked.
     */
    public boolean seeking   = false;

    public Runnable hideGuiRunnable = new Runnable ()
    {

        @Override
        public void run()
        {
            // After release() mGui is null, so a hide that was still queued does nothing.
            if (mGui == null)
                return;
            seeking = false;
            mGui.setVisibility(View.GONE);
            setGuiVisible(false);
            playerEvents.interfaceVisibilityChanged(false);
            // The view was just set to GONE, so isVisible() passes false here.
            updateCallback.barHeightChanged(isVisible());
            applySystemUiFlags();
        }
    };

    /**
     * Bound to the main looper because the queued runnables change views, which must happen on the
     * UI thread.
     */
    public Handler handler = new Handler(Looper.getMainLooper());

    public OnClickListener volumeClickListener  = new OnClickListener ()
                                                {

                                                    @Override
                                                    public void onClick(View v)
                                                    {
                                                        AudioManager am = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
                                                        // ADJUST_SAME with FLAG_SHOW_UI brings up the system
                                                        // volume panel without changing the level.
                                                        am.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_SAME, AudioManager.FLAG_SHOW_UI);
                                                    }
                                                };

    /**
     * Turns a horizontal drag on the sandbox into a seek, showing a prompt with the target time
     * while the finger moves.
     */
    public OnTouchListener seekTouchListener = new OnTouchListener() {

        private final int SCROLL_SECONDS = 90;

        private float mPreviousX;
        private long mSeekToTime;
        private SeekLayout mSeekBarPrompt = new SeekLayout(getContext());

        private int calculatePixelsToSeek(int secondsToSeek) {
            // Converts ms to seconds; pixels = width / seconds * secondsToSeek, e.g. width 1080
            // and a 3600 s video give 1080 / 3600 * 90 = 27 px for 90 s.
            float duration = state.duration / 1000.0F;
            int width = Screen.getScreenWidth();
            return (int) ((width / duration) * secondsToSeek);
        }

        private int calculateSeekSeconds(float deltaX) {
            // Integer division on both sides: one width spans 90 s, so width 1080 gives 12 px per
            // second and a 250 px drag becomes 250 / 12 = 20 s.
            return (int) deltaX / (Screen.getScreenWidth() / SCROLL_SECONDS);
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            float currentX = event.getX();

            SeekBar seekbar = getSeekBar();

            if (seekbar == null)
                return true;
            switch (event.getAction())
            {
                case MotionEvent.ACTION_UP:
                    // mSeekToTime stays 0 unless a drag got past the 100 px dead zone, so a plain
                    // tap goes to the sandbox click handler, which toggles the HUD or closes
                    // popups.
                    if (Math.abs(mSeekToTime) > SECOND)
                    {
                        resetHideTimer();
                        playerEvents.onSeek(mSeekToTime);
                        getSandBox().removeView(mSeekBarPrompt);
                        // Cleared so the next gesture starts from no pending seek.
                        mSeekToTime = 0;
                    } else
                    {
                        getSandboxClickListener().onClick(null);
                    }
                    return true;
                case MotionEvent.ACTION_MOVE:
                    break;
                case MotionEvent.ACTION_DOWN:
                    // Only DOWN stores the origin and MOVE never updates it, so deltaX is the
                    // total drag distance since the finger went down.
                    mPreviousX = currentX;
                    break;
                default:
                    return true;
            }

            float deltaX = currentX - mPreviousX;
            // Drags shorter than 100 px in either direction are ignored, which keeps taps and
            // small jitter from seeking.
            if (Math.abs(deltaX) < 100)
            {
                return true;
            }

            // The prompt is added once per gesture, and auto-hide is cancelled so the controls
            // stay up while dragging.
            if (mSeekBarPrompt.getParent() == null) 
            {
                getSandBox().addView(mSeekBarPrompt);
                cancelHideGui();
            }

            int secondsSeeked = calculateSeekSeconds(deltaX);
            int predictedSeekBarOffset = calculatePixelsToSeek(secondsSeeked);

            LayoutParams layoutParams = (LayoutParams) mSeekBarPrompt.getLayoutParams();

            int progress = getSeekBar().getProgress();
            // Adds the margin for the current progress, so the prompt moves away from where the
            // seek bar thumb now is.
            predictedSeekBarOffset += GuiUtils.screenPercentMarginForContext(getContext(), progress, mSeekBarPrompt.getWidth());
            layoutParams.leftMargin = predictedSeekBarOffset;

            // E.g. position 60000 ms and a 20 s drag give a target of 80000 ms.
            mSeekToTime = mCurrentPosition + secondsSeeked * 1000;

            mSeekBarPrompt.setText(HumanReadable.millisToHoursMinutesSeconds(mSeekToTime),
                    HumanReadable.secondsToSeekString(secondsSeeked));

            mSeekBarPrompt.requestLayout();
            return true;
        }
    };

    /**
     * Shows a prompt above the seek bar while the user drags its thumb, and seeks once the thumb
     * is released.
     */
    public SeekBar.OnSeekBarChangeListener mProgressChangeListener = new SeekBar.OnSeekBarChangeListener()
    {
        private SeekLayout mSeekBarPrompt = new SeekLayout(getContext());
        // Progress at the start of the drag, so the prompt can show a signed change from there.
        private int mStartSeekPosition;

        @Override
        public void onStopTrackingTouch(SeekBar seekBar)
        {
            seeking = false;
            getSandBox().removeView(mSeekBarPrompt);
            playerEvents.onSeek(seekBar.getProgress());
            // Starts the hide countdown again now that the drag is over.
            hideGuiWithDelay();
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar)
        {
            seeking = true;
            getSandBox().addView(mSeekBarPrompt);
            int currentPostion = seekBar.getProgress();
            mStartSeekPosition = currentPostion;
            // Stops auto-hide so the controls stay visible for the whole drag.
            removeQueuedRunnable();
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
        {
            // Ignores progress set by code, so position updates don't move or relabel the prompt.
            if (fromUser)
            {
                LayoutParams layoutParams = (LayoutParams) mSeekBarPrompt.getLayoutParams();
                layoutParams.leftMargin = GuiUtils.screenPercentMarginForContext(getContext(), progress, mSeekBarPrompt.getWidth());

                mSeekBarPrompt.setText(GuiUtils.formatPercentTime(progress, state.duration),
                        GuiUtils.formatSignedTimeDelta(progress, mStartSeekPosition,
                                state.duration));

                mSeekBarPrompt.requestLayout();
            }
        }
    };

    private void hideGuiWithDelay() {
        // Removing first keeps at most one hide pending before the new one is posted.
        handler.removeCallbacks(hideGuiRunnable);
        handler.postDelayed(hideGuiRunnable, GUI_VISIBLE_TIME);
    }

    public AbstractGui (Context context, GuiState state, GuiUpdateCallback updateCallback)
    {
        super(context);

        
        this.updateCallback = updateCallback;

        // Must come before setState, which sets mGui's visibility; getId is called here from the
        // constructor, so subclass overrides run before the subclass's own fields are set.
        setViews(context);

        setState(state);

        // Starts the first countdown so the controls hide on their own if nobody touches them.
        hideGuiWithDelay();
    }

    public void addCustomSetting(CustomModule.SettingItem item)
    {

        // Uses contains, so an item equal to one already present is not added twice.
        if (state.settingItems.contains(item) == false)
        {
            state.settingItems.add(item);
        }
    }

    public void setState(GuiState state)
    {
        if (state != null)
        {
            this.state = state;
            // isAutoStart picks the starting visibility; a null state instead gets a new default
            // GuiState and a visible overlay.
            mGui.setVisibility(state.isAutoStart ? View.VISIBLE : View.GONE);
        } else
        {
            this.state = new GuiState();
            mGui.setVisibility(View.VISIBLE);
        }
    }

    public void applySystemUiFlags ()
    {
        if (!this.isSystemUiAllowed())
            return;

        // The context must be an Activity, since the decor view is taken from its window.
        int visibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN;
        // Sticky immersive leaves the bars hidden after a swipe reveals them; plain immersive lets
        // them stay shown.
        if (isImmersive())
        {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
        } else
        {
            visibility |= View.SYSTEM_UI_FLAG_IMMERSIVE;
        }
        ((Activity) getContext()).getWindow().getDecorView().setSystemUiVisibility(visibility);
    }

    public abstract boolean isSystemUiAllowed ();

    public boolean isImmersive ()
    {
        return false;
    }

    /**
     * Drag seeking on the sandbox only works once this has been called.
     */
    public void attachSeekTouchListener ()
    {
        getSandBox().setOnTouchListener(seekTouchListener);
    }

    public abstract SeekBar getSeekBar ();

    public List<String> getAvailableAudioLangsStr ()
    {
        List<String> result = new ArrayList<String>();
        // Builds the list from state.filteredQualities and returns an empty list when that is
        // null.
        List<Quality> quals = state.filteredQualities;
        if (quals != null)
        {
            for (Quality q : quals)
            {
                result.add(q.getQualityString());
            }
        }
        return result;
    }

    public List<Quality> getAvailableLangs ()
    {
        // Returns the stored list itself, which may be null.
        return state.filteredQualities;
    }

    public List<Quality> getAvailableQualities ()
    {
        return state.availableQualities;
    }

    public List<String> getAvailableQualitiesStr ()
    {
        List<String> result = new ArrayList<String>();
        // Returns an empty list when no qualities have been set.
        List<Quality> quals = state.availableQualities;
        if (quals != null)
        {
            for (Quality q : quals)
            {
                result.add(q.getQualityString());
            }
        }
        return result;
    }

    /**
     * A new listener is made on each call.
     */
    public OnClickListener getSandboxClickListener ()
    {
        return new OnClickListener ()
        {
            @Override
            public void onClick (View v)
            {

                // If the sandbox holds popups, a tap closes them and keeps the HUD, restarting its
                // timer; if it is empty, the tap hides the HUD right away.
                boolean needToHideHud = getSandBox().getChildCount() > 0 ? false : true;
                getSandBox().removeAllViews();
                clearSandboxState();
                if (needToHideHud)
                {
                    mGui.setVisibility(View.GONE);
                    setGuiVisible(false);
                    playerEvents.interfaceVisibilityChanged(false);
                    updateCallback.barHeightChanged(false);
                    applySystemUiFlags();
                } else
                    resetHideTimer();
            }
        };
    }

    public abstract void clearSandboxState ();

    public void setGuiVisible (boolean visible) {}

    public void updateMainButtonState (boolean isAudio) {}

    public void restoreState (GuiState state) { setState(state); }

    public abstract ImageButton getVolumeButton ();

    public Quality getSelectedLang ()
    {
        return state.defaultQuality;
    }

    public String getSelectedLangStr ()
    {
        if (state.defaultQuality != null)
            return state.defaultQuality.getQualityString();
        return "";
    }

    public Quality getSelectedQuality ()
    {
        return state.selectedQuality;
    }

    public String getSelectedQualityStr ()
    {
        if (state.selectedQuality != null)
            return state.selectedQuality.getQualityString();
        return "";
    }

    @Override
    public @LayoutRes abstract int getId ();

    public GuiState getState ()
    {
        // Records current visibility in isAutoStart, so restoring this state shows or hides the
        // overlay to match.
        state.isAutoStart = isVisible();
        return state;
    }

    public void hideHud ()
    {
        if (mGui != null)
            mGui.setVisibility(View.INVISIBLE);
    }

    @Override
    public boolean isVisible ()
    {
        return mGui != null && mGui.getVisibility() == View.VISIBLE;
    }

    public void cancelHideGui ()
    {
        handler.removeCallbacks(hideGuiRunnable);
    }

    public void resetHideTimer ()
    {
        // Resetting the delay keeps the controls up for a full 4000 ms after the latest
        // interaction.
        handler.removeCallbacks(hideGuiRunnable);
        handler.postDelayed(hideGuiRunnable, GUI_VISIBLE_TIME);
    }

    public void setNavigationHidden ()
    {
        // Only layout flags are set, so content is laid out as if the bars were hidden while they
        // stay on screen.
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        Activity activity = ((Activity) getContext());
        activity.getWindow().getDecorView().setSystemUiVisibility(flags);
    }

    public abstract RelativeLayout getSandBox ();

    @Override
    public void onBufferingEnded ()
    {
        this.updateCallback.onBufferingEnded();
    }

    @Override
    public void onBufferingStarted ()
    {
        this.updateCallback.onBufferingStarted();
    }

    @Override
    public void onConfigurationChanged (Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);
    };

    public void release ()
    {
        // After this, a queued hide does nothing and isVisible() returns false.
        mGui = null;
    }

    public void removeCustomSetting (CustomModule.SettingItem item)
    {
        if (state.settingItems.contains(item))
        {
            state.settingItems.remove(item);
        }
    }

    public void removeQueuedRunnable ()
    {
        handler.removeCallbacks(hideGuiRunnable);
    }

    public void replay ()
    {
        this.playerEvents.replay();
    }

    @Override
    public void setAdPositions (List<Integer> availableQualityIds)
    {
        // Stores the given list as state.availableQualityIds.
        state.availableQualityIds = availableQualityIds;
    }

    @Override
    public void setAvailableAudioLangs (List<Quality> langs, Quality selectedLang)
    {
        state.filteredQualities = langs;
        state.defaultQuality = selectedLang;
    }

    @Override
    public void setAvailableQualities (List<Quality> qualities, Quality selectedQuality)
    {
        state.availableQualities = qualities;
        state.selectedQuality = selectedQuality;
    }

    public void setFlexiObject (FlexiObject fo)
    {
        this.flexiObject = fo;
    }

    public void setSelectedLang (Quality q)
    {
        state.defaultQuality = q;
    }

    public void setSelectedQuality (Quality quality)
    {
         state.selectedQuality = quality;
     }

    @Override
    public void setVideoInfo (VideoInfo m)
    {
        state.videoInfo = m;
    }

    @Override
    public void setVideoLength (long duration, long seekOffset)
    {
        state.duration = duration;
        state.seekOffset = seekOffset;
    }

    public void setViews (Context context)
    {
        // Inflating with attachToRoot false and then calling addView gives mGui this view's layout
        // parameters and adds it once.
        mGui = LayoutInflater.from(getContext()).inflate(getId(), this, false);
        setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));
        addView(mGui);
    }

    @Override
    public void showSwirly (Ad ad)
    {
        this.updateCallback.showSwirly(ad);
    }

    @Override
    public void touched ()
    {
        // The overlay reappears only from GONE, so a HUD hidden with INVISIBLE stays hidden; each
        // reshow posts a new hide.
        if (mGui.getVisibility() == View.GONE)
        {
            mGui.setVisibility(View.VISIBLE);
            hideGuiWithDelay();
            setGuiVisible(true);
            playerEvents.interfaceVisibilityChanged(true);
            updateCallback.barHeightChanged(true);
        }
        // Runs on every touch, so the icon also catches volume changes made outside the player.
        GuiUtils.updateVolumeIcon(getVolumeButton(), getContext());
    }

    /**
     * Stores the current playback position and refreshes the bar height.
     */
    @Override
    public void updatePosition (long playposition, long amountBuffered)
    {
        // The position is stored on the calling thread; the bar-height update is posted so it
        // always runs on the main thread.
        this.mCurrentPosition = playposition;
        handler.post(new Runnable ()
        {
            @Override
            public void run()
            {
                updateCallback.barHeightChanged(isVisible());
            }
        });

    }

    @Override
    public void setBitrate(int bitrate) 
    {
    }

    public abstract int getBottomHeight ();
}
