/*
 * Gives the horizontal related holder its nested RecyclerView from the row and releases it in
 * unbind; only the view reference is handled here, not any adapter or layout manager on it.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the views of ArticleTabletAdapter's HorizontalRelatedViewHolder from its row layout.
 */
public class ArticleTabletAdapter$HorizontalRelatedViewHolder_ViewBinding implements Unbinder {
  private ArticleTabletAdapter.HorizontalRelatedViewHolder target;

  @UiThread
  public ArticleTabletAdapter$HorizontalRelatedViewHolder_ViewBinding(ArticleTabletAdapter.HorizontalRelatedViewHolder target, View source) {
    this.target = target;

    // Throws, naming recyclerView, when the row lacks recycler_view or the view found is not a
    // RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleTabletAdapter.HorizontalRelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
