package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * A view binding class for the layout resource {@code item_comment_detail_related.xml}.
 */
public final class ItemCommentDetailRelatedBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layoutAuthor;

    @NonNull
    public final ImageView relatedAvatar;

    @NonNull
    public final CustomTextView relatedName;

    @NonNull
    public final CustomTextView relatedText;

    @NonNull
    public final CustomTextView relatedTitle;

    /**
     * Private: reached only from bind, after all five child lookups succeeded.
     */
    private ItemCommentDetailRelatedBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutAuthor,
        @NonNull ImageView relatedAvatar, @NonNull CustomTextView relatedName, @NonNull CustomTextView relatedText,
        @NonNull CustomTextView relatedTitle) {
        this.rootView = rootView;
        this.layoutAuthor = layoutAuthor;
        this.relatedAvatar = relatedAvatar;
        this.relatedName = relatedName;
        this.relatedText = relatedText;
        this.relatedTitle = relatedTitle;
    }

    /**
     * Inflates {@link ItemCommentDetailRelatedBinding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemCommentDetailRelatedBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ItemCommentDetailRelatedBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup addToParent, boolean attachToParent) {
        // The parent only supplies layout params for the root. Attachment is decided by
        // attachToParent below.
        final LinearLayout root = (LinearLayout) layoutInflater.inflate(R.layout.item_comment_detail_related,
                addToParent, false);
        // addToParent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link LinearLayout} and binds the child views with IDs
     * to the corresponding fields of a new {@link ItemCommentDetailRelatedBinding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if either the root view or one of the non-null child views
     * is null.
     */
    @NonNull
    public static ItemCommentDetailRelatedBinding bind(@NonNull View rootView) {
        // Always holds the ID just looked up, so after a break the message names the missing view.
        int id;
        // A missing child jumps to the throw after this block. Lookups go in field order, and the
        // first null wins.
        missingId: {
            id = R.id.layout_author;
            // findViewById also matches rootView itself, so a root carrying this ID would be
            // returned here.
            LinearLayout layoutAuthor = rootView.findViewById(id);
            if (layoutAuthor == null) {
                break missingId;
            }

            id = R.id.related_avatar;
            ImageView relatedAvatar = rootView.findViewById(id);
            if (relatedAvatar == null) {
                break missingId;
            }

            id = R.id.related_name;
            CustomTextView relatedName = rootView.findViewById(id);
            if (relatedName == null) {
                break missingId;
            }

            id = R.id.related_text;
            CustomTextView relatedText = rootView.findViewById(id);
            if (relatedText == null) {
                break missingId;
            }

            id = R.id.related_title;
            CustomTextView relatedTitle = rootView.findViewById(id);
            if (relatedTitle == null) {
                break missingId;
            }

            // Casting the root here means a non-LinearLayout root fails only once every child
            // lookup passed.
            return new ItemCommentDetailRelatedBinding((LinearLayout) rootView, layoutAuthor, relatedAvatar,
                relatedName, relatedText, relatedTitle);
        }
        // Produces the "package:id/entry" name, for example "<package>:id/related_name".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
