/*
 * Binds the item_program_notification_header layout, a LinearLayout root with one section title
 * text. inflate creates the tree and passes it to bind, which must find txtSectionTitle under the
 * root or throw, naming the missing id through the root's resources.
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

public final class ItemProgramNotificationHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtSectionTitle;

  private ItemProgramNotificationHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView txtSectionTitle) {
    this.rootView = rootView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProgramNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProgramNotificationHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand rather than through the inflater keeps the returned view the inflated
    // root; setting attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_program_notification_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProgramNotificationHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.txtSectionTitle;
      CustomTextView txtSectionTitle = rootView.findViewById(id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // Only reached once the title view is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new ItemProgramNotificationHeaderBinding((LinearLayout) rootView, txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
