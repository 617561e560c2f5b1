/*
 * Binds the five text views of a standings row into the row holder when it is created and nulls
 * them all in unbind. Every lookup is required, so a row layout missing any id throws during
 * construction. unbind works once, and a second call throws IllegalStateException.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TableAdapter.ViewHolder target;

  @UiThread
  public TableAdapter$ViewHolder_ViewBinding(TableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each id fills the field of matching name, and all five must be TextViews.
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.number, "field 'tvNumber'", TextView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.team, "field 'tvTeam'", TextView.class);
    target.tvMatches = Utils.findRequiredViewAsType(source, R.id.matches, "field 'tvMatches'", TextView.class);
    target.tvGateway = Utils.findRequiredViewAsType(source, R.id.gateway, "field 'tvGateway'", TextView.class);
    target.tvPoints = Utils.findRequiredViewAsType(source, R.id.points, "field 'tvPoints'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The stored holder is nulled before the fields, so only one unbind can succeed.
    this.target = null;

    target.tvNumber = null;
    target.tvTeam = null;
    target.tvMatches = null;
    target.tvGateway = null;
    target.tvPoints = null;
  }
}
