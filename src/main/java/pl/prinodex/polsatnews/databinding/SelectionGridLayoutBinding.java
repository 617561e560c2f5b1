/*
 * Holds typed references to the grid, the arrow image, the title row and the current-value text
 * inside the selection_grid_layout layout, whose root is a LinearLayout. Both inflate overloads
 * end in bind, and bind can also be called directly on a view that is already inflated. bind looks
 * up each required child by ID and throws on the first one that is absent, so a binding that has
 * been constructed has all of its fields set.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class SelectionGridLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final CustomTextView tvCurrent;

  private SelectionGridLayoutBinding(@NonNull LinearLayout rootView, @NonNull GridView gridView,
      @NonNull ImageView imgArrow, @NonNull LinearLayout layoutTitle,
      @NonNull CustomTextView tvCurrent) {
    this.rootView = rootView;
    this.gridView = gridView;
    this.imgArrow = imgArrow;
    this.layoutTitle = layoutTitle;
    this.tvCurrent = tvCurrent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectionGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params from that
    // parent, while this method decides whether to attach. When attachToParent is true, parent
    // must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.selection_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectionGridLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the ID that returned
    // null. For example, if img_arrow is missing, id is R.id.img_arrow and the message below names
    // it.
    missingId: {
      id = R.id.gridView;
      GridView gridView = (GridView) rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = (ImageView) rootView.findViewById(id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.layout_title;
      LinearLayout layoutTitle = (LinearLayout) rootView.findViewById(id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_current;
      CustomTextView tvCurrent = (CustomTextView) rootView.findViewById(id);
      if (tvCurrent == null) {
        break missingId;
      }

      return new SelectionGridLayoutBinding((LinearLayout) rootView, gridView, imgArrow,
          layoutTitle, tvCurrent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
