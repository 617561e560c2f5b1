/*
 * Callbacks for a CustomDialog custom layout: init runs after inflation with the dialog, and
 * onBackPressed runs on back-key presses.
 */
package pl.prinodex.polsatsport.polsatplayer.components;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

public interface CustomViewListener {

    void init(View view, Dialog dialog);

    void onBackPressed(DialogInterface dialog);

    double getRecommendedWidthProportion();
}
