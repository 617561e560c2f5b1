/*
 * Fills CommentFragment's six bound view fields from the inflated layout by id, and clears them
 * again on unbind. Each lookup is a required one and fails if the view is missing or has another
 * type.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class CommentFragment_ViewBinding implements Unbinder {
  private CommentFragment target;

  @UiThread
  public CommentFragment_ViewBinding(CommentFragment target, View source) {
    this.target = target;

    // These assignments work because the fields in CommentFragment are public.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", InfiniteRecyclerView.class);
    target.mSelectionGridLayout = Utils.findRequiredViewAsType(source, R.id.selection_grid, "field 'mSelectionGridLayout'", SelectionGridLayout.class);
    target.llPerson = Utils.findRequiredView(source, R.id.ll_person, "field 'llPerson'");
    target.tvCurrentName = Utils.findRequiredViewAsType(source, R.id.current_name, "field 'tvCurrentName'", TextView.class);
    target.imgCurrentAvatar = Utils.findRequiredViewAsType(source, R.id.current_avatar, "field 'imgCurrentAvatar'", ImageView.class);
    target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentFragment target = this.target;
    // Unbinding is allowed once; the first call nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the fragment's references to the destroyed view hierarchy until
    // the next bind.
    target.mRecyclerView = null;
    target.mSelectionGridLayout = null;
    target.llPerson = null;
    target.tvCurrentName = null;
    target.imgCurrentAvatar = null;
    target.swipeContainer = null;
  }
}
