/*
 * Holds typed references to the views of the TV programme fragment layout, so callers can reach
 * them without repeated lookups. Both inflate overloads create the layout and pass its root to
 * bind. bind looks up each child by ID in a fixed order and builds the holder only when every
 * required view exists. The first missing required view aborts binding with an exception that
 * names its resource. The scroll view is looked up but never checked, so it may be null.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public final class FragmentTvprogramBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final RecyclerView recyclerView;

  @Nullable
  public final NestedScrollView scrollView;

  @NonNull
  public final SelectionGridLayout selectionGrid;

  @NonNull
  public final View swipeContainer;

  /**
   * Private so that instances come only from bind, which has already checked every field marked
   * non-null.
   */
  private FragmentTvprogramBinding(@NonNull CoordinatorLayout rootView,
      @NonNull LinearLayout adView, @NonNull RecyclerView recyclerView,
      @Nullable NestedScrollView scrollView, @NonNull SelectionGridLayout selectionGrid,
      @NonNull View swipeContainer) {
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
  public static FragmentTvprogramBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTvprogramBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while keeping attachToRoot false lets the inflater build layout params
    // from the parent without adding the view; attaching happens separately below, and a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_tvprogram, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTvprogramBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block while id still holds that lookup's ID, so the
    // error below names the first absent view.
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

      id = R.id.scrollView;
      // There is no null check here, so a missing scroll view leaves the field null instead of
      // failing the bind.
      NestedScrollView scrollView = rootView.findViewById(id);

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

      // The cast requires the inflated root to be a CoordinatorLayout; any other root type throws
      // ClassCastException.
      return new FragmentTvprogramBinding((CoordinatorLayout) rootView, adView, recyclerView,
          scrollView, selectionGrid, swipeContainer);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
