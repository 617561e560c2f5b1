/*
 * Ties a big-news row holder to its eight views: title, category, snippet, badge, image, play
 * icon, time and gallery icon. Each is looked up by id in the inflated row, and unbind nulls the
 * same eight fields.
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

/**
 * Binds the views of NewsTabletAdapter's ItemTypeBigNews from its row layout.
 */
public class NewsTabletAdapter$ItemTypeBigNews_ViewBinding implements Unbinder {
  private NewsTabletAdapter.ItemTypeBigNews target;

  @UiThread
  public NewsTabletAdapter$ItemTypeBigNews_ViewBinding(NewsTabletAdapter.ItemTypeBigNews target, View source) {
    this.target = target;

    // Every lookup here is required: a missing id, or a view of another type, throws at once,
    // naming the field from the description string, so the row layout must hold all eight ids.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", TextView.class);
    target.txtCategory = Utils.findRequiredViewAsType(source, R.id.txtCategory, "field 'txtCategory'", TextView.class);
    target.txtSnippet = Utils.findRequiredViewAsType(source, R.id.txtSnippet, "field 'txtSnippet'", TextView.class);
    target.txtBadgeText = Utils.findRequiredViewAsType(source, R.id.txtBadgeText, "field 'txtBadgeText'", TextView.class);
    target.imgTitle = Utils.findRequiredViewAsType(source, R.id.imgTitle, "field 'imgTitle'", ImageView.class);
    // The field names and the ids differ here: iconPlay is bound to button_play and iconGallery to
    // icon_gallery, so renaming one side needs the other checked.
    target.iconPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'iconPlay'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
    target.iconGallery = Utils.findRequiredViewAsType(source, R.id.icon_gallery, "field 'iconGallery'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsTabletAdapter.ItemTypeBigNews target = this.target;
    // target is nulled before the fields are cleared, so a binding can be unbound only once; a
    // second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtCategory = null;
    target.txtSnippet = null;
    target.txtBadgeText = null;
    target.imgTitle = null;
    target.iconPlay = null;
    target.txtTime = null;
    target.iconGallery = null;
  }
}
