/*
 * Holds typed references to a layout with a CoordinatorLayout root that holds a RecyclerView, a
 * SelectionGridLayout, a swipe container and an optional ScrollView. The inflate methods build the
 * tree and pass it to bind. bind requires three of these views and throws a NullPointerException
 * naming the first missing one. The ScrollView may be absent.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public final class FragmentLiveBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Nullable because bind does not require this view; it is null whenever the bound tree has no
   * scrollView id, so callers must check before use.
   */
  @Nullable
  public final ScrollView scrollView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View swipeContainer;

  private FragmentLiveBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RecyclerView recyclerView, @Nullable ScrollView scrollView,
      @NonNull SelectionGridLayout selectionGrid, @NonNull View swipeContainer) {
    this.rootView = rootView;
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
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root is returned; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveBinding bind(@NonNull View rootView) {
    // Stops at the first required view that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      // No null check, so a missing ScrollView is accepted; id is overwritten by the next lookup,
      // so the error path can never report scrollView.
      ScrollView scrollView = rootView.findViewById(id);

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

      // Casts the root to CoordinatorLayout only here, so another root type throws
      // ClassCastException only after the required views are found.
      return new FragmentLiveBinding((CoordinatorLayout) rootView, recyclerView, scrollView,
          selectionGrid, swipeContainer);
    }
    // For example, a missing selection_grid gives "Missing required view with ID: " followed by a
    // name ending in id/selection_grid.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
