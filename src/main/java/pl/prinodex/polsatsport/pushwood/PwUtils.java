/*
 * Holds one private helper that shows a long toast using the application context.
 */
package pl.prinodex.polsatsport.pushwood;

import android.widget.Toast;

import pl.prinodex.polsatsport.base.PolsatApplication;

/**
 * Util class.
 */
public class PwUtils {

    private static void showMessage(String message) {
        Toast.makeText(PolsatApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
    }
}
