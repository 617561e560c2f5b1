/*
 * Connects UserContentPolicyActivity's eight view fields to views found by id under a root view,
 * which defaults to the window's decor view and therefore needs the layout to be set first. Each
 * lookup checks the view's class: txtAbout and txtNext are TextViews, chkAgree is a CheckBox,
 * btnNext is a LinearLayout, and the four policy texts are CustomTextViews. A missing view or a
 * view of the wrong class fails during construction. unbind nulls every field and the target, and
 * calling it twice throws IllegalStateException.
 */
package pl.prinodex.polsatsport.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class UserContentPolicyActivity_ViewBinding implements Unbinder {
  private UserContentPolicyActivity target;

  @UiThread
  public UserContentPolicyActivity_ViewBinding(UserContentPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserContentPolicyActivity_ViewBinding(UserContentPolicyActivity target, View source) {
    this.target = target;

    target.txtAbout = Utils.findRequiredViewAsType(source, R.id.txtAbout, "field 'txtAbout'", TextView.class);
    target.chkAgree = Utils.findRequiredViewAsType(source, R.id.chkAgree, "field 'chkAgree'", CheckBox.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.btnNext, "field 'btnNext'", LinearLayout.class);
    target.txtNext = Utils.findRequiredViewAsType(source, R.id.txtNext, "field 'txtNext'", TextView.class);
    target.txtPolicy1 = Utils.findRequiredViewAsType(source, R.id.txtPolicy1, "field 'txtPolicy1'", CustomTextView.class);
    target.txtPolicy2 = Utils.findRequiredViewAsType(source, R.id.txtPolicy2, "field 'txtPolicy2'", CustomTextView.class);
    target.txtPolicy3 = Utils.findRequiredViewAsType(source, R.id.txtPolicy3, "field 'txtPolicy3'", CustomTextView.class);
    target.txtPolicy4 = Utils.findRequiredViewAsType(source, R.id.txtPolicy4, "field 'txtPolicy4'", CustomTextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserContentPolicyActivity target = this.target;
    // A null target means unbind already ran, so the second call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtAbout = null;
    target.chkAgree = null;
    target.btnNext = null;
    target.txtNext = null;
    target.txtPolicy1 = null;
    target.txtPolicy2 = null;
    target.txtPolicy3 = null;
    target.txtPolicy4 = null;
  }
}
