/*
 * Sets VideoDetailContainerFragment's pager field from its layout and clears it on unbind, which
 * may be called only once per binding.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds VideoDetailContainerFragment's pager from its layout.
 */
public class VideoDetailContainerFragment_ViewBinding implements Unbinder {
  private VideoDetailContainerFragment target;

  @UiThread
  public VideoDetailContainerFragment_ViewBinding(VideoDetailContainerFragment target, View source) {
    this.target = target;

    // Required lookup: a layout without R.id.view_pager, or with another view type under that id,
    // makes the constructor fail.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailContainerFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the fragment must not touch mViewPager until a new binding is made.
    target.mViewPager = null;
  }
}
