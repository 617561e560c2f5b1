/*
 * Fills the fragment's annotated view fields from the inflated layout and clears them again on
 * unbind. The recycler view and swipe container are required lookups that fail if missing, while
 * the scroll view lookup may leave the field null.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TVProgramFragment_ViewBinding implements Unbinder {
  private TVProgramFragment target;

  @UiThread
  public TVProgramFragment_ViewBinding(TVProgramFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mScrollView = Utils.findOptionalViewAsType(source, R.id.scrollView, "field 'mScrollView'", NestedScrollView.class);
  }

  /**
   * A second call throws. Nulling the fields stops the fragment from keeping destroyed views
   * alive.
   */
  @Override
  @CallSuper
  public void unbind() {
    TVProgramFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.mScrollView = null;
  }
}
