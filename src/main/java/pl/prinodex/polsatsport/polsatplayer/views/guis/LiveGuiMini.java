/*
 * Compact live-stream controls built on MainVideoGui. The constructor finds the views, tints the
 * seek bar, wires the listeners and hides navigation, in that order, because setListeners uses the
 * views that setViews found. A "watch live" button calls onSeek(100) on the player link, and each
 * position update shows or hides that button depending on how close playback is to the duration.
 * The fullscreen button opens the full player and passes an extra true flag when the hosting
 * BaseActivity reports dual-screen mode.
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
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.UiUtil;

public class LiveGuiMini extends MainVideoGui {


    private RelativeLayout mTop;
    private ImageView mWatchLive;

    @Override
    public View.OnClickListener getOnClickListener() {
        return new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Context ctx = getContext();
                if (ctx == null) {
                    return;
                }
                // A context that is not a BaseActivity always takes the two-argument call.
                if (ctx instanceof BaseActivity && ((BaseActivity) ctx).isOpenInDualScreen()) {
                    UiUtil.openFullPlayer(ctx, flexiObject, true);
                } else {
                    UiUtil.openFullPlayer(ctx, flexiObject);
                }
            }
        };
    }

    @Override
    public int getBottomHeight() {
        // A measured height of 0 means the bottom bar has not been laid out yet. measure(0, 0)
        // measures it with an unspecified size, so a height can be returned before the first
        // layout pass.
        if (bottomLayout.getMeasuredHeight() == 0) {
            bottomLayout.measure(0, 0);
        }
        return bottomLayout.getMeasuredHeight();
    }

    public LiveGuiMini(Context context) {
        this(context, null, null);
    }

    public LiveGuiMini(Context context, GuiState state, GuiUpdateCallback updateCallback) {
        super(context, state, updateCallback);
        setViews();
        setListeners();
        attachSeekTouchListener();
        setNavigationHidden();
    }

    @Override
    public int getId() {
        return R.layout.gui_live_mini;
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
        try {
            // Both casts assume the progress drawable is a layer list with a gradient background
            // layer. If it is not, the exception is caught and printed, and the bar keeps its
            // default colors.
            LayerDrawable ld = (LayerDrawable) seekBar.getProgressDrawable();
            GradientDrawable background = (GradientDrawable) ld.findDrawableByLayerId(android.R.id.background);
            background.setColorFilter(getResources().getColor(R.color.seekbar_live_red), PorterDuff.Mode.SRC_IN);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
        // For example, with duration 60000, position 59500 is at or past 59000 and hides the
        // button, while 58000 shows it. Both changes are posted so they run on the view's UI
        // thread.
        if (position >= state.duration - 1000) {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiMini.this).setVisibility(View.GONE);
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    getWatchLive(LiveGuiMini.this).setVisibility(View.VISIBLE);
                }
            });
        }
    }

    /**
     * Returns the button of the given instance; the posted runnables read it through this.
     */
    public static ImageView getWatchLive(LiveGuiMini ref) {
        return ref.mWatchLive;
    }

}
