/*
 * Compact, inline advert overlay with volume, fullscreen, remove-ads and play/pause controls,
 * driven by the player through updatePosition, paused and playing. The isPlaying flag works as in
 * the full-screen advert GUI: it is synced in setFlexiObject, flipped by the play button and
 * overwritten by player callbacks. The fullscreen button opens the full player, first rotating
 * tablets held in portrait to landscape and waiting before the switch. Surface taps report an ad
 * hit and gate the advert link behind a warning dialog. Position updates show the remaining time
 * as hours, minutes and seconds, and the GUI reports its bottom bar height to the host.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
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
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.utils.UiUtil;

public class AdvertGuiMini extends AbstractGui {

	// volume
	private ImageButton mVolume;

	// sandbox
	private RelativeLayout mSandbox;
	// ads counter
	private TextView mRemainingTime;

	// bottom hud
	private ImageView mFullScreen;
	private RelativeLayout mBottomBar;
	private ImageView mRemoveAds;
	private ImageView mPlayAdvert;

	/**
	 * Local play state read by the play button toggle; it starts true and follows the player's
	 * paused() and playing() reports.
	 */
	public boolean isPlaying = true;

	public AdvertGuiMini(Context c) {
		super(c, null, null);
	}

	public AdvertGuiMini(Context c, GuiState state, GuiUpdateCallback guiUpdateCallback) {
		super(c, state, guiUpdateCallback);

		setViews();
		setListeners();
		setNavigationHidden();
	}

	@Override
	public int getId() {
		return R.layout.gui_advert_mini;
	};

	private void setViews() {
		mVolume = (ImageButton) findViewById(R.id.advert_BottomHud_Volume);
		mSandbox = (RelativeLayout) findViewById(R.id.gui_sandbox);
		mRemainingTime = (TextView) findViewById(R.id.advert_BottomHud_TimeLeft);

		mRemoveAds = (ImageView) findViewById(R.id.advert_BottomHud_GetRidOfAds);

		mFullScreen = (ImageButton) findViewById(R.id.advert_BottomHud_Fullscreen);
		mBottomBar = (RelativeLayout) findViewById(R.id.gui_bottom);
		mPlayAdvert = (ImageView) findViewById(R.id.advert_BottomHud_Play);
		if (flexiObject != null && flexiObject.isPaused())
			mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
		else
			mPlayAdvert.setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
	}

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
		mFullScreen.setOnClickListener(mFullScreenClickListener);
		mPlayAdvert.setOnClickListener(mPlayAdvertClickListener);
	}

	@Override
	public int getBottomHeight() {
		// A bar not yet laid out reports 0, so it is measured with unspecified (0, 0) specs to get
		// its natural height; once measured, the stored value is reused.
		if (mBottomBar.getMeasuredHeight() == 0) {
			mBottomBar.measure(0, 0);
		}
		return mBottomBar.getMeasuredHeight();
	}

	private View.OnClickListener mPlayAdvertClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			// Flipping first means the new value picks the action: true becoming false pauses,
			// false becoming true resumes.
			isPlaying ^= true;
			if (isPlaying)
				flexiObject.continuePlay();
			else
				flexiObject.pauseVideo();
		}
	};

	private View.OnClickListener mFullScreenClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {

			final Context context = getContext();
			// Leaves before any orientation request or delayed work when the view has no context.
			if (context == null)
				return;

			int delay = 0;

			// On tablets held in portrait, switch to landscape before opening the full player
			if (PolsatApplication.getAppContext().isTablet() && AdvertGuiMini.this.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT) {
				// The 1000 ms delay gives the requested landscape rotation time to happen before
				// the full player opens; in all other cases the delay stays 0.
				delay = 1000;
				((Activity) AdvertGuiMini.this.getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
			}

			// A Handler built with no arguments uses the calling thread's looper, which for a
			// click is the UI thread.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {

					// Check if activity with player is already in dual mode.
					if (context instanceof BaseActivity && ((BaseActivity) context).isOpenInDualScreen()) {
						// The extra true argument is passed only when the host BaseActivity
						// reports dual-screen mode; any other context uses the two-argument
						// overload.
						UiUtil.openFullPlayer(context, flexiObject, true);
					} else {
						UiUtil.openFullPlayer(context, flexiObject);
					}

				}
			}, delay);

		}
	};

	private View.OnClickListener mRemoveAdsClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			// Does nothing without a current ad or without its remove-ad handler.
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

			// The hit is sent on the tap itself, before the user confirms; only the dialog's
			// positive button opens the advert URL.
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

		post(new Runnable() {
			@Override
			public void run() {
				if (isVisible()) {

					final String format = getContext().getString(R.string.player_advert_timeleft_mini_flexi);
					long timeLeft = state.duration - position;
					final String advertTime = HumanReadable.millisToHoursMinutesSeconds((int) timeLeft);
					getRemainingTimeView(AdvertGuiMini.this).setText(String.format(format, advertTime));

					// Keeps the volume icon in step with the music stream on each visible update.
					GuiUtils.updateVolumeIcon(getVolumeView(AdvertGuiMini.this), getContext());
				}
			}
		});

	}

	public static TextView getRemainingTimeView(AdvertGuiMini agui) {
		return agui.mRemainingTime;
	}

	public static ImageButton getVolumeView(AdvertGuiMini agui) {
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
		// Unlike the full-screen advert GUI, this inline variant reports that system UI is not
		// allowed.
		return false;
	}

	@Override
	public ImageButton getVolumeButton() {
		return mVolume;
	}

	@Override
	public void paused() {
		isPlaying = false;
		// Clears the shared isFirstStart flag in GuiState; playing() sets it back to true.
		state.isFirstStart = false;
		post(new Runnable() {
			@Override
			public void run() {
				getPlayAdvertView(AdvertGuiMini.this).setImageDrawable(getResources().getDrawable(R.drawable.player_play_btn));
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
				getPlayAdvertView(AdvertGuiMini.this).setImageDrawable(getResources().getDrawable(R.drawable.player_pause));
			}
		});
	}

	public static ImageView getPlayAdvertView(AdvertGuiMini agui) {
		return agui.mPlayAdvert;
	}
}
