/*
 * Binds the adview_s1_300x250 layout, exposing its two divider views and its root LinearLayout.
 * inflate inflates the layout detached, optionally adds it to parent, and then calls bind, which
 * looks up divider_shadow first and divider_space second. The first ID that is not found is
 * reported by resource name in a NullPointerException, so renaming either ID in the layout makes
 * bind fail at that lookup.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class AdviewS1300x250Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a plain View, so any view class carrying this ID passes the lookup, and callers get
   * no widget-specific methods.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final View dividerSpace;

  @NonNull
  public final LinearLayout rootLayout;

  private AdviewS1300x250Binding(@NonNull LinearLayout rootView, @NonNull View dividerShadow,
      @NonNull View dividerSpace, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.dividerSpace = dividerSpace;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdviewS1300x250Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdviewS1300x250Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adview_s1_300x250, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdviewS1300x250Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.divider_shadow;
      View dividerShadow = rootView.findViewById(id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.divider_space;
      View dividerSpace = rootView.findViewById(id);
      if (dividerSpace == null) {
        break missingId;
      }

      // This cast makes no lookup, so it never breaks out of the block. It throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout rootLayout = (LinearLayout) rootView;

      return new AdviewS1300x250Binding((LinearLayout) rootView, dividerShadow, dividerSpace,
          rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
