/*
 * Turns the fragment_article_landscape layout into a typed holder of its views. inflate builds the
 * hierarchy and hands the root to bind, which looks up each child by id and passes them to the
 * private constructor. The lookups run in a fixed order, and the first one that returns null stops
 * with a NullPointerException naming that id, so a binding is never built with a missing view. The
 * root must be a FrameLayout and is exposed both through getRoot and as parentLayout.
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
import pl.prinodex.polsatsport.view.ReloadDataControl;

public final class FragmentArticleLandscapeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout framePlayer2;

  @NonNull
  public final LinearLayout llLoadingVideo;

  /**
   * Holds the same object as rootView, because bind assigns the cast root here rather than looking
   * up a child.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentArticleLandscapeBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout framePlayer2, @NonNull LinearLayout llLoadingVideo,
      @NonNull FrameLayout parentLayout, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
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
  public static FragmentArticleLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it; attaching is left to
    // the next step, so the view is added at most once.
    View root = inflater.inflate(R.layout.fragment_article_landscape, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here, before any lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleLandscapeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every break leaves id set to the lookup that failed; for example, if recycler_view is
    // absent, id still equals R.id.recycler_view when control reaches the throw below.
    missingId: {
      id = R.id.frame_player2;
      FrameLayout framePlayer2 = rootView.findViewById(id);
      if (framePlayer2 == null) {
        break missingId;
      }

      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = rootView.findViewById(id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      // No lookup is made for the root, and a root that is not a FrameLayout fails this cast with
      // a ClassCastException instead of the missing-id error.
      FrameLayout parentLayout = (FrameLayout) rootView;

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view_2;
      RecyclerView recyclerView2 = rootView.findViewById(id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.reload_data_control;
      ReloadDataControl reloadDataControl = rootView.findViewById(id);
      if (reloadDataControl == null) {
        break missingId;
      }

      return new FragmentArticleLandscapeBinding((FrameLayout) rootView, framePlayer2,
          llLoadingVideo, parentLayout, recyclerView, recyclerView2, reloadDataControl);
    }
    // getResourceName turns the numeric id into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
