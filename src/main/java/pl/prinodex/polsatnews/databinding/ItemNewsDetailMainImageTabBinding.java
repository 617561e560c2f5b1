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

public final class ItemNewsDetailMainImageTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * Holds the same object as rootView, which getRoot also returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameSquareLayout playerContainerLayout;

  @NonNull
  public final FrameSquareLayout playerLayout;

  @NonNull
  public final FrameSquareLayout previewLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  private ItemNewsDetailMainImageTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FixedAspectRatioImageView imgMain,
      @NonNull FixedAspectRatioImageView imgMask, @NonNull LinearLayout llRoot,
      @NonNull FrameSquareLayout playerContainerLayout, @NonNull FrameSquareLayout playerLayout,
      @NonNull FrameSquareLayout previewLayout, @NonNull RecyclerView recyclerView,
      @NonNull CustomTextView tvCategory) {
    this.rootView = rootView;
    this.buttonLoadMore = buttonLoadMore;
    this.buttonPlay = buttonPlay;
    this.copyright = copyright;
    this.imgMain = imgMain;
    this.imgMask = imgMask;
    this.llRoot = llRoot;
    this.playerContainerLayout = playerContainerLayout;
    this.playerLayout = playerLayout;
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
  public static ItemNewsDetailMainImageTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainImageTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, and parent only lends layout parameters. Attaching
    // happens below on request, and a null parent with attachToParent true throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_news_detail_main_image_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainImageTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup, id takes that view's resource id, so a break leaves it pointing at the
    // first view not found. For example, if imgMask and tv_category are both missing, the message
    // names imgMask.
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

      // The root is cast before the later lookups, so a root that is not a LinearLayout throws
      // ClassCastException before any later missing view can be reported.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.player_container_layout;
      // This view is required here, while ItemNewsDetailMainImageBinding lets it be null. A layout
      // without it makes binding fail with this id in the message.
      FrameSquareLayout playerContainerLayout = rootView.findViewById(id);
      if (playerContainerLayout == null) {
        break missingId;
      }

      id = R.id.player_layout;
      FrameSquareLayout playerLayout = rootView.findViewById(id);
      if (playerLayout == null) {
        break missingId;
      }

      id = R.id.preview_layout;
      // preview_layout is looked up as a FrameSquareLayout here. If a view of another class has
      // this id, the assignment throws ClassCastException instead of yielding null.
      FrameSquareLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemNewsDetailMainImageTabBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, imgMain, imgMask, llRoot, playerContainerLayout, playerLayout,
          previewLayout, recyclerView, tvCategory);
    }
    // The failing integer id is converted to its package:type/entry resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
