/*
 * Ties a slider row holder to its inner RecyclerView, and clears that reference again on unbind.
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
 * Binds the views of NewsTabletAdapter's ItemTypeSlider from its row layout.
 */
public class NewsTabletAdapter$ItemTypeSlider_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeSlider target;

  @UiThread
  public NewsTabletAdapter$ItemTypeSlider_ViewBinding(NewsTabletAdapter.ItemTypeSlider target, View source) {
    this.target = target;

    // Unlike the other row bindings, this lookup is optional: a row without listItems leaves the
    // field null instead of throwing, so code reading listItems must allow null.
    target.listItems = Utils.findOptionalViewAsType(source, R.id.listItems, "field 'listItems'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeSlider target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listItems = null;
  }
}
