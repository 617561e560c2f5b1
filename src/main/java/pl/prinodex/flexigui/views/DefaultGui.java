/*
 * A basic player overlay that inflates the default_gui layout into itself, sends play/pause clicks
 * and user seek-bar drags to the registered FlexiGuiToPlayerEvents listener, and shows player
 * state. setVideoLength stores the duration that updatePosition later uses for the time text and
 * progress, so until it is called that duration is 0. Title and position updates are posted to a
 * main-looper handler, so they may arrive from any thread; the buffering calls change the wheel
 * directly.
 */
package pl.prinodex.flexigui.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import java.util.List;

import pl.prinodex.flexidata.VideoInfo;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.FlexiPlayerToGuiEvents;
import pl.prinodex.flexigui.R;
import pl.prinodex.flexigui.utils.Calculations;
import pl.prinodex.flexigui.utils.HumanReadable;

//TODO stworzyc czytelniej przykladowe gui
/**
 * Default and ugly made gui view, which extends RelativeLayout, and implements FlexiPlayerToGuiEvents.
 * For every FlexiPlayer's gui event, sets neccessary values somewhere here.
 */
public class DefaultGui extends RelativeLayout implements FlexiPlayerToGuiEvents {

    private View mGui;
    private Button mPlayPause;
    private TextView mTitle;
    private TextView mTime;
    private ProgressBar mWheel;
    private SeekBar mPlayingProgress;
    /**
     * Null until setGuiEventListener is called; clicks and drags are dropped while it is null.
     */
    private FlexiGuiToPlayerEvents mGuiEventListener;

    /**
     * Duration from setVideoLength; updatePosition reads this field for both the end time and the
     * progress.
     */
    private long mDuration;
    private long bitrate;

    /**
     * Main-looper handler that moves view updates onto the UI thread.
     */
    private android.os.Handler mHandler;

    public DefaultGui(Context context) {
        super(context);
        setViews();
        setListeners();

        setVisibility(VISIBLE);
    }

    public DefaultGui(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setViews();
        setListeners();
    }

    public DefaultGui(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setViews();
        setListeners();
    }

    /**
     * The layout is inflated unattached and then added, so findViewById on this view finds its ids
     * only after addView.
     */
    private void setViews() {
        mGui = LayoutInflater
                .from(getContext())
                .inflate(R.layout.default_gui, this, false);

        addView(mGui);

        mHandler = new Handler(Looper.getMainLooper());

        mTime = (TextView) findViewById(R.id.gui_time);

        mTitle = (TextView) findViewById(R.id.gui_title);

        mPlayPause = (Button) findViewById(R.id.gui_play);

        mPlayingProgress = (SeekBar) findViewById(R.id.gui_progress);

        mWheel = (ProgressBar) findViewById(R.id.gui_wheel);
    }

    /**
     * Relies on setViews having run, since it uses the views found there.
     */
    private void setListeners() {
        mPlayPause.setOnClickListener(mPlayPauseListener);
        mPlayingProgress.setOnSeekBarChangeListener(seekBarListener);
    }

    public SeekBar.OnSeekBarChangeListener seekBarListener =
            new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    // fromUser filters out the setProgress calls from updatePosition, which would
                    // otherwise report the player's own position back as a seek.
                    if (fromUser && mGuiEventListener != null) {
                        mGuiEventListener.onSeek(progress);
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {

                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {

                }
            };

    private OnClickListener mPlayPauseListener =
            new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mGuiEventListener != null) {
                        mGuiEventListener.onPlayPause();
                    }
                }
            };

    @Override
    public void setGuiEventListener(FlexiGuiToPlayerEvents listener) {
        mGuiEventListener = listener;
    }

    @Override
    public void setVideoInfo(final VideoInfo videoInfo) {
        // A null info leaves the title unchanged.
        if (videoInfo == null) {
            return;
        }
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mTitle.setText(videoInfo.getTitle());
            }
        });
    }

    @Override
    public void setAdPositions(List<Integer> times) {

    }

    @Override
    public void setVideoLength(long videoLength, long offset) {
        mDuration = videoLength;
    }

    @Override
    public void playing() {
    }

    @Override
    public void paused() {

    }

    @Override
    public void setAvailableQualities(List<Quality> videoQualityOptions, Quality videoQuality) {
    }

    @Override
    public void setAvailableAudioLangs(List<Quality> audioLangs, Quality currentLang) {

    }

    @Override
    public void setBitrate(final int bitrate) {
        this.bitrate = bitrate;
    }

    @Override
    public void showHud() {

    }

    @Override
    public boolean isVisible() {
        return false;
    }

    /**
     * Example: position 30,000 ms with mDuration 120,000 shows "00:30 / 02:00" and progress 25.
     * While mDuration is 0 the float division gives infinity or NaN, which the int cast turns into
     * Integer.MAX_VALUE or 0.
     */
    @Override
    public void updatePosition(final long position, final long duration) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                String currentPosition = HumanReadable.millisToHoursMinutesSeconds(position);
                String endPosition = HumanReadable.millisToHoursMinutesSeconds(mDuration);
                mTime.setText(currentPosition + " / " + endPosition);
                mPlayingProgress.setProgress(Calculations.percentOfTwoNumbers(position, mDuration));
            }
        });

    }

    @Override
    public void updateBufferPosition(long bufferPosition) {

    }

    @Override
    public void showSwirly(Ad ad) {

    }

    @Override
    public void onBufferingStarted() {
        // Changes visibility directly rather than through the handler, so callers must be on the
        // UI thread.
        mWheel.setVisibility(VISIBLE);
    }

    @Override
    public void onBufferingEnded() {
        mWheel.setVisibility(GONE);
    }

}
