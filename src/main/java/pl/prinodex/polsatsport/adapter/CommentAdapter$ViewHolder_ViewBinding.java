/*
 * Connects a CommentAdapter.ViewHolder to its item views: the constructor looks up six views by id
 * in source and stores them in the holder, and unbind sets each of those fields back to null.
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

public class CommentAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CommentAdapter.ViewHolder target;

  @UiThread
  public CommentAdapter$ViewHolder_ViewBinding(CommentAdapter.ViewHolder target, View source) {
    this.target = target;

    // layoutAuthor is fetched as a plain View; the other five are also checked against their
    // class, and a missing id or a wrong type throws.
    target.layoutAuthor = Utils.findRequiredView(source, R.id.layout_author, "field 'layoutAuthor'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_short_description, "field 'tvShortDesc'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentAdapter.ViewHolder target = this.target;
    // Only the first unbind succeeds; it nulls target, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutAuthor = null;
    target.tvName = null;
    target.imgAvatar = null;
    target.tvShortDesc = null;
    target.tvTitle = null;
    target.txtTime = null;
  }
}
