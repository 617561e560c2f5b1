/*
 * Fills and clears the playerLayout field of ArticleAdapter.MediaViewHolder for ButterKnife. The
 * constructor looks the view up in the row's root view and fails if it is missing or of another
 * type. unbind releases the reference and may run only once. Per the class comment, the media
 * rows' own bindings extend this class, and their unbind methods call this one.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the player container of a media row; the rows' own bindings extend it.
 */
public class ArticleAdapter$MediaViewHolder_ViewBinding implements Unbinder {
  private ArticleAdapter.MediaViewHolder target;

  @UiThread
  public ArticleAdapter$MediaViewHolder_ViewBinding(ArticleAdapter.MediaViewHolder target, View source) {
    this.target = target;

    target.playerLayout = Utils.findRequiredViewAsType(source, R.id.player_layout, "field 'playerLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleAdapter.MediaViewHolder target = this.target;
    // A second unbind throws rather than passing silently, since the target has already been
    // cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its field, so the state check above catches any later unbind.
    this.target = null;

    target.playerLayout = null;
  }
}
