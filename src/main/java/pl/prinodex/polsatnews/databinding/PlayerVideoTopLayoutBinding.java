/*
 * Binds the three views of the player_video_top_layout layout, an image, a text and a container,
 * to non-null fields. The inflate methods inflate the layout and pass its root to bind. bind looks
 * up each id in turn and throws naming the first one that is absent, so a finished instance always
 * has all three views.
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

public final class PlayerVideoTopLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Required here, while the bottom-layout binding looks up the same video_AgeRestriction id as
     * optional; this class will not build if the view is absent.
     */
    @NonNull
    public final ImageView videoAgeRestriction;

    @NonNull
    public final TextView videoTitle;

    @NonNull
    public final RelativeLayout videoTopHud;

    private PlayerVideoTopLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView videoAgeRestriction, @NonNull TextView videoTitle,
            @NonNull RelativeLayout videoTopHud) {
        this.rootView = rootView;
        this.videoAgeRestriction = videoAgeRestriction;
        this.videoTitle = videoTitle;
        this.videoTopHud = videoTopHud;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerVideoTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerVideoTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; when attachToParent
        // is true, parent must be non-null for the addView call below.
        View root = inflater.inflate(R.layout.player_video_top_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerVideoTopLayoutBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the resource id reported in the exception.
        int id;
        // A null at any step skips the remaining lookups and falls through to the throw; if
        // video_Title is absent, for example, id holds R.id.video_Title and video_TopHud is never
        // looked up.
        missingId: {
            id = R.id.video_AgeRestriction;
            ImageView videoAgeRestriction = (ImageView) rootView.findViewById(id);
            if (videoAgeRestriction != null) {
                id = R.id.video_Title;
                TextView videoTitle = (TextView) rootView.findViewById(id);
                if (videoTitle != null) {
                    id = R.id.video_TopHud;
                    RelativeLayout videoTopHud = (RelativeLayout) rootView.findViewById(id);
                    if (videoTopHud != null) {
                        return new PlayerVideoTopLayoutBinding((RelativeLayout) rootView, videoAgeRestriction, videoTitle, videoTopHud);
                    }
                }
            }
        }
        // Reached only after a failed lookup; the message carries the full resource name of the id
        // recorded last.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
