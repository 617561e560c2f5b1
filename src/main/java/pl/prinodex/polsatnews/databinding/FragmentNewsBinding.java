/*
 * Wraps the news screen layout so its child views are reached through typed final fields rather
 * than repeated lookups. Callers either use one of the inflate overloads, which end in bind, or
 * call bind on a view tree they already hold. bind resolves seven required children by id in a
 * fixed order and builds the binding only when every one is found; otherwise it throws, naming the
 * first id that was not found. The root is returned by getRoot as a FrameLayout.
 */
package pl.prinodex.polsatnews.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

public final class FragmentNewsBinding implements ViewBinding {
  /**
   * Kept private so getRoot is the only way to reach it; it is the same object passed to bind,
   * cast to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ScrollingTextView breakingNews;

  @NonNull
  public final CustomTextView btnNewFeed;

  @NonNull
  public final FrameLayout covidInfoRootLayout;

  @NonNull
  public final LinearLayout llBreakingNews;

  @NonNull
  public final InfiniteRecyclerView recyclerView;

  @NonNull
  public final NewsSubcategoryView subCategoryBar;

  @NonNull
  public final SwipeRefreshLayout swipeContainer;

  private FragmentNewsBinding(@NonNull FrameLayout rootView,
      @NonNull ScrollingTextView breakingNews, @NonNull CustomTextView btnNewFeed,
      @NonNull FrameLayout covidInfoRootLayout, @NonNull LinearLayout llBreakingNews,
      @NonNull InfiniteRecyclerView recyclerView, @NonNull NewsSubcategoryView subCategoryBar,
      @NonNull SwipeRefreshLayout swipeContainer) {
    this.rootView = rootView;
    this.breakingNews = breakingNews;
    this.btnNewFeed = btnNewFeed;
    this.covidInfoRootLayout = covidInfoRootLayout;
    this.llBreakingNews = llBreakingNews;
    this.recyclerView = recyclerView;
    this.subCategoryBar = subCategoryBar;
    this.swipeContainer = swipeContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached tree with no parent, so the root's own layout attributes from the XML are
   * not resolved against any parent.
   */
  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed even when not attaching, so the inflater can build the root's layout params
    // from it. The attaching is done by the addView below, which means a true attachToParent with
    // a null parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so the error names the first missing one.
    int id;
    // A break leaves this labelled block and skips the constructor. Control can reach the code
    // after the block only that way, because the block ends in a return.
    missingId: {
      id = R.id.breaking_news;
      ScrollingTextView breakingNews = rootView.findViewById(id);
      if (breakingNews == null) {
        break missingId;
      }

      id = R.id.btnNewFeed;
      CustomTextView btnNewFeed = rootView.findViewById(id);
      if (btnNewFeed == null) {
        break missingId;
      }

      id = R.id.covid_info_root_layout;
      FrameLayout covidInfoRootLayout = rootView.findViewById(id);
      if (covidInfoRootLayout == null) {
        break missingId;
      }

      id = R.id.ll_breaking_news;
      LinearLayout llBreakingNews = rootView.findViewById(id);
      if (llBreakingNews == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      InfiniteRecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.subCategoryBar;
      NewsSubcategoryView subCategoryBar = rootView.findViewById(id);
      if (subCategoryBar == null) {
        break missingId;
      }

      id = R.id.swipeContainer;
      SwipeRefreshLayout swipeContainer = rootView.findViewById(id);
      if (swipeContainer == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when all seven
      // children were found.
      return new FragmentNewsBinding((FrameLayout) rootView, breakingNews, btnNewFeed,
          covidInfoRootLayout, llBreakingNews, recyclerView, subCategoryBar, swipeContainer);
    }
    // getResourceName turns the numeric id into its full resource name for the message. For
    // example, if only swipeContainer is absent, six lookups pass and the message names
    // swipeContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
