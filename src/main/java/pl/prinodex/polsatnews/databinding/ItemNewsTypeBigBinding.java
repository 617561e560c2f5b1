package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * The type Item news type big binding.
 */
public final class ItemNewsTypeBigBinding implements ViewBinding {
    /**
     * A plain View, so bind needs no cast and accepts any root type for this layout.
     */
    @NonNull
    private final View rootView;

    /**
     * The Button play.
     */
    @NonNull
    public final ImageView buttonPlay;

    /**
     * The Icon gallery.
     */
    @NonNull
    public final ImageView iconGallery;

    /**
     * The Img title.
     */
    @NonNull
    public final ImageView imgTitle;

    /**
     * The Root.
     */
    @NonNull
    public final View root;

    /**
     * The Txt badge text.
     */
    @NonNull
    public final CustomTextView txtBadgeText;

    /**
     * The Txt category.
     */
    @NonNull
    public final CustomTextView txtCategory;

    /**
     * The Txt snippet.
     */
    @NonNull
    public final CustomTextView txtSnippet;

    /**
     * The Txt time.
     */
    @NonNull
    public final CustomTextView txtTime;

    /**
     * The Txt title.
     */
    @NonNull
    public final CustomTextView txtTitle;

    /**
     * Private; instances come only from bind, after every required view has been found.
     */
    private ItemNewsTypeBigBinding(@NonNull View rootView, @NonNull ImageView buttonPlay,
            @NonNull ImageView iconGallery, @NonNull ImageView imgTitle, @NonNull View root,
            @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
            @NonNull CustomTextView txtSnippet, @NonNull CustomTextView txtTime, @NonNull CustomTextView txtTitle) {
        this.rootView = rootView;
        this.buttonPlay = buttonPlay;
        this.iconGallery = iconGallery;
        this.imgTitle = imgTitle;
        this.root = root;
        this.txtBadgeText = txtBadgeText;
        this.txtCategory = txtCategory;
        this.txtSnippet = txtSnippet;
        this.txtTime = txtTime;
        this.txtTitle = txtTitle;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate item news type big binding.
     *
     * @param inflater the inflater
     * @return the item news type big binding
     */
    @NonNull
    public static ItemNewsTypeBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news type big binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news type big binding
     */
    @NonNull
    public static ItemNewsTypeBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching happens below.
        View root = inflater.inflate(R.layout.item_news_type_big, parent, false);
        // parent must be non-null here, otherwise addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news type big binding.
     *
     * @param rootView the root view
     * @return the item news type big binding
     */
    @NonNull
    public static ItemNewsTypeBigBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id holds the latest lookup, so breaking out names the first missing required view,
        // checked in this order.
        missingId: {
            id = R.id.button_play;
            ImageView buttonPlay = rootView.findViewById(id);
            if (buttonPlay == null) {
                break missingId;
            }

            id = R.id.icon_gallery;
            ImageView iconGallery = rootView.findViewById(id);
            if (iconGallery == null) {
                break missingId;
            }

            id = R.id.imgTitle;
            ImageView imgTitle = rootView.findViewById(id);
            if (imgTitle == null) {
                break missingId;
            }

            // root is rootView itself; no cast, so the top element may be any View.
            View root = rootView;

            id = R.id.txtBadgeText;
            CustomTextView txtBadgeText = rootView.findViewById(id);
            if (txtBadgeText == null) {
                break missingId;
            }

            id = R.id.txtCategory;
            CustomTextView txtCategory = rootView.findViewById(id);
            if (txtCategory == null) {
                break missingId;
            }

            id = R.id.txtSnippet;
            CustomTextView txtSnippet = rootView.findViewById(id);
            if (txtSnippet == null) {
                break missingId;
            }

            id = R.id.txtTime;
            CustomTextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            id = R.id.txtTitle;
            CustomTextView txtTitle = rootView.findViewById(id);
            if (txtTitle == null) {
                break missingId;
            }

            // rootView and root are passed as the same object.
            return new ItemNewsTypeBigBinding(rootView, buttonPlay, iconGallery, imgTitle, root, txtBadgeText,
                    txtCategory, txtSnippet, txtTime, txtTitle);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
