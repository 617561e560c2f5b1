/*
 * Binds the item_video_normal layout, whose root is a LinearLayout, to thirteen public view
 * fields. inflate builds the view tree and hands it to bind, and bind can also wrap a view
 * inflated elsewhere. bind finds each child by id in a fixed order and stops at the first absent
 * one with an exception naming it, so a partly bound object is never returned. The private
 * rootView returned by getRoot and the public field root are the same object.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class ItemVideoNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonShare;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final ImageView iconGallery;

  /**
   * This is the only field typed as AppCompatImageView, so the view under im_dual_screen must be
   * that class or a subclass of it.
   */
  @NonNull
  public final AppCompatImageView imDualScreen;

  @NonNull
  public final ImageView imgTitle;

  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * The same object as rootView, exposed publicly. It comes from the cast in bind rather than from
   * an id lookup.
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

  private ItemVideoNormalBinding(@NonNull LinearLayout rootView, @NonNull ImageView buttonPlay,
      @NonNull ImageView buttonShare, @NonNull View dividerShadow, @NonNull ImageView iconGallery,
      @NonNull AppCompatImageView imDualScreen, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout root,
      @NonNull CustomTextView txtBadgeText, @NonNull CustomTextView txtCategory,
      @NonNull CustomTextView txtSeen, @NonNull CustomTextView txtTime,
      @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.dividerShadow = dividerShadow;
    this.iconGallery = iconGallery;
    this.imDualScreen = imDualScreen;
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
  public static ItemVideoNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated view, not the parent, comes back for bind. The
    // view is added by hand afterwards, which needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_video_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoNormalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.button_play;
      // findViewById searches rootView and its descendants, and its generic result is cast to the
      // declared type. A view of another class under this id therefore throws ClassCastException
      // instead of reaching the missing-id path.
      ImageView buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = rootView.findViewById(id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = rootView.findViewById(id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.im_dual_screen;
      AppCompatImageView imDualScreen = rootView.findViewById(id);
      if (imDualScreen == null) {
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

      // There is no lookup or null check here, since this is the view passed in. This step only
      // needs rootView to be a LinearLayout.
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

      // rootView and root are the same cast object, passed twice to fill both getRoot's field and
      // the public root field.
      return new ItemVideoNormalBinding((LinearLayout) rootView, buttonPlay, buttonShare,
          dividerShadow, iconGallery, imDualScreen, imgTitle, layoutBackground, root, txtBadgeText,
          txtCategory, txtSeen, txtTime, txtTitle);
    }
    // If the first seven lookups succeed and txtBadgeText is absent, id still holds
    // R.id.txtBadgeText here. getResourceName turns that id into the full package:type/entry name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
