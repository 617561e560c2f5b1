/*
 * Links the gallery activity's four view fields to views in its layout, using ButterKnife's Utils.
 * The constructor looks up each ID under the decor view or a given root, and
 * findRequiredViewAsType fails if a view is missing or of the wrong type. unbind clears the fields
 * and the stored target.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;

import pl.prinodex.polsatnews.R;

public class UserContentGalleryActivity_ViewBinding implements Unbinder {
  private UserContentGalleryActivity target;

  @UiThread
  public UserContentGalleryActivity_ViewBinding(UserContentGalleryActivity target) {
    // With no root given, views are looked up in the whole window under the decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContentGalleryActivity_ViewBinding(UserContentGalleryActivity target, View source) {
    this.target = target;

    target.gridSelectedImg = Utils.findRequiredViewAsType(source, R.id.gridSelectedImg, "field 'gridSelectedImg'", InfiniteRecyclerView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", LinearLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentGalleryActivity target = this.target;
    // A second unbind finds target already null and throws instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridSelectedImg = null;
    target.progressBar = null;
    target.btnNext = null;
    target.txtNext = null;
  }
}
