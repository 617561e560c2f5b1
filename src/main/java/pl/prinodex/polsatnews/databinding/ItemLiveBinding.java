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
 * A view binding class for the layout resource {@code item_live.xml}.
 */
public final class ItemLiveBinding implements ViewBinding {
    /**
     * The object getRoot returns. It is the same view as the public rootView field below.
     */
    @NonNull
    private final LinearLayout rootView_;

    @NonNull
    public final CustomTextView buttonRed;

    @NonNull
    public final View dividerLine;

    @NonNull
    public final View dividerShadow;

    @NonNull
    public final View dividerSpace;

    @NonNull
    public final ImageView imgAlarm;

    @NonNull
    public final ImageView imgChannel;

    /**
     * Not a child lookup: bind fills this with the root itself, so it is identical to rootView_.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomTextView tvDate;

    @NonNull
    public final CustomTextView tvName;

    @NonNull
    public final CustomTextView txtBlue;

    @NonNull
    public final CustomTextView txtGray;

    @NonNull
    public final CustomTextView txtRed;

    /**
     * rootView_ and rootView receive the same object from bind.
     */
    private ItemLiveBinding(@NonNull LinearLayout rootView_, @NonNull CustomTextView buttonRed,
        @NonNull View dividerLine, @NonNull View dividerShadow, @NonNull View dividerSpace,
        @NonNull ImageView imgAlarm, @NonNull ImageView imgChannel, @NonNull LinearLayout rootView,
        @NonNull CustomTextView tvDate, @NonNull CustomTextView tvName, @NonNull CustomTextView txtBlue,
        @NonNull CustomTextView txtGray, @NonNull CustomTextView txtRed) {
        this.rootView_ = rootView_;
        this.buttonRed = buttonRed;
        this.dividerLine = dividerLine;
        this.dividerShadow = dividerShadow;
        this.dividerSpace = dividerSpace;
        this.imgAlarm = imgAlarm;
        this.imgChannel = imgChannel;
        this.rootView = rootView;
        this.tvDate = tvDate;
        this.tvName = tvName;
        this.txtBlue = txtBlue;
        this.txtGray = txtGray;
        this.txtRed = txtRed;
    }

    /**
     * Inflates {@link ItemLiveBinding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemLiveBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ItemLiveBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup addToParent,
        boolean attachToParent) {
        // The root element must be a LinearLayout, or this cast throws ClassCastException.
        final LinearLayout root = (LinearLayout) layoutInflater.inflate(R.layout.item_live, addToParent, false);
        // When attachToParent is true, addToParent must be non-null.
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link LinearLayout} and binds the child views with IDs
     * to the corresponding fields of a new {@link ItemLiveBinding}; the root itself is also
     * exposed as {@code rootView}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if either the root view or one of the non-null child views
     * is null.
     */
    @NonNull
    public static ItemLiveBinding bind(@NonNull View rootView) {
        // Set before each lookup so the exception names the first view not found.
        int id;
        // A null lookup breaks to the throw below. Checks run in field order, so later views are
        // not looked up once one is missing.
        missingId: {
            id = R.id.button_red;
            CustomTextView buttonRed = rootView.findViewById(id);
            if (buttonRed == null) {
                break missingId;
            }

            id = R.id.divider_line;
            // The dividers are bound as plain View, so any view type under these IDs is accepted.
            View dividerLine = rootView.findViewById(id);
            if (dividerLine == null) {
                break missingId;
            }

            id = R.id.divider_shadow;
            View dividerShadow = rootView.findViewById(id);
            if (dividerShadow == null) {
                break missingId;
            }

            id = R.id.divider_space;
            View dividerSpace = rootView.findViewById(id);
            if (dividerSpace == null) {
                break missingId;
            }

            id = R.id.imgAlarm;
            ImageView imgAlarm = rootView.findViewById(id);
            if (imgAlarm == null) {
                break missingId;
            }

            id = R.id.imgChannel;
            ImageView imgChannel = rootView.findViewById(id);
            if (imgChannel == null) {
                break missingId;
            }

            // The root is cast here rather than looked up, so there is no null check. A
            // non-LinearLayout root throws ClassCastException here, before the remaining lookups.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.tvDate;
            CustomTextView tvDate = rootView.findViewById(id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvName;
            CustomTextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.txtBlue;
            CustomTextView txtBlue = rootView.findViewById(id);
            if (txtBlue == null) {
                break missingId;
            }

            id = R.id.txtGray;
            CustomTextView txtGray = rootView.findViewById(id);
            if (txtGray == null) {
                break missingId;
            }

            id = R.id.txtRed;
            CustomTextView txtRed = rootView.findViewById(id);
            if (txtRed == null) {
                break missingId;
            }

            // The root is passed twice: cast here as rootView_, and as root for the public
            // rootView field.
            return new ItemLiveBinding((LinearLayout) rootView, buttonRed, dividerLine, dividerShadow, dividerSpace,
                imgAlarm, imgChannel, root, tvDate, tvName, txtBlue, txtGray, txtRed);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns rootView_, which is the same view as the public rootView field.
        return rootView_;
    }
}
