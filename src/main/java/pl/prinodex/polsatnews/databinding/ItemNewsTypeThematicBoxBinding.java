/*
 * Binds the item_news_type_thematic_box layout: a LinearLayout root holding a shadow divider, an
 * InfiniteRecyclerView list and a title text, all required. inflate adds the result to a parent
 * only when asked, and bind looks up the children in order. The first missing child ends binding
 * with a NullPointerException that names it. The root is also exposed as the root field, cast from
 * the bound view with no lookup.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNewsTypeThematicBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Required here, while the other item bindings treat divider_shadow as optional, so this layout
   * must always contain it.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final InfiniteRecyclerView listItems;

  /**
   * Same object as rootView, cast from the bound view instead of being looked up by id.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemNewsTypeThematicBoxBinding(@NonNull LinearLayout rootView,
      @NonNull View dividerShadow, @NonNull InfiniteRecyclerView listItems,
      @NonNull LinearLayout root, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.listItems = listItems;
    this.root = root;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsTypeThematicBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsTypeThematicBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done after inflation so the binding wraps the thematic box itself.
    View root = inflater.inflate(R.layout.item_news_type_thematic_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsTypeThematicBoxBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.divider_shadow;
      View dividerShadow = rootView.findViewById(id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.listItems;
      InfiniteRecyclerView listItems = rootView.findViewById(id);
      if (listItems == null) {
        break missingId;
      }

      // This cast runs between lookups, so a root that is not a LinearLayout throws
      // ClassCastException before txtTitle is ever checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and root are the same object, which is cast twice.
      return new ItemNewsTypeThematicBoxBinding((LinearLayout) rootView, dividerShadow, listItems,
          root, txtTitle);
    }
    // id holds whichever of the three required ids was last assigned before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
