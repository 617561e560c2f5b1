/*
 * Binds the item_select_media layout: a FrameLayout root holding two children, imageView and
 * viewBlur, exposed only as plain View. inflate builds the tree, and bind looks up both children
 * by id, throwing with the name of the first one absent.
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

public final class ItemSelectMediaBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final View imageView;

  @NonNull
  public final View viewBlur;

  private ItemSelectMediaBinding(@NonNull FrameLayout rootView, @NonNull View imageView,
      @NonNull View viewBlur) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.viewBlur = viewBlur;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // addView does the attaching, so the returned view is the FrameLayout root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMediaBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imageView;
      // Typed as View, so a view of any type with this id is accepted, and callers must cast it to
      // use anything beyond View methods.
      View imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.view_blur;
      View viewBlur = rootView.findViewById(id);
      if (viewBlur == null) {
        break missingId;
      }

      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemSelectMediaBinding((FrameLayout) rootView, imageView, viewBlur);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
