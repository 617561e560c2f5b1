/*
 * Connects UserContentInputActivity's view fields to the views under a root view, and disconnects
 * them again in unbind. The one-argument constructor uses the window's decor view as the root, so
 * it only works after the layout has been set. The two-argument constructor looks up each view by
 * id and fails if a view is missing or, for the typed lookups, is not of the expected class.
 * unbind nulls every field along with the stored target, and a second call throws
 * IllegalStateException.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;

public class UserContentInputActivity_ViewBinding implements Unbinder {
  private UserContentInputActivity target;

  @UiThread
  public UserContentInputActivity_ViewBinding(UserContentInputActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContentInputActivity_ViewBinding(UserContentInputActivity target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", TextView.class);
    target.txtInputContent = Utils.findRequiredViewAsType(source, R.id.txtInputContent, "field 'txtInputContent'", TextView.class);
    // layoutContent is held as a plain View, so no type check is made for it.
    target.layoutContent = Utils.findRequiredView(source, R.id.layoutContent, "field 'layoutContent'");
    target.gridSelectedImg2 = Utils.findRequiredViewAsType(source, R.id.gridSelectedImg2, "field 'gridSelectedImg2'", InfiniteRecyclerView.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", LinearLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.tvImg = Utils.findRequiredViewAsType(source, R.id.tv_img, "field 'tvImg'", TextView.class);
    target.btnAddImage = Utils.findRequiredViewAsType(source, R.id.btnAddImage, "field 'btnAddImage'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentInputActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any repeated unbind hits the check above.
    this.target = null;

    target.txtContent = null;
    target.txtInputContent = null;
    target.layoutContent = null;
    target.gridSelectedImg2 = null;
    target.btnNext = null;
    target.txtNext = null;
    target.tvImg = null;
    target.btnAddImage = null;
  }
}
