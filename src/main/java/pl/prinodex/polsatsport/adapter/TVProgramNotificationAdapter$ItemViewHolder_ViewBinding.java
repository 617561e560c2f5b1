/*
 * Wires the five views of a notification item row into its holder. The constructor finds each one
 * by id in the inflated row and casts all but the divider line to its widget type, and unbind
 * later clears them. unbind may run only once, because the first call drops the stored holder.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TVProgramNotificationAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private TVProgramNotificationAdapter.ItemViewHolder target;

  @UiThread
  public TVProgramNotificationAdapter$ItemViewHolder_ViewBinding(
      TVProgramNotificationAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // The divider needs no cast, so a plain lookup is enough; it still throws if the id is
    // missing.
    target.lineView = Utils.findRequiredView(source, R.id.lineView, "field 'lineView'");
    target.btnSub = Utils.findRequiredViewAsType(source, R.id.btnSub, "field 'btnSub'", ImageButton.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.btnPlus, "field 'btnPlus'", ImageButton.class);
    // The field is named btnTrash but is read from the btnRemove id.
    target.btnTrash = Utils.findRequiredViewAsType(source, R.id.btnRemove, "field 'btnTrash'", ImageButton.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramNotificationAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lineView = null;
    target.btnSub = null;
    target.btnPlus = null;
    target.btnTrash = null;
    target.txtTime = null;
  }
}
