/*
 * Full-screen GUI for live streams built on MainVideoGuiFull, adding a top bar toggle, a
 * red-tinted seek bar and a watch-live button. The constructor runs setViews, setListeners, the
 * seek touch listener and the system UI flags in that order. The setViews and setListeners methods
 * here extend the superclass versions. Each position update shows the watch-live button unless
 * playback is within one second of the stream's duration. The GUI's own click listener closes the
 * full player.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.utils.UiUtil;

/**
 * Full screen GUI for live streams.
 * 
 */

public class LiveGui extends MainVideoGuiFull {

	private RelativeLayout mTop;
	private ImageView mWatchLive;

	public LiveGui(Context context) {
		this(context, null, null);
	}
    
	public LiveGui(Context c, GuiState state, GuiUpdateCallback guiUpdateCallback) {
		super(c, state, guiUpdateCallback);

		setViews();
		setListeners();
		attachSeekTouchListener();
		applySystemUiFlags();
	}

    
	@Override
	public int getId() {
		return R.layout.gui_live;
	}

	@Override
	public boolean isImmersive() {
		return true;
	}

	@Override
	public int getBottomHeight() {
		// Bottom layout not yet laid out reports 0, so it is measured with unspecified specs to
		// get its natural height.
		if (bottomLayout.getMeasuredHeight() == 0) {
			bottomLayout.measure(0, 0);
		}
		return bottomLayout.getMeasuredHeight();
	}

	@Override
	public void showHud() {
		// do nothing - visibility is managed by other methods
	}

	
	@Override
	public void setTopVisible(boolean isVisible) {
		mTop.setVisibility(isVisible ? VISIBLE : GONE);
	}
	
	@Override
	public void setListeners() {
		super.setListeners();

		mWatchLive.setOnClickListener(mWatchLiveClickListener);
	}
	
	@Override
	public void setViews() {
		super.setViews();
		mTop = (RelativeLayout) findViewById(R.id.gui_top);
		mWatchLive = (ImageView) findViewById(R.id.video_BottomHud_PlayLive);

		prepareSeekBar();
	}

	private void prepareSeekBar() {
		/** Change seekbar layer color to fit player skin */
		LayerDrawable layers;
		GradientDrawable progress;
		// Tints only the background layer with the live red via SRC_IN; if the drawable isn't a
		// LayerDrawable or the layer isn't a GradientDrawable, the exception is printed and the
		// default look stays.
		try {
			layers = (LayerDrawable) seekBar.getProgressDrawable();

			progress = (GradientDrawable) layers.findDrawableByLayerId(android.R.id.background);
			progress.setColorFilter(this.getResources().getColor(R.color.seekbar_live_red), PorterDuff.Mode.SRC_IN);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	private View.OnClickListener mWatchLiveClickListener = new View.OnClickListener() {
		public void onClick(View v) {
			// Passes 100 to the player's onSeek; updatePosition then hides this button once
			// playback is within a second of the duration.
			playerEvents.onSeek(100);
		}
	};

	public static ImageView getWatchLiveView(LiveGui gui) {
		return gui.mWatchLive;
	}

	@Override
	public void updatePosition(final long videoPositionMilis, final long bufferPositionMilis) {

		super.updatePosition(videoPositionMilis, bufferPositionMilis);

		// Hidden within the last 1000 ms: duration 600000 at position 599200 hides it, at 598000
		// shows it; INVISIBLE keeps its layout space so the bar does not shift.
		if (videoPositionMilis >= state.duration - 1000) {

			post(new Runnable() {
				@Override
				public void run() {
					getWatchLiveView(LiveGui.this).setVisibility(View.INVISIBLE);
				}
			});

		} else {

			post(new Runnable() {
				@Override
				public void run() {
					getWatchLiveView(LiveGui.this).setVisibility(View.VISIBLE);
				}
			});

		}
	}

	@Override
	public OnClickListener getOnClickListener() {
		// Builds a new listener on each call, which closes the full player only while a context is
		// available.
		return new OnClickListener() {

			@Override
			public void onClick(View v) {
				if (getContext() != null) 
					UiUtil.closeFullPlayer(getContext(), flexiObject);
			}
		};
	}
}
