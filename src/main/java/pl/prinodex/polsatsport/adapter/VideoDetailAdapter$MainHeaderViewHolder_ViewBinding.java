/*
 * Fills the four header text views of the holder at construction, in the order listed, and nulls
 * them again in unbind; a missing id stops construction with an error naming that field and leaves
 * the fields before it already set.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the views of VideoDetailAdapter's MainHeaderViewHolder from its row layout.
 */
public class VideoDetailAdapter$MainHeaderViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.MainHeaderViewHolder target;

  @UiThread
  public VideoDetailAdapter$MainHeaderViewHolder_ViewBinding(VideoDetailAdapter.MainHeaderViewHolder target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    // The holder's field named source gets the view with the source id; the constructor parameter
    // of the same name is the row the view is looked up in.
    target.source = Utils.findRequiredViewAsType(source, R.id.source, "field 'source'", TextView.class);
    target.shortDesc = Utils.findRequiredViewAsType(source, R.id.short_desc, "field 'shortDesc'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.MainHeaderViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.time = null;
    target.source = null;
    target.shortDesc = null;
  }
}
