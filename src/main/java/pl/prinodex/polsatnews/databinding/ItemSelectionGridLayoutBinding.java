/*
 * Wraps the item_selection_grid_layout layout, whose root is itself a TextView, in a ViewBinding
 * that has no child fields. Both inflate overloads lead to bind, which only checks the root for
 * null and casts it.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ItemSelectionGridLayoutBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemSelectionGridLayoutBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view. Attaching, when asked for, happens in the next step.
    View root = inflater.inflate(R.layout.item_selection_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectionGridLayoutBinding bind(@NonNull View rootView) {
    // Only a null root is rejected here. A root that is not a TextView gets past this check and
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemSelectionGridLayoutBinding((TextView) rootView);
  }
}
