/*
 * Inflates player_end_live_layout and wraps its RelativeLayout root with no child references, so
 * binding only checks the root and casts it.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerEndLiveLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    private PlayerEndLiveLayoutBinding(@NonNull RelativeLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerEndLiveLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerEndLiveLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params only; with attachToParent true it must be non-null for
        // addView.
        View root = inflater.inflate(R.layout.player_end_live_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerEndLiveLayoutBinding bind(@NonNull View rootView) {
        // A null root is rejected here with a NullPointerException whose message is rootView.
        // Casting null would not fail, so without this check the binding would hold a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PlayerEndLiveLayoutBinding((RelativeLayout) rootView);
    }
}
