/*
 * A DialogFragment whose layout resource comes from setView and whose contents come from the
 * values given to the setters before it is shown. onCreateDialog inflates the layout and hands it
 * to initDialog. initDialog finds the panels and posts a main-thread task that fills in the title,
 * the message, an optional custom layout and the two buttons. The view is then wrapped in a
 * title-less Dialog with a transparent window background. onCreateView shows the window
 * unfocusable with the activity's system UI flags, and restores focus once it is shown. An
 * instance the system recreates from saved state dismisses itself.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import pl.prinodex.polsatnews.R;

public class CustomDialog extends DialogFragment {

    /**
     * A layout resource id meant to be passed to setView.
     */
    public static final int DIALOG_GRAY = R.layout.dialog_gray;

    private String mTitle;
    private String mSubTitle;
    private String mMessage;
    private String mPosBtnText;
    private String mNegBtnText;
    private String mNeuBtnText;
    private int mIcon;
    private int mView;
    private int mCustomView;
    private View.OnClickListener mPosListener;
    private View.OnClickListener mNegListener;
    private View.OnClickListener mNeuListener;
    private CustomViewListener mCustomViewListener;
    private int mShowingTime;
    private boolean mFullScreen = false;
    private boolean mCancelable;
    /**
     * Both are assigned in initDialog, so they stay null until onCreateDialog has run.
     */
    public LinearLayout contentPanel;
    public LinearLayout dialogLayout;

    private static final String mTag = "CustomDialog";

    /**
     * The back key is consumed (returns true), so the Dialog's own back handling does not also
     * run. The custom view listener, if set, decides what happens; otherwise the dialog is
     * dismissed. All other keys return false and pass through.
     */
    public DialogInterface.OnKeyListener keyListener = new Dialog.OnKeyListener() {
        @Override
        public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                if (mCustomViewListener != null) {
                    mCustomViewListener.onBackPressed(dialog);
                } else {
                    dialog.dismiss();
                }
                return true;
            } else {
                return false;
            }
        }
    };

    private void initDialog(View view) {

        final LinearLayout topPanel = (LinearLayout) view.findViewById(R.id.dialog_top_panel);
        final LinearLayout buttonPanel = (LinearLayout) view.findViewById(R.id.dialog_button_panel);
        final TextView titleView = (TextView) view.findViewById(R.id.dialog_title);
        final TextView messageView = (TextView) view.findViewById(R.id.dialog_message);
        contentPanel = (LinearLayout) view.findViewById(R.id.dialog_content);
        dialogLayout = (LinearLayout) view.findViewById(R.id.dialog_layout);
        // Top panel wraps its content when there is no body, or when the title is about as long as the message
        if ((mMessage == null && mCustomView <= 0)
                || (mTitle != null && mMessage != null && mTitle.length() >= mMessage.length() - 5)) {
            // Worked example: a 10-character title with a 14-character message gives 10 >= 9, so
            // the panel wraps. With a 20-character message, 10 >= 15 is false, so the layout's own
            // params stay.
            topPanel.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        final Button negativeButton = (Button) view.findViewById(R.id.dialog_neg_button);
        final Button positiveButton = (Button) view.findViewById(R.id.dialog_pos_button);
        final View buttonsSeparator = view.findViewById(R.id.dialog_buttons_separator);

        // The task runs after onCreateDialog has returned. By then getDialog(), which is passed to
        // the custom view listener, yields the dialog built there instead of null.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // If a step throws, the views keep whatever was filled in before it, and the
                // dialog is still shown.
                try {
                    if (mTitle != null) {
                        titleView.setText(mTitle);
                    } else {
                        topPanel.setVisibility(View.GONE);
                    }

                    if (mMessage != null) {
                        messageView.setVisibility(View.VISIBLE);
                        messageView.setText(mMessage);
                    }

                    // A value of zero or less means no custom layout. When one is present it
                    // replaces the message view even if a message was also set. It is inflated
                    // with no parent, so the root's layout_ attributes are not applied.
                    if (mCustomView > 0) {
                        View customView = LayoutInflater.from(getContext()).inflate(mCustomView, null);
                        if (mCustomViewListener != null) {
                            mCustomViewListener.init(customView, getDialog());
                        }
                        contentPanel.addView(customView);
                        messageView.setVisibility(View.GONE);
                    }

                    if (mNegBtnText != null) {
                        negativeButton.setText(mNegBtnText);
                        negativeButton.setVisibility(View.VISIBLE);
                    } else {
                        negativeButton.setVisibility(View.GONE);
                    }
                    if (mPosBtnText != null) {
                        positiveButton.setText(mPosBtnText);
                        positiveButton.setVisibility(View.VISIBLE);
                    } else {
                        positiveButton.setVisibility(View.GONE);
                    }

                    // The separator stays visible only when both buttons are visible.
                    if (negativeButton != null && negativeButton.getVisibility() == View.GONE) {
                        buttonsSeparator.setVisibility(View.GONE);
                    } else if (positiveButton != null && positiveButton.getVisibility() == View.GONE) {
                        buttonsSeparator.setVisibility(View.GONE);
                    }

                    // The button panel hides only when neither button text was given.
                    if (mNegBtnText == null && mPosBtnText == null) {
                        buttonPanel.setVisibility(View.GONE);
                    }

                    // These are plain click listeners. Clicking a button does not dismiss the
                    // dialog unless the listener does it.
                    negativeButton.setOnClickListener(mNegListener);
                    positiveButton.setOnClickListener(mPosListener);

                } catch (Throwable e) {
                    // errors while filling the dialog are logged
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Recreated by the system (rotation, process restore): the values and listeners the setters
        // gave are gone with the screen that set them, so the dialog closes instead of showing empty.
        if (savedInstanceState != null) {
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        try {
            // mView must be set through setView first. If it is not (zero) or the id is invalid,
            // the inflate throws and the catch below returns a bare Dialog.
            View view = View.inflate(getContext(), mView, null);
            initDialog(view);
            // Create dialog instance.
            final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Holo_Light_Dialog);
            // Hide window title
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // Set content.
            dialog.setContentView(view);

            if (mCancelable) {
                // Without this listener the back key falls to the Dialog, whose cancelable state
                // super.setCancelable already set.
                dialog.setOnKeyListener(keyListener);
            }

            // ColorDrawable(0) is fully transparent, so the inflated layout's own background is
            // all that shows.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            return dialog;

        } catch (Throwable e) {
            e.printStackTrace();
            // Fallback: an empty default Dialog, so the fragment still has a dialog to show.
            return new Dialog(getActivity());
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // onCreateDialog has already run at this point, so getDialog() is non-null here.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // The window is shown unfocusable, and its decor view takes the activity's system UI
        // visibility, so it opens with the same bar state as the activity.
        getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getDialog().getWindow().getDecorView().setSystemUiVisibility(getActivity().getWindow().getDecorView().getSystemUiVisibility());

        getDialog().setOnShowListener(dialogInterface -> {
            // Once the dialog is on screen, focus is allowed again so the dialog can receive key
            // input. updateViewLayout pushes the changed window attributes to the window manager.
            getDialog().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
            WindowManager wm = (WindowManager) getActivity().getSystemService(Context.WINDOW_SERVICE);
            wm.updateViewLayout(getDialog().getWindow().getDecorView(), getDialog().getWindow().getAttributes());
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void setCancelable(boolean cancelable) {
        // A local copy is kept because onCreateDialog reads it to decide whether to install
        // keyListener.
        mCancelable = cancelable;
        super.setCancelable(cancelable);
    }

    public void setCustomView(int customView) {
        // A layout resource id inflated into contentPanel; it is used only when greater than zero.
        this.mCustomView = customView;
    }

    public void setCustomViewListener(CustomViewListener customViewListener) {
        this.mCustomViewListener = customViewListener;
    }

    public void setFullscreen(boolean is) {
        this.mFullScreen = is;
    }

    public void setIcon(int icon) {
        this.mIcon = icon;
    }

    public void setMessage(String message) {
        this.mMessage = message;
    }

    public void setNegativeButtonListener(View.OnClickListener listener) {
        this.mNegListener = listener;
    }

    public void setNegativeButtonText(String txt) {
        this.mNegBtnText = txt;
    }

    public void setNeutralButtonListener(View.OnClickListener listener) {
        this.mNeuListener = listener;
    }

    public void setNeutralButtonText(String txt) {
        this.mNeuBtnText = txt;
    }

    public void setPositiveButtonListener(View.OnClickListener listener) {
        this.mPosListener = listener;
    }

    public void setPositiveButtonText(String txt) {
        this.mPosBtnText = txt;
    }

    public void setShowingTime(int time) {
        this.mShowingTime = time;
    }

    public void setSubtitle(String subTitle) {
        this.mSubTitle = subTitle;
    }

    public void setTitle(String title) {
        this.mTitle = title;
    }

    public void setView(int view) {
        // The layout resource id inflated by onCreateDialog. It must be set before the dialog is
        // shown.
        this.mView = view;
    }


}
