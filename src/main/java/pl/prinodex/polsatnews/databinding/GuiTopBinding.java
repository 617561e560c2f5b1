/*
 * Binds the gui_top layout to typed fields. inflate builds the view tree and passes its root to
 * bind, which finds the one required child and either returns an immutable binding or throws
 * naming the missing ID. The root must be a RelativeLayout, because bind casts it to one and also
 * stores it as videoTopHud.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * {@link ViewBinding} for {@code gui_top.xml}
 */
public final class GuiTopBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView guiVodTitle;

    /**
     * bind assigns the root view itself here, so this is the same object that getRoot() returns.
     */
    @NonNull
    public final RelativeLayout videoTopHud;

    private GuiTopBinding(@NonNull RelativeLayout rootView, @NonNull TextView guiVodTitle, @NonNull RelativeLayout videoTopHud) {
        this.rootView = rootView;
        this.guiVodTitle = guiVodTitle;
        this.videoTopHud = videoTopHud;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GuiTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GuiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params. Passing false makes inflate return the layout's
        // own root rather than the parent, and bind needs that root. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.gui_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GuiTopBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.gui_vod_title;
            TextView guiVodTitle = (TextView) rootView.findViewById(id);
            if (guiVodTitle == null) {
                break missingId;
            }

            RelativeLayout videoTopHud = (RelativeLayout) rootView;

            return new GuiTopBinding((RelativeLayout) rootView, guiVodTitle, videoTopHud);
        }
        // Reached only through the break above. id still holds gui_vod_title, and its full
        // resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
