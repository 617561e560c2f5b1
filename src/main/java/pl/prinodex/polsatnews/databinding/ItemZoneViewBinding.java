/*
 * Inflates item_zone_view and binds its colour view and CustomTextView name to final fields under
 * a LinearLayout root. Both inflate paths end in bind, which looks up zone_color, then zone_name,
 * and throws with the id's name as soon as one is absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemZoneViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final View zoneColor;

    @NonNull
    public final CustomTextView zoneName;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private ItemZoneViewBinding(@NonNull LinearLayout rootView, @NonNull View zoneColor,
            @NonNull CustomTextView zoneName) {
        this.rootView = rootView;
        this.zoneColor = zoneColor;
        this.zoneName = zoneName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemZoneViewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until
        // something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemZoneViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_zone_view, parent, false);
        // The root is added only after inflation; parent must be non-null whenever this branch
        // runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemZoneViewBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            id = R.id.zone_color;
            View zoneColor = rootView.findViewById(id);
            if (zoneColor == null) {
                break missingId;
            }

            id = R.id.zone_name;
            CustomTextView zoneName = rootView.findViewById(id);
            if (zoneName == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; a different root type throws
            // ClassCastException.
            return new ItemZoneViewBinding((LinearLayout) rootView, zoneColor, zoneName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
