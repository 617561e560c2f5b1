package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * The type Item news type small ad binding.
 */
public final class ItemNewsTypeSmallAdBinding implements ViewBinding {
    /**
     * Same LinearLayout that getRoot returns.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The Ad view 2.
     */
    @NonNull
    public final LinearLayout adView2;

    /**
     * The Small news 1.
     */
    @NonNull
    public final ItemNewsTypeSmallOneBinding smallNews1;

    /**
     * The Small news 3.
     */
    @NonNull
    public final ItemNewsTypeSmallOneBinding smallNews3;

    private ItemNewsTypeSmallAdBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout adView2,
            @NonNull ItemNewsTypeSmallOneBinding smallNews1, @NonNull ItemNewsTypeSmallOneBinding smallNews3) {
        this.rootView = rootView;
        this.adView2 = adView2;
        this.smallNews1 = smallNews1;
        this.smallNews3 = smallNews3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate item news type small ad binding.
     *
     * @param inflater the inflater
     * @return the item news type small ad binding
     */
    @NonNull
    public static ItemNewsTypeSmallAdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news type small ad binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news type small ad binding
     */
    @NonNull
    public static ItemNewsTypeSmallAdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching happens below.
        View root = inflater.inflate(R.layout.item_news_type_small_ad, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news type small ad binding.
     *
     * @param rootView the root view
     * @return the item news type small ad binding
     */
    @NonNull
    public static ItemNewsTypeSmallAdBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        // id holds the latest lookup, so the error names the first missing required view, in this
        // order.
        missingId: {
            id = R.id.adView_2;
            LinearLayout adView2 = rootView.findViewById(id);
            if (adView2 == null) {
                break missingId;
            }

            // Found as a plain View, then wrapped by ItemNewsTypeSmallOneBinding.bind over its own
            // subtree.
            id = R.id.small_news_1;
            View smallNews1 = rootView.findViewById(id);
            if (smallNews1 == null) {
                break missingId;
            }
            // Runs before small_news_3 is looked up, so any exception from this nested bind
            // surfaces before small_news_3 is checked.
            ItemNewsTypeSmallOneBinding binding_smallNews1 = ItemNewsTypeSmallOneBinding.bind(smallNews1);

            id = R.id.small_news_3;
            View smallNews3 = rootView.findViewById(id);
            if (smallNews3 == null) {
                break missingId;
            }
            ItemNewsTypeSmallOneBinding binding_smallNews3 = ItemNewsTypeSmallOneBinding.bind(smallNews3);

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ItemNewsTypeSmallAdBinding((LinearLayout) rootView, adView2, binding_smallNews1,
                    binding_smallNews3);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
