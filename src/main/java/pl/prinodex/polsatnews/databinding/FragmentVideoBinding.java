/*
 * Binds the video list fragment layout, whose RelativeLayout root holds an ad container, an
 * InfiniteRecyclerView, a selection grid and a SwipeRefreshLayout. Both inflate overloads funnel
 * into bind, which checks the four children in that order and constructs the holder only when all
 * are found. The swipe container is typed as SwipeRefreshLayout, so callers can use its refresh
 * methods without casting.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public final class FragmentVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final InfiniteRecyclerView recyclerView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentVideoBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout adView,
      @NonNull InfiniteRecyclerView recyclerView, @NonNull SelectionGridLayout selectionGrid,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.selectionGrid = selectionGrid;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding afterwards means layout params come from the
    // parent, while the view is attached only on request.
    View root = inflater.inflate(R.layout.fragment_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoBinding bind(@NonNull View rootView) {
    int id;
    // A break from this labeled block skips construction and falls through to the throw, carrying
    // the ID that failed.
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      // The lookup is typed to InfiniteRecyclerView, so if the view with this ID has another type
      // the assignment throws ClassCastException.
      InfiniteRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.selection_grid;
      SelectionGridLayout selectionGrid = rootView.findViewById(id);
      if (selectionGrid == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      return new FragmentVideoBinding((RelativeLayout) rootView, adView, recyclerView,
          selectionGrid, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, an absent swipe container yields this prefix followed by a name ending in
    // id/swipeContainer.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
