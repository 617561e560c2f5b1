/*
 * Binds the single-channel program item layout: a LinearLayout root holding one ImageView with id
 * image_view. inflate builds the tree and passes it to bind. bind returns the binding, or throws
 * NullPointerException naming image_view when that view is absent.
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

public final class ItemTvProgramChannelOneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only ever set by the private constructor, which bind calls after its null check, so it is
   * never null on a returned binding.
   */
  @NonNull
  public final ImageView imageView;

  private ItemTvProgramChannelOneBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvProgramChannelOneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvProgramChannelOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but not attaching gives the root the parent's layout params. The
    // addView call below is the single point of attachment.
    View root = inflater.inflate(R.layout.item_tv_program_channel_one, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvProgramChannelOneBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      // The root is cast after the image is found, so a root that is not a LinearLayout ends in
      // ClassCastException here.
      return new ItemTvProgramChannelOneBinding((LinearLayout) rootView, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
