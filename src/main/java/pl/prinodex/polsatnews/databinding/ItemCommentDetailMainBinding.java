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
 * A view binding class for the layout resource {@code item_comment_detail_main.xml}.
 */
public final class ItemCommentDetailMainBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAvatar;

    @NonNull
    public final LinearLayout layoutAuthor;

    @NonNull
    public final CustomTextView tvContent;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView tvShortDescription;

    @NonNull
    public final CustomTextView tvSource;

    @NonNull
    public final CustomTextView tvTime;

    @NonNull
    public final CustomTextView tvTitle;

    /**
     * Private: instances come only from bind, which has already checked every child for null.
     */
    private ItemCommentDetailMainBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgAvatar,
        @NonNull LinearLayout layoutAuthor, @NonNull CustomTextView tvContent, @NonNull CustomTextView tvName,
        @NonNull CustomTextView tvShortDescription, @NonNull CustomTextView tvSource, @NonNull CustomTextView tvTime,
        @NonNull CustomTextView tvTitle) {
        this.rootView = rootView;
        this.imgAvatar = imgAvatar;
        this.layoutAuthor = layoutAuthor;
        this.tvContent = tvContent;
        this.tvName = tvName;
        this.tvShortDescription = tvShortDescription;
        this.tvSource = tvSource;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    /**
     * Inflates {@link ItemCommentDetailMainBinding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemCommentDetailMainBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ItemCommentDetailMainBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup addToParent, boolean attachToParent) {
        // Throws ClassCastException if the layout's root element is not a LinearLayout.
        final LinearLayout root =
                (LinearLayout) layoutInflater.inflate(R.layout.item_comment_detail_main, addToParent, false);
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link LinearLayout} and binds the child views with IDs
     * to the corresponding fields of a new {@link ItemCommentDetailMainBinding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if either the root view or one of the non-null child views
     * is null.
     */
    @NonNull
    public static ItemCommentDetailMainBinding bind(@NonNull View rootView) {
        // Holds the ID of the most recent lookup, so after a break it names exactly the view that
        // was not found.
        int id;
        // Any missing view jumps past the return to the throw below. Lookups run in field order,
        // so only the first missing ID is reported.
        missingId: {
            id = R.id.img_avatar;
            // findViewById searches rootView and its descendants and returns the first match. A
            // view with this ID but another type throws ClassCastException at this assignment
            // instead of breaking.
            ImageView imgAvatar = rootView.findViewById(id);
            if (imgAvatar == null) {
                break missingId;
            }

            id = R.id.layout_author;
            LinearLayout layoutAuthor = rootView.findViewById(id);
            if (layoutAuthor == null) {
                break missingId;
            }

            id = R.id.tv_content;
            CustomTextView tvContent = rootView.findViewById(id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_name;
            CustomTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_short_description;
            CustomTextView tvShortDescription = rootView.findViewById(id);
            if (tvShortDescription == null) {
                break missingId;
            }

            id = R.id.tv_source;
            CustomTextView tvSource = rootView.findViewById(id);
            if (tvSource == null) {
                break missingId;
            }

            id = R.id.tv_time;
            CustomTextView tvTime = rootView.findViewById(id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            CustomTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a LinearLayout fails after all
            // eight children were found.
            return new ItemCommentDetailMainBinding((LinearLayout) rootView, imgAvatar, layoutAuthor, tvContent,
                tvName, tvShortDescription, tvSource, tvTime, tvTitle);
        }
        // getResourceName yields the full "package:id/entry" form, for example
        // "<package>:id/img_avatar", which identifies the view in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
