/*
 * Connects a NewsSliderTabletAdapter slide holder to the views in its inflated layout and later
 * disconnects them. The constructor looks up each view by resource id and writes it into the
 * holder's public fields. unbind() nulls those fields and the stored target, so a second call
 * throws IllegalStateException.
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

public class NewsSliderTabletAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsSliderTabletAdapter.ViewHolder target;

  @UiThread
  public NewsSliderTabletAdapter$ViewHolder_ViewBinding(NewsSliderTabletAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSnippet = Utils.findRequiredViewAsType(source, R.id.txtSnippet, "field 'txtSnippet'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    // The field names differ from the ids here: iconPlay comes from button_play and iconGallery
    // from icon_gallery, so renaming either id requires updating this lookup.
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'iconPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsSliderTabletAdapter.ViewHolder target = this.target;
    // Clearing target before the fields is what lets a repeated unbind be detected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgTitle = null;
    target.txtTitle = null;
    target.txtSnippet = null;
    target.txtCategory = null;
    target.txtBadgeText = null;
    target.iconPlay = null;
    target.iconGallery = null;
    target.txtTime = null;
  }
}
