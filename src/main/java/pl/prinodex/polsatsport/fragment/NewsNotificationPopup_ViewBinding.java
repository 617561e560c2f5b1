/*
 * Binds NewsNotificationPopup's four view fields by id from the inflated dialog layout, and nulls
 * them on unbind. Each lookup fails with an error naming the field if the id is missing or the
 * view has the wrong type. unbind clears the target reference first, so a second call throws
 * IllegalStateException.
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

public class NewsNotificationPopup_ViewBinding implements Unbinder {
  private NewsNotificationPopup target;

  @UiThread
  public NewsNotificationPopup_ViewBinding(NewsNotificationPopup target, View source) {
    this.target = target;

    target.btnClear = Utils.findRequiredViewAsType(source, R.id.btnClear, "field 'btnClear'", TextView.class);
    target.txtNoNotification = Utils.findRequiredViewAsType(source, R.id.txtNoNotification, "field 'txtNoNotification'", TextView.class);
    target.listView = Utils.findRequiredViewAsType(source, R.id.listView, "field 'listView'", InfiniteRecyclerView.class);
    // The button_setting id fills btnSetting, the same button that the popup's onClick matches by
    // R.id.button_setting.
    target.btnSetting = Utils.findRequiredViewAsType(source, R.id.button_setting, "field 'btnSetting'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsNotificationPopup target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnClear = null;
    target.txtNoNotification = null;
    target.listView = null;
    target.btnSetting = null;
  }
}
