/*
 * Binds the fragment_article_tab layout to typed fields in the same way as the landscape article
 * binding, but without the player frame, so it carries five views besides the root. inflate always
 * inflates detached and then optionally attaches. bind then checks llLoadingVideo, recycler_view,
 * recycler_view_2 and reload_data_control in that order. The first lookup that returns null aborts
 * with a NullPointerException naming its id; the root must be a FrameLayout and also serves as
 * parentLayout.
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

public final class FragmentArticleTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llLoadingVideo;

  /**
   * Same object as rootView; no separate child view backs this field.
   */
  @NonNull
  public final FrameLayout parentLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ReloadDataControl reloadDataControl;

  private FragmentArticleTabBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llLoadingVideo, @NonNull FrameLayout parentLayout,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull ReloadDataControl reloadDataControl) {
    this.rootView = rootView;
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
  public static FragmentArticleTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentArticleTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from it without attaching,
    // which happens below only on request.
    View root = inflater.inflate(R.layout.fragment_article_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentArticleTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed check falls through to the throw with id still holding that lookup, so the
    // message names exactly one view: the first missing one in lookup order.
    missingId: {
      id = R.id.llLoadingVideo;
      LinearLayout llLoadingVideo = rootView.findViewById(id);
      if (llLoadingVideo == null) {
        break missingId;
      }

      // The root is reused directly, and if it is not a FrameLayout this cast throws a
      // ClassCastException.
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

      return new FragmentArticleTabBinding((FrameLayout) rootView, llLoadingVideo, parentLayout,
          recyclerView, recyclerView2, reloadDataControl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
