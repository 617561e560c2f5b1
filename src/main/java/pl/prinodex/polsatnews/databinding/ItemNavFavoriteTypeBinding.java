/*
 * Binds the item_nav_favorite_type layout: a RelativeLayout root holding an expand button, an
 * inner LinearLayout with ID rootView, and a title text. The root is kept in the private
 * rootLayout field and returned by getRoot, while the public rootView field comes from an ID
 * lookup. bind checks the three children in order and throws on the first absent one, so every
 * field is non-null.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNavFavoriteTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final CustomButton btnExpand;

  /**
   * Looked up by R.id.rootView through findViewById, which also matches the root itself if the
   * root carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNavFavoriteTypeBinding(@NonNull RelativeLayout rootLayout,
      @NonNull CustomButton btnExpand, @NonNull LinearLayout rootView,
      @NonNull CustomTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.btnExpand = btnExpand;
    this.rootView = rootView;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNavFavoriteTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavFavoriteTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so a parent only supplies layout params. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_nav_favorite_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavFavoriteTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnExpand;
      CustomButton btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewChild because the parameter rootView already holds the layout root.
      LinearLayout rootViewChild = rootView.findViewById(id);
      if (rootViewChild == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, and only after all
      // three lookups succeed.
      return new ItemNavFavoriteTypeBinding((RelativeLayout) rootView, btnExpand, rootViewChild,
          txtTitle);
    }
    // Reports the first ID that failed, in the order btnExpand, rootView, txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
