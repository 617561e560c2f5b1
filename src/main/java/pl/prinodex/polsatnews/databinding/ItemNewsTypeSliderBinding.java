package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import me.relex.circleindicator.CircleIndicator;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.WrapContentViewPager;

/**
 * The type Item news type slider binding.
 */
public final class ItemNewsTypeSliderBinding implements ViewBinding {
    /**
     * Same object as root; every child field of this binding may be null.
     */
    @NonNull
    private final View rootView;

    /**
     * The Divider shadow.
     */
    @Nullable
    public final View dividerShadow;

    /**
     * The List items.
     */
    @Nullable
    public final RecyclerView listItems;

    /**
     * The Pager indicator.
     */
    @Nullable
    public final CircleIndicator pagerIndicator;

    /**
     * The Root.
     */
    @NonNull
    public final View root;

    /**
     * The Slider pager.
     */
    @Nullable
    public final WrapContentViewPager sliderPager;

    /**
     * Only rootView and root are guaranteed non-null.
     */
    private ItemNewsTypeSliderBinding(@NonNull View rootView, @Nullable View dividerShadow,
            @Nullable RecyclerView listItems, @Nullable CircleIndicator pagerIndicator, @NonNull View root,
            @Nullable WrapContentViewPager sliderPager) {
        this.rootView = rootView;
        this.dividerShadow = dividerShadow;
        this.listItems = listItems;
        this.pagerIndicator = pagerIndicator;
        this.root = root;
        this.sliderPager = sliderPager;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    /**
     * Inflate item news type slider binding.
     *
     * @param inflater the inflater
     * @return the item news type slider binding
     */
    @NonNull
    public static ItemNewsTypeSliderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate item news type slider binding.
     *
     * @param inflater the inflater
     * @param parent   the parent
     * @param attachToParent the attach to parent
     * @return the item news type slider binding
     */
    @NonNull
    public static ItemNewsTypeSliderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflated unattached so the parent's layout params still apply; attaching happens below.
        View root = inflater.inflate(R.layout.item_news_type_slider, parent, false);
        // parent must be non-null when attachToParent is true, otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind item news type slider binding.
     *
     * @param rootView the root view
     * @return the item news type slider binding
     */
    @NonNull
    public static ItemNewsTypeSliderBinding bind(@NonNull View rootView) {
        // All child views are optional here, so missing ones stay null.
        View dividerShadow = rootView.findViewById(R.id.divider_shadow);
        // Nothing is checked, so bind never throws for a missing view, even when every lookup
        // returns null; callers must null-check each child field.
        RecyclerView listItems = rootView.findViewById(R.id.listItems);
        CircleIndicator pagerIndicator = rootView.findViewById(R.id.pagerIndicator);
        // root is rootView itself, with no cast, so any root type is accepted.
        View root = rootView;
        WrapContentViewPager sliderPager = rootView.findViewById(R.id.sliderPager);

        return new ItemNewsTypeSliderBinding(rootView, dividerShadow, listItems, pagerIndicator, root, sliderPager);
    }
}
