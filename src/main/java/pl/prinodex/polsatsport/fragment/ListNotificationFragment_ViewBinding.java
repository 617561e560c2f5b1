/*
 * ButterKnife binding that finds the clear button, empty-state text, infinite recycler list and
 * settings button in the inflated view and assigns them to ListNotificationFragment. unbind nulls
 * these four fields, and calling it twice throws IllegalStateException.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;

public class ListNotificationFragment_ViewBinding implements Unbinder {
  private ListNotificationFragment target;

  @UiThread
  public ListNotificationFragment_ViewBinding(ListNotificationFragment target, View source) {
    this.target = target;

    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.txtNoNotification = Utils.findRequiredViewAsType(source, R.id.txtNoNotification, "field 'txtNoNotification'", TextView.class);
    // Fails at binding time unless the listView id refers to an InfiniteRecyclerView, the type the
    // fragment's field expects.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", InfiniteRecyclerView.class);
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.button_setting, "field 'btnSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ListNotificationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClear = null;
    target.txtNoNotification = null;
    target.listView = null;
    target.btnSetting = null;
  }
}
