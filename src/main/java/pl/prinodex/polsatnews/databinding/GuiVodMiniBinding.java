/*
 * Binds the gui_vod_mini layout, combining the mini bottom bar binding, the seekbar binding and a
 * sandbox container. bind finds the root of each nested layout and hands it to that binding's
 * bind, so a view missing inside one of them makes that method throw. All three lookups are
 * required, and each missing one raises a NullPointerException naming its ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * {@link ViewBinding} for {@code gui_vod_mini.xml}
 */
public final class GuiVodMiniBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the mini bottom bar type, not GuiVodBottomBinding, so only the mini set of controls is
     * reachable here.
     */
    @NonNull
    public final GuiVodBottomMiniBinding guiBottom;

    @NonNull
    public final RelativeLayout guiLayout;

    @NonNull
    public final RelativeLayout guiSandbox;

    @NonNull
    public final GuiSeekbarBinding guiSeekbar;

    private GuiVodMiniBinding(@NonNull RelativeLayout rootView, @NonNull GuiVodBottomMiniBinding guiBottom, @NonNull RelativeLayout guiLayout, @NonNull RelativeLayout guiSandbox, @NonNull GuiSeekbarBinding guiSeekbar) {
        this.rootView = rootView;
        this.guiBottom = guiBottom;
        this.guiLayout = guiLayout;
        this.guiSandbox = guiSandbox;
        this.guiSeekbar = guiSeekbar;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuiVodMiniBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuiVodMiniBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gui_vod_mini, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuiVodMiniBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A null gui_bottom skips the if and leaves the labeled block with id still set to
            // gui_bottom. A null seekbar exits the same way with id set to gui_seekbar.
            id = R.id.gui_bottom;
            View guiBottomView = rootView.findViewById(id);
            if (guiBottomView != null) {
                GuiVodBottomMiniBinding guiBottom = GuiVodBottomMiniBinding.bind(guiBottomView);

                // This is the root itself cast to RelativeLayout, the same object getRoot()
                // returns.
                RelativeLayout guiLayout = (RelativeLayout) rootView;

                id = R.id.gui_sandbox;
                RelativeLayout guiSandbox = (RelativeLayout) rootView.findViewById(id);
                if (guiSandbox == null) {
                    break missingId;
                }

                id = R.id.gui_seekbar;
                View guiSeekbarView = rootView.findViewById(id);
                if (guiSeekbarView != null) {
                    GuiSeekbarBinding gui_seekbar = GuiSeekbarBinding.bind(guiSeekbarView);

                    return new GuiVodMiniBinding((RelativeLayout) rootView, guiBottom, guiLayout, guiSandbox, gui_seekbar);
                }
            }
        }
        // Reached only when a required view was missing; the message holds the full resource name
        // of id.
        String missingId;
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
