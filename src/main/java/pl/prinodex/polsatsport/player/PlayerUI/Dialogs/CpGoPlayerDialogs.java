package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.Context;

/**
 * Process-wide holder that keeps at most one player dialog visible.
 */
public class CpGoPlayerDialogs implements PlayerDialogs {

    private static final String mTag = "CpGoPlayerDialogs";
    private static final boolean showDebug = false;

    private static CpGoPlayerDialogs mInstance;
    private DialogFragment mCurrentDialog;

    public static CpGoPlayerDialogs getInstance() {
        if (mInstance == null) {
            synchronized (CpGoPlayerDialogs.class) {
                if (mInstance == null) {
                    mInstance = new CpGoPlayerDialogs();
                }
            }
        }

        return mInstance;
    }

    private CpGoPlayerDialogs() {
    }

    @Override
    public void hideDialog() {
        // A dialog that is no longer shown stays referenced, and the next showDialog replaces
        // it.
        if (mCurrentDialog != null && mCurrentDialog.isAdded()) {
            mCurrentDialog.dismiss();
            mCurrentDialog = null;
        }
    }

    @Override
    public void showDialog(Context context, DialogData dialogData) {
        // While a dialog is shown, new requests are dropped, not queued. The context must be an
        // Activity, and the fragment is tagged with the dialog's id.
        if (mCurrentDialog == null || !mCurrentDialog.isAdded()) {
            FragmentManager manager = ((Activity) context).getFragmentManager();
            SimplePlayerDialog newDialog = new SimplePlayerDialog();
            newDialog.setDialogData(dialogData);
            newDialog.show(manager, dialogData.getId());
            manager.executePendingTransactions();
            mCurrentDialog = newDialog;
        }
    }

    @Override
    public void showToast(Activity activity, DialogData dialogData) {
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                
            }
        });
    }
}
