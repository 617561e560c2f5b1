/*
 * Binds AppBarMainFragment's viewPager and tabStrip from the inflated layout when constructed, and
 * nulls both on unbind. It must be built after the view exists and unbound once.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.PagerSlidingTabStrip;

public class AppBarMainFragment_ViewBinding implements Unbinder {
  private AppBarMainFragment target;

  @UiThread
  public AppBarMainFragment_ViewBinding(AppBarMainFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type, naming the
    // field in the message.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.tabanim_viewpager, "field 'viewPager'", ViewPager.class);
    target.tabStrip = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabStrip'", PagerSlidingTabStrip.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AppBarMainFragment target = this.target;
    // A second unbind fails here, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Afterwards the fragment holds no references to these views until a new binding is made.
    target.viewPager = null;
    target.tabStrip = null;
  }
}
