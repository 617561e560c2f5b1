/*
 * Inflates player_advert_top_layout and binds a close ImageView and a nested RelativeLayout under
 * a RelativeLayout root. Both inflate overloads funnel into bind, which finds advert_TopHud_Close,
 * then video_TopHud, and throws, naming the id, at the first one missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerAdvertTopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView advertTopHudClose;

    @NonNull
    public final RelativeLayout videoTopHud;

    private PlayerAdvertTopLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView advertTopHudClose, @NonNull RelativeLayout videoTopHud) {
        this.rootView = rootView;
        this.advertTopHudClose = advertTopHudClose;
        this.videoTopHud = videoTopHud;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerAdvertTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is detached and carries no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerAdvertTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_advert_top_layout, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // after inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerAdvertTopLayoutBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.advert_TopHud_Close;
            ImageView advertTopHudClose = rootView.findViewById(id);
            if (advertTopHudClose == null) {
                break missingId;
            }

            // findViewById also matches the root itself, so videoTopHud is the root only if the
            // root carries the video_TopHud id.
            id = R.id.video_TopHud;
            RelativeLayout videoTopHud = rootView.findViewById(id);
            if (videoTopHud == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new PlayerAdvertTopLayoutBinding((RelativeLayout) rootView, advertTopHudClose,
                                                    videoTopHud);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
