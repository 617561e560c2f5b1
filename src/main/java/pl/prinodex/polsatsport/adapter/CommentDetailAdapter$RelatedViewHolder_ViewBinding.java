/*
 * Binds and releases the four views of a single related-commentary row for
 * CommentDetailAdapter.RelatedViewHolder. The constructor resolves the avatar, name, title and
 * text by id under the row's root view. unbind() nulls them and clears the stored holder, so the
 * object can be unbound only once.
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

public class CommentDetailAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.RelatedViewHolder target;

  @UiThread
  public CommentDetailAdapter$RelatedViewHolder_ViewBinding(
      CommentDetailAdapter.RelatedViewHolder target, View source) {
    this.target = target;

    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.related_avatar, "field 'imgAvatar'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.related_name, "field 'tvName'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.related_title, "field 'tvTitle'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.related_text, "field 'tvText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.RelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the null check above rejects any later call.
    this.target = null;

    target.imgAvatar = null;
    target.tvName = null;
    target.tvTitle = null;
    target.tvText = null;
  }
}
