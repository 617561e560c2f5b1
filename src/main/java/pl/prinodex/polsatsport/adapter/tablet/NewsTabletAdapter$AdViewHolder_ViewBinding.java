/*
 * Ties an ad row's holder to its root layout: the constructor fills the holder's field from the
 * inflated row, and unbind clears it again.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the views of NewsTabletAdapter's AdViewHolder from its row layout.
 */
public class NewsTabletAdapter$AdViewHolder_ViewBinding implements Unbinder {
  private NewsTabletAdapter.AdViewHolder target;

  @UiThread
  public NewsTabletAdapter$AdViewHolder_ViewBinding(NewsTabletAdapter.AdViewHolder target, View source) {
    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.rootLayout, "field 'rootLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.AdViewHolder target = this.target;
    // target is nulled before the field is cleared, so a second unbind call finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
  }
}
