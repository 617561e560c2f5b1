package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * A view binding class for the layout resource {@code item_list_tablet.xml}.
 */
public final class ItemListTabletBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Private: bind is the only caller, and it passes a RecyclerView that has been checked for
     * null.
     */
    private ItemListTabletBinding(@NonNull CardView rootView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates {@link ItemListTabletBinding} for the given {@link LayoutInflater}.
     * Passes {@code false} as {@code attachToRoot} param of inflate method.
     *
     * @param layoutInflater The layout inflater to inflate the view.
     * @return The bound view.
     */
    @NonNull
    public static ItemListTabletBinding inflate(@NonNull LayoutInflater layoutInflater) {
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
    public static ItemListTabletBinding inflate(@NonNull LayoutInflater layoutInflater,
        @Nullable ViewGroup addToParent, boolean attachToParent) {
        // The root element must be a CardView. The parent is used for layout params only.
        final CardView root = (CardView) layoutInflater.inflate(R.layout.item_list_tablet, addToParent, false);
        // addToParent must be non-null when attachToParent is true.
        if (attachToParent) {
            addToParent.addView(root);
        }
        return bind(root);
    }

    /**
     * Casts the given root view to a {@link CardView} and binds its {@link RecyclerView}
     * to the corresponding field of a new {@link ItemListTabletBinding}.
     *
     * @param rootView The root view of the inflated layout.
     * @return The bound view.
     * @throws NullPointerException if either the root view or one of the non-null child views
     * is null.
     */
    @NonNull
    public static ItemListTabletBinding bind(@NonNull View rootView) {
        // Holds the ID that failed, so the message names the missing view.
        int id;
        // A single lookup: if recycler_view is absent, control falls through to the throw.
        missingId: {
            id = R.id.recycler_view;
            // A view with this ID that is not a RecyclerView throws ClassCastException at this
            // assignment.
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }

            // The CardView cast happens only after the RecyclerView is found.
            return new ItemListTabletBinding((CardView) rootView, recyclerView);
        }
        // Resolves to a "package:id/recycler_view" style name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }
}
