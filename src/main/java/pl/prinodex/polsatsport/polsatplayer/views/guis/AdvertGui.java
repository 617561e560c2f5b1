/*
 * Full-screen overlay shown while a video advert plays: it binds the layout's volume, close,
 * fullscreen, remove-ads and play/pause controls to click listeners. The player side drives it
 * through updatePosition, paused and playing. The isPlaying flag tracks pause state locally: it
 * starts true, is synced from the player object in setFlexiObject, is flipped by the play button
 * and is overwritten by the paused and playing callbacks. Tapping the video surface reports an ad
 * hit, then asks through a warning dialog before opening the advert's link. Position updates
 * refresh a whole-seconds countdown and the volume icon on the UI thread.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import pl.prinodex.flexidata.sources.AdUtil;
import pl.prinodex.flexidata.sources.VideoAd;
import pl.prinodex.flexigui.FlexiGuiToPlayerEvents;
import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.HumanReadable;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.UiUtil;

public class AdvertGui extends AbstractGui {

	// volume
	private ImageButton mVolume;

	// sandbox
	private RelativeLayout mSandbox;
	// ads counter
	private TextView mRemainingTime;

	// top hud
	private ImageView mClose;

	// bottom hud
	private ImageView mFullScreen;
	private RelativeLayout mBottomBar;
	private ImageView mRemoveAds;
	private ImageButton mPlayAdvert;

	/**
	 * Local play state that decides which call the play button makes; paused() and playing()
	 * overwrite it whenever the player reports a change, so a toggle always starts from the last
	 * reported state.
	 */
	public boolean isPlaying = true;

	public AdvertGui(Context c) {
		super(c, null, null);
	}

	public AdvertGui(Context c, GuiState state, GuiUpdateCallback guiUpdateCallback) {
		super(c, state, guiUpdateCallback);

		setViews();
		setListeners();
		applySystemUiFlags();
	}

	@Override
	public int getId() {
		return R.layout.gui_advert;
	};

	private void setViews() {
		mVolume = (ImageButton) findViewById(R.id.advert_BottomHud_Volume);
		mSandbox = (RelativeLayout) findViewById(R.id.gui_sandbox);
		mRemainingTime = (TextView) findViewById(R.id.advert_BottomHud_TimeLeft);

		mRemoveAds = (ImageView) findViewById(R.id.advert_BottomHud_GetRidOfAds);

		mClose = (ImageView) findViewById(R.id.advert_TopHud_Close);

		mFullScreen = (ImageButton) findViewById(R.id.advert_BottomHud_Fullscreen);
		mBottomBar = (RelativeLayout) findViewById(R.id.gui_bottom);
		mPlayAdvert = (ImageButton) findViewById(R.id.gui_vod_play_pause);
		// A null flexiObject falls into the else branch and shows the pause icon; setFlexiObject
		// corrects the icon once a paused player is attached.
		if(flexiObject != null && flexiObject.isPaused())
			mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
		else
			mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_pause));	}

	/**
	 * The player object is set after the constructor, so the flag and icon follow its pause state
	 * here.
	 */
	@Override
	public void setFlexiObject(FlexiObject fo) {
		super.setFlexiObject(fo);
		if (fo != null && fo.isPaused()) {
			isPlaying = false;
			mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
		}
	}

	private void setListeners() {
		mVolume.setOnClickListener(volumeClickListener);
		mSandbox.setOnClickListener(mSurfaceClickListener);
		mRemoveAds.setOnClickListener(mRemoveAdsClickListener);

		// The close action comes from the shared GuiState, where setStartConfig copies it from the
		// GuiConfig, so this constructor path needs a non-null state.
		mClose.setOnClickListener(state.closeClickListener);
		mFullScreen.setOnClickListener(mFullScreenClickListener);
		mPlayAdvert.setOnClickListener(mPlayAdvertClickListener);
	}

	private View.OnClickListener mPlayAdvertClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// XOR with true flips the flag first, so the new value chooses the call: true becoming
			// false pauses the video, false becoming true resumes it.
			isPlaying ^= true;
			if (isPlaying) {
				flexiObject.continuePlay();
			} else {
				flexiObject.pauseVideo();
			}
		}
	};

	private View.OnClickListener mFullScreenClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			UiUtil.closeFullPlayer(getContext(), flexiObject);
		}
	};

	private View.OnClickListener mRemoveAdsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Delegates to the current ad's own remove-ad handler; nothing happens when there is
			// no current ad or it supplies no handler.
			VideoAd videoAd = playerEvents.getCurrentVideoAd();
			if (videoAd != null && videoAd.getRemoveAdClick() != null) {
				videoAd.getRemoveAdClick().onClick(v);
			}
		}
	};

	private View.OnClickListener mSurfaceClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			final VideoAd videoAd = playerEvents.getCurrentVideoAd();

			if (videoAd == null) {
				return;
			}

			// The click-through hit is reported as soon as the surface is tapped, before the user
			// confirms, while the advert URL opens only from the dialog's positive button.
			AdUtil.sendAdvertHit(videoAd.getOnClickedUrl());

			GuiUtils.showAdvertWarningDialog(getContext(), new OnClickListener() {
				@Override
				public void onClick(View v) {
					AdUtil.proceedToWwW(videoAd.getUrl(), getContext());

				}
			});
		}
	};

	@Override
	public void setGuiEventListener(FlexiGuiToPlayerEvents listener) {
		this.playerEvents = listener;
	}

	@Override
	public void setVideoLength(long videoPositionMillis, long videoLengthMillis) {
		super.setVideoLength(videoPositionMillis, videoLengthMillis);
	}

	@Override
	public void updateBufferPosition(long bufferPosition) {
	}

	@Override
	public void updatePosition(final long position, long bufferPosition) {

		super.updatePosition(position, bufferPosition);

		// View.post moves the text and icon updates onto the UI thread; the work is skipped while
		// the GUI is not visible.
		post(new Runnable() {
			@Override
			public void run() {
				if (isVisible()) {
					final String format = getContext().getString(R.string.player_advert_timeleft_flexi);
					String advert_time = HumanReadable.getAdvertTimeString(getContext().getString(R.string.player_advert_timeleft_flexi_string),
							(int) ((state.duration - position) / 1000));
					getRemainingTimeView(AdvertGui.this).setText(String.format(format, advert_time));

					// Refreshing the icon on each visible position update makes volume changes
					// made outside this GUI show up within one tick.
					GuiUtils.updateVolumeIcon(getVolumeView(AdvertGui.this), getContext());
				}
			}
		});

	}

	public static TextView getRemainingTimeView(AdvertGui agui) {
		return agui.mRemainingTime;
	}

	public static ImageButton getVolumeView(AdvertGui agui) {
		return agui.mVolume;
	}

	@Override
	public void updateMainButtonState(final boolean isAudio) {
	}

	@Override
	public void clearSandboxState() {
	}

	@Override
	public void showHud() {
	}

	@Override
	public RelativeLayout getSandBox() {
		return mSandbox;
	}

	@Override
	public SeekBar getSeekBar() {
		return null;
	}

	@Override
	public boolean isSystemUiAllowed() {
		return true;
	}

	@Override
	public ImageButton getVolumeButton() {
		return mVolume;
	}

	@Override
	public void paused() {
		isPlaying = false;
		// Also clears the shared isFirstStart flag in GuiState, which playing() sets back to true.
		state.isFirstStart = false;
		post(new Runnable() {
			@Override
			public void run() {
				getPlayAdvertButton(AdvertGui.this).setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
			}
		});
	}

	@Override
	public void playing() {
		isPlaying = true;
		state.isFirstStart = true;
		post(new Runnable() {
			@Override
			public void run() {
				getPlayAdvertButton(AdvertGui.this).setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
			}
		});
	}

	@Override
	public boolean isImmersive() {
		return true;
	}

	@Override
	public int getBottomHeight() {
		return 0;
	}

	public static ImageButton getPlayAdvertButton(AdvertGui agui) {
		return agui.mPlayAdvert;
	}
}
