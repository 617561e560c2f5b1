/*
 * Fills the three public view fields of a ReloadDataControl by looking up ids inside a source
 * view, and clears those fields on unbind. The one-argument constructor looks the ids up in the
 * control itself.
 */
package pl.prinodex.polsatsport.view;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ReloadDataControl_ViewBinding implements Unbinder {
  private ReloadDataControl target;

  @UiThread
  public ReloadDataControl_ViewBinding(ReloadDataControl target) {
    this(target, target);
  }

  @UiThread
  public ReloadDataControl_ViewBinding(ReloadDataControl target, View source) {
    this.target = target;

    target.reloadView = Utils.findRequiredView(source, R.id.reload_view, "field 'reloadView'");
    target.buttonReload = Utils.findRequiredViewAsType(source, R.id.button_reload, "field 'buttonReload'", Button.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReloadDataControl target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields means a second unbind hits the check above and throws
    // IllegalStateException.
    this.target = null;

    target.reloadView = null;
    target.buttonReload = null;
    target.progressBar = null;
  }
}
