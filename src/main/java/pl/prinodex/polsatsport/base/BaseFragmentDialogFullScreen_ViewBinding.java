/*
 * Connects a BaseFragmentDialogFullScreen to its inflated view. The constructor looks up
 * iv_menuRight, stores it in the fragment's ivMenuRight field and routes clicks on it to the
 * fragment's onDismiss; unbind undoes both.
 */
package pl.prinodex.polsatsport.base;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomImageView;

public class BaseFragmentDialogFullScreen_ViewBinding implements Unbinder {
    private BaseFragmentDialogFullScreen target;

    private View view7f0a024e;

    @UiThread
    public BaseFragmentDialogFullScreen_ViewBinding(final BaseFragmentDialogFullScreen fragment, View source) {
        this.target = fragment;

        View view;
        // Throws if the view has no iv_menuRight, so every layout used with this fragment must
        // contain it.
        view = Utils.findRequiredView(source, R.id.iv_menuRight, "field 'ivMenuRight' and method 'onDismiss'");
        fragment.ivMenuRight = Utils.castView(view, R.id.iv_menuRight, "field 'ivMenuRight'", CustomImageView.class);
        view7f0a024e = view;
        // DebouncingOnClickListener drops clicks that follow too quickly on one it has just
        // handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                fragment.onDismiss();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        BaseFragmentDialogFullScreen fragment = this.target;
        // A second unbind throws, because the first one cleared target.
        if (fragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        fragment.ivMenuRight = null;

        view7f0a024e.setOnClickListener(null);
        view7f0a024e = null;
    }
}
