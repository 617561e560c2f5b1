/*
 * Shows a full-screen, non-cancelable prompt asking the user to rate the app, with rate,
 * remind-later and decline buttons. onCreateView inflates the layout, binds the buttons, attaches
 * this class as their click listener and sizes the dialog window; onResume and
 * onConfigurationChanged reapply the window settings. Each button hands its choice to RateAppUtils
 * and then closes the dialog. The static mIsShown flag is shared by every instance: show() sets it
 * after adding the fragment and onDismiss clears it, so only one copy is added at a time.
 */
package pl.prinodex.polsatsport.fragment;

import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.RateAppUtils;

public class RateAppDialog extends DialogFragment implements View.OnClickListener {

    public final static String TAG = "RateAppDialog";

    private Button mRateAppButton;

    private Button mRemindMeLaterButton;

    private Button mDontRateButton;

    private View mDialogView;

    /**
     * Static, so it guards across all instances; it stays false if show() fails before the commit.
     */
    public static boolean mIsShown;

    public RateAppDialog() {
        // Back presses and outside touches do not close the dialog, so one of the three buttons
        // must be used.
        setCancelable(false);
    }

    /**
     * With addDialog true (first creation) the title feature is requested before the dialog is
     * shown, because window features must be set before content is added. On configuration changes
     * it is false, and only the match-parent size, centring and transparent background are
     * reapplied.
     */
    private void setDialogPosition(boolean addDialog) {
        Dialog dialog = getDialog();
        if (addDialog) {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        }
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only size and gravity change.
        params.copyFrom(dialog.getWindow().getAttributes());
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        params.gravity = Gravity.CENTER;
        if (addDialog) {
            dialog.show();
        }
        dialog.getWindow().setAttributes(params);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        Utils.dialogHideBar(dialog);
    }

    private void setListeners() {
        mRateAppButton.setOnClickListener(this);
        mRemindMeLaterButton.setOnClickListener(this);
        mDontRateButton.setOnClickListener(this);
    }

    private void setViews() {
        View background = mDialogView.findViewById(R.id.rate_app_background);
        // On tablets the white card is narrowed to half the screen width and centred; on phones it
        // keeps the layout's own size.
        background.setBackgroundColor(getResources().getColor(R.color.white));
        if (ScreenUtils.isTablet()) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ScreenUtils.getScreenWidth() / 2, RelativeLayout.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
            background.setLayoutParams(params);
        }
        mRateAppButton = mDialogView.findViewById(R.id.rate_app_rate_button);
        mRemindMeLaterButton = mDialogView.findViewById(R.id.rate_app_remind_later_button);
        mDontRateButton = mDialogView.findViewById(R.id.rate_app_cancel_button);
    }

    @TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
    public void dialogHideBar(Dialog dialog) {
        int newUIOptions;
        // Adds the fullscreen and immersive-sticky flags to the decor view's current flags,
        // leaving existing flags as they are; a null dialog or an older API level does nothing,
        // and any failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && dialog != null) {
            try {
                newUIOptions = dialog.getWindow().getDecorView().getSystemUiVisibility();
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    // Flag constants are positive, so a masked value of 0 means the flag is absent
                    // and the XOR sets it; a flag that is already present is kept.
                    if ((newUIOptions & View.SYSTEM_UI_FLAG_FULLSCREEN) <= 0) {
                        newUIOptions ^= View.SYSTEM_UI_FLAG_FULLSCREEN;
                    }
                }
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    if ((newUIOptions & View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) <= 0) {
                        newUIOptions ^= View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
                    }
                }
                dialog.getWindow().getDecorView().setSystemUiVisibility(newUIOptions);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rate_app_rate_button: {
                RateAppUtils.rateApp(getContext());
                break;
            }

            case R.id.rate_app_remind_later_button: {
                RateAppUtils.remindMeLater();
                break;
            }

            case R.id.rate_app_cancel_button: {
                RateAppUtils.disableDialog();
                break;
            }
        }
        // Runs for every click, so the dialog closes whichever button was pressed; state loss is
        // allowed so a click arriving after the activity saved its state does not throw.
        dismissAllowingStateLoss();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        setDialogPosition(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mDialogView = inflater.inflate(R.layout.dialog_rate_app, container, false);
        setViews();
        setListeners();
        setDialogPosition(true);
        return mDialogView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Releasing the static guard lets a later show() add the dialog again.
        mIsShown = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Hides the system bars each time the dialog comes back to the foreground.
        dialogHideBar(getDialog());
    }

    public void show(Context context, String tag) {
        try {
            if (!mIsShown && context != null) {
                // The context must be an AppCompatActivity; any other context throws a
                // ClassCastException, which the catch block only logs.
                FragmentManager fm = ((AppCompatActivity) context).getSupportFragmentManager();
                // commitAllowingStateLoss lets the dialog be added even after the activity has
                // saved its state.
                fm.beginTransaction().add(this, tag).commitAllowingStateLoss();
                mIsShown = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
