/*
 * Connects the view fields of a VideoDetailFragment to views found by id under the given root, and
 * clears them again on unbind. With ButterKnife's required lookups a missing view fails
 * construction with an exception. The optional lookup leaves its field null when the layout lacks
 * that id.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public class VideoDetailFragment_ViewBinding implements Unbinder {
    private VideoDetailFragment target;

    @UiThread
    public VideoDetailFragment_ViewBinding(VideoDetailFragment target, View source) {
        this.target = target;

        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.reloadDataControl = Utils.findRequiredViewAsType(source, R.id.reload_data_control, "field 'reloadDataControl'", ReloadDataControl.class);
        // recycler_view_2 is looked up as optional, so layouts without it simply leave
        // mRecyclerViewSub null.
        target.mRecyclerViewSub = Utils.findOptionalViewAsType(source, R.id.recycler_view_2, "field 'mRecyclerViewSub'", RecyclerView.class);
        target.llLoadingVideo = Utils.findRequiredView(source, R.id.llLoadingVideo, "field 'llLoadingVideo'");
        target.frame_player2 = Utils.findRequiredViewAsType(source, R.id.frame_player2, "field 'frame_player2'", FrameLayout.class);
    }

    /**
     * Clears the stored target first, so a second unbind throws instead of running again, and then
     * nulls every bound field.
     */
    @Override
    @CallSuper
    public void unbind() {
        VideoDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclerView = null;
        target.reloadDataControl = null;
        target.mRecyclerViewSub = null;
        target.llLoadingVideo = null;
        target.frame_player2 = null;
    }
}
