/*
 * Connects the channel holder's single GridView from the row layout and clears it again. The
 * lookup throws if the listChannel view is missing or not a GridView. unbind may run only once,
 * since a second call finds no target and throws.
 */
package pl.prinodex.polsatsport.adapter.phone;

import android.view.View;
import android.widget.GridView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class TVProgramPhoneAdapter$ChannelViewHolder_ViewBinding implements Unbinder {
  private TVProgramPhoneAdapter.ChannelViewHolder target;

  @UiThread
  public TVProgramPhoneAdapter$ChannelViewHolder_ViewBinding(
      TVProgramPhoneAdapter.ChannelViewHolder target, View source) {
    this.target = target;

    target.listChannel = Utils.findRequiredViewAsType(source, R.id.listChannel, "field 'listChannel'", GridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TVProgramPhoneAdapter.ChannelViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listChannel = null;
  }
}
