/*
 * Binds the eight views of a big-news thematic-box row to fields of its holder through
 * ButterKnife, and releases them on unbind. The constructor runs the parent binding first, so
 * rootView is set before these lookups. unbind clears this level's fields and then hands off to
 * the parent, which clears rootView.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class ThematicBoxAdapter$ItemTypeBigNews_ViewBinding extends ThematicBoxAdapter$ViewHolder_ViewBinding {
  private ThematicBoxAdapter.ItemTypeBigNews target;

  @UiThread
  public ThematicBoxAdapter$ItemTypeBigNews_ViewBinding(ThematicBoxAdapter.ItemTypeBigNews target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the layout lacks the id or holds a view of another class there, so the
    // row layout must declare all eight ids with these widget types.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtSnippet = Utils.findRequiredViewAsType(source, R.id.txtSnippet, "field 'txtSnippet'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'iconPlay'", ImageView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ThematicBoxAdapter.ItemTypeBigNews target = this.target;
    // A second unbind call throws here, before the parent binding is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtSnippet = null;
    target.imgTitle = null;
    target.txtBadgeText = null;
    target.txtCategory = null;
    target.iconPlay = null;
    target.iconGallery = null;
    target.txtTime = null;

    super.unbind();
  }
}
