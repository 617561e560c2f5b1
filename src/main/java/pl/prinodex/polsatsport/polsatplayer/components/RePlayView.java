/*
 * Overlay for the player with a replay control and a full-screen toggle, inflated from
 * player_replay_layout and placed wrapped to content at the parent's end edge. The replay handler
 * comes from the caller through setReplayClick. The toggle reads the FlexiObject given to
 * setFlexiObject and asks UiUtil to open or close the full player, so that object must be set
 * before the toggle is clicked.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.PlayerScreenType;
import pl.prinodex.polsatsport.polsatplayer.FlexiObject;
import pl.prinodex.polsatsport.polsatplayer.FullScreenPlayerOverLayFragmentDialog;
import pl.prinodex.polsatsport.utils.UiUtil;

public class RePlayView extends RelativeLayout {
    private RelativeLayout mReplay;
    private ImageButton mFullScreen;
    public FlexiObject flexiObject;

    public RePlayView(Context context) {
        super(context);
        init();
    }

    public RePlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RePlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * In portrait this opens the full player. In landscape it closes it unless the screen type is
     * MINI_PLAYER_TABLET_LANSCAPE; in that case it opens it when the current GUI manager is not a
     * FullScreenPlayerOverLayFragmentDialog, and closes it when it is.
     */
    private View.OnClickListener mFullScreenClick = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                if (getContext() != null && flexiObject.getPlayerScreenType() != PlayerScreenType.MINI_PLAYER_TABLET_LANSCAPE) {
                    UiUtil.closeFullPlayer(getContext(), flexiObject);
                } else {
                    if (getContext() != null && !(flexiObject.getCurentFlexiGuiManager() instanceof FullScreenPlayerOverLayFragmentDialog)) {
                        UiUtil.openFullPlayer(getContext(), flexiObject);
                    } else {
                        UiUtil.closeFullPlayer(getContext(), flexiObject);
                    }
                }
            } else {
                if (getContext() != null) {
                    UiUtil.openFullPlayer(getContext(), flexiObject);
                }
            }
        }
    };

    private void init() {
        // Inflated without attaching, so the addView below adds it exactly once.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.player_replay_layout, this, false);
        addView(view);
        mReplay = (RelativeLayout)view.findViewById(R.id.replay_layout_replay);
        mFullScreen = (ImageButton)view.findViewById(R.id.replay_layout_Fullscreen);

        LayoutParams p = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        p.addRule(RelativeLayout.ALIGN_PARENT_END);
        setLayoutParams(p);

        mFullScreen.setOnClickListener(mFullScreenClick);
        // Hidden from the start, and no method here shows it, so the toggle cannot be clicked
        // while it stays hidden.
        mFullScreen.setVisibility(View.GONE);
    }

    public void setReplayClick(View.OnClickListener replayClick) {
        mReplay.setOnClickListener(replayClick);
    }

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }
}
