/*
 * Full-screen on-demand controls built on MainVideoGuiFull. The constructor wires the views, the
 * listeners and the seek touch handling, then applies the system UI flags. The fullscreen button
 * closes the full player, the GUI reports itself immersive, and setTopVisible shows or hides the
 * top bar that setViews finds.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.utils.UiUtil;

public class VodGui extends MainVideoGuiFull {

    private RelativeLayout mTop;

    @Override
    public int getBottomHeight() {
        // Returns a fixed 68 dp while visible and 0 while hidden, with no measuring.
        return isVisible() ? Measures.dpToPx(68) : 0;
    }


    @Override
    public OnClickListener getOnClickListener() {
        return new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                if (getContext() != null) {
                    UiUtil.closeFullPlayer(getContext(), flexiObject);
                }
            }
        };
    }

    public VodGui(Context context) {
        this(context, null, null);
    }

    public VodGui(Context context, GuiState state, GuiUpdateCallback updateCallback) {
        super(context, state, updateCallback);
        setViews();
        setListeners();
        attachSeekTouchListener();
        applySystemUiFlags();
    }

    @Override
    public int getId() {
        return R.layout.gui_vod;
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    @Override
    public void setViews() {
        super.setViews();
        mTop = (RelativeLayout) findViewById(R.id.gui_top);
    }

    @Override
    public void setTopVisible(boolean visible) {
        // mTop is null until setViews has run, so earlier calls are ignored.
        if (mTop != null) {
            mTop.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void showHud() {
        // Nothing to show
    }

}
