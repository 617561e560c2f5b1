/*
 * ButterKnife binding that looks up the grid and both buttons in the inflated view and stores them
 * in the fragment's fields. unbind nulls those fields and may run only once: a second call throws
 * IllegalStateException.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class EditFavoriteTeamFragment_ViewBinding implements Unbinder {
  private EditFavoriteTeamFragment target;

  @UiThread
  public EditFavoriteTeamFragment_ViewBinding(EditFavoriteTeamFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name is used in that error message.
    target.gridCategory = Utils.findRequiredViewAsType(source, R.id.gridCategory, "field 'gridCategory'", GridView.class);
    target.mButtonCancel = Utils.findRequiredViewAsType(source, R.id.button_cancel, "field 'mButtonCancel'", TextView.class);
    target.mButtonOk = Utils.findRequiredViewAsType(source, R.id.button_ok, "field 'mButtonOk'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditFavoriteTeamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gridCategory = null;
    target.mButtonCancel = null;
    target.mButtonOk = null;
  }
}
