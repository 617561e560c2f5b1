/*
 * Finds the web view, swipe layout, error text and toolbar in the inflated layout and assigns them
 * to the fragment's fields. unbind sets the fields back to null. A second call to unbind throws.
 */
package pl.prinodex.polsatsport.fragment.weekly;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.webview.CustomWebView;
import pl.prinodex.polsatsport.view.widget.CustomTextView;

public class WeeklyDetailFragment_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which marks the binding as released.
     */
    private WeeklyDetailFragment target;

    @UiThread
    public WeeklyDetailFragment_ViewBinding(WeeklyDetailFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has a different type, and the quoted
        // text names the field in the error.
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'mWebView'", CustomWebView.class);
        target.swipeContainer = Utils.findRequiredViewAsType(source, R.id.swipeContainer, "field 'swipeContainer'", SwipeRefreshLayout.class);
        target.mTvConnectionError = Utils.findRequiredViewAsType(source, R.id.tv_connection_error, "field 'mTvConnectionError'", CustomTextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        WeeklyDetailFragment target = this.target;
        // A second unbind fails here, before any field is cleared.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mWebView = null;
        target.swipeContainer = null;
        target.mTvConnectionError = null;
        target.mToolbar = null;
    }
}
