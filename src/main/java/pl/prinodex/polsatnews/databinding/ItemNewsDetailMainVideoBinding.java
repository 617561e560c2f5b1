/*
 * Maps the item_news_detail_main_video layout onto typed fields so callers can reach its views
 * directly. The inflate overloads create the tree and hand its root to bind. bind resolves
 * children in a fixed order and builds the holder only if every required view exists. Unlike the
 * image-video holder, the root is kept as a plain View with no cast. Both framePlayer1Container
 * and recyclerView are optional.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.FrameSquareLayout;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.FixedAspectRatioImageView;

public final class ItemNewsDetailMainVideoBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CustomTextView buttonLoadMore;

  @NonNull
  public final FrameLayout buttonPlay;

  @NonNull
  public final CustomTextView copyright;

  @NonNull
  public final FrameLayout framePlayer1;

  /**
   * Nullable because bind accepts a missing frame_player1_container without breaking out.
   */
  @Nullable
  public final FrameSquareLayout framePlayer1Container;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  /**
   * Same object as rootView, typed as View because this layout's root type is not narrowed.
   */
  @NonNull
  public final View llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  @Nullable
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  private ItemNewsDetailMainVideoBinding(@NonNull View rootView, @NonNull CustomTextView buttonLoadMore,
      @NonNull FrameLayout buttonPlay, @NonNull CustomTextView copyright,
      @NonNull FrameLayout framePlayer1, @Nullable FrameSquareLayout framePlayer1Container,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull View llRoot,
      @NonNull FrameLayout previewLayout, @Nullable RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.framePlayer1 = framePlayer1;
    this.framePlayer1Container = framePlayer1Container;
    this.imgMain = imgMain;
    this.llRoot = llRoot;
    this.previewLayout = previewLayout;
    this.recyclerView = recyclerView;
    this.tvCategory = tvCategory;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens separately below
    // and requires a non-null parent.
    View root = inflater.inflate(R.layout.item_news_detail_main_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainVideoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this labelled block skips the constructor and lands on the error path. At
    // that point id still holds the first required ID that lookup failed to find, for example
    // frame_player1 when it is the first one missing.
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

      id = R.id.frame_player1_container;
      // Optional lookup: a null result is stored as is, and id moves on to imgMain right after.
      FrameSquareLayout framePlayer1Container = rootView.findViewById(id);

      id = R.id.imgMain;
      FixedAspectRatioImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      // No cast here, so any root view type is accepted for llRoot.
      View llRoot = rootView;

      id = R.id.preview_layout;
      FrameLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // Also optional, so this holder can bind a layout with neither recycler_view nor
      // frame_player1_container.
      RecyclerView recyclerView = rootView.findViewById(id);

      id = R.id.tv_category;
      CustomTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemNewsDetailMainVideoBinding(rootView, buttonLoadMore,
          buttonPlay, copyright, framePlayer1, framePlayer1Container, imgMain, llRoot,
          previewLayout, recyclerView, tvCategory);
    }
    // Reached only through a break. The resource name, not the raw integer, goes into the message
    // so the missing view is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
