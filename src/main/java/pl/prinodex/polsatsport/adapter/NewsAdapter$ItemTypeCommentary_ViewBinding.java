/*
 * Fills the five view fields of a commentary row holder from its inflated row, and clears them
 * again on unbind. The constructor is reached through ButterKnife.bind in NewsAdapter.ViewHolder,
 * which picks this class by the holder's runtime class name. Each lookup requires the id to exist
 * in source with the given widget type, otherwise binding fails.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

public class NewsAdapter$ItemTypeCommentary_ViewBinding implements Unbinder {
  private NewsAdapter.ItemTypeCommentary target;

  @UiThread
  public NewsAdapter$ItemTypeCommentary_ViewBinding(NewsAdapter.ItemTypeCommentary target,
      View source) {
    this.target = target;

    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.itemNewsType3Title, "field 'txtTitle'", TextView.class);
    target.txtDes = Utils.findRequiredViewAsType(source, R.id.itemNewsType3Des, "field 'txtDes'", TextView.class);
    target.txtUserName = Utils.findRequiredViewAsType(source, R.id.itemNewsType3UserName, "field 'txtUserName'", TextView.class);
    target.imgAvatar = Utils.findRequiredViewAsType(source, R.id.itemNewsType3UserAvatar, "field 'imgAvatar'", ImageView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.txtTime, "field 'txtTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsAdapter.ItemTypeCommentary target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call reaches this check
    // and throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtDes = null;
    target.txtUserName = null;
    target.imgAvatar = null;
    target.txtTime = null;
  }
}
