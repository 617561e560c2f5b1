/*
 * Binds the item_select_category_header layout, whose root is a single CustomTextView with no
 * children to look up. inflate builds the view and bind null-checks and casts it, so getRoot is
 * the only way to reach the text view.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemSelectCategoryHeaderBinding implements ViewBinding {
  @NonNull
  private final CustomTextView rootView;

  private ItemSelectCategoryHeaderBinding(@NonNull CustomTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CustomTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching with addView instead of through the inflater keeps the return value the text view;
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_category_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategoryHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a CustomTextView throws ClassCastException.
    return new ItemSelectCategoryHeaderBinding((CustomTextView) rootView);
  }
}
