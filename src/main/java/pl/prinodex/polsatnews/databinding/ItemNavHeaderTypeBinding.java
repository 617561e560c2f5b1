/*
 * Binds the item_nav_header_type layout, a LinearLayout root with two image buttons, a
 * no-favorites container, an empty-state text and a title. bind checks the children in a fixed
 * order and throws a NullPointerException naming the first missing ID. The public rootView field
 * is not looked up by ID. It receives the same root object as rootLayout, so getRoot() and
 * rootView refer to one view.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNavHeaderTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final ImageButton btnFabFavorite;

  @NonNull
  public final ImageButton btnSettings;

  @NonNull
  public final LinearLayout noFavContainer;

  /**
   * Same object as rootLayout, assigned from the cast root in bind.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView tvEmpty;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNavHeaderTypeBinding(@NonNull LinearLayout rootLayout,
      @NonNull ImageButton btnFabFavorite, @NonNull ImageButton btnSettings,
      @NonNull LinearLayout noFavContainer, @NonNull LinearLayout rootView,
      @NonNull CustomTextView tvEmpty, @NonNull CustomTextView txtTitle) {
    this.rootLayout = rootLayout;
    this.btnFabFavorite = btnFabFavorite;
    this.btnSettings = btnSettings;
    this.noFavContainer = noFavContainer;
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNavHeaderTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavHeaderTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the inflated root as the return value. attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_nav_header_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavHeaderTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_fab_favorite;
      ImageButton btnFabFavorite = rootView.findViewById(id);
      if (btnFabFavorite == null) {
        break missingId;
      }

      id = R.id.btnSettings;
      ImageButton btnSettings = rootView.findViewById(id);
      if (btnSettings == null) {
        break missingId;
      }

      id = R.id.noFavContainer;
      LinearLayout noFavContainer = rootView.findViewById(id);
      if (noFavContainer == null) {
        break missingId;
      }

      // The cast happens mid-sequence, so a root that is not a LinearLayout throws
      // ClassCastException only after the first three lookups succeed. No R.id.rootView lookup is
      // made.
      LinearLayout rootLayout = (LinearLayout) rootView;

      id = R.id.tv_empty;
      CustomTextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootLayout is passed twice, filling both the rootLayout and rootView fields.
      return new ItemNavHeaderTypeBinding(rootLayout, btnFabFavorite, btnSettings, noFavContainer,
          rootLayout, tvEmpty, txtTitle);
    }
    // Names the first missing ID in the order btn_fab_favorite, btnSettings, noFavContainer,
    // tv_empty, txtTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
