/*
 * Wraps the results layout under a CoordinatorLayout root, with an ad container, a RecyclerView, a
 * SelectionGridLayout, a swipe container and an optional ScrollView. bind looks these up in order.
 * Four of them are required and cause a throw naming the first missing id. scrollView is stored as
 * null when it is absent, so callers must null-check it but can rely on the others.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public final class FragmentResultBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * May be null, because bind stores whatever findViewById returned without checking it.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  /**
   * Held as a plain View, so only View methods are available without a cast. bind requires only
   * that a view with this id exists, not any particular type.
   */
  @NonNull
  public final View swipeContainer;

  private FragmentResultBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout adView,
      @NonNull RecyclerView recyclerView, @Nullable ScrollView scrollView,
      @NonNull SelectionGridLayout selectionGrid, @NonNull View swipeContainer) {
    this.rootView = rootView;
    this.adView = adView;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.selectionGrid = selectionGrid;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. A true attachToParent with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    missingId: {
      id = R.id.adView;
      LinearLayout adView = rootView.findViewById(id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      // No null check follows, so a missing scrollView does not stop the binding from being built.
      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);

      // id is reassigned before the next lookup. If both scrollView and selection_grid are absent,
      // the message names selection_grid, not scrollView.
      id = R.id.selection_grid;
      SelectionGridLayout selectionGrid = rootView.findViewById(id);
      if (selectionGrid == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      View swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CoordinatorLayout.
      return new FragmentResultBinding((CoordinatorLayout) rootView, adView, recyclerView,
          scrollView, selectionGrid, swipeContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
