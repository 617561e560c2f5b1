/*
 * Fills the view fields of an ArticlePhoneAdapter.MainImageViewHolder from its inflated row and
 * clears them on unbind, as a subclass of the MediaViewHolder binding that handles the inherited
 * fields. Construction runs the parent lookups before these, and unbind clears these fields before
 * calling the parent's, so the two levels are torn down in the reverse of the order they were set
 * up.
 */
package pl.prinodex.polsatsport.adapter.phone;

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

public class ArticlePhoneAdapter$MainImageViewHolder_ViewBinding extends ArticleAdapter$MediaViewHolder_ViewBinding {
  /**
   * Set to null at unbind, which marks this binding as used up.
   */
  private ArticlePhoneAdapter.MainImageViewHolder target;

  @UiThread
  public ArticlePhoneAdapter$MainImageViewHolder_ViewBinding(ArticlePhoneAdapter.MainImageViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from the row or the
    // view there is of another type.
    target.txtTitlePhoto = Utils.findRequiredViewAsType(source, R.id.txtTitlePhoto, "field 'txtTitlePhoto'", CustomTextView.class);
    target.llInfoPhoto = Utils.findRequiredViewAsType(source, R.id.ll_info_photo, "field 'llInfoPhoto'", LinearLayout.class);
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.imgMask = Utils.findRequiredViewAsType(source, R.id.imgMask, "field 'imgMask'", ImageView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'tvLoadMore'", TextView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ArticlePhoneAdapter.MainImageViewHolder target = this.target;
    // A second unbind throws instead of doing nothing, and target is dropped before the fields are
    // nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitlePhoto = null;
    target.llInfoPhoto = null;
    target.imgMain = null;
    target.imgMask = null;
    target.tvLoadMore = null;
    target.tvCategory = null;
    target.tvCopyright = null;
    target.previewLayout = null;
    target.btnPlay = null;

    super.unbind();
  }
}
