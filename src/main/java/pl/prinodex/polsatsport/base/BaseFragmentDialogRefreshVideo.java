/*
 * Full-screen dialog base that tells an optional IRefreshListener when the dialog is about to be
 * shown and when the fragment is detached.
 */
package pl.prinodex.polsatsport.base;

import androidx.fragment.app.FragmentManager;

public abstract class BaseFragmentDialogRefreshVideo extends BaseFragmentDialogFullScreen {

    private IRefreshListener mRefreshListener;

    @Override
    public void onDetach() {
        super.onDetach();
        if (mRefreshListener != null) {
            mRefreshListener.onDismiss();
        }
    }

    public void setRefreshListener(IRefreshListener refreshListener) {
        mRefreshListener = refreshListener;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        // onShow fires before super.show, even when that call then returns early or fails.
        if (mRefreshListener != null) {
            mRefreshListener.onShow();
        }
        super.show(manager, tag);
    }

    public interface IRefreshListener {
        void onDismiss();

        void onShow();
    }
}
