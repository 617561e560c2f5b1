/*
 * Binds the item_news_detail_main_video_tab layout to typed view fields. The inflate overloads
 * inflate the layout, optionally add it to a parent, and delegate to bind. Every field is required
 * here, including framePlayer1Container and recyclerView. bind therefore fails on the first absent
 * ID among all ten lookups, and on a root that is not a LinearLayout. Once built, the holder's
 * references are final and never re-resolved.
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

public final class ItemNewsDetailMainVideoTabBinding implements ViewBinding {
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

  /**
   * Non-null here, unlike the same-named nullable field in the non-tab video holder, because bind
   * checks it.
   */
  @NonNull
  public final FrameSquareLayout framePlayer1Container;

  @NonNull
  public final FixedAspectRatioImageView imgMain;

  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final FrameLayout previewLayout;

  /**
   * Guaranteed present: bind breaks out when recycler_view cannot be found.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final CustomTextView tvCategory;

  private ItemNewsDetailMainVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull CustomTextView buttonLoadMore, @NonNull FrameLayout buttonPlay,
      @NonNull CustomTextView copyright, @NonNull FrameLayout framePlayer1,
      @NonNull FrameSquareLayout framePlayer1Container,
      @NonNull FixedAspectRatioImageView imgMain, @NonNull LinearLayout llRoot,
      @NonNull FrameLayout previewLayout, @NonNull RecyclerView recyclerView,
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
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsDetailMainVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsDetailMainVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent fails at addView. With attachToParent false, parent
    // is only consulted for layout params during inflation.
    View root = inflater.inflate(R.layout.item_news_detail_main_video_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsDetailMainVideoTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup so the error path can name the missing view. Order
    // matters: with both preview_layout and tv_category absent, preview_layout is reported.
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
      FrameSquareLayout framePlayer1Container = rootView.findViewById(id);
      // Required in this layout: a missing frame_player1_container aborts binding instead of
      // yielding null.
      if (framePlayer1Container == null) {
        break missingId;
      }

      id = R.id.imgMain;
      FixedAspectRatioImageView imgMain = rootView.findViewById(id);
      if (imgMain == null) {
        break missingId;
      }

      // The root doubles as llRoot. A root that is not a LinearLayout throws ClassCastException
      // here, before the remaining lookups run.
      LinearLayout llRoot = (LinearLayout) rootView;

      id = R.id.preview_layout;
      FrameLayout previewLayout = rootView.findViewById(id);
      if (previewLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      // Required here, so id stays at recycler_view if this lookup breaks out.
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_category;
      CustomTextView tvCategory = rootView.findViewById(id);
      if (tvCategory == null) {
        break missingId;
      }

      return new ItemNewsDetailMainVideoTabBinding((LinearLayout) rootView, buttonLoadMore,
          buttonPlay, copyright, framePlayer1, framePlayer1Container, imgMain, llRoot,
          previewLayout, recyclerView, tvCategory);
    }
    // getResourceName yields the full package:type/entry name of the failed ID for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
