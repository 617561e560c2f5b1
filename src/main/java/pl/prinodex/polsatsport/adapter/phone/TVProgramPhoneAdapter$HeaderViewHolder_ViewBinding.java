/*
 * Connects a TV program section header's title text and calendar image. The title field is bound
 * to the tv_date view. unbind nulls both fields and throws if called again after the binding is
 * cleared.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TVProgramPhoneAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TVProgramPhoneAdapter.HeaderViewHolder target;

  @UiThread
  public TVProgramPhoneAdapter$HeaderViewHolder_ViewBinding(
      TVProgramPhoneAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // The title field is filled from the view with id tv_date, not from a view named after the
    // field.
    target.tvSectionTitle = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvSectionTitle'", TextView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramPhoneAdapter.HeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSectionTitle = null;
    target.imgCalendar = null;
  }
}
