/*
 * Live-stream controls for the full player, built on MainVideoGuiFull, which adds the title and
 * the settings panel. The constructor runs setViews, setListeners and attachSeekTouchListener in
 * that order, and setViews also tints the seek bar's background layer red. The "watch live" button
 * calls onSeek(100) on the player link, and each position update hides it near the end of the
 * duration and shows it otherwise. The fullscreen button closes or opens the full player depending
 * on the current orientation. setTopVisible is a no-op, so opening or closing settings leaves the
 * layout's top area unchanged.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;
import android.widget.ImageView;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.utils.UiUtil;

public class LiveGuiTablet extends MainVideoGuiFull {


    private ImageView mWatchLive;

    private void prepareSeekBar() {
        try {
            // The casts expect a layer-list progress drawable with a gradient background. Any
            // other drawable raises an exception, which is printed, and the default colors stay.
            LayerDrawable ld = (LayerDrawable) seekBar.getProgressDrawable();
            GradientDrawable background = (GradientDrawable) ld.findDrawableByLayerId(android.R.id.background);
            background.setColorFilter(getResources().getColor(R.color.seekbar_live_red), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View.OnClickListener getOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Configuration configuration = getResources().getConfiguration();
                // In landscape the full player is closed; in any other orientation it is opened.
                // Each call is skipped when there is no context.
                if (configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (getContext() != null) {
                        UiUtil.closeFullPlayer(getContext(), flexiObject);
                    }
                } else {
                    if (getContext() != null) {
                        UiUtil.openFullPlayer(getContext(), flexiObject);
                    }
                }
            }
        };
    }

    @Override
    public int getBottomHeight() {
        // A height of 0 means the bar has not been measured. measure(0, 0) uses unspecified specs,
        // so the height is known before layout.
        if (bottomLayout.getMeasuredHeight() == 0) {
            bottomLayout.measure(0, 0);
        }
        return bottomLayout.getMeasuredHeight();
    }

    public LiveGuiTablet(Context context) {
        this(context, null, null);
    }

    public LiveGuiTablet(Context context, GuiState state, GuiUpdateCallback updateCallback) {
        super(context, state, updateCallback);
        setViews();
        setListeners();
        attachSeekTouchListener();
    }

    @Override
    public int getId() {
        return R.layout.gui_live;
    }

    @Override
    public void setListeners() {
        super.setListeners();
        mWatchLive.setOnClickListener(mWatchLiveClickListener);
    }

    @Override
    public void setViews() {
        super.setViews();
        mWatchLive = (ImageView) findViewById(R.id.video_BottomHud_PlayLive);
        prepareSeekBar();
    }

    @Override
    public void showHud() {
        //nothing
    }


    private OnClickListener mWatchLiveClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            playerEvents.onSeek(100);
        }
    };

    @Override
    public void updatePosition(final long position, final long timestamp) {
        super.updatePosition(position, timestamp);
        // For example, with duration 60000, a position of 59000 or more hides the button and 58999
        // shows it. The changes are posted to the UI thread.
        if (position >= state.duration - 1000) {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiTablet.this).setVisibility(View.GONE);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiTablet.this).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Static access to another instance's button, used by the posted runnables.
     */
    public static ImageView getWatchLive(LiveGuiTablet ref) {
        return ref.mWatchLive;
    }

    @Override
    public void setTopVisible(boolean visible) {
        //empty.
    }


}
