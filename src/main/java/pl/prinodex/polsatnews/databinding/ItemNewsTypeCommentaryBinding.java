package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * The type Item news type commentary binding.
 */
public final class ItemNewsTypeCommentaryBinding implements ViewBinding {
    /**
     * Same object as root; a plain View, so any root type is accepted.
     */
    @NonNull
    private final View rootView;

    /**
     * The Divider shadow.
     */
    @Nullable
    public final View dividerShadow;

    /**
     * The Item news type 3 des.
     */
    @NonNull
    public final CustomTextView itemNewsType3Des;

    /**
     * The Item news type 3 title.
     */
    @NonNull
    public final CustomTextView itemNewsType3Title;

    /**
     * The Item news type 3 user avatar.
     */
    @NonNull
    public final CircleImageView itemNewsType3UserAvatar;

    /**
     * The Item news type 3 user name.
     */
    @NonNull
    public final CustomTextView itemNewsType3UserName;

    /**
     * The Root.
     */
    @NonNull
    public final View root;

    /**
     * The Txt time.
     */
    @NonNull
    public final CustomTextView txtTime;

    /**
     * dividerShadow may be null; every other view has been checked by bind.
     */
    private ItemNewsTypeCommentaryBinding(@NonNull View rootView, @Nullable View dividerShadow,
            @NonNull CustomTextView itemNewsType3Des, @NonNull CustomTextView itemNewsType3Title,
            @NonNull CircleImageView itemNewsType3UserAvatar, @NonNull CustomTextView itemNewsType3UserName,
            @NonNull View root, @NonNull CustomTextView txtTime) {
        this.rootView = rootView;
        this.dividerShadow = dividerShadow;
        this.itemNewsType3Des = itemNewsType3Des;
        this.itemNewsType3Title = itemNewsType3Title;
        this.itemNewsType3UserAvatar = itemNewsType3UserAvatar;
        this.itemNewsType3UserName = itemNewsType3UserName;
        this.root = root;
        this.txtTime = txtTime;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate item news type commentary binding.
     *
     * @param inflater the inflater
     * @return the item news type commentary binding
     */
    @NonNull
    public static ItemNewsTypeCommentaryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news type commentary binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news type commentary binding
     */
    @NonNull
    public static ItemNewsTypeCommentaryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching happens below.
        View root = inflater.inflate(R.layout.item_news_type_commentary, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news type commentary binding.
     *
     * @param rootView the root view
     * @return the item news type commentary binding
     */
    @NonNull
    public static ItemNewsTypeCommentaryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id holds the latest required lookup, so the error names the first missing required view,
        // in this order.
        missingId: {
            // divider_shadow is optional: it is looked up without setting id, so a null here is no
            // error and never appears in the message.
            View dividerShadow = rootView.findViewById(R.id.divider_shadow);
            id = R.id.itemNewsType3Des;
            CustomTextView itemNewsType3Des = rootView.findViewById(id);
            if (itemNewsType3Des == null) {
                break missingId;
            }

            id = R.id.itemNewsType3Title;
            CustomTextView itemNewsType3Title = rootView.findViewById(id);
            if (itemNewsType3Title == null) {
                break missingId;
            }

            id = R.id.itemNewsType3UserAvatar;
            CircleImageView itemNewsType3UserAvatar = rootView.findViewById(id);
            if (itemNewsType3UserAvatar == null) {
                break missingId;
            }

            id = R.id.itemNewsType3UserName;
            CustomTextView itemNewsType3UserName = rootView.findViewById(id);
            if (itemNewsType3UserName == null) {
                break missingId;
            }

            // root is rootView itself; no cast needed.
            View root = rootView;

            id = R.id.txtTime;
            CustomTextView txtTime = rootView.findViewById(id);
            if (txtTime == null) {
                break missingId;
            }

            return new ItemNewsTypeCommentaryBinding(rootView, dividerShadow, itemNewsType3Des, itemNewsType3Title,
                    itemNewsType3UserAvatar, itemNewsType3UserName, root, txtTime);
        }
        // Turns the failing id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
