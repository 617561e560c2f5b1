package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class GalleryFragment_ViewBinding implements Unbinder {
  private GalleryFragment target;

  @UiThread
  public GalleryFragment_ViewBinding(GalleryFragment target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the layout or the view cannot be cast to the
    // requested class, so a layout change that drops one of these views fails at binding time.
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'txtTitle'", CustomTextView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txtContent, "field 'txtContent'", CustomTextView.class);
    target.btnPrevious = Utils.findRequiredViewAsType(source, R.id.button_previous, "field 'btnPrevious'", LinearLayout.class);
    target.btnNext = Utils.findRequiredViewAsType(source, R.id.button_next, "field 'btnNext'", LinearLayout.class);
    target.imgMain = Utils.findRequiredViewAsType(source, R.id.imgMain, "field 'imgMain'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.tvCopyright = Utils.findRequiredViewAsType(source, R.id.copyright, "field 'tvCopyright'", TextView.class);
    // findRequiredView skips the type check and returns a plain View, so the layout may use any
    // view type for the player container and for the preview layout below.
    target.framePlayer = Utils.findRequiredView(source, R.id.player_container, "field 'framePlayer'");
    target.btnPlay = Utils.findRequiredViewAsType(source, R.id.button_play, "field 'btnPlay'", FrameLayout.class);
    target.previewLayout = Utils.findRequiredView(source, R.id.preview_layout, "field 'previewLayout'");
    target.txtIndex = Utils.findRequiredViewAsType(source, R.id.txtIndex, "field 'txtIndex'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GalleryFragment target = this.target;
    // The target is cleared before the fields are nulled, so a repeated unbind is caught here
    // instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTitle = null;
    target.txtContent = null;
    target.btnPrevious = null;
    target.btnNext = null;
    target.imgMain = null;
    target.mRecyclerView = null;
    target.tvCopyright = null;
    target.framePlayer = null;
    target.btnPlay = null;
    target.previewLayout = null;
    target.txtIndex = null;
  }
}
