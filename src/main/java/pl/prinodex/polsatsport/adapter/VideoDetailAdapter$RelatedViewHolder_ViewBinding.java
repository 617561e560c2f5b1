/*
 * Binds the single related item row into its holder: a background view and a root view as untyped
 * views, then an image, a title, a share button and four text views checked by type. unbind
 * reverses it once and throws on a second call.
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

/**
 * Binds the views of VideoDetailAdapter's RelatedViewHolder from its row layout.
 */
public class VideoDetailAdapter$RelatedViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.RelatedViewHolder target;

  @UiThread
  public VideoDetailAdapter$RelatedViewHolder_ViewBinding(VideoDetailAdapter.RelatedViewHolder target, View source) {
    this.target = target;

    // findRequiredView only checks that the id exists; layout_background and root stay plain View
    // fields, so any view class is accepted there.
    target.layout_background = Utils.findRequiredView(source, R.id.layout_background, "field 'layout_background'");
    target.root = Utils.findRequiredView(source, R.id.root, "field 'root'");
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.button_share = Utils.findRequiredViewAsType(source, R.id.button_share, "field 'button_share'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    // A missing or mistyped view stops the constructor with an error naming the field, and the
    // fields above it remain assigned.
    target.txtSeen = Utils.findRequiredViewAsType(source, R.id.txtSeen, "field 'txtSeen'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.RelatedViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The nine fields are cleared through the local copy taken before target was nulled.
    target.layout_background = null;
    target.root = null;
    target.imgTitle = null;
    target.txtTitle = null;
    target.button_share = null;
    target.txtTime = null;
    target.txtCategory = null;
    target.txtBadgeText = null;
    target.txtSeen = null;
  }
}
