/*
 * Binds the item_table_footer layout, a LinearLayout root holding an optional view exposed as
 * dividerShadow and a required ZoneGroup exposed as zoneGroup. inflate creates the tree and passes
 * it to bind. bind accepts a missing divider as null but throws when the zone group cannot be
 * found.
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
import pl.prinodex.polsatsport.view.ZoneGroup;

public final class ItemTableFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * May be null because bind stores whatever findViewById returns for divider_shadow, without
   * checking it. Callers must test it before use.
   */
  @Nullable
  public final View dividerShadow;

  @NonNull
  public final ZoneGroup zoneGroup;

  private ItemTableFooterBinding(@NonNull LinearLayout rootView, @Nullable View dividerShadow,
      @NonNull ZoneGroup zoneGroup) {
    this.rootView = rootView;
    this.dividerShadow = dividerShadow;
    this.zoneGroup = zoneGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTableFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTableFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached, with parent supplying layout params, and is added to parent
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_table_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTableFooterBinding bind(@NonNull View rootView) {
    // The divider shadow is optional; only the zone group is required.
    int id;
    missingId: {
      // This lookup is not recorded in id and cannot break out, so a missing divider never reaches
      // the throw.
      View dividerShadow = rootView.findViewById(R.id.divider_shadow);

      // Only this lookup sets id, so the exception path always names R.id.zone_group.
      id = R.id.zone_group;
      ZoneGroup zoneGroup = rootView.findViewById(id);
      if (zoneGroup == null) {
        break missingId;
      }

      return new ItemTableFooterBinding((LinearLayout) rootView, dividerShadow, zoneGroup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
