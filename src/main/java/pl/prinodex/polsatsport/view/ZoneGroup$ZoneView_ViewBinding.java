/*
 * Sets the colour swatch and name fields of a ZoneGroup.ZoneView from views found by id in the
 * source, and nulls them on unbind.
 */
package pl.prinodex.polsatsport.view;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ZoneGroup$ZoneView_ViewBinding implements Unbinder {
  private ZoneGroup.ZoneView target;

  @UiThread
  public ZoneGroup$ZoneView_ViewBinding(ZoneGroup.ZoneView target) {
    this(target, target);
  }

  @UiThread
  public ZoneGroup$ZoneView_ViewBinding(ZoneGroup.ZoneView target, View source) {
    this.target = target;

    target.zoneColor = Utils.findRequiredView(source, R.id.zone_color, "field 'zoneColor'");
    target.zoneName = Utils.findRequiredViewAsType(source, R.id.zone_name, "field 'zoneName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ZoneGroup.ZoneView target = this.target;
    // unbind works once; a repeat call finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoneColor = null;
    target.zoneName = null;
  }
}
