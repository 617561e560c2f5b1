/*
 * Fills the title and horizontal item list of a thematic-box row holder from its inflated row, and
 * nulls them on unbind. The holder's ButterKnife.bind call creates this binding, and unbind may
 * run only once.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;

public class NewsAdapter$ItemTypeThematicBox_ViewBinding implements Unbinder {
  private NewsAdapter.ItemTypeThematicBox target;

  @UiThread
  public NewsAdapter$ItemTypeThematicBox_ViewBinding(NewsAdapter.ItemTypeThematicBox target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    // The view must be an InfiniteRecyclerView, because the holder gives it a fresh layout manager
    // and adapter on each bind.
    target.listItems = Utils.findRequiredViewAsType(source, R.id.listItems, "field 'listItems'", InfiniteRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ItemTypeThematicBox target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.listItems = null;
  }
}
