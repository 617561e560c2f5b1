/*
 * Binds the five view fields of WeeklyFragment. The constructor looks up each view by id in the
 * source view and casts it to the field's type; findRequiredViewAsType throws if a view is absent
 * or of another type. unbind clears every field and the stored target.
 */
package pl.prinodex.polsatsport.fragment.weekly;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.CustomWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class WeeklyFragment_ViewBinding implements Unbinder {
    private WeeklyFragment target;

    @UiThread
    public WeeklyFragment_ViewBinding(WeeklyFragment target, View source) {
        this.target = target;

        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", CustomWebView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.mTvConnectionError = Utils.findRequiredViewAsType(source, R.id.tv_connection_error, "field 'mTvConnectionError'", CustomTextView.class);
        target.imgBack = Utils.findRequiredViewAsType(source, R.id.imgBack, "field 'imgBack'", ImageView.class);
        target.imgShare = Utils.findRequiredViewAsType(source, R.id.imgShare, "field 'imgShare'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeklyFragment target = this.target;
        // The target is cleared at the end of the first unbind, so a second call throws here
        // instead of nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mWebView = null;
        target.swipeContainer = null;
        target.mTvConnectionError = null;
        target.imgBack = null;
        target.imgShare = null;
    }
}
