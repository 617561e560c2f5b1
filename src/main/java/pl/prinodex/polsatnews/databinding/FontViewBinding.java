/*
 * Binds a small layout with a FrameLayout root that holds one ImageView. Both inflate overloads
 * pass the new tree to bind, which requires the icon and otherwise throws a NullPointerException
 * naming the absent ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class FontViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Holds the same FrameLayout object as rootView_ and getRoot(), because bind passes the root for
   * both.
   */
  @NonNull
  public final FrameLayout rootView;

  private FontViewBinding(@NonNull FrameLayout rootView_, @NonNull ImageView imgIcon,
      @NonNull FrameLayout rootView) {
    this.rootView_ = rootView_;
    this.imgIcon = imgIcon;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FontViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FontViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; attaching is done separately on the next line,
    // so the inflated root, not the parent, is what gets bound.
    View root = inflater.inflate(R.layout.font_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FontViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgIcon;
      ImageView imgIcon = rootView.findViewById(id);
      if (imgIcon == null) {
        break missingId;
      }

      // The root is cast once for each FrameLayout argument, so a root of any other type throws
      // ClassCastException.
      return new FontViewBinding((FrameLayout) rootView, imgIcon, (FrameLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
