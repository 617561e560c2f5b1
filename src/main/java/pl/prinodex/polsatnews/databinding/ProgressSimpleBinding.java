/*
 * Binds the single progressBar1 view of the progress_simple layout, whose root bind casts to
 * RelativeLayout. The inflate methods inflate the layout and pass its root to bind, which throws
 * if progressBar1 is absent and otherwise returns a binding holding the root and the bar.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ProgressSimpleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Always non-null in a constructed binding, because bind refuses to build one when the lookup
     * returns null.
     */
    @NonNull
    public final ProgressBar progressBar1;

    private ProgressSimpleBinding(@NonNull RelativeLayout rootView,
            @NonNull ProgressBar progressBar1) {
        this.rootView = rootView;
        this.progressBar1 = progressBar1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout's own root reaches bind; a true attachToParent then
        // needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.progress_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressSimpleBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the resource id reported in the exception.
        int id;
        missingId: {
            id = R.id.progressBar1;
            ProgressBar progressBar1 = (ProgressBar) rootView.findViewById(id);
            // A match must also be a ProgressBar; any other view class with this id throws
            // ClassCastException at the cast above.
            if (progressBar1 != null) {
                return new ProgressSimpleBinding((RelativeLayout) rootView, progressBar1);
            }
        }
        // The only failure path; the message gives the full resource name of progressBar1, the one
        // id this method checks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
