/*
 * Connects the four views of a weather row's holder to its inflated layout and detaches them
 * again. The constructor finds each view by id in the row's view and stores it in a public field
 * of the holder; unbind sets those fields back to null and can run only once per binding.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class WeatherAdapter$WeatherViewHolder_ViewBinding implements Unbinder {
  private WeatherAdapter.WeatherViewHolder target;

  @UiThread
  public WeatherAdapter$WeatherViewHolder_ViewBinding(WeatherAdapter.WeatherViewHolder target,
      View source) {
    this.target = target;

    // Each required lookup throws if the id is absent from the layout or the view has a different
    // type, so the layout must contain all four ids.
    target.ivWeather = Utils.findRequiredViewAsType(source, R.id.iv_weather, "field 'ivWeather'", ImageView.class);
    target.tvTemp = Utils.findRequiredViewAsType(source, R.id.tv_temperature, "field 'tvTemp'", TextView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.vSeparate = Utils.findRequiredView(source, R.id.v_separate, "field 'vSeparate'");
  }

  @Override
  @CallSuper
  public void unbind() {
    WeatherAdapter.WeatherViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so each binding must be unbound at
    // most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivWeather = null;
    target.tvTemp = null;
    target.tvWeather = null;
    target.vSeparate = null;
  }
}
