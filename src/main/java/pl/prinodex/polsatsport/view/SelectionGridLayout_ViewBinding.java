/*
 * Looks up the four views SelectionGridLayout needs by id: the grid, the current-title text, the
 * arrow image and the clickable title row. It stores them in the layout's public fields and clears
 * them on unbind. The one-argument constructor searches inside the layout itself.
 */
package pl.prinodex.polsatsport.view;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class SelectionGridLayout_ViewBinding implements Unbinder {
  private SelectionGridLayout target;

  @UiThread
  public SelectionGridLayout_ViewBinding(SelectionGridLayout target) {
    this(target, target);
  }

  @UiThread
  public SelectionGridLayout_ViewBinding(SelectionGridLayout target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.gridView, "field 'mGridView'", GridView.class);
    target.mTvCurrent = Utils.findRequiredViewAsType(source, R.id.tv_current, "field 'mTvCurrent'", TextView.class);
    target.mImgIcon = Utils.findRequiredViewAsType(source, R.id.img_arrow, "field 'mImgIcon'", ImageView.class);
    target.mLayoutTitle = Utils.findRequiredView(source, R.id.layout_title, "field 'mLayoutTitle'");
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectionGridLayout target = this.target;
    // A second unbind finds target already null and throws IllegalStateException instead of
    // clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mTvCurrent = null;
    target.mImgIcon = null;
    target.mLayoutTitle = null;
  }
}
