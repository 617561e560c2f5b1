/*
 * Wraps the item_news_detail_main_image_land layout: images, buttons, labels, a player frame, a
 * preview frame and a recycler view, all of them required. Unlike ItemNewsDetailMainImageBinding,
 * the root must be a LinearLayout and every child lookup is checked, so a binding that exists
 * holds only non-null references. Both inflate methods route through bind, which fills the final
 * fields once.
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
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class ItemNewsDetailMainImageLandBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomTextView buttonLoadMore;

  @NonNull
  public final FrameLayout buttonPlay;

  @NonNull
  public final CustomTextView copyright;

  @NonNull
  public final FrameLayout framePlayer1;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final FixedAspectRatioImageView imgMask;

  @NonNull
  public final LinearLayout llInfoPhoto;

  /**
   * Holds the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  @NonNull
  public final CustomTextView txtTitlePhoto;

  private ItemNewsDetailMainImageLandBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FrameLayout framePlayer1,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull FixedAspectRatioImageView imgMask,
      @NonNull LinearLayout llInfoPhoto, @NonNull LinearLayout llRoot,
      @NonNull FrameLayout previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory, @NonNull CustomTextView txtTitlePhoto) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.framePlayer1 = framePlayer1;
    this.imgMain = imgMain;
    this.imgMask = imgMask;
    this.llInfoPhoto = llInfoPhoto;
    this.llRoot = llRoot;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
    this.txtTitlePhoto = txtTitlePhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainImageLandBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageLandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below, never by the inflater, and parent only gives layout
    // parameters. Passing attachToParent true with a null parent throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_main_image_land, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainImageLandBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The id is set before each search, so on a break it names the first missing view. With
    // frame_player1 and recycler_view both absent, the message reports frame_player1 only.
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

      id = R.id.frame_player1;
      FrameLayout framePlayer1 = rootView.findViewById(id);
      if (framePlayer1 == null) {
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

      // This cast comes before the remaining lookups. A root that is not a LinearLayout throws
      // ClassCastException rather than the missing-view exception, even when later views are also
      // absent.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.preview_layout;
      FrameLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // This view is required here, unlike in ItemNewsDetailMainImageBinding, where recycler_view
      // may be null. A layout lacking it fails binding with its id in the message.
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The root is cast a second time for the rootView field, and this cast cannot fail because
      // the cast above already succeeded.
      return new ItemNewsDetailMainImageLandBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, framePlayer1, imgMain, imgMask, llInfoPhoto, llRoot, previewLayout,
          recyclerView, tvCategory, txtTitlePhoto);
    }
    // The recorded id becomes its full resource name for the message, and getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
