/*
 * Shared base for the player control overlays. setViews looks up the common widgets and restores
 * the play icon and the video length from GuiState. setListeners then connects play/pause, volume,
 * the seek bar, the sandbox and the subclass's fullscreen listener, so it must follow setViews.
 * Position and buffer updates from the player are posted to the UI thread, where they refresh the
 * time text and the seek bar's primary and secondary progress. playing() and paused() keep a local
 * flag and state.isFirstStart in step and swap the play/pause icon. Subclasses supply the layout
 * id, the bottom height and the fullscreen behaviour.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.utils.Calculations;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.eventbus.VideoPlayEvent;

public abstract class MainVideoGui extends AbstractGui {
	
	public RelativeLayout sandBox;
	public ImageButton playPauseButton;
	public TextView positionText;
	public ImageButton volumeButton;
	public TextView lengthText;
	public SeekBar seekBar;
	public RelativeLayout bottomLayout;
	public ImageButton fullscreenButton;
	public RelativeLayout midrollLayout;

	/**
	 * Starts false, so the first playing() call always sets the pause icon. Both playing() and
	 * paused() return early when the flag already matches, which avoids repeated icon swaps.
	 */
	private boolean mIsPlaying = false;

	@Override
	public abstract int getBottomHeight();


	@Override
	public boolean isSystemUiAllowed() {
		return false;
	}


	@Override
	public abstract int getId();

	public abstract OnClickListener getOnClickListener();

	public MainVideoGui(Context context) {
		this(context, null, null);
	}

	public MainVideoGui(Context context, GuiState state, GuiUpdateCallback updateCallback) {
		super(context,state,updateCallback);
	}

	@Override
	public RelativeLayout getSandBox() {
		return sandBox;
	}

	@Override
	public SeekBar getSeekBar() {
		return seekBar;
	}

	@Override
	public ImageButton getVolumeButton() {
		return volumeButton;
	}

	@Override
	public void setGuiVisible(final boolean visible) {
		// Doesn't do anything
	}

	public void setViews() {
		playPauseButton = (ImageButton) findViewById(R.id.gui_vod_play_pause);
		positionText = (TextView) findViewById(R.id.gui_vod_playing_position);
		volumeButton = (ImageButton) findViewById(R.id.gui_vod_audio_volume);
		lengthText = (TextView) findViewById(R.id.gui_vod_video_length);
		sandBox = (RelativeLayout) findViewById(R.id.gui_sandbox);
		midrollLayout = (RelativeLayout) findViewById(R.id.video_BottomHud_Midroll);
		seekBar = (SeekBar) findViewById(R.id.video_BottomHud_SeekBar);
		fullscreenButton = (ImageButton) findViewById(R.id.video_BottomHud_Fullscreen);
		bottomLayout = (RelativeLayout) findViewById(R.id.gui_bottom);
		// The result is discarded; the call is made for its side effect. The live GUIs, for
		// example, measure the bottom bar here.
		getBottomHeight();
        // playing() sets isFirstStart and paused() clears it, so a GUI rebuilt from the same state
        // shows the pause icon again.
        if (state.isFirstStart) {
            playing();
        }
		long duration = state.duration;

		// The length text is set unless duration is 0 and seekOffset is -80 at the same time.
		if (duration != 0 || state.seekOffset != -80) {
			setVideoLength(duration, state.seekOffset);
		}
	}

	public void setListeners() {
		playPauseButton.setOnClickListener(mOnPlayClickListener);
		volumeButton.setOnClickListener(volumeClickListener);
		seekBar.setOnSeekBarChangeListener(mProgressChangeListener);
		sandBox.setOnClickListener(getSandboxClickListener());
		fullscreenButton.setOnClickListener(getOnClickListener());
	}

	@Override
	public void updatePosition(final long position, final long timestamp) {
		super.updatePosition(position, timestamp);
		post(new Runnable() {
			@Override
			public void run() {
				updateTimeDisplay(position, timestamp);
			}
		});
	}

	@Override
	public void updateBufferPosition(final long position) {
		post(new Runnable() {
			@Override
			public void run() {
				long videoDuration = state.duration;
				// With a duration of 0 there is no base for the percentage, so the buffered bar is
				// left unchanged.
				if (videoDuration != 0)
					seekBar.setSecondaryProgress(Calculations.percentOfTwoNumbers(position,
							videoDuration));
			}
		});

	}

	public void updateTimeDisplay(long position, long timestamp) {
		// The volume icon is refreshed only while the GUI is visible.
		if (isVisible()) {
			GuiUtils.updateVolumeIcon(volumeButton, getContext());
		}

		// Display current video position
		if (timestamp != -80) {
			positionText.setText(HumanReadable.getCurrentTimeTextFromTimestamp(timestamp));
		} else {
			positionText.setText(HumanReadable.millisToHoursMinutesSeconds(position));
		}

		// If seeking don't update progress bar
		if (!seeking) {
			// The progress is left alone while the user drags the thumb, so that player updates do
			// not pull it back.
			seekBar.setProgress(Calculations.percentOfTwoNumbers(position, state.duration));
		}

		// An event is posted on the default EventBus for every update with a positive position,
		// not only the first one.
		if (position > 0) {
            EventBus.getDefault().post(new VideoPlayEvent());
        }
	}

	@Override
	public void paused() {
		if (!mIsPlaying) {
			return;
		}
        mIsPlaying = false;
		state.isFirstStart = false;
		// The flag changes at once, but the icon swap is queued on the handler.
		handler.post(new Runnable() {
			@Override
			public void run() {
				playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
			}
		});
	}

    @Override
    public void playing() {
		if (mIsPlaying) {
			return;
		}
        mIsPlaying = true;
		state.isFirstStart = true;
		handler.post(new Runnable() {
			@Override
			public void run() {
				playPauseButton.setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
			}
		});
    }

	public void addMidrolls(final List<Integer> midrolls) {
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Markers from an earlier call are removed first, so repeated calls do not stack
				// them.
				if (midrollLayout.getChildCount() > 0) {
					midrollLayout.removeAllViews();
				}

				for(Integer roll : midrolls) {
					int width = state.playerWidthAndHeight[0];
					// Each value is treated as a percentage of the player width. For example, a
					// width of 1080 and a roll of 25 give a left margin of 270 px. Integer
					// division truncates, so 33 gives 356 and not 356.4.
					int left = width * roll / 100;

					final ImageView imageView = new ImageView(getContext());
					final RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(Measures.dpToPx(7), Measures.dpToPx(7));
					params.setMargins(left, 0, 0, 0);
					imageView.setLayoutParams(params);
					imageView.setImageDrawable(getContext().getResources().getDrawable(R.drawable.player_thumb));

					midrollLayout.addView(imageView);
				}
			}
		});
	}

	@Override
	public void setAdPositions(final List<Integer> adPositions) {
		super.setAdPositions(adPositions);
	}

	@Override
	public void setVideoLength(final long videoDuration, final long videoTimestamp){
		super.setVideoLength(videoDuration, videoTimestamp);
		post(new Runnable() {
			@Override
			public void run() {
				// Uses the same rule as the position text: the timestamp is shown unless it is
				// -80, and the duration is shown otherwise.
				if (videoTimestamp != -80) {
					lengthText.setText(HumanReadable.getCurrentTimeTextFromTimestamp(videoTimestamp));
				} else {
					lengthText.setText(HumanReadable.millisToHoursMinutesSeconds(videoDuration));
				}
			}
		});


	}

	@Override
	public void setGuiEventListener(FlexiGuiToPlayerEvents playerLink) {
		playerEvents = playerLink;
	}

	private OnClickListener mOnPlayClickListener = new OnClickListener() {
		@Override
		public void onClick(View v) {
			playerEvents.onPlayPause();
			resetHideTimer();
		}
	};

	private OnClickListener mFullScreenClickListener = new OnClickListener() {

		@Override
		public void onClick(View view) {
			if (MainVideoGui.this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				// set to landscape
				((Activity) MainVideoGui.this.getContext()).setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			} else {
				// set to portrait
				((Activity) MainVideoGui.this.getContext()).setRequestedOrientation(
						ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			}
		}
	};


	@Override
	public void clearSandboxState() {

	}

}
