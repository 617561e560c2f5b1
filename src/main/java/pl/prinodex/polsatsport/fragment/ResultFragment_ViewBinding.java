/*
 * Fills five view fields of a ResultFragment from its inflated layout and clears them again on
 * unbind. The constructor looks up each view by id inside source and casts it to the field's type;
 * unbind nulls the same fields so the fragment keeps no views once its layout is gone. Unbind may
 * run only once per binding, because it drops the target reference first.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

/**
 * Connects ResultFragment's fields to views in the layout; unbind clears them again.
 */
public class ResultFragment_ViewBinding implements Unbinder {
  private ResultFragment target;

  @UiThread
  public ResultFragment_ViewBinding(ResultFragment target, View source) {
    this.target = target;

    target.mSelectionGridLayout = Utils.findRequiredViewAsType(source, R.id.selection_grid, "field 'mSelectionGridLayout'", SelectionGridLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.adView = Utils.findRequiredViewAsType(source, R.id.adView, "field 'adView'", LinearLayout.class);
    // Optional lookup: a layout without R.id.scrollView leaves mScrollView null, so fragment code
    // must check it before use, unlike the four required fields above.
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ResultFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSelectionGridLayout = null;
    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.adView = null;
    target.mScrollView = null;
  }
}
