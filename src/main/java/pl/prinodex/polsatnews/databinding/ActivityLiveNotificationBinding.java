/*
 * Binds the activity_live_notification layout, a LinearLayout root with a RecyclerView and a
 * section-title CustomTextView. bind looks both up by ID and throws a NullPointerException naming
 * the first one missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ActivityLiveNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds the RecyclerView; it sets no adapter or layout manager, so the caller
   * must supply them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView txtSectionTitle;

  private ActivityLiveNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull CustomTextView txtSectionTitle) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.txtSectionTitle = txtSectionTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root; addView attaches it afterwards and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_live_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveNotificationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // recycler_view is checked before txtSectionTitle, so if both are missing only recycler_view
      // is named.
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.txtSectionTitle;
      CustomTextView txtSectionTitle = rootView.findViewById(id);
      if (txtSectionTitle == null) {
        break missingId;
      }

      // Casts the root to LinearLayout, throwing ClassCastException if the layout root is another
      // type.
      return new ActivityLiveNotificationBinding((LinearLayout) rootView, recyclerView,
          txtSectionTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
