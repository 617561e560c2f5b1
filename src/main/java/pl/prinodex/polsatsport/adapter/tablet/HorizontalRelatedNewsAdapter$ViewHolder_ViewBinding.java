/*
 * Connects a HorizontalRelatedNewsAdapter row holder to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by resource id and writes it into the
 * holder's public fields. unbind() nulls those fields and the stored target, so a second unbind()
 * call throws.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class HorizontalRelatedNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HorizontalRelatedNewsAdapter.ViewHolder target;

  @UiThread
  public HorizontalRelatedNewsAdapter$ViewHolder_ViewBinding(HorizontalRelatedNewsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredView fails with a message naming the field when the id is missing from the
    // layout, so a layout change surfaces here rather than as a later null dereference.
    target.rootView = Utils.findRequiredView(source, R.id.root, "field 'rootView'");
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtActor = Utils.findRequiredViewAsType(source, R.id.txtActor, "field 'txtActor'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtDescription = Utils.findRequiredViewAsType(source, R.id.txtDescription, "field 'txtDescription'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HorizontalRelatedNewsAdapter.ViewHolder target = this.target;
    // Clearing target first is what makes a repeated unbind detectable.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.txtTitle = null;
    target.txtActor = null;
    target.imgTitle = null;
    target.txtBadgeText = null;
    target.txtDescription = null;
  }
}
