/*
 * Binds the user content feed item layout. Under a LinearLayout root it finds play, share and
 * gallery image views, an AppCompatImageView, a title image, a background LinearLayout, a shadow
 * divider and four text views. inflate builds the view tree and passes it to bind, which looks the
 * children up by id in a fixed order. bind builds the binding only when all are found, otherwise
 * throwing NullPointerException naming the first absent id. The root is held twice: privately for
 * getRoot and publicly as root.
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

public final class ItemUserContentFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView buttonPlay;

  @NonNull
  public final ImageView buttonShare;

  /**
   * Kept as plain View because bind takes it without a cast, so a view of any class carrying this
   * id is accepted.
   */
  @NonNull
  public final View dividerShadow;

  @NonNull
  public final ImageView iconGallery;

  /**
   * The view with this id must be an AppCompatImageView or a subclass, or the cast in bind throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView imDualScreen;

  @NonNull
  public final ImageView imgTitle;

  /**
   * Found by a findViewById lookup, whereas the public root field is the very view passed to bind.
   */
  @NonNull
  public final LinearLayout layoutBackground;

  /**
   * Holds the same object as the private rootView returned by getRoot.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final CustomTextView txtAuthor;

  @NonNull
  public final CustomTextView txtBadgeText;

  @NonNull
  public final CustomTextView txtTime;

  @NonNull
  public final CustomTextView txtTitle;

  private ItemUserContentFeedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView buttonPlay, @NonNull ImageView buttonShare,
      @NonNull View dividerShadow, @NonNull ImageView iconGallery,
      @NonNull AppCompatImageView imDualScreen, @NonNull ImageView imgTitle,
      @NonNull LinearLayout layoutBackground, @NonNull LinearLayout root,
      @NonNull CustomTextView txtAuthor, @NonNull CustomTextView txtBadgeText,
      @NonNull CustomTextView txtTime, @NonNull CustomTextView txtTitle) {
    this.rootView = rootView;
    this.buttonPlay = buttonPlay;
    this.buttonShare = buttonShare;
    this.dividerShadow = dividerShadow;
    this.iconGallery = iconGallery;
    this.imDualScreen = imDualScreen;
    this.imgTitle = imgTitle;
    this.layoutBackground = layoutBackground;
    this.root = root;
    this.txtAuthor = txtAuthor;
    this.txtBadgeText = txtBadgeText;
    this.txtTime = txtTime;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserContentFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserContentFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets the parent's layout params, while false leaves
    // attaching to the addView call below.
    View root = inflater.inflate(R.layout.item_user_content_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserContentFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.button_play;
      ImageView buttonPlay = (ImageView) rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.button_share;
      ImageView buttonShare = (ImageView) rootView.findViewById(id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.divider_shadow;
      View dividerShadow = rootView.findViewById(id);
      if (dividerShadow == null) {
        break missingId;
      }

      id = R.id.icon_gallery;
      ImageView iconGallery = (ImageView) rootView.findViewById(id);
      if (iconGallery == null) {
        break missingId;
      }

      id = R.id.im_dual_screen;
      AppCompatImageView imDualScreen = (AppCompatImageView) rootView.findViewById(id);
      if (imDualScreen == null) {
        break missingId;
      }

      id = R.id.imgTitle;
      ImageView imgTitle = (ImageView) rootView.findViewById(id);
      if (imgTitle == null) {
        break missingId;
      }

      id = R.id.layout_background;
      LinearLayout layoutBackground = (LinearLayout) rootView.findViewById(id);
      if (layoutBackground == null) {
        break missingId;
      }

      // This cast comes after seven successful lookups and before the text views are checked, so a
      // root of another type throws ClassCastException at this point.
      LinearLayout rootViewAlias = (LinearLayout) rootView;

      id = R.id.txtAuthor;
      CustomTextView txtAuthor = (CustomTextView) rootView.findViewById(id);
      if (txtAuthor == null) {
        break missingId;
      }

      id = R.id.txtBadgeText;
      CustomTextView txtBadgeText = (CustomTextView) rootView.findViewById(id);
      if (txtBadgeText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      CustomTextView txtTime = (CustomTextView) rootView.findViewById(id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      CustomTextView txtTitle = (CustomTextView) rootView.findViewById(id);
      if (txtTitle == null) {
        break missingId;
      }

      return new ItemUserContentFeedBinding((LinearLayout) rootView, buttonPlay, buttonShare,
          dividerShadow, iconGallery, imDualScreen, imgTitle, layoutBackground, rootViewAlias,
          txtAuthor, txtBadgeText, txtTime, txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The first absent id in lookup order wins. With im_dual_screen and txtTime both absent, the
    // message names im_dual_screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
