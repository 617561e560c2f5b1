/*
 * Wires seven views of the media row into the holder, among them the main image, the play button
 * frame, the player frame and the preview frame, and drops them all in unbind, which throws if
 * called a second time.
 */
package pl.prinodex.polsatsport.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;

/**
 * Binds the views of VideoDetailAdapter's MainImageViewHolder from its row layout.
 */
public class VideoDetailAdapter$MainImageViewHolder_ViewBinding implements Unbinder {
  private VideoDetailAdapter.MainImageViewHolder target;

  @UiThread
  public VideoDetailAdapter$MainImageViewHolder_ViewBinding(VideoDetailAdapter.MainImageViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, when the id is absent from the row or the view is not
    // of the class given, so the row layout must hold all seven ids.
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tv_category, "field 'tvCategory'", TextView.class);
    target.tvLoadMore = Utils.findRequiredViewAsType(source, R.id.button_load_more, "field 'tvLoadMore'", TextView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    // The player frame is found by the frame_player1 id, which does not match the field name, so
    // the field and the id must be kept paired by hand.
    target.framePlayer = Utils.findRequiredViewAsType(source, R.id.frame_player1, "field 'framePlayer'", FrameLayout.class);
    target.previewLayout = Utils.findRequiredViewAsType(source, R.id.preview_layout, "field 'previewLayout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoDetailAdapter.MainImageViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgMain = null;
    target.tvCategory = null;
    target.tvLoadMore = null;
    target.tvCopyright = null;
    target.btnPlay = null;
    target.framePlayer = null;
    target.previewLayout = null;
  }
}
