/*
 * Inflates player_dialog_list_item and binds a cancel TextView, a nested RelativeLayout, a
 * RadioButton and a text TextView under a RelativeLayout root. Both inflate overloads pass the
 * inflated root to bind, which resolves the four ids in field order and throws, naming the first
 * absent one, so a returned binding never has a null field.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class PlayerDialogListItemBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView radioCancelButton;

    /**
     * Found by id, so it is the root itself only when the root carries the radio_item_layout id;
     * otherwise it is a descendant.
     */
    @NonNull
    public final RelativeLayout radioItemLayout;

    @NonNull
    public final RadioButton radioItemRadioButton;

    @NonNull
    public final TextView radioItemText;

    /**
     * Private; instances exist only through bind, after all four lookups succeed.
     */
    private PlayerDialogListItemBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView radioCancelButton, @NonNull RelativeLayout radioItemLayout,
            @NonNull RadioButton radioItemRadioButton, @NonNull TextView radioItemText) {
        this.rootView = rootView;
        this.radioCancelButton = radioCancelButton;
        this.radioItemLayout = radioItemLayout;
        this.radioItemRadioButton = radioItemRadioButton;
        this.radioItemText = radioItemText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerDialogListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, giving a detached root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerDialogListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; the explicit addView below needs it non-null
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.player_dialog_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PlayerDialogListItemBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        missingId: {
            // Because radio_cancel_button is checked first, a layout missing several of these ids
            // reports radio_cancel_button.
            id = R.id.radio_cancel_button;
            TextView radioCancelButton = rootView.findViewById(id);
            if (radioCancelButton == null) {
                break missingId;
            }

            id = R.id.radio_item_layout;
            RelativeLayout radioItemLayout = rootView.findViewById(id);
            if (radioItemLayout == null) {
                break missingId;
            }

            id = R.id.radio_item_radio_button;
            RadioButton radioItemRadioButton = rootView.findViewById(id);
            if (radioItemRadioButton == null) {
                break missingId;
            }

            id = R.id.radio_item_text;
            TextView radioItemText = rootView.findViewById(id);
            if (radioItemText == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other type throws ClassCastException.
            return new PlayerDialogListItemBinding((RelativeLayout) rootView, radioCancelButton,
                                                   radioItemLayout, radioItemRadioButton, radioItemText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
