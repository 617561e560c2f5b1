/*
 * Inflates the item_weather layout and keeps typed references to its image, two text views and
 * separator view under a LinearLayout root. Both inflate overloads end in bind, which looks up
 * each child by id and throws, naming the first id it cannot find, so a returned binding always
 * has all four children set.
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
import pl.prinodex.polsatsport.view.widget.SquareImageView;

public final class ItemWeatherBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SquareImageView ivWeather;

    @NonNull
    public final TextView tvTemperature;

    @NonNull
    public final TextView tvWeather;

    @NonNull
    public final View vSeparate;

    private ItemWeatherBinding(@NonNull LinearLayout rootView, @NonNull SquareImageView ivWeather,
                               @NonNull TextView tvTemperature, @NonNull TextView tvWeather, @NonNull View vSeparate) {
        this.rootView = rootView;
        this.ivWeather = ivWeather;
        this.tvTemperature = tvTemperature;
        this.tvWeather = tvWeather;
        this.vSeparate = vSeparate;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemWeatherBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build the root's layout params from it without
        // attaching; when attachToParent is true, parent must be non-null because addView is then
        // called on it.
        View root = inflater.inflate(R.layout.item_weather, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemWeatherBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Ids are checked in field order, so if several views are missing the exception names
            // iv_weather first.
            id = R.id.iv_weather;
            SquareImageView ivWeather = rootView.findViewById(id);
            if (ivWeather == null) {
                break missingId;
            }

            id = R.id.tv_temperature;
            TextView tvTemperature = rootView.findViewById(id);
            if (tvTemperature == null) {
                break missingId;
            }

            id = R.id.tv_weather;
            TextView tvWeather = rootView.findViewById(id);
            if (tvWeather == null) {
                break missingId;
            }

            id = R.id.v_separate;
            View vSeparate = rootView.findViewById(id);
            if (vSeparate == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; any other root type throws ClassCastException
            // rather than the missing-view exception.
            return new ItemWeatherBinding((LinearLayout) rootView, ivWeather, tvTemperature, tvWeather, vSeparate);
        }
        // getResourceName turns the numeric id into its package-qualified name so the message says
        // which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
