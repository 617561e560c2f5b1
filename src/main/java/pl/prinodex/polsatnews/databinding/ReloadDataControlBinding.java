/*
 * Binds the four views of the reload_data_control layout, a reload button, an error text, a
 * progress bar and a LinearLayout, to non-null fields under a FrameLayout root. The inflate
 * methods inflate the layout and pass its root to bind. bind checks the four ids in order and
 * throws on the first one that is absent, so a finished binding always holds all four views, and
 * callers need no null checks.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ReloadDataControlBinding implements ViewBinding {
    /**
     * bind casts the root to FrameLayout, so the layout's top element must be a FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Typed as the custom widget classes imported above, so the casts in bind require exactly
     * those classes, or subclasses of them, in the layout.
     */
    @NonNull
    public final CustomButton buttonReload;

    @NonNull
    public final CustomTextView connectionError;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final LinearLayout reloadView;

    /**
     * Private, so only bind creates instances, after every argument has passed its null check.
     */
    private ReloadDataControlBinding(@NonNull FrameLayout rootView,
            @NonNull CustomButton buttonReload, @NonNull CustomTextView connectionError,
            @NonNull ProgressBar progressBar, @NonNull LinearLayout reloadView) {
        this.rootView = rootView;
        this.buttonReload = buttonReload;
        this.connectionError = connectionError;
        this.progressBar = progressBar;
        this.reloadView = reloadView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReloadDataControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReloadDataControlBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout's own root; parent only
        // supplies layout params here, and attaching happens below.
        View root = inflater.inflate(R.layout.reload_data_control, parent, false);
        // A true attachToParent requires a non-null parent, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReloadDataControlBinding bind(@NonNull View rootView) {
        // On a missing required view, id holds the resource id reported in the exception.
        int id;
        // Each lookup runs only if the previous one found its view. If progress_bar is absent, for
        // example, id holds R.id.progress_bar, reload_view is never looked up, and control falls
        // through to the throw.
        missingId: {
            id = R.id.button_reload;
            CustomButton buttonReload = (CustomButton) rootView.findViewById(id);
            if (buttonReload != null) {
                id = R.id.connection_error;
                CustomTextView connectionError = (CustomTextView) rootView.findViewById(id);
                if (connectionError != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) rootView.findViewById(id);
                    if (progressBar != null) {
                        id = R.id.reload_view;
                        LinearLayout reloadView = (LinearLayout) rootView.findViewById(id);
                        if (reloadView != null) {
                            // The only return; it is reached only when all four lookups succeeded,
                            // and the arguments follow the constructor's parameter order.
                            return new ReloadDataControlBinding((FrameLayout) rootView, buttonReload, connectionError, progressBar, reloadView);
                        }
                    }
                }
            }
        }
        // The message carries the full resource name of the first required id that findViewById
        // could not find.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
