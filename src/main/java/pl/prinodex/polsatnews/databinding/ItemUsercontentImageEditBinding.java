/*
 * Binds the item_usercontent_image_edit layout by inflating it, or by taking a root that was
 * inflated elsewhere, and finds three child views by id. It keeps those views in final fields next
 * to the root, which must be a RelativeLayout. Both inflate overloads end in bind. A layout that
 * lacks any of the three ids fails there with an exception that names the missing id.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.RectangleImageView;

public final class ItemUsercontentImageEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton btnRemove;

  @NonNull
  public final RectangleImageView imgThumbnail;

  @NonNull
  public final ImageView imgVideo;

  private ItemUsercontentImageEditBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton btnRemove, @NonNull RectangleImageView imgThumbnail,
      @NonNull ImageView imgVideo) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.imgThumbnail = imgThumbnail;
    this.imgVideo = imgVideo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUsercontentImageEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUsercontentImageEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach here, because LayoutInflater returns the parent
    // instead of the new view when it attaches, and bind needs the new view. The parent still
    // supplies layout params. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.item_usercontent_image_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUsercontentImageEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.btnRemove;
      ImageButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.imgThumbnail;
      RectangleImageView imgThumbnail = rootView.findViewById(id);
      if (imgThumbnail == null) {
        break missingId;
      }

      id = R.id.imgVideo;
      ImageView imgVideo = rootView.findViewById(id);
      if (imgVideo == null) {
        break missingId;
      }

      // The cast needs the root itself to be a RelativeLayout, or it throws ClassCastException. A
      // null lookup is the only thing that takes the missing-id path.
      return new ItemUsercontentImageEditBinding((RelativeLayout) rootView, btnRemove, imgThumbnail,
          imgVideo);
    }
    // Lookups run in field order, so only the first missing id is reported. For example, if
    // btnRemove is found but imgThumbnail is absent, id still holds R.id.imgThumbnail here, and
    // imgVideo is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
