/*
 * Binds the item_video_related layout, a LinearLayout root, to eleven public view fields. inflate
 * builds the tree and calls bind, and bind can also wrap a view inflated elsewhere. bind finds
 * each child by id in field order and returns a binding only when all ten lookups succeed;
 * otherwise it throws, naming the first absent id. The public root field and the private rootView
 * behind getRoot are the same view.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemVideoRelatedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ImageView iconGallery;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * The same object as rootView, filled from the cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtCategory;

  @NonNull
  public final CustomTextView txtSeen;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemVideoRelatedBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView buttonShare, @NonNull ImageView iconGallery, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout root,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSeen, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.iconGallery = iconGallery;
    this.imgTitle = imgTitle;
    this.layoutBackground = layoutBackground;
    this.root = root;
    this.txtBadgeText = txtBadgeText;
    this.txtCategory = txtCategory;
    this.txtSeen = txtSeen;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoRelatedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoRelatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, because it would then return the parent instead of the
    // new view that bind needs. The parent still provides layout params, and with attachToParent
    // true it must not be null.
    View root = inflater.inflate(R.layout.item_video_related, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoRelatedBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_play;
      // findViewById searches rootView and its descendants, and its result is cast to ImageView. A
      // view of another class here throws ClassCastException instead of taking the missing-id
      // path.
      ImageView buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = rootView.findViewById(id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      // There is no lookup here because the root is the view passed in, so this step only needs
      // rootView to be a LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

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

      id = R.id.txtSeen;
      CustomTextView txtSeen = rootView.findViewById(id);
      if (txtSeen == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and root refer to one cast object, passed twice so that getRoot and the public
      // root field agree.
      return new ItemVideoRelatedBinding((LinearLayout) rootView, buttonPlay, buttonShare,
          iconGallery, imgTitle, layoutBackground, root, txtBadgeText, txtCategory, txtSeen, txtTime,
          txtTitle);
    }
    // If the five image and layout lookups succeed and txtCategory is absent, id still holds
    // R.id.txtCategory here. The message then names it in package:type/entry form, and the later
    // text views are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
