/*
 * Wires SelectMediaAdapter.ViewHolder fields to the views in an item view: the constructor looks
 * up the required imageView and view_blur views by id and assigns them, and unbind sets both
 * fields to null. unbind clears its target first, so a second call throws IllegalStateException.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class SelectMediaAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SelectMediaAdapter.ViewHolder target;

  @UiThread
  public SelectMediaAdapter$ViewHolder_ViewBinding(SelectMediaAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.imageView, "field 'imageView'", ImageView.class);
    target.viewBlur = Utils.findRequiredView(source, R.id.view_blur, "field 'viewBlur'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectMediaAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.viewBlur = null;
  }
}
