package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

/**
 * A view binding class for the layout resource {@code item_image_square.xml}.
 */
public final class ItemImageSquareBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView chkSelect;

    @NonNull
    public final SquareImageView imgThumbnail;

    @NonNull
    public final ImageView imgVideo;

    /**
     * Private: bind creates instances only after chkSelect, imgThumbnail and imgVideo were all
     * found.
     */
    private ItemImageSquareBinding(@NonNull RelativeLayout rootView, @NonNull ImageView chkSelect,
        @NonNull SquareImageView imgThumbnail, @NonNull ImageView imgVideo) {
        this.rootView = rootView;
        this.chkSelect = chkSelect;
        this.imgThumbnail = imgThumbnail;
        this.imgVideo = imgVideo;
    }

    /**
     * Inflates {@link ItemImageSquareBinding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemImageSquareBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ItemImageSquareBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup addToParent, boolean attachToParent) {
        // The root element must be a RelativeLayout, or this cast throws ClassCastException.
        final RelativeLayout root =
                (RelativeLayout) layoutInflater.inflate(R.layout.item_image_square, addToParent, false);
        // With attachToParent true, a null addToParent throws NullPointerException.
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link RelativeLayout} and binds the child views with IDs
     * to the corresponding fields of a new {@link ItemImageSquareBinding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if either the root view or one of the non-null child views
     * is null.
     */
    @NonNull
    public static ItemImageSquareBinding bind(@NonNull View rootView) {
        // Tracks the ID being looked up so the exception can name whichever view was absent.
        int id;
        // Any null lookup breaks out to the throw below. Only the first missing ID, in field
        // order, is reported.
        missingId: {
            id = R.id.chkSelect;
            ImageView chkSelect = rootView.findViewById(id);
            if (chkSelect == null) {
                break missingId;
            }

            id = R.id.imgThumbnail;
            // The view under imgThumbnail must be a SquareImageView. A plain ImageView with this
            // ID throws ClassCastException here.
            SquareImageView imgThumbnail = rootView.findViewById(id);
            if (imgThumbnail == null) {
                break missingId;
            }

            id = R.id.imgVideo;
            ImageView imgVideo = rootView.findViewById(id);
            if (imgVideo == null) {
                break missingId;
            }

            // The root is cast only after all three children are found.
            return new ItemImageSquareBinding((RelativeLayout) rootView, chkSelect, imgThumbnail, imgVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }
}
