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
 * A view binding class for the layout resource {@code item_comment_detail_related_2.xml}.
 */
public final class ItemCommentDetailRelated2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout layout1;

    @NonNull
    public final LinearLayout layout2;

    @NonNull
    public final ImageView relatedAvatar1;

    @NonNull
    public final ImageView relatedAvatar2;

    @NonNull
    public final CustomTextView relatedName1;

    @NonNull
    public final CustomTextView relatedName2;

    @NonNull
    public final CustomTextView relatedText1;

    @NonNull
    public final CustomTextView relatedText2;

    @NonNull
    public final CustomTextView relatedTitle1;

    @NonNull
    public final CustomTextView relatedTitle2;

    /**
     * Private: bind is the only caller, so the ten children are all present once an instance
     * exists.
     */
    private ItemCommentDetailRelated2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout layout1,
        @NonNull LinearLayout layout2, @NonNull ImageView relatedAvatar1, @NonNull ImageView relatedAvatar2,
        @NonNull CustomTextView relatedName1, @NonNull CustomTextView relatedName2,
        @NonNull CustomTextView relatedText1, @NonNull CustomTextView relatedText2,
        @NonNull CustomTextView relatedTitle1, @NonNull CustomTextView relatedTitle2) {
        this.rootView = rootView;
        this.layout1 = layout1;
        this.layout2 = layout2;
        this.relatedAvatar1 = relatedAvatar1;
        this.relatedAvatar2 = relatedAvatar2;
        this.relatedName1 = relatedName1;
        this.relatedName2 = relatedName2;
        this.relatedText1 = relatedText1;
        this.relatedText2 = relatedText2;
        this.relatedTitle1 = relatedTitle1;
        this.relatedTitle2 = relatedTitle2;
    }

    /**
     * Inflates {@link ItemCommentDetailRelated2Binding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemCommentDetailRelated2Binding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ItemCommentDetailRelated2Binding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup addToParent, boolean attachToParent) {
        // Throws ClassCastException if the layout's root element is not a LinearLayout.
        final LinearLayout root =
                (LinearLayout) layoutInflater.inflate(R.layout.item_comment_detail_related_2, addToParent, false);
        // When attachToParent is true, addToParent must be non-null.
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link LinearLayout} and binds the child views with IDs
     * to the corresponding fields of a new {@link ItemCommentDetailRelated2Binding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if either the root view or one of the non-null child views
     * is null.
     */
    @NonNull
    public static ItemCommentDetailRelated2Binding bind(@NonNull View rootView) {
        // Updated before every lookup so the exception below can name the view that was missing.
        int id;
        // Every failed lookup breaks here. The order is alphabetical by field, not layout order,
        // so with several IDs absent only the first in this order appears in the message.
        missingId: {
            id = R.id.layout_1;
            // Each pair of fields (1 and 2) is a separate view with its own ID. Renaming one side
            // in the layout breaks only that lookup.
            LinearLayout layout1 = rootView.findViewById(id);
            if (layout1 == null) {
                break missingId;
            }

            id = R.id.layout_2;
            LinearLayout layout2 = rootView.findViewById(id);
            if (layout2 == null) {
                break missingId;
            }

            id = R.id.related_avatar_1;
            // A view found under this ID that is not an ImageView throws ClassCastException rather
            // than reaching the null check.
            ImageView relatedAvatar1 = rootView.findViewById(id);
            if (relatedAvatar1 == null) {
                break missingId;
            }

            id = R.id.related_avatar_2;
            ImageView relatedAvatar2 = rootView.findViewById(id);
            if (relatedAvatar2 == null) {
                break missingId;
            }

            id = R.id.related_name_1;
            CustomTextView relatedName1 = rootView.findViewById(id);
            if (relatedName1 == null) {
                break missingId;
            }

            id = R.id.related_name_2;
            CustomTextView relatedName2 = rootView.findViewById(id);
            if (relatedName2 == null) {
                break missingId;
            }

            id = R.id.related_text_1;
            CustomTextView relatedText1 = rootView.findViewById(id);
            if (relatedText1 == null) {
                break missingId;
            }

            id = R.id.related_text_2;
            CustomTextView relatedText2 = rootView.findViewById(id);
            if (relatedText2 == null) {
                break missingId;
            }

            id = R.id.related_title_1;
            CustomTextView relatedTitle1 = rootView.findViewById(id);
            if (relatedTitle1 == null) {
                break missingId;
            }

            id = R.id.related_title_2;
            CustomTextView relatedTitle2 = rootView.findViewById(id);
            if (relatedTitle2 == null) {
                break missingId;
            }

            // The root cast is deferred to this point. A wrong root type fails only after all ten
            // children are found.
            return new ItemCommentDetailRelated2Binding((LinearLayout) rootView, layout1, layout2, relatedAvatar1,
                relatedAvatar2, relatedName1, relatedName2, relatedText1, relatedText2, relatedTitle1, relatedTitle2);
        }
        // Only reached by a break, so id is always the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
