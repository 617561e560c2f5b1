/*
 * Wraps the item_news_detail_main_image layout: images, buttons, labels, player and preview areas,
 * plus two views that may be absent. The root is kept as a plain View with no cast, so bind
 * accepts any root class. Both inflate methods pass the inflated root to bind, which resolves
 * every child once. A missing required child stops binding with an exception, while
 * player_container_layout and recycler_view are stored even when they are not found.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.FrameSquareLayout;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class ItemNewsDetailMainImageBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView buttonLoadMore;

  @NonNull
  public final FrameLayout buttonPlay;

  @NonNull
  public final CustomTextView copyright;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final FixedAspectRatioImageView imgMask;

  @NonNull
  public final LinearLayout llInfoPhoto;

  @NonNull
  public final View llRoot;

  /**
   * Null when the inflated layout has no player_container_layout view, so callers must check it
   * before use.
   */
  @Nullable
  public final FrameSquareLayout playerContainerLayout;

  @NonNull
  public final FrameSquareLayout playerLayout;

  @NonNull
  public final View previewLayout;

  /**
   * Null when the inflated layout has no recycler_view view, so callers must check this field as
   * well.
   */
  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView txtTitlePhoto;

  private ItemNewsDetailMainImageBinding(@NonNull View rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FixedAspectRatioImageView imgMain,
      @NonNull FixedAspectRatioImageView imgMask, @NonNull LinearLayout llInfoPhoto,
      @NonNull View llRoot, @Nullable FrameSquareLayout playerContainerLayout,
      @NonNull FrameSquareLayout playerLayout, @NonNull View previewLayout,
      @Nullable RecyclerView recyclerView, @NonNull CustomTextView tvCategory,
      @NonNull CustomTextView txtTitlePhoto) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.imgMain = imgMain;
    this.imgMask = imgMask;
    this.llInfoPhoto = llInfoPhoto;
    this.llRoot = llRoot;
    this.playerContainerLayout = playerContainerLayout;
    this.playerLayout = playerLayout;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
    this.txtTitlePhoto = txtTitlePhoto;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, and the parent only lends layout parameters; it is attached
    // below only on request. Passing attachToParent true with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_news_detail_main_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainImageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every required lookup writes its id before searching, so the break leaves id holding the
    // failed one. For example, if imgMain and tv_category are both missing, the exception names
    // imgMain, because the first failing check ends the block.
    missingId: {
      id = R.id.button_load_more;
      CustomTextView buttonLoadMore = rootView.findViewById(id);
      if (buttonLoadMore == null) {
        break missingId;
      }

      id = R.id.button_play;
      FrameLayout buttonPlay = rootView.findViewById(id);
      if (buttonPlay == null) {
        break missingId;
      }

      id = R.id.copyright;
      CustomTextView copyright = rootView.findViewById(id);
      if (copyright == null) {
        break missingId;
      }

      id = R.id.imgMain;
      FixedAspectRatioImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      id = R.id.imgMask;
      FixedAspectRatioImageView imgMask = rootView.findViewById(id);
      if (imgMask == null) {
        break missingId;
      }

      id = R.id.ll_info_photo;
      LinearLayout llInfoPhoto = rootView.findViewById(id);
      if (llInfoPhoto == null) {
        break missingId;
      }

      // llRoot is the root itself, not a looked-up child, so it can never be missing.
      View llRoot = rootView;

      id = R.id.player_container_layout;
      // There is no null check here, so a missing view leaves this field null instead of failing.
      // The id just written is replaced by the next required lookup before any break, so it never
      // appears in an error message.
      FrameSquareLayout playerContainerLayout = rootView.findViewById(id);

      id = R.id.player_layout;
      FrameSquareLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      View previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This lookup is optional in the same way as player_container_layout, and tv_category's id
      // overwrites this one before the next check.
      RecyclerView recyclerView = rootView.findViewById(id);

      id = R.id.tv_category;
      CustomTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.txtTitlePhoto;
      CustomTextView txtTitlePhoto = rootView.findViewById(id);
      if (txtTitlePhoto == null) {
        break missingId;
      }

      return new ItemNewsDetailMainImageBinding(rootView, buttonLoadMore, buttonPlay, copyright,
          imgMain, imgMask, llInfoPhoto, llRoot, playerContainerLayout, playerLayout,
          previewLayout, recyclerView, tvCategory, txtTitlePhoto);
    }
    // getResourceName turns the recorded integer id into its package:type/entry name for the
    // message. It throws Resources.NotFoundException if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
