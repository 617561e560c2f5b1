/*
 * Holds typed references to the views of the item_news_detail_main_image_video layout so callers
 * skip repeated lookups. Either inflate overload builds the view tree and passes its root to bind.
 * bind finds each child by ID and throws a NullPointerException naming the first required ID that
 * is absent; otherwise it returns an immutable holder. recyclerView is the only field that may be
 * null, and llRoot is the same object as the root.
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

public final class ItemNewsDetailMainImageVideoBinding implements ViewBinding {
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
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * Nullable because bind fetches recycler_view without a null check, so a layout lacking it still
   * binds.
   */
  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  private ItemNewsDetailMainImageVideoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FrameLayout framePlayer1,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull LinearLayout llRoot,
      @NonNull FrameLayout previewLayout, @Nullable RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.framePlayer1 = framePlayer1;
    this.imgMain = imgMain;
    this.llRoot = llRoot;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainImageVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the inflated root gets no layout params derived from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent shape the layout params while the add is
    // deferred. When attachToParent is true, parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.item_news_detail_main_image_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainImageVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // llRoot is the root view itself rather than a child. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.preview_layout;
      FrameLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // No null check here, so a missing recycler_view leaves the field null. The id set here is
      // overwritten by the next step and never reported.
      RecyclerView recyclerView = rootView.findViewById(id);

      id = R.id.tv_category;
      CustomTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemNewsDetailMainImageVideoBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, framePlayer1, imgMain, llRoot, previewLayout, recyclerView,
          tvCategory);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
