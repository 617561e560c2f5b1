/*
 * Binds the item_subcategory layout, a FrameLayout root holding one CustomTextView exposed as
 * txtName. inflate creates the tree and passes it to bind. bind requires txtName to be present,
 * casts the root to FrameLayout, and builds the binding.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemSubcategoryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView txtName;

  private ItemSubcategoryBinding(@NonNull FrameLayout rootView, @NonNull CustomTextView txtName) {
    this.rootView = rootView;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubcategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView separately means parent can
    // supply layout params even when the caller wants the view left detached.
    View root = inflater.inflate(R.layout.item_subcategory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubcategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the exception.
    int id;
    // Because there is a single required child, the throw below can only be reached when txtName
    // is missing, so the message always names that id.
    missingId: {
      id = R.id.txtName;
      CustomTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a FrameLayout. Both
      // fields are final and set only here.
      return new ItemSubcategoryBinding((FrameLayout) rootView, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
