/*
 * Fills the upload screen's view fields by looking up each id under a root view, and clears them
 * again in unbind. Butter Knife's findRequired helpers throw when an id is not found or the view
 * has another type, so a layout without one of these ids fails at bind time. The binder holds its
 * activity until unbind, which may run only once.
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

import pl.prinodex.polsatnews.R;

public class UserContentUploadingActivity_ViewBinding implements Unbinder {
  private UserContentUploadingActivity target;

  @UiThread
  public UserContentUploadingActivity_ViewBinding(UserContentUploadingActivity target) {
    // Uses the activity window's decor view as the root, so every id in the inflated layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContentUploadingActivity_ViewBinding(UserContentUploadingActivity target,
      View source) {
    this.target = target;

    // The quoted field description is used only in the error message when the id is missing.
    target.layoutProgress = Utils.findRequiredView(source, R.id.layoutProgress, "field 'layoutProgress'");
    target.layoutUploadFailed = Utils.findRequiredView(source, R.id.layoutUploadFailed, "field 'layoutUploadFailed'");
    target.layoutUploadSuccess = Utils.findRequiredView(source, R.id.layoutUploadSuccess, "field 'layoutUploadSuccess'");
    // The AsType variant also casts the view to the given class and fails if it is not one.
    target.btnStopUpload = Utils.findRequiredViewAsType(source, R.id.btnStopUpload, "field 'btnStopUpload'", LinearLayout.class);
    target.btnReUpload = Utils.findRequiredViewAsType(source, R.id.btnReUpload, "field 'btnReUpload'", LinearLayout.class);
    target.btnUploadSuccess = Utils.findRequiredViewAsType(source, R.id.btnUploadSuccess, "field 'btnUploadSuccess'", LinearLayout.class);
    target.txtStatus1 = Utils.findRequiredViewAsType(source, R.id.txtStatus1, "field 'txtStatus1'", TextView.class);
    target.txtStatus2 = Utils.findRequiredViewAsType(source, R.id.txtStatus2, "field 'txtStatus2'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.txtProgress = Utils.findRequiredViewAsType(source, R.id.txtProgress, "field 'txtProgress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentUploadingActivity target = this.target;
    // A second unbind is refused, because the first one already dropped the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the activity no longer points at views after unbinding.
    target.layoutProgress = null;
    target.layoutUploadFailed = null;
    target.layoutUploadSuccess = null;
    target.btnStopUpload = null;
    target.btnReUpload = null;
    target.btnUploadSuccess = null;
    target.txtStatus1 = null;
    target.txtStatus2 = null;
    target.progressBar = null;
    target.txtProgress = null;
  }
}
