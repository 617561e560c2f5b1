/*
 * Assigns SensorAdapter.SensorViewHolder fields from an item view. The constructor looks up
 * ll_sensor, tv_title, tv_subTitle and tv_percentage by id as required views of the stated types,
 * and each lookup fails if its view is absent. unbind sets all four fields to null. The target is
 * cleared before the fields, so calling unbind a second time throws IllegalStateException.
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

public class SensorAdapter$SensorViewHolder_ViewBinding implements Unbinder {
  private SensorAdapter.SensorViewHolder target;

  @UiThread
  public SensorAdapter$SensorViewHolder_ViewBinding(SensorAdapter.SensorViewHolder target,
      View source) {
    this.target = target;

    target.llSensor = Utils.findRequiredViewAsType(source, R.id.ll_sensor, "field 'llSensor'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSubTitle = Utils.findRequiredViewAsType(source, R.id.tv_subTitle, "field 'tvSubTitle'", TextView.class);
    target.tvPercent = Utils.findRequiredViewAsType(source, R.id.tv_percentage, "field 'tvPercent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SensorAdapter.SensorViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSensor = null;
    target.tvTitle = null;
    target.tvSubTitle = null;
    target.tvPercent = null;
  }
}
