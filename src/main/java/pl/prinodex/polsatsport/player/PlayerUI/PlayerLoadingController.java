/*
 * Links the loading screen to the pre-play controller reached through PlayerInterfaceController's
 * singleton. The constructor finds the loading views in the activity, so that activity's content
 * view must already be set. show registers this object as a listener. After that, READY only
 * unregisters it, while each error state posts hide, which unregisters and cancels the pre-play
 * step unless it has reached READY.
 */
package pl.prinodex.polsatsport.player.PlayerUI;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.player.Core.PlayerInterfaceController;
import pl.prinodex.polsatsport.player.Core.PrePlayControllerStateListener;
import pl.prinodex.polsatsport.player.Core.PrePlayState;

public class PlayerLoadingController implements PrePlayControllerStateListener{

    private static final String mTag = "PlayerLoadingController";
    private static final boolean mShowDebug = false;

    private Context mContext;

    private FrameLayout mLayout;
    private TextView mLoadingScreenText;

    private String mLoadingText;

    public View.OnClickListener noOpClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // No OP
        }
    };
    public View.OnClickListener noOpClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // No OP
        }
    };

    public PlayerLoadingController(Context context) {
        mContext = context;
        init();
    }

    private void init() {
        // The context is cast to FragmentActivity, so any other Context throws ClassCastException.
        mLayout = (FrameLayout) ((FragmentActivity) mContext).findViewById(R.id.loadingVideo_Layout);
        mLoadingScreenText = (TextView) ((FragmentActivity) mContext).findViewById(R.id.loadingVideo_TextView);

        // mLoadingText is still null during construction, so this always falls back to the
        // player_video_loading string.
        String loading = mLoadingText;
        if (loading == null) {
            loading = mContext.getString(R.string.player_video_loading);
        }

        setLoadingText(loading);
    }

    public void hide() {
        PlayerInterfaceController.getInstance().getPrePlayController().removeListener(this);
        // cancel runs only when the state is not READY, so a completed pre-play result is not
        // cancelled.
        if(PlayerInterfaceController.getInstance().getPrePlayController().getState() != PrePlayState.READY) {
            PlayerInterfaceController.getInstance().getPrePlayController().cancel();
        }
    }

    @Override
    public void onPlayerStateChanged(PrePlayState state, Object data) {
        // States not listed here are ignored.
        switch (state) {
            case READY:
                PlayerInterfaceController.getInstance().getPrePlayController().removeListener(this);
                break;
            case ERROR:
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });
                break;
            case ERROR_DRM_NOT_SUPPORTED:
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });
                break;
            case ERROR_NETWORK:
                ((FragmentActivity) mContext).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hide();
                    }
                });

                break;
        }
    }

    public void setLoadingText(String text) {
        // If the text view was not found, only the stored text changes.
        if (mLoadingScreenText != null) {
            mLoadingScreenText.setText(text);
        }
        mLoadingText = text;
    }

    public void show() {
        // The listener is added before the state check, so later state changes are still
        // delivered.
        PlayerInterfaceController.getInstance().getPrePlayController().addListener(this);
        // Pre-play check still idle: handle it as an error
        if(PlayerInterfaceController.getInstance().getPrePlayController().getState() == PrePlayState.IDLE) {
            onPlayerStateChanged(PrePlayState.ERROR, null);
        }
    }

}
