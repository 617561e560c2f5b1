/*
 * Binds the item_program_notification layout: a LinearLayout root holding three image buttons, a
 * logo image, a line view and a time text. inflate builds the view tree and hands it to bind. bind
 * looks up each child by id in a fixed order and stops at the first absent one, so a binding that
 * is returned never holds a null field. The fields are final and set once, so a holder can keep
 * the binding for the life of the view.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemProgramNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnPlus;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final ImageButton btnSub;

  @NonNull
  public final ImageView imvLogo;

  @NonNull
  public final View lineView;

  @NonNull
  public final CustomTextView txtTime;

  private ItemProgramNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnPlus, @NonNull ImageButton btnRemove, @NonNull ImageButton btnSub,
      @NonNull ImageView imvLogo, @NonNull View lineView, @NonNull CustomTextView txtTime) {
    this.rootView = rootView;
    this.btnPlus = btnPlus;
    this.btnRemove = btnRemove;
    this.btnSub = btnSub;
    this.imvLogo = imvLogo;
    this.lineView = lineView;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's own layout_* attributes have no container to apply
    // to and the view is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so layout params are built from it, but the view is added
    // separately; this keeps the return value the inflated root, and parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_program_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramNotificationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out with id still set to the absent view; for example, if only
    // txtTime is missing, id ends as R.id.txtTime and the message names that entry.
    missingId: {
      id = R.id.btnPlus;
      ImageButton btnPlus = rootView.findViewById(id);
      if (btnPlus == null) {
        break missingId;
      }

      id = R.id.btnRemove;
      ImageButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btnSub;
      ImageButton btnSub = rootView.findViewById(id);
      if (btnSub == null) {
        break missingId;
      }

      id = R.id.imvLogo;
      ImageView imvLogo = rootView.findViewById(id);
      if (imvLogo == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // Reached only once all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ItemProgramNotificationBinding((LinearLayout) rootView, btnPlus, btnRemove,
          btnSub, imvLogo, lineView, txtTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
