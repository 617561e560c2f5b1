/*
 * Binds the header row's section-title text view from an inflated view and later releases it. The
 * constructor looks the view up by id and stores it in the holder, and unbind may run only once
 * per instance.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TVProgramNotificationAdapter$HeaderViewHolder_ViewBinding implements Unbinder {
  private TVProgramNotificationAdapter.HeaderViewHolder target;

  @UiThread
  public TVProgramNotificationAdapter$HeaderViewHolder_ViewBinding(
      TVProgramNotificationAdapter.HeaderViewHolder target, View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view isn't a TextView, so the
    // header layout must contain it.
    target.txtSectionTtile = Utils.findRequiredViewAsType(source, R.id.txtSectionTitle, "field 'txtSectionTtile'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramNotificationAdapter.HeaderViewHolder target = this.target;
    // A second unbind finds the target already cleared and fails here rather than nulling a holder
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtSectionTtile = null;
  }
}
