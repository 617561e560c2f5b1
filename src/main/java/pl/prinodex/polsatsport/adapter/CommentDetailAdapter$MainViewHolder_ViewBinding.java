/*
 * Wires the seven views of a main comment row into a CommentDetailAdapter.MainViewHolder and
 * clears them again, following ButterKnife's Unbinder contract. The constructor looks up each id
 * under the given root view and stores the result in the holder's public field. unbind() nulls
 * those same fields and may be called only once.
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

public class CommentDetailAdapter$MainViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.MainViewHolder target;

  @UiThread
  public CommentDetailAdapter$MainViewHolder_ViewBinding(CommentDetailAdapter.MainViewHolder target,
      View source) {
    // Kept so unbind() knows which holder to clear; it is set to null there to mark the binding as
    // released.
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSource = Utils.findRequiredViewAsType(source, R.id.tv_source, "field 'tvSource'", TextView.class);
    target.tvShortDesc = Utils.findRequiredViewAsType(source, R.id.tv_short_description, "field 'tvShortDesc'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.MainViewHolder target = this.target;
    // A second unbind() finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.imgAvatar = null;
    target.tvTime = null;
    target.tvTitle = null;
    target.tvSource = null;
    target.tvShortDesc = null;
    target.tvContent = null;
  }
}
