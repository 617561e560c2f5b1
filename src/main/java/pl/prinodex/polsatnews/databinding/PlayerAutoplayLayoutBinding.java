/*
 * Inflates player_autoplay_layout and binds an ImageView and two TextViews under a RelativeLayout
 * root. bind looks up autoplay_Image, autoplay_Next and autoplay_Title in that order. The first
 * miss throws with that id's resource name, so a returned binding always has all three fields set.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerAutoplayLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView autoplayImage;

    @NonNull
    public final TextView autoplayNext;

    @NonNull
    public final TextView autoplayTitle;

    /**
     * Private; only bind constructs an instance, once each lookup has returned a non-null view.
     */
    private PlayerAutoplayLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView autoplayImage, @NonNull TextView autoplayNext,
            @NonNull TextView autoplayTitle) {
        this.rootView = rootView;
        this.autoplayImage = autoplayImage;
        this.autoplayNext = autoplayNext;
        this.autoplayTitle = autoplayTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerAutoplayLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, yielding a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerAutoplayLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; attaching happens below and needs a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.player_autoplay_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerAutoplayLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.autoplay_Image;
            ImageView autoplayImage = rootView.findViewById(id);
            if (autoplayImage == null) {
                break missingId;
            }

            // If both autoplay_Image and autoplay_Next are missing, only autoplay_Image is
            // reported, since the first break ends the block.
            id = R.id.autoplay_Next;
            TextView autoplayNext = rootView.findViewById(id);
            if (autoplayNext == null) {
                break missingId;
            }

            id = R.id.autoplay_Title;
            TextView autoplayTitle = rootView.findViewById(id);
            if (autoplayTitle == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout throws ClassCastException at this cast.
            return new PlayerAutoplayLayoutBinding((RelativeLayout) rootView, autoplayImage,
                                                   autoplayNext, autoplayTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
