/*
 * Binds the app_bar_main_tab layout, whose FrameLayout root holds a badge number text and a title
 * text. inflate delegates to bind, which finds badge_number and then title by ID. If either is
 * absent, bind fails with a NullPointerException naming the first one missing.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class AppBarMainTabBinding implements ViewBinding {
  /**
   * Backs getRoot. The trailing underscore keeps it distinct from the public rootView field, which
   * bind sets to the same FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final CustomTextView badgeNumber;

  /**
   * Public alias of the root, identical to what getRoot returns. bind builds it in a local named
   * rootViewLayout because its own parameter already uses the name rootView.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final CustomTextView title;

  private AppBarMainTabBinding(@NonNull FrameLayout rootView_, @NonNull CustomTextView badgeNumber,
      @NonNull FrameLayout rootView, @NonNull CustomTextView title) {
    this.rootView_ = rootView_;
    this.badgeNumber = badgeNumber;
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static AppBarMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.app_bar_main_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppBarMainTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.badge_number;
      CustomTextView badgeNumber = rootView.findViewById(id);
      if (badgeNumber == null) {
        break missingId;
      }

      // This cast makes no lookup and cannot break out of the block. It throws ClassCastException
      // if the root is not a FrameLayout.
      FrameLayout rootViewLayout = (FrameLayout) rootView;

      id = R.id.title;
      CustomTextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      return new AppBarMainTabBinding((FrameLayout) rootView, badgeNumber, rootViewLayout, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
