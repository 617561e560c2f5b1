/*
 * Binds the item_nav_notification_type layout: a LinearLayout root holding an expand button, a
 * channel image, an inner LinearLayout with ID rootView, and five text views for actor, badge,
 * category, description and time. Both inflate overloads funnel into bind, which resolves the
 * eight children one at a time. It throws a NullPointerException naming the first absent ID, so a
 * returned binding has no null fields. The root is held in the private rootLayout and returned by
 * getRoot, separate from the public rootView field.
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
import pl.prinodex.polsatsport.view.widget.CustomButton;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemNavNotificationTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final CustomButton btnExpand;

  @NonNull
  public final ImageView imgChannel;

  /**
   * Found via findViewById(R.id.rootView), which also searches the root itself, so it is the root
   * only if the root carries that ID.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomTextView txtActor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtCategory;

  @NonNull
  public final CustomTextView txtDes;

  @NonNull
  public final CustomTextView txtTime;

  private ItemNavNotificationTypeBinding(@NonNull LinearLayout rootLayout,
      @NonNull CustomButton btnExpand, @NonNull ImageView imgChannel,
      @NonNull LinearLayout rootView, @NonNull CustomTextView txtActor,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtDes, @NonNull CustomTextView txtTime) {
    this.rootLayout = rootLayout;
    this.btnExpand = btnExpand;
    this.imgChannel = imgChannel;
    this.rootView = rootView;
    this.txtActor = txtActor;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtDes = txtDes;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static ItemNavNotificationTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNavNotificationTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the inflated view, not the parent, is returned. A parent still supplies
    // layout params, and attachToParent true needs it non-null.
    View root = inflater.inflate(R.layout.item_nav_notification_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNavNotificationTypeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btnExpand;
      CustomButton btnExpand = rootView.findViewById(id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.imgChannel;
      ImageView imgChannel = rootView.findViewById(id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.rootView;
      // Named rootViewChild because rootView already names the method's root parameter.
      LinearLayout rootViewChild = rootView.findViewById(id);
      if (rootViewChild == null) {
        break missingId;
      }

      id = R.id.txtActor;
      CustomTextView txtActor = rootView.findViewById(id);
      if (txtActor == null) {
        break missingId;
      }

      id = R.id.txtBadgeText;
      CustomTextView txtBadgeText = rootView.findViewById(id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtCategory;
      CustomTextView txtCategory = rootView.findViewById(id);
      if (txtCategory == null) {
        break missingId;
      }

      id = R.id.txtDes;
      CustomTextView txtDes = rootView.findViewById(id);
      if (txtDes == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      // The root cast throws ClassCastException for a root that is not a LinearLayout, and only
      // after all eight lookups succeed.
      return new ItemNavNotificationTypeBinding((LinearLayout) rootView, btnExpand, imgChannel,
          rootViewChild, txtActor, txtBadgeText, txtCategory, txtDes, txtTime);
    }
    // For example, if only txtDes is missing, the checks for btnExpand through txtCategory pass
    // and id still equals R.id.txtDes here, so the message names txtDes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
