/*
 * Fills the three @BindView fields of UserContentFragment by looking up their views in the
 * inflated layout, and clears them again on unbind. The constructor fails if a view is missing or
 * has the wrong type, naming the field in the message. unbind works once; a second call throws
 * because the target reference is cleared on the first.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class UserContentFragment_ViewBinding implements Unbinder {
  private UserContentFragment target;

  @UiThread
  public UserContentFragment_ViewBinding(UserContentFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", InfiniteRecyclerView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
    target.mSelectionGridLayout = Utils.findRequiredViewAsType(source, R.id.selection_grid, "field 'mSelectionGridLayout'", SelectionGridLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes a repeated unbind throw instead of silently running
    // again.
    this.target = null;

    target.mRecyclerView = null;
    target.swipeContainer = null;
    target.mSelectionGridLayout = null;
  }
}
