/*
 * Binds the tag item layout: a LinearLayout root holding a favorite image button and a tag text
 * view, each found by id and kept in a final field. Both inflate overloads end in bind, so every
 * instance comes from bind, which throws instead of returning a binding with an absent view.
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

public final class ItemTagviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnFavorite;

  @NonNull
  public final CustomTextView tvTag;

  private ItemTagviewBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnFavorite,
      @NonNull CustomTextView tvTag) {
    this.rootView = rootView;
    this.btnFavorite = btnFavorite;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only so it can build layout params for the root, and false
    // keeps the inflater from attaching. Attaching is left to the next step, so the root is added
    // at most once.
    View root = inflater.inflate(R.layout.item_tagview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_favorite;
      ImageButton btnFavorite = (ImageButton) rootView.findViewById(id);
      if (btnFavorite == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      CustomTextView tvTag = (CustomTextView) rootView.findViewById(id);
      if (tvTag == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when both children are found.
      return new ItemTagviewBinding((LinearLayout) rootView, btnFavorite, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The int id is turned into its resource name for the message. Lookups run in a fixed order,
    // so with both views absent the message names btn_favorite.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
