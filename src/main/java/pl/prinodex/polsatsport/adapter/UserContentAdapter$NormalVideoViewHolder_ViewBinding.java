/*
 * Connects the ten views of a user-content video row to the fields of its holder through
 * ButterKnife, and clears them again on unbind. It has no parent binding, unlike the thematic-box
 * bindings, so it alone sets and nulls every field. Calling unbind a second time throws.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class UserContentAdapter$NormalVideoViewHolder_ViewBinding implements Unbinder {
  private UserContentAdapter.NormalVideoViewHolder target;

  @UiThread
  public UserContentAdapter$NormalVideoViewHolder_ViewBinding(UserContentAdapter.NormalVideoViewHolder target,
      View source) {
    this.target = target;

    // layout_background and root are looked up as plain views. The other lookups also check the
    // widget class and throw if the layout holds a different type under that id.
    target.layout_background = Utils.findRequiredView(source, R.id.layout_background, "field 'layout_background'");
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.button_play = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'button_play'", ImageView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtAuthor = Utils.findRequiredViewAsType(source, R.id.txtAuthor, "field 'txtAuthor'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.button_share = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'button_share'", ImageView.class);
    // The dual-screen marker must be an AppCompatImageView in the layout, matching the field type
    // in the holder.
    target.imDualScreen = Utils.findRequiredViewAsType(source, R.id.im_dual_screen, "field 'imDualScreen'", AppCompatImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentAdapter.NormalVideoViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled after target is cleared, so the holder no longer references the
    // inflated views.
    target.layout_background = null;
    target.root = null;
    target.button_play = null;
    target.imgTitle = null;
    target.txtBadgeText = null;
    target.txtAuthor = null;
    target.txtTitle = null;
    target.txtTime = null;
    target.button_share = null;
    target.imDualScreen = null;
  }
}
