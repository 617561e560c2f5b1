/*
 * Binds the gui_vod layout, which nests the bottom bar and seekbar layouts. bind finds the root of
 * each nested layout and hands it to GuiVodBottomBinding.bind or GuiSeekbarBinding.bind, so a view
 * missing inside one of them makes that method throw first. The top bar is optional and becomes a
 * GuiTopBinding only when it is present. The root also serves as guiLayout and must be a
 * RelativeLayout.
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
 * {@link ViewBinding} for {@code gui_vod.xml}
 */
public final class GuiVodBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final GuiVodBottomBinding guiBottom;

    /**
     * Null when the layout has no gui_top view. bind never throws for its absence, so callers must
     * check before use.
     */
    @Nullable
    public final GuiTopBinding guiTop;

    @NonNull
    public final RelativeLayout guiLayout;

    @NonNull
    public final RelativeLayout guiSandbox;

    @NonNull
    public final GuiSeekbarBinding guiSeekbar;

    private GuiVodBinding(@NonNull RelativeLayout rootView, @NonNull GuiVodBottomBinding guiBottom, @NonNull RelativeLayout guiLayout, @NonNull RelativeLayout guiSandbox, @NonNull GuiSeekbarBinding guiSeekbar, @Nullable GuiTopBinding guiTop) {
        this.rootView = rootView;
        this.guiBottom = guiBottom;
        this.guiLayout = guiLayout;
        this.guiSandbox = guiSandbox;
        this.guiSeekbar = guiSeekbar;
        this.guiTop = guiTop;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuiVodBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuiVodBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.gui_vod, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuiVodBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // Each required ID is stored in id before its lookup, so when a lookup fails and
            // control leaves the labeled block, id names the missing view. A null gui_bottom here
            // skips the whole if and leaves id as gui_bottom.
            id = R.id.gui_bottom;
            View guiBottomView = rootView.findViewById(id);
            if (guiBottomView != null) {
                // May throw on its own if the bottom bar lacks one of its required views.
                GuiVodBottomBinding guiBottom = GuiVodBottomBinding.bind(guiBottomView);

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
                    GuiTopBinding guiTop;
                    // Looked up without updating id, because a missing top bar is allowed and must
                    // never be reported.
                    View guiTopView = rootView.findViewById(R.id.gui_top);
                    if (guiTopView != null) {
                        guiTop = GuiTopBinding.bind(guiTopView);
                    } else {
                        guiTop = null;
                    }
                    return new GuiVodBinding((RelativeLayout) rootView, guiBottom, guiLayout, guiSandbox, gui_seekbar, guiTop);
                }
            }
        }
        // Example: if gui_seekbar is absent, id still holds it, and the message ends with that
        // ID's name in package:type/entry form.
        String missingId;
        missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
