package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * The type Item news pager binding.
 */
public final class ItemNewsPagerBinding implements ViewBinding {
    /**
     * Same object as root; getRoot returns this one.
     */
    @NonNull
    private final LinearLayout rootView;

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
     * The Im dual screen.
     */
    @Nullable
    public final AppCompatImageView imDualScreen;

    /**
     * The Img title.
     */
    @NonNull
    public final ImageView imgTitle;

    /**
     * The Root.
     */
    @NonNull
    public final LinearLayout root;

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
     * imDualScreen is the only argument allowed to be null; bind has checked every other view.
     */
    private ItemNewsPagerBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
            @NonNull ImageView iconGallery, @Nullable AppCompatImageView imDualScreen, @NonNull ImageView imgTitle,
            @NonNull LinearLayout root, @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
            @NonNull CustomTextView txtSnippet, @NonNull CustomTextView txtTime, @NonNull CustomTextView txtTitle) {
        this.rootView = rootView;
        this.buttonPlay = buttonPlay;
        this.iconGallery = iconGallery;
        this.imDualScreen = imDualScreen;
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
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item news pager binding.
     *
     * @param inflater the inflater
     * @return the item news pager binding
     */
    @NonNull
    public static ItemNewsPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news pager binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news pager binding
     */
    @NonNull
    public static ItemNewsPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching, if asked,
        // happens below.
        View root = inflater.inflate(R.layout.item_news_pager, parent, false);
        // Passing attachToParent true with a null parent throws NullPointerException in addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news pager binding.
     *
     * @param rootView the root view
     * @return the item news pager binding
     */
    @NonNull
    public static ItemNewsPagerBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id tracks the latest lookup, so the error reports the first required view found missing,
        // in this order.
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

            // im_dual_screen is optional: a null result is kept, and the next assignment to id
            // overwrites this one, so it is never named in the error.
            id = R.id.im_dual_screen;
            AppCompatImageView imDualScreen = rootView.findViewById(id);

            id = R.id.imgTitle;
            ImageView imgTitle = rootView.findViewById(id);
            if (imgTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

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

            // rootView and root end up as the same LinearLayout.
            return new ItemNewsPagerBinding((LinearLayout) rootView, buttonPlay, iconGallery, imDualScreen, imgTitle,
                    root, txtBadgeText, txtCategory, txtSnippet, txtTime, txtTitle);
        }
        // Builds the message from the resource name of the id that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
