/*
 * Compact on-demand controls that use only the base widgets. The bottom height is 68 dp while
 * visible, and the constructor hides navigation after wiring the views. The fullscreen button
 * opens the full player and adds a true flag when a BaseActivity reports dual-screen mode.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.content.Context;
import android.view.View;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.flexigui.utils.Measures;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.utils.UiUtil;

public class VodGuiMini extends MainVideoGui {

	@Override
	public int getBottomHeight() {
		// Returns 0 when hidden, so no space is reserved for the bar.
		return isVisible() ? Measures.dpToPx(68) : 0;
	}

	public VodGuiMini(Context context) {
		this(context, null, null);
	}

	public VodGuiMini(Context context, GuiState state, GuiUpdateCallback updateCallback) {
		super(context, state, updateCallback);
		setViews();
		setListeners();
		attachSeekTouchListener();
		setNavigationHidden();
	}

	@Override
	public int getId() {
		return R.layout.gui_vod_mini;
	}

	@Override
	public void setListeners() {
		super.setListeners();
	}

	@Override
	public void setViews() {
		super.setViews();	
	}

	@Override
	public void showHud() {
		// Nothing to show
	}

	@Override
	public OnClickListener getOnClickListener() {
		return new OnClickListener() {
			@Override
			public void onClick(View arg0) {
				Context ctx = getContext();
				if (ctx == null){
					return;
				}
				// Any context that is not a BaseActivity uses the two-argument call.
				if (ctx instanceof BaseActivity && ((BaseActivity)ctx).isOpenInDualScreen()){
					UiUtil.openFullPlayer(ctx, flexiObject, true);
				} else {
					UiUtil.openFullPlayer(ctx, flexiObject);
				}
			}
		};
	}

}
