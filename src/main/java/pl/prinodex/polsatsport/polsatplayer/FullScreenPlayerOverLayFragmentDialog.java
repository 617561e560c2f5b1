package pl.prinodex.polsatsport.polsatplayer;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import pl.prinodex.polsatnews.databinding.ActivityFullscreenPlayerBinding;
import pl.prinodex.polsatsport.utils.UiUtil;

/**
 * The full-screen player: a window-filling dialog over the screen that hosted the mini player.
 * UiUtil.openFullPlayer shows it after the mini player's screen gave up the player fragment; it
 * then hosts the FlexiObject's IplaFragmentGui in frame_player1 and is the current GUI manager.
 * Back (or UiUtil.closeFullPlayer) hands the fragment back to the mini player's screen.
 */
public class FullScreenPlayerOverLayFragmentDialog extends DialogFragment implements IFlexiGuiUiManager {

    private FlexiObject flexiObject;
    private ActivityFullscreenPlayerBinding binding;

    public void setFlexiObject(FlexiObject flexiObject) {
        this.flexiObject = flexiObject;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = ActivityFullscreenPlayerBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (flexiObject == null) {
            // recreated by the system without its player: nothing to show
            dismissAllowingStateLoss();
            return;
        }
        flexiObject.setiFlexiGuiUiManagerFull(this);
        onAddFlexiFragment();
    }

    /** Back: the player goes back to the mini player of the screen below. */
    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);
        UiUtil.closeFullPlayer(getActivity(), flexiObject);
    }

    @Override
    public void onAddFlexiFragment() {
        flexiObject.setCurentFlexiGuiManager(this);
        getChildFragmentManager().beginTransaction()
                .replace(binding.framePlayer1.getId(), flexiObject.getIplaFragmentGui(), "playerFragment")
                .commitAllowingStateLoss();
    }

    /**
     * Gives up the player fragment at once (so the mini player's screen can add it) and closes.
     */
    @Override
    public void onRemoveFlexiFragment() {
        if (flexiObject.getIplaFragmentGui() != null && flexiObject.getIplaFragmentGui().isAdded()) {
            getChildFragmentManager().beginTransaction()
                    .remove(flexiObject.getIplaFragmentGui())
                    .commitNowAllowingStateLoss();
        }
        // also makes the mini player's screen the current GUI manager again
        flexiObject.setiFlexiGuiUiManagerFull(null);
        if (isAdded()) {
            dismissAllowingStateLoss();
        }
    }

    @Override
    public void onReplay() {
        if (flexiObject.getiFlexiGuiUiManager() != null) {
            flexiObject.getiFlexiGuiUiManager().onReplay();
        }
    }
}
