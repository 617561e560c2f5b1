/*
 * Inflates notification_badge_view and binds a CustomTextView badge number and an ImageView icon
 * under a FrameLayout root. bind looks up badge_number, then imgIcon, and throws with the id's
 * name on the first miss. The root is then exposed twice: through getRoot and through the public
 * rootView field.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class NotificationBadgeViewBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootLayout;

    @NonNull
    public final CustomTextView badgeNumber;

    @NonNull
    public final ImageView imgIcon;

    /**
     * Set from the root passed to bind, not from a lookup by id, so it is the same object that
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout rootView;

    private NotificationBadgeViewBinding(@NonNull FrameLayout rootLayout, @NonNull CustomTextView badgeNumber,
            @NonNull ImageView imgIcon, @NonNull FrameLayout rootView) {
        this.rootLayout = rootLayout;
        this.badgeNumber = badgeNumber;
        this.imgIcon = imgIcon;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static NotificationBadgeViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NotificationBadgeViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.notification_badge_view, parent, false);
        // parent must be non-null when attachToParent is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NotificationBadgeViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.badge_number;
            CustomTextView badgeNumber = rootView.findViewById(id);
            if (badgeNumber == null) {
                break missingId;
            }

            id = R.id.imgIcon;
            ImageView imgIcon = rootView.findViewById(id);
            if (imgIcon == null) {
                break missingId;
            }

            // The root is cast directly rather than looked up, so a root that is not a FrameLayout
            // throws ClassCastException here, before construction.
            FrameLayout rootView1 = (FrameLayout) rootView;

            return new NotificationBadgeViewBinding((FrameLayout) rootView, badgeNumber, imgIcon,
                                                    rootView1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
