/*
 * Binds the TV channel item layout, whose root is a FrameLayout holding a LinearLayout, a
 * SquareImageView and a text view, each found by id. inflate builds the tree and delegates to
 * bind. bind returns a binding only when all three views are present and otherwise throws
 * NullPointerException naming the first absent id, checking imgChannel, then rootLayout, then
 * txtChannelName.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.SquareImageView;

public final class ItemTvChannelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SquareImageView imgChannel;

  /**
   * Looked up by id, so it is a separate view from the FrameLayout that getRoot returns, since no
   * object can be both a FrameLayout and a LinearLayout.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final CustomTextView txtChannelName;

  private ItemTvChannelBinding(@NonNull FrameLayout rootView,
      @NonNull SquareImageView imgChannel, @NonNull LinearLayout rootLayout,
      @NonNull CustomTextView txtChannelName) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.rootLayout = rootLayout;
    this.txtChannelName = txtChannelName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTvChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation. Attaching happens through addView
    // when attachToParent is true, so the item is never added twice.
    View root = inflater.inflate(R.layout.item_tv_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTvChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgChannel;
      SquareImageView imgChannel = (SquareImageView) rootView.findViewById(id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      LinearLayout rootLayout = (LinearLayout) rootView.findViewById(id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.txtChannelName;
      CustomTextView txtChannelName = (CustomTextView) rootView.findViewById(id);
      if (txtChannelName == null) {
        break missingId;
      }

      // The root is cast only after all three lookups succeed, so a root that is not a FrameLayout
      // surfaces as ClassCastException here rather than as a missing-view error.
      return new ItemTvChannelBinding((FrameLayout) rootView, imgChannel, rootLayout,
          txtChannelName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
