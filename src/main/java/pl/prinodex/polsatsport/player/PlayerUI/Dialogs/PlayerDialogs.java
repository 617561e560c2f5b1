/*
 * Contract for showing a player dialog from DialogData, hiding the current one, and showing a
 * toast.
 */
package pl.prinodex.polsatsport.player.PlayerUI.Dialogs;

import android.app.Activity;
import android.content.Context;

public interface PlayerDialogs {

    public void showDialog(Context context, DialogData dialogData);

    public void hideDialog();

    public void showToast(Activity activity, DialogData dialogData);
}
