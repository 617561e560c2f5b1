/*
 * Fills TableFragment's list and pull-to-refresh fields from its layout in the constructor and
 * nulls them again in unbind, which may run once.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Connects TableFragment's fields to views in the layout; unbind clears them again.
 */
public class TableFragment_ViewBinding implements Unbinder {
  private TableFragment target;

  @UiThread
  public TableFragment_ViewBinding(TableFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout lacking either id, or holding a view of another type
    // under it, fails here rather than later inside the fragment.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
  }
}
