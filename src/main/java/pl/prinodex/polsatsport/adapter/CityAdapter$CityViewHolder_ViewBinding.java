/*
 * Binds a CityAdapter.CityViewHolder to the two views of one city row: the constructor looks them
 * up in source and stores them in the holder, and unbind clears them.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class CityAdapter$CityViewHolder_ViewBinding implements Unbinder {
  private CityAdapter.CityViewHolder target;

  @UiThread
  public CityAdapter$CityViewHolder_ViewBinding(CityAdapter.CityViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or the view is not of the
    // given class.
    target.llCity = Utils.findRequiredViewAsType(source, R.id.ll_city, "field 'llCity'", LinearLayout.class);
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CityAdapter.CityViewHolder target = this.target;
    // Unbinding works once: target is nulled next, so any later call finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llCity = null;
    target.tvCity = null;
  }
}
