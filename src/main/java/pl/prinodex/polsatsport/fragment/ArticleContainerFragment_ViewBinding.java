/*
 * Ties ArticleContainerFragment's mViewPager field to the ViewPager with id view_pager in its
 * layout, and nulls it on unbind so the fragment no longer holds that view.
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
 * Binds ArticleContainerFragment's pager from its layout.
 */
public class ArticleContainerFragment_ViewBinding implements Unbinder {
  private ArticleContainerFragment target;

  @UiThread
  public ArticleContainerFragment_ViewBinding(ArticleContainerFragment target, View source) {
    this.target = target;

    // Throws if the layout lacks view_pager or that view is not a ViewPager.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleContainerFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
  }
}
