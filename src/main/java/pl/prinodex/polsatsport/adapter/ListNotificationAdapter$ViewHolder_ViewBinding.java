/*
 * Finds the required root view in an item view, stores it in a ViewHolder's rootView, and clears
 * it on unbind. ItemHolder's binding extends this class and calls this unbind last.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ListNotificationAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListNotificationAdapter.ViewHolder target;

  @UiThread
  public ListNotificationAdapter$ViewHolder_ViewBinding(ListNotificationAdapter.ViewHolder target, View source) {
    this.target = target;

    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
  }

  @CallSuper
  @Override
  public void unbind() {
    ListNotificationAdapter.ViewHolder target = this.target;
    // A second unbind throws here because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
  }
}
