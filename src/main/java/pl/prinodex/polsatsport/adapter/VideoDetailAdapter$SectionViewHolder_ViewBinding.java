/*
 * Puts the section title's text view on the holder when built and takes it off in unbind, which
 * can run only once per binding.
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
 * Binds the views of VideoDetailAdapter's SectionViewHolder from its row layout.
 */
public class VideoDetailAdapter$SectionViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.SectionViewHolder target;

  @UiThread
  public VideoDetailAdapter$SectionViewHolder_ViewBinding(VideoDetailAdapter.SectionViewHolder target, View source) {
    this.target = target;

    // The field tvTitle is matched to the tv_title id; the lookup fails with an error naming the
    // field if the row lacks it or it is not a TextView.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.SectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
  }
}
