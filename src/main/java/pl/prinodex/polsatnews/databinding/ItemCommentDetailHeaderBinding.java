package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import java.util.Objects;

import pl.prinodex.polsatnews.R;

/**
 * A view binding class for the layout resource {@code item_comment_detail_header.xml}.
 */
public final class ItemCommentDetailHeaderBinding implements ViewBinding {
    /**
     * Root of the inflated layout. This layout exposes no child views, so the root is the only
     * reference held.
     */
    @NonNull
    private final LinearLayout rootView;

    private ItemCommentDetailHeaderBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    /**
     * Inflates {@link ItemCommentDetailHeaderBinding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // With no parent, the root's XML layout params are not resolved against any container, and
        // nothing is attached.
        return inflate(layoutInflater, null, false);
    }

    /**
     * Inflates the layout with the given parent and, if {@code attachToParent} is set, calls
     * {@code addView(View)} on the parent with the inflated root.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @param addToParent The parent view to add the inflated view into.
     * @param attachToParent Whether to add the inflated view to the parent.
     * @return The bound view.
     */
    @NonNull
    public static ItemCommentDetailHeaderBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup addToParent, boolean attachToParent) {
        // The parent is passed only so the root gets layout params suited to it. Attaching happens
        // separately below, controlled by attachToParent.
        final LinearLayout root =
                (LinearLayout) layoutInflater.inflate(R.layout.item_comment_detail_header, addToParent, false);
        // When attachToParent is true, addToParent must be non-null.
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link LinearLayout} and wraps it in a
     * {@link ItemCommentDetailHeaderBinding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if the root view is null.
     */
    @NonNull
    public static ItemCommentDetailHeaderBinding bind(@NonNull View rootView) {
        // Fails here with the message "rootView" rather than later inside the cast.
        Objects.requireNonNull(rootView, "rootView");
        return new ItemCommentDetailHeaderBinding((LinearLayout) rootView);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
