/*
 * Wraps the search layout, exposing an empty-state CustomTextView, a suggestions ListView, an
 * InfiniteRecyclerView of results and a SwipeRefreshLayout under a FrameLayout root. inflate
 * builds the tree, attaches it only if asked, and delegates to bind. bind resolves the four
 * children by id in the order empty_view, lv_suggestions, recycler_view_result, swipeContainer. It
 * returns a binding only when all are present and otherwise throws, naming the first id that was
 * not found.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CustomTextView emptyView;

  @NonNull
  public final ListView lvSuggestions;

  @NonNull
  public final InfiniteRecyclerView recyclerViewResult;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentSearchBinding(@NonNull FrameLayout rootView,
      @NonNull CustomTextView emptyView, @NonNull ListView lvSuggestions,
      @NonNull InfiniteRecyclerView recyclerViewResult,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.emptyView = emptyView;
    this.lvSuggestions = lvSuggestions;
    this.recyclerViewResult = recyclerViewResult;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent provides layout params while false keeps the view detached. attachToParent true
    // requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // Lookups stop at the first failure, so later ids are never checked once one is missing.
    missingId: {
      id = R.id.empty_view;
      CustomTextView emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.lv_suggestions;
      ListView lvSuggestions = rootView.findViewById(id);
      if (lvSuggestions == null) {
        break missingId;
      }

      id = R.id.recycler_view_result;
      InfiniteRecyclerView recyclerViewResult = rootView.findViewById(id);
      if (recyclerViewResult == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast to FrameLayout fails with ClassCastException for any other root type.
      return new FragmentSearchBinding((FrameLayout) rootView, emptyView, lvSuggestions,
          recyclerViewResult, swipeContainer);
    }
    // For example, if empty_view and lv_suggestions are found but recycler_view_result is not, the
    // message names recycler_view_result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
