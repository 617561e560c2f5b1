/*
 * Binds the activity_edit_favourite layout, a LinearLayout root holding one FrameLayout,
 * tab_content. inflate builds the tree, and bind checks that this single child exists or throws a
 * NullPointerException with the resource name of its ID.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;

public final class ActivityEditFavouriteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed; views added into it later are not tracked by this binding.
   */
  @NonNull
  public final FrameLayout tabContent;

  private ActivityEditFavouriteBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout tabContent) {
    this.rootView = rootView;
    this.tabContent = tabContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditFavouriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditFavouriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the return value; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_edit_favourite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditFavouriteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tab_content;
      FrameLayout tabContent = rootView.findViewById(id);
      if (tabContent == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException for any other root
      // type.
      return new ActivityEditFavouriteBinding((LinearLayout) rootView, tabContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
