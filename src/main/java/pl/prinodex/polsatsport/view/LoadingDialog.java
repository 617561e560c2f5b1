/*
 * Shows a dialog that cannot be cancelled and holds only an indeterminate progress spinner. A
 * static reference to the last shown instance makes show() dismiss that earlier dialog first.
 * dismiss() and detaching from the window clear the reference. Exceptions from the superclass show
 * or dismiss are swallowed.
 */
package pl.prinodex.polsatsport.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import pl.prinodex.polsatnews.R;

public class LoadingDialog extends Dialog {

    /**
     * Shared by all instances. It is null after dismiss or detach.
     */
    private static LoadingDialog PREV_INSTANCE;

    public LoadingDialog(Context context) {
        super(context, R.style.CustomProgressDialog);
        init();
    }

    public LoadingDialog(Context context, int themeResId) {
        super(context, themeResId);
        init();
    }

    private void init() {
        ProgressBar progressBar = new ProgressBar(getContext());
        progressBar.setIndeterminateDrawable(getContext().getResources().getDrawable(R.drawable.image_progress));

        // Neither the back key nor a touch outside closes the dialog, so only dismiss() removes
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        addContentView(progressBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    @Override
    public void dismiss() {
        try {
            super.dismiss();
        } catch (Exception ex) {
            //NOP
        }
        // Cleared even when super.dismiss() threw, so a later show() will not try to dismiss this
        // dialog again.
        PREV_INSTANCE = null;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PREV_INSTANCE = null;
    }

    @Override
    public void show() {
        try {
            if (PREV_INSTANCE != null) {
                // This call sets PREV_INSTANCE to null, and it is then set again below.
                PREV_INSTANCE.dismiss();
            }
            super.show();
        } catch (Exception ex) {
            //NOP
        }

        // This runs outside the try, so the reference is set even if super.show() threw.
        PREV_INSTANCE = this;
    }

}
