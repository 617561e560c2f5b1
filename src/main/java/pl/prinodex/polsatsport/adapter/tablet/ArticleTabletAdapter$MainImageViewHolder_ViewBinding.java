/*
 * Extends the media row binding for the tablet main image holder: the parent constructor binds its
 * own fields first, then ten more are added, among them the mask and main images, the play and
 * preview frames and the photo title. unbind clears these ten before handing over to the parent's
 * unbind, so teardown runs in the reverse order of construction.
 */
package pl.prinodex.polsatsport.adapter.tablet;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ArticleAdapter$MediaViewHolder_ViewBinding;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

/**
 * Binds the views of ArticleTabletAdapter's MainImageViewHolder from its row layout.
 */
public class ArticleTabletAdapter$MainImageViewHolder_ViewBinding extends ArticleAdapter$MediaViewHolder_ViewBinding {
  /**
   * Held at this level so this unbind can test and clear it without relying on the parent.
   */
  private ArticleTabletAdapter.MainImageViewHolder target;

  @UiThread
  public ArticleTabletAdapter$MainImageViewHolder_ViewBinding(ArticleTabletAdapter.MainImageViewHolder target, View source) {
    // The super call must come first, so the parent's views are bound before these; a failure
    // there leaves none of the fields below set.
    super(target, source);

    this.target = target;

    target.imgMask = Utils.findRequiredViewAsType(source, R.id.imgMask, "field 'imgMask'", ImageView.class);
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    target.txtTitlePhoto = Utils.findRequiredViewAsType(source, R.id.txtTitlePhoto, "field 'txtTitlePhoto'", CustomTextView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'tvLoadMore'", TextView.class);
    target.llInfoPhoto = Utils.findRequiredViewAsType(source, R.id.ll_info_photo, "field 'llInfoPhoto'", LinearLayout.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleTabletAdapter.MainImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMask = null;
    target.imgMain = null;
    target.btnPlay = null;
    target.llRoot = null;
    target.txtTitlePhoto = null;
    target.tvLoadMore = null;
    target.llInfoPhoto = null;
    target.previewLayout = null;
    target.tvCategory = null;
    target.tvCopyright = null;

    // Called last, after this level's fields are null; when this unbind throws on a repeat call,
    // the parent's is not reached.
    super.unbind();
  }
}
