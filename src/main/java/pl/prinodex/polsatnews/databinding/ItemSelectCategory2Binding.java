/*
 * Binds the item_select_category_2 layout: a LinearLayout root with an icon image, an inner
 * background LinearLayout and a name text. inflate builds the tree and passes it to bind, which
 * requires all three children and throws on the first one absent, naming its id. Fields are final
 * and set once, so the binding mirrors the tree as it was at bind time.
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

public final class ItemSelectCategory2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout layoutBackground;

  @NonNull
  public final CustomTextView txtName;

  private ItemSelectCategory2Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgIcon,
      @NonNull LinearLayout layoutBackground, @NonNull CustomTextView txtName) {
    this.rootView = rootView;
    this.imgIcon = imgIcon;
    this.layoutBackground = layoutBackground;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectCategory2Binding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent is given and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectCategory2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; addView then attaches it, so
    // attachToParent with a null parent is not allowed.
    View root = inflater.inflate(R.layout.item_select_category_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectCategory2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Order matters only for the message: with both imgIcon and txtName absent, id stays at
    // R.id.imgIcon because the block exits on the first miss.
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.layoutBackground;
      LinearLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      id = R.id.txtName;
      CustomTextView txtName = rootView.findViewById(id);
      if (txtName == null) {
        break missingId;
      }

      return new ItemSelectCategory2Binding((LinearLayout) rootView, imgIcon, layoutBackground,
          txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
