/*
 * Binds UserContentTextActivity's single EditText by id under a root view, which defaults to the
 * window's decor view, and clears it in unbind. A missing view, or one that is not an EditText,
 * fails during construction, and calling unbind a second time throws IllegalStateException.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class UserContentTextActivity_ViewBinding implements Unbinder {
  private UserContentTextActivity target;

  @UiThread
  public UserContentTextActivity_ViewBinding(UserContentTextActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContentTextActivity_ViewBinding(UserContentTextActivity target, View source) {
    this.target = target;

    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentTextActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtContent = null;
  }
}
