/*
 * Binds NewsFragment's view fields to views found by id in the inflated layout, and clears them
 * again on unbind. The constructor looks up seven ids with findRequiredViewAsType, which fails
 * when a view is missing or of the wrong type. It assigns each result straight to the target's
 * fields, so those fields must be reachable from this class. unbind nulls the same seven fields
 * and drops the target reference.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

public class NewsFragment_ViewBinding implements Unbinder {
  private NewsFragment target;

  @UiThread
  public NewsFragment_ViewBinding(NewsFragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error that findRequiredViewAsType raises when the id
    // is absent or the view has the wrong type.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", InfiniteRecyclerView.class);
    target.mSubCategoryBar = Utils.findRequiredViewAsType(source, R.id.subCategoryBar, "field 'mSubCategoryBar'", NewsSubcategoryView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mBtnNewFeed = Utils.findRequiredViewAsType(source, R.id.btnNewFeed, "field 'mBtnNewFeed'", TextView.class);
    target.llBreakingNews = Utils.findRequiredViewAsType(source, R.id.ll_breaking_news, "field 'llBreakingNews'", LinearLayout.class);
    target.tvBreakingNews = Utils.findRequiredViewAsType(source, R.id.breaking_news, "field 'tvBreakingNews'", ScrollingTextView.class);
    target.mCovidRootLayout = Utils.findRequiredViewAsType(source, R.id.covid_info_root_layout, "field 'mCovidRootLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any second unbind hits the null check above and
    // throws IllegalStateException.
    this.target = null;

    target.mRecyclerView = null;
    target.mSubCategoryBar = null;
    target.swipeContainer = null;
    target.mBtnNewFeed = null;
    target.llBreakingNews = null;
    target.tvBreakingNews = null;
    target.mCovidRootLayout = null;
  }
}
