/*
 * Tablet variant of the VOD player controls, built on MainVideoGuiFull and inflated from the
 * gui_vod layout. The constructor binds views and listeners, and this class leaves the top bar,
 * the HUD and the system UI unused. The fullscreen click listener checks the orientation, the
 * player's screen type and whether the current GUI manager is a
 * FullScreenPlayerOverLayFragmentDialog, then opens or closes the full player through UiUtil. In
 * tablet portrait it first forces sensor landscape and waits one second before opening.
 */
package pl.prinodex.polsatsport.polsatplayer.views.guis;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;

import pl.prinodex.flexigui.utils.GuiUpdateCallback;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.polsatplayer.FullScreenPlayerOverLayFragmentDialog;
import pl.prinodex.polsatsport.utils.UiUtil;

public class VodGuiTablet extends MainVideoGuiFull {

    /**
     * Reports the gui_vod layout resource as this GUI's id.
     */
    @Override
    public int getId() {
        return R.layout.gui_vod;
    }

    @Override
    public boolean isSystemUiAllowed() {
        return false;
    }

    /**
     * Passes no state and no update callback to the main constructor, which does all the setup.
     */
    public VodGuiTablet(Context context) {
        this(context, null, null);
    }

    @Override
    public int getBottomHeight() {
        // A height of 0 means the layout has not been measured yet. measure(0, 0) passes
        // UNSPECIFIED specs with size 0, so the layout reports the height its content needs
        // instead of 0.
        if (bottomLayout.getMeasuredHeight()==0) {
            bottomLayout.measure(0, 0);
        }

        return bottomLayout.getMeasuredHeight();
    }

    /**
     * Left empty, so calls from the base class never change the top area here.
     */
    @Override
    public void setTopVisible(boolean flag) {
    }


    /**
     * Builds a new listener on every call.
     */
    @Override
    public View.OnClickListener getOnClickListener()
    {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Context finalContext = getContext();
                // Ignores the click once the view has no context.
                if (finalContext == null) return;

                // In landscape, any screen type other than the landscape tablet mini player is
                // treated as already full, so the click closes it. From the mini player the click
                // opens the full player, unless the current manager is already the full-screen
                // overlay dialog, in which case it closes.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    if (flexiObject.getPlayerScreenType() != PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE) {
                        UiUtil.closeFullPlayer(finalContext, flexiObject);
                    }else {
                        if (!(flexiObject.getCurentFlexiGuiManager() instanceof FullScreenPlayerOverLayFragmentDialog)) {
                            // In dual-screen mode the extra true argument selects the dual-screen
                            // variant of openFullPlayer.
                            if (finalContext instanceof BaseActivity
                                    && ((BaseActivity) finalContext).isOpenInDualScreen()) {
                                UiUtil.openFullPlayer(finalContext,flexiObject, true);
                            } else {
                                UiUtil.openFullPlayer(finalContext,flexiObject);
                            }
                        } else {
                            UiUtil.closeFullPlayer(finalContext, flexiObject);

                        }
                    }
                } else {
                    // In portrait on a phone the delay stays 0 and the player opens at once.
                    int delay = 0;
                    if (PolsatApplication.getAppContext().isTablet()) {
                        // The cast assumes the view's context is an Activity.
                        if (getContext().getResources().getConfiguration().orientation
                                == Configuration.ORIENTATION_PORTRAIT) {
                            // give the activity time to rotate before the full player opens
                            delay = 1000;
                            ((Activity) getContext()).setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                        }
                    }

                    // The Handler binds to the looper of the click thread. The opening runs after
                    // the current click handling even when delay is 0, and the dual-screen state
                    // is read again at that time.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            if (finalContext instanceof BaseActivity && ((BaseActivity) finalContext).isOpenInDualScreen()) {
                                UiUtil.openFullPlayer(finalContext,flexiObject,true);
                            } else {
                                UiUtil.openFullPlayer(finalContext,flexiObject);
                            }

                        }}, delay);
                }
            }};
    }

    /**
     * Left empty, so the HUD is never shown by this variant.
     */
    @Override
    public void showHud(){}

    /**
     * Views are bound before listeners and the seek touch listener are attached, and navigation is
     * hidden last.
     */
    public VodGuiTablet(Context context, GuiState guiState, GuiUpdateCallback uiContextVariables){
        super(context,guiState,uiContextVariables);
        setViews();
        setListeners();
        attachSeekTouchListener();
        setNavigationHidden();
    }

    @Override
    public void setListeners() {
        super.setListeners();
    }

    /**
     * Only deselects the settings button.
     */
    @Override
    public void clearSandboxState() {
        settingsButton.setSelected(false);
    }

    /**
     * After the base class shows the settings, the view is re-laid to wrap its content, anchored
     * bottom-right in its RelativeLayout parent. This is skipped when the base class left
     * settingsView null.
     */
    @Override
    public void showSettings() {
        super.showSettings();
        if (settingsView != null) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, RelativeLayout.TRUE);
            settingsView.setLayoutParams(layoutParams);
        }
    }

    /**
     * Replaces the fullscreen button icon after the base class has bound the views.
     */
    @Override
    public void setViews() {
        super.setViews();
        fullscreenButton.setImageResource(R.drawable.player_fullscreen_btn);
    }
}
