/*
 * Inflates player_dialog and binds its single ListView under a LinearLayout root. bind looks up
 * player_dialog_listview and either returns a binding holding it or throws with that id's resource
 * name.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ListView playerDialogListview;

    private PlayerDialogBinding(@NonNull LinearLayout rootView,
            @NonNull ListView playerDialogListview) {
        this.rootView = rootView;
        this.playerDialogListview = playerDialogListview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attach, so the caller must add the returned root to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_dialog, parent, false);
        // parent must be non-null when this is true, as addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerDialogBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the view that is missing.
        int id;
        missingId: {
            id = R.id.player_dialog_listview;
            ListView playerDialogListview = rootView.findViewById(id);
            if (playerDialogListview == null) {
                break missingId;
            }

            // The root must be a LinearLayout; otherwise this cast throws ClassCastException.
            return new PlayerDialogBinding((LinearLayout) rootView, playerDialogListview);
        }
        // getResourceName gives the package-qualified name of the missing id for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
