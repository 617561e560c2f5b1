/*
 * Sets the description holder's text view from the row when constructed and clears it in unbind,
 * after which this binding cannot be unbound again.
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
 * Binds the views of VideoDetailAdapter's DescriptionViewHolder from its row layout.
 */
public class VideoDetailAdapter$DescriptionViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.DescriptionViewHolder target;

  @UiThread
  public VideoDetailAdapter$DescriptionViewHolder_ViewBinding(VideoDetailAdapter.DescriptionViewHolder target, View source) {
    this.target = target;

    // Fails with an error naming tvContent when the row has no view with the content id or that
    // view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.content, "field 'tvContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.DescriptionViewHolder target = this.target;
    // Target is nulled just after this check, so a repeat unbind throws here instead of clearing
    // the holder a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
