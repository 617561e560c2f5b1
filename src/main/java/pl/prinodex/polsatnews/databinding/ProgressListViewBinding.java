/*
 * Binds the single progressBar view of the progress_list_view layout, whose root bind casts to
 * LinearLayout. The inflate methods inflate the layout and pass its root to bind, which throws if
 * the progress bar is absent and otherwise returns a binding holding both views.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ProgressListViewBinding implements ViewBinding {
    /**
     * Exposed through getRoot; a root of any type other than LinearLayout makes bind fail with
     * ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ProgressBar progressBar;

    private ProgressListViewBinding(@NonNull LinearLayout rootView,
            @NonNull ProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ProgressListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ProgressListViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root reaches bind; a true attachToParent
        // then requires a non-null parent for addView.
        View root = inflater.inflate(R.layout.progress_list_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ProgressListViewBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the resource id reported in the exception.
        int id;
        missingId: {
            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
            // The only required view, so a null here goes straight to the throw, with id equal to
            // R.id.progressBar.
            if (progressBar != null) {
                return new ProgressListViewBinding((LinearLayout) rootView, progressBar);
            }
        }
        // The message gives the full resource name of progressBar, the only id this method checks.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
