/*
 * Binds the item_table_section layout, a LinearLayout root holding an ImageView exposed as imgMenu
 * and a CustomTextView exposed as tvSection. inflate builds the tree and hands it to bind. bind
 * requires both children, imgMenu first, and throws an exception naming the first id it could not
 * find.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemTableSectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final CustomTextView tvSection;

  private ItemTableSectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMenu,
      @NonNull CustomTextView tvSection) {
    this.rootView = rootView;
    this.imgMenu = imgMenu;
    this.tvSection = tvSection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument overload supplies no parent, so the root comes back detached and without
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is performed separately from inflation and only when requested, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_table_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableSectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // If imgMenu is absent, id stays R.id.imgMenu and tv_section is never searched. If only
    // tv_section is absent, the exception names R.id.tv_section.
    missingId: {
      id = R.id.imgMenu;
      ImageView imgMenu = rootView.findViewById(id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.tv_section;
      CustomTextView tvSection = rootView.findViewById(id);
      if (tvSection == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a LinearLayout.
      return new ItemTableSectionBinding((LinearLayout) rootView, imgMenu, tvSection);
    }
    // The failed int id is converted to its resource name so the exception message identifies the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
