/*
 * Fills every view field of LiveAdapter.ProgramViewHolder from a program row: the texts, the alarm
 * and channel images, and the three divider views. The constructor does every lookup up front, so
 * a layout that lacks any of these ids fails when the holder is built, not later at bind time.
 * unbind sets the same fields and the target back to null.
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

public class LiveAdapter$ProgramViewHolder_ViewBinding implements Unbinder {
  private LiveAdapter.ProgramViewHolder target;

  @UiThread
  public LiveAdapter$ProgramViewHolder_ViewBinding(LiveAdapter.ProgramViewHolder target, View source) {
    // The target is kept so that unbind can clear the same fields it filled here.
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.imgAlarm = Utils.findRequiredViewAsType(source, R.id.imgAlarm, "field 'imgAlarm'", ImageView.class);
    target.txtGray = Utils.findRequiredViewAsType(source, R.id.txtGray, "field 'txtGray'", TextView.class);
    target.txtBlue = Utils.findRequiredViewAsType(source, R.id.txtBlue, "field 'txtBlue'", TextView.class);
    target.txtRed = Utils.findRequiredViewAsType(source, R.id.txtRed, "field 'txtRed'", TextView.class);
    target.button_red = Utils.findRequiredViewAsType(source, R.id.button_red, "field 'button_red'", TextView.class);
    // The dividers are plain Views, so they are looked up without a type check, unlike the other
    // fields.
    target.dividerLine = Utils.findRequiredView(source, R.id.divider_line, "field 'dividerLine'");
    target.dividerShadow = Utils.findRequiredView(source, R.id.divider_shadow, "field 'dividerShadow'");
    target.dividerSpace = Utils.findRequiredView(source, R.id.divider_space, "field 'dividerSpace'");
    target.imgChannel = Utils.findRequiredViewAsType(source, R.id.imgChannel, "field 'imgChannel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LiveAdapter.ProgramViewHolder target = this.target;
    // Throws on a repeated call, because target is set to null just below and only the first
    // unbind can clear the fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDate = null;
    target.tvName = null;
    target.imgAlarm = null;
    target.txtGray = null;
    target.txtBlue = null;
    target.txtRed = null;
    target.button_red = null;
    target.dividerLine = null;
    target.dividerShadow = null;
    target.dividerSpace = null;
    target.imgChannel = null;
  }
}
