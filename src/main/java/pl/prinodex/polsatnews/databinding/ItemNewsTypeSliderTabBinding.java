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
 * The type Item news type slider tab binding.
 */
public final class ItemNewsTypeSliderTabBinding implements ViewBinding {
    /**
     * Same CardView as root; getRoot returns this one.
     */
    @NonNull
    private final CardView rootView;

    /**
     * The List items.
     */
    @NonNull
    public final RecyclerView listItems;

    /**
     * The Root.
     */
    @NonNull
    public final CardView root;

    private ItemNewsTypeSliderTabBinding(@NonNull CardView rootView, @NonNull RecyclerView listItems,
            @NonNull CardView root) {
        this.rootView = rootView;
        this.listItems = listItems;
        this.root = root;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflate item news type slider tab binding.
     *
     * @param inflater the inflater
     * @return the item news type slider tab binding
     */
    @NonNull
    public static ItemNewsTypeSliderTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news type slider tab binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news type slider tab binding
     */
    @NonNull
    public static ItemNewsTypeSliderTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching happens below.
        View root = inflater.inflate(R.layout.item_news_type_slider_tab, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news type slider tab binding.
     *
     * @param rootView the root view
     * @return the item news type slider tab binding
     */
    @NonNull
    public static ItemNewsTypeSliderTabBinding bind(@NonNull View rootView) {
        // listItems is the only required child, so the id is used directly and no labeled block is
        // needed.
        RecyclerView listItems = rootView.findViewById(R.id.listItems);
        if (listItems == null) {
            String missingId = rootView.getResources().getResourceName(R.id.listItems);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // Both fields get the same CardView; the cast throws ClassCastException if the layout's
        // top element is not a CardView.
        return new ItemNewsTypeSliderTabBinding((CardView) rootView, listItems, (CardView) rootView);
    }
}
