/*
 * Binds the item_city layout. bind requires the root to be a LinearLayout, which it also exposes
 * as llCity, plus one TextView child with ID tv_city. A missing tv_city raises a
 * NullPointerException naming that ID; a root of the wrong type raises ClassCastException instead.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

/**
 * {@link ViewBinding} for {@code item_city.xml}
 *
 */
public final class ItemCityBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as getRoot(), because bind assigns the root to both.
     */
    @NonNull
    public final LinearLayout llCity;

    @NonNull
    public final TextView tvCity;

    private ItemCityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llCity,
            @NonNull TextView tvCity) {
        this.rootView = rootView;
        this.llCity = llCity;
        this.tvCity = tvCity;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params, and false keeps the returned view as the item's
        // root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_city, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCityBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            LinearLayout llCity = (LinearLayout) rootView;

            id = R.id.tv_city;
            TextView tvCity = (TextView) rootView.findViewById(id);
            if (tvCity == null) {
                break missingId;
            }

            return new ItemCityBinding((LinearLayout) rootView, llCity, tvCity);
        }
        // id is only ever assigned tv_city, so any thrown message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
