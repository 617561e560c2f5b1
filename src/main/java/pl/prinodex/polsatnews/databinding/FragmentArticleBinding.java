/*
 * Binds the article fragment layout. Under a FrameLayout root it holds a required RecyclerView,
 * loading LinearLayout and ReloadDataControl, plus an ad container, a FrameSquareLayout and a
 * second RecyclerView that bind stores as null when absent. Both inflate overloads pass the new
 * tree to bind. An absent required view makes bind throw a NullPointerException naming its ID.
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
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentArticleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up without a check, so this is null when the inflated tree lacks the view; callers must
   * test it.
   */
  @Nullable
  public final LinearLayout adView;

  /**
   * Possibly null, since bind never checks this lookup.
   */
  @Nullable
  public final FrameSquareLayout framePlayer2;

  @NonNull
  public final LinearLayout llLoadingVideo;

  /**
   * Holds the same object as getRoot(): bind assigns the cast root here instead of searching by
   * ID.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Possibly null; only the first RecyclerView is required.
   */
  @Nullable
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentArticleBinding(@NonNull FrameLayout rootView, @Nullable LinearLayout adView,
      @Nullable FrameSquareLayout framePlayer2, @NonNull LinearLayout llLoadingVideo,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView,
      @Nullable RecyclerView recyclerView2, @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
    this.adView = adView;
    this.framePlayer2 = framePlayer2;
    this.llLoadingVideo = llLoadingVideo;
    this.parentLayout = parentLayout;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.reloadDataControl = reloadDataControl;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters; the next line handles attaching, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.fragment_article, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.adView;
      // Unchecked lookup: a null result is kept and the next ID is tried.
      LinearLayout adView = rootView.findViewById(id);

      id = R.id.frame_player2;
      FrameSquareLayout framePlayer2 = rootView.findViewById(id);

      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = rootView.findViewById(id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      // No lookup happens and id is not updated, so this step fails only with ClassCastException
      // when the root is not a FrameLayout.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = rootView.findViewById(id);

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = rootView.findViewById(id);
      if (reloadDataControl == null) {
        break missingId;
      }

      // The root is cast again here, so parentLayout and the root argument are the same object.
      return new FragmentArticleBinding((FrameLayout) rootView, adView, framePlayer2, llLoadingVideo,
          parentLayout, recyclerView, recyclerView2, reloadDataControl);
    }
    // Only llLoadingVideo, recycler_view or reload_data_control can be named here, because the
    // other lookups never break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
