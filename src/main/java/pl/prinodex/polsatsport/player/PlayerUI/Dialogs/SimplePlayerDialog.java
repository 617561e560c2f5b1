/*
 * DialogFragment that turns a DialogData into an AlertDialog. setDialogData has to be called
 * before the framework calls onCreateDialog; without data, a dialog with no title, message or
 * buttons is built. The title, message and each button are added only when their text is non-null.
 * Button listeners are taken from the data only when they are DialogInterface.OnClickListener
 * instances.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.os.Bundle;

public class SimplePlayerDialog extends DialogFragment {

    public DialogData dialogData;

    public Context activity;

    /**
     * Fallback for a negative button whose data has no usable listener; it closes the dialog on
     * tap.
     */
    public DialogInterface.OnClickListener dismissClickListener = new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            dialog.dismiss();
        }
    };

    public static AlertDialog.Builder getAlertDialogBuilder(Context context) {
        // The themed constructors exist only from API 11, so older versions get the default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new AlertDialog.Builder(context, AlertDialog.THEME_HOLO_DARK);
        } else {
            return new AlertDialog.Builder(context);
        }
    }

    public static ProgressDialog getProgressDialog(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            return new ProgressDialog(context, AlertDialog.THEME_HOLO_DARK);
        } else {
            return new ProgressDialog(context);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The fragment is attached when onCreateDialog runs, so getActivity supplies the context
        // here.
        activity = getActivity();
        AlertDialog.Builder dialog = getAlertDialogBuilder(activity);

        if(dialogData != null) {
            if(dialogData.getTitle() != null) {
                dialog.setTitle(dialogData.getTitle());
            }

            if(dialogData.getMessage() != null) {
                dialog.setMessage(dialogData.getMessage());
            }

            dialog.setCancelable(dialogData.isCancellable());

            // Text without a usable listener still gives a positive button; with a null listener,
            // the AlertDialog just closes on tap.
            if(dialogData.getPositiveText() != null && dialogData.getPositiveListener() != null && (dialogData.getPositiveListener() instanceof DialogInterface.OnClickListener)) {
                dialog.setPositiveButton(dialogData.getPositiveText(), (DialogInterface.OnClickListener) dialogData.getPositiveListener());
            } else if(dialogData.getPositiveText() != null) {
                dialog.setPositiveButton(dialogData.getPositiveText(), null);
            }

            if(dialogData.getNegativeText() != null && dialogData.getNegativeListener() != null && (dialogData.getNegativeListener() instanceof DialogInterface.OnClickListener)) {
                dialog.setNegativeButton(dialogData.getNegativeText(), (DialogInterface.OnClickListener) dialogData.getNegativeListener());
            } else if(dialogData.getNegativeText() != null) {
                dialog.setNegativeButton(dialogData.getNegativeText(), dismissClickListener);
            }
        }

        return dialog.create();
    }

    public void setDialogData(DialogData dialogData) {
        this.dialogData = dialogData;
    }
}
