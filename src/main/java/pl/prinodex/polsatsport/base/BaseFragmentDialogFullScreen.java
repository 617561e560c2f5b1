/*
 * Base for full-screen dialogs: it builds a transparent, untitled window that fills the screen,
 * inflates the layout a subclass names in getLayoutResId, binds the close button and then passes
 * the view to setupViews. A click on the close button dismisses the dialog, and the dismiss
 * callback clears the flag that show sets, so getIsShowing tells whether a show is pending or
 * visible.
 */
package pl.prinodex.polsatsport.base;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.concurrent.atomic.AtomicBoolean;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.view.widget.CustomImageView;

public abstract class BaseFragmentDialogFullScreen extends DialogFragment {

    @BindView(R.id.iv_menuRight)
    public CustomImageView ivMenuRight;

    /**
     * True from the start of show until show fails or the dialog is dismissed; it also stays true
     * when show returns early for a dialog that is already visible.
     */
    private final AtomicBoolean isShowing = new AtomicBoolean(false);
    /**
     * Null when the host activity is not a BaseActivity, and getBaseActivity then returns null.
     */
    private BaseActivity baseActivity;

    public View rootView;

    private void initRootView(LayoutInflater inflater, ViewGroup container, boolean attachToRoot) {
        rootView = inflater.inflate(getLayoutResId(), container, attachToRoot);
    }

    public BaseActivity getBaseActivity() {
        return baseActivity;
    }

    public boolean getIsShowing() {
        return isShowing.get();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            baseActivity = (BaseActivity) getActivity();
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Placeholder content: DialogFragment sets the view from onCreateView into this dialog,
        // and the MATCH_PARENT window size makes that view fill the screen.
        RelativeLayout main = new RelativeLayout(getActivity());
        main.setLayoutParams(new ViewGroup.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));

        Dialog builder = new Dialog(getActivity());
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE);
        builder.setContentView(main);
        builder.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        builder.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        return builder;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        initRootView(inflater, container, false);
        // Must run before initStandardElements, which reads ivMenuRight; a layout without
        // iv_menuRight makes binding fail.
        ButterKnife.bind(this, rootView);

        initStandardElements();
        // Runs after the close button defaults are set, so a subclass can change them.
        setupViews(rootView);
        return rootView;
    }

    private void initStandardElements() {
        ivMenuRight.setVisibility(View.VISIBLE);
        ivMenuRight.setImageResource(R.drawable.ic_close_24dp);
    }

    @OnClick(R.id.iv_menuRight)
    public void onDismiss() {
        dismiss();
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        isShowing.set(true);
        if (getDialog() != null && getDialog().isShowing()) {
            return;
        }
        try {
            super.show(manager, tag);
        } catch (Exception e) {
            isShowing.set(false);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        isShowing.set(false);
    }

    public abstract int getLayoutResId();

    public abstract void setupViews(View rootView);
}
