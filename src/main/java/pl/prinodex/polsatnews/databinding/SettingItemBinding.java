/*
 * Wraps the setting_item layout, a LinearLayout holding two SecureTextView children for a title
 * and a status, in a binding object. The inflate overloads inflate the layout and pass the root to
 * bind, which resolves both children by ID and throws, naming the first one that is missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.flexigui.utils.SecureTextView;
import pl.prinodex.polsatnews.R;

public final class SettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SecureTextView settingItemStatus;

  @NonNull
  public final SecureTextView settingItemTitle;

  private SettingItemBinding(@NonNull LinearLayout rootView,
      @NonNull SecureTextView settingItemStatus, @NonNull SecureTextView settingItemTitle) {
    this.rootView = rootView;
    this.settingItemStatus = settingItemStatus;
    this.settingItemTitle = settingItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; it gets the view through addView only when
    // attachToParent is true, which then requires parent to be non-null.
    View root = inflater.inflate(R.layout.setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Status is looked up before title, so if both are missing the exception names
    // setting_item_status.
    missingId: {
      id = R.id.setting_item_status;
      SecureTextView settingItemStatus = (SecureTextView) rootView.findViewById(id);
      if (settingItemStatus == null) {
        break missingId;
      }

      id = R.id.setting_item_title;
      SecureTextView settingItemTitle = (SecureTextView) rootView.findViewById(id);
      if (settingItemTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a view of another type fails with ClassCastException
      // instead of the missing-view error.
      return new SettingItemBinding((LinearLayout) rootView, settingItemStatus, settingItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
