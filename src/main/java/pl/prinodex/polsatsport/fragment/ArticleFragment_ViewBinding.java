/*
 * Binds ArticleFragment's view fields by id from a root view and clears them again. The
 * constructor fills five fields; four are required and make ButterKnife throw if missing, while
 * recycler_view_2 may be absent and then leaves mRecyclerViewSub null. unbind nulls all five
 * fields.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public class ArticleFragment_ViewBinding implements Unbinder {
  private ArticleFragment target;

  @UiThread
  public ArticleFragment_ViewBinding(ArticleFragment target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.reloadDataControl = Utils.findRequiredViewAsType(source, R.id.reload_data_control, "field 'reloadDataControl'", ReloadDataControl.class);
    target.mRecyclerViewSub = Utils.findOptionalViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerViewSub'", RecyclerView.class);
    target.parentLayout = Utils.findRequiredView(source, R.id.parentLayout, "field 'parentLayout'");
    target.llLoadingVideo = Utils.findRequiredView(source, R.id.llLoadingVideo, "field 'llLoadingVideo'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ArticleFragment target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.reloadDataControl = null;
    target.mRecyclerViewSub = null;
    target.parentLayout = null;
    target.llLoadingVideo = null;
  }
}
