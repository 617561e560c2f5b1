/*
 * Binds a row holding two related items: two background views and, for each item, a container,
 * title image, title, share button, time, category, badge text and seen text, with names ending in
 * 1 or 2. The constructor fills all eighteen fields, unbind nulls them in the same order and
 * refuses a second call.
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
 * Binds the views of VideoDetailAdapter's Related2ViewHolder from its row layout.
 */
public class VideoDetailAdapter$Related2ViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.Related2ViewHolder target;

  @UiThread
  public VideoDetailAdapter$Related2ViewHolder_ViewBinding(VideoDetailAdapter.Related2ViewHolder target, View source) {
    this.target = target;

    // The backgrounds and the two containers use findRequiredView, which returns a plain View with
    // no type check; the rest are checked against ImageView or TextView.
    target.layout_background_1 = Utils.findRequiredView(source, R.id.layout_background_1, "field 'layout_background_1'");
    target.layout_background_2 = Utils.findRequiredView(source, R.id.layout_background_2, "field 'layout_background_2'");
    target.layout_1 = Utils.findRequiredView(source, R.id.layout_1, "field 'layout_1'");
    target.imgTitle1 = Utils.findRequiredViewAsType(source, R.id.imgTitle1, "field 'imgTitle1'", ImageView.class);
    target.txtTitle1 = Utils.findRequiredViewAsType(source, R.id.txtTitle1, "field 'txtTitle1'", TextView.class);
    target.button_share1 = Utils.findRequiredViewAsType(source, R.id.button_share1, "field 'button_share1'", ImageView.class);
    target.txtTime1 = Utils.findRequiredViewAsType(source, R.id.txtTime1, "field 'txtTime1'", TextView.class);
    target.txtCategory1 = Utils.findRequiredViewAsType(source, R.id.txtCategory1, "field 'txtCategory1'", TextView.class);
    target.txtBadgeText1 = Utils.findRequiredViewAsType(source, R.id.txtBadgeText1, "field 'txtBadgeText1'", TextView.class);
    target.txtSeen1 = Utils.findRequiredViewAsType(source, R.id.txtSeen1, "field 'txtSeen1'", TextView.class);
    // Fields of the second item mirror the first with the 2 suffix; a missing id throws partway
    // and leaves the first item's fields already set on the holder.
    target.layout_2 = Utils.findRequiredView(source, R.id.layout_2, "field 'layout_2'");
    target.imgTitle2 = Utils.findRequiredViewAsType(source, R.id.imgTitle2, "field 'imgTitle2'", ImageView.class);
    target.txtTitle2 = Utils.findRequiredViewAsType(source, R.id.txtTitle2, "field 'txtTitle2'", TextView.class);
    target.button_share2 = Utils.findRequiredViewAsType(source, R.id.button_share2, "field 'button_share2'", ImageView.class);
    target.txtTime2 = Utils.findRequiredViewAsType(source, R.id.txtTime2, "field 'txtTime2'", TextView.class);
    target.txtCategory2 = Utils.findRequiredViewAsType(source, R.id.txtCategory2, "field 'txtCategory2'", TextView.class);
    target.txtBadgeText2 = Utils.findRequiredViewAsType(source, R.id.txtBadgeText2, "field 'txtBadgeText2'", TextView.class);
    target.txtSeen2 = Utils.findRequiredViewAsType(source, R.id.txtSeen2, "field 'txtSeen2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.Related2ViewHolder target = this.target;
    // A null target means unbind already ran; the throw stops a second call from reaching a holder
    // this binding has let go of.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing drops the holder's references to the row views, so a discarded row is not kept
    // reachable through this holder.
    target.layout_background_1 = null;
    target.layout_background_2 = null;
    target.layout_1 = null;
    target.imgTitle1 = null;
    target.txtTitle1 = null;
    target.button_share1 = null;
    target.txtTime1 = null;
    target.txtCategory1 = null;
    target.txtBadgeText1 = null;
    target.txtSeen1 = null;
    target.layout_2 = null;
    target.imgTitle2 = null;
    target.txtTitle2 = null;
    target.button_share2 = null;
    target.txtTime2 = null;
    target.txtCategory2 = null;
    target.txtBadgeText2 = null;
    target.txtSeen2 = null;
  }
}
