/*
 * Binds and releases the views of a two-column related-commentary row for
 * CommentDetailAdapter.Related2ViewHolder. The constructor fills the avatar, name, title and text
 * views for both columns. It also fills the two LinearLayout containers that Related2ViewHolder
 * shows, hides and makes clickable. unbind() nulls all ten fields and clears the stored holder, so
 * a repeated call fails.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class CommentDetailAdapter$Related2ViewHolder_ViewBinding implements Unbinder {
  private CommentDetailAdapter.Related2ViewHolder target;

  @UiThread
  public CommentDetailAdapter$Related2ViewHolder_ViewBinding(
      CommentDetailAdapter.Related2ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches below source for the id and casts the view to the given class. The
    // quoted field name only labels the error ButterKnife raises when a required view is absent,
    // so a layout missing any of these ids fails here rather than later in bindData.
    target.imgAvatar1 = Utils.findRequiredViewAsType(source, R.id.related_avatar_1, "field 'imgAvatar1'", ImageView.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.related_name_1, "field 'tvName1'", TextView.class);
    target.tvTitle1 = Utils.findRequiredViewAsType(source, R.id.related_title_1, "field 'tvTitle1'", TextView.class);
    target.tvText1 = Utils.findRequiredViewAsType(source, R.id.related_text_1, "field 'tvText1'", TextView.class);
    target.imgAvatar2 = Utils.findRequiredViewAsType(source, R.id.related_avatar_2, "field 'imgAvatar2'", ImageView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.related_name_2, "field 'tvName2'", TextView.class);
    target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.related_title_2, "field 'tvTitle2'", TextView.class);
    target.tvText2 = Utils.findRequiredViewAsType(source, R.id.related_text_2, "field 'tvText2'", TextView.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.layout_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.layout_2, "field 'll2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CommentDetailAdapter.Related2ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgAvatar1 = null;
    target.tvName1 = null;
    target.tvTitle1 = null;
    target.tvText1 = null;
    target.imgAvatar2 = null;
    target.tvName2 = null;
    target.tvTitle2 = null;
    target.tvText2 = null;
    target.ll1 = null;
    target.ll2 = null;
  }
}
