/*
 * Attaches the standings footer's zone group view to its holder on construction and clears it in
 * unbind, which may be called only once.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.ZoneGroup;

public class TableAdapter$FooterViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.FooterViewHolder target;

  @UiThread
  public TableAdapter$FooterViewHolder_ViewBinding(TableAdapter.FooterViewHolder target,
      View source) {
    this.target = target;

    // Throws if the footer layout lacks this id or if the view isn't a ZoneGroup.
    target.zoneGroup = Utils.findRequiredViewAsType(source, R.id.zone_group, "field 'zoneGroup'", ZoneGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.FooterViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.zoneGroup = null;
  }
}
