/*
 * Turns device tilt readings into one of four ScreenOrientation values and tells a registered
 * OrientationListener only when the value differs from the last one stored. getSystemOrientation
 * instead maps the current configuration orientation and yields only LANDSCAPE or PORTRAIT.
 * Readings arrive only after enable() is called on this OrientationEventListener.
 */
package pl.prinodex.polsatsport.base;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;

public class OrientationManager extends OrientationEventListener {

    private static final String TAG = "OrientationManager";

    private OrientationListener listener;

    /**
     * Null until the first reading or a setScreenOrientation call, so the first reading always
     * counts as a change and notifies the listener.
     */
    public ScreenOrientation screenOrientation;

    public OrientationManager(Context context, int rate) {
        super(context, rate);
    }

    public OrientationManager(Context context) {
        super(context);
    }

    public static ScreenOrientation getSystemOrientation(){
        switch (ScreenUtils.getOrientation()) {
            case Configuration.ORIENTATION_LANDSCAPE:
                return ScreenOrientation.LANDSCAPE;
            case Configuration.ORIENTATION_PORTRAIT:
            default:
                return ScreenOrientation.PORTRAIT;
        }
    }

    public OrientationListener getListener() {
        return listener;
    }

    public ScreenOrientation getScreenOrientation() {
        return screenOrientation;
    }

    @Override
    public void onOrientationChanged(int orientation) {
        ScreenOrientation orientationTmp;
        // -1 is OrientationEventListener's unknown value, sent when the device lies close to flat;
        // the last stored orientation is kept unchanged.
        if(orientation == -1) {
            return;
        }

        // The bounds overlap and the first matching branch wins: 140 gives REVERSED_LANDSCAPE, 220
        // gives REVERSED_PORTRAIT and 300 gives LANDSCAPE. Likewise 90 gives REVERSED_LANDSCAPE,
        // 270 gives LANDSCAPE, and 350 or 30 fall through to PORTRAIT.
        if(orientation >= 60 && orientation <= 140) {
            orientationTmp = ScreenOrientation.REVERSED_LANDSCAPE;
        } else if(orientation >= 140 && orientation <= 220) {
            orientationTmp = ScreenOrientation.REVERSED_PORTRAIT;
        } else if(orientation >= 220 && orientation <= 300) {
            orientationTmp = ScreenOrientation.LANDSCAPE;
        } else {
            orientationTmp = ScreenOrientation.PORTRAIT;
        }

        if (orientationTmp != this.screenOrientation) {
            this.screenOrientation = orientationTmp;
            if (this.listener != null) {
                this.listener.onOrientationChange(orientationTmp);
            }
        }
    }

    public void setScreenOrientation(ScreenOrientation screenOrientation) {
        this.screenOrientation = screenOrientation;
    }

    public void setListener(OrientationListener listener) {
        this.listener = listener;
    }

    public interface OrientationListener {
        void onOrientationChange(ScreenOrientation currentOrientation);
    }

    public enum ScreenOrientation {
        REVERSED_LANDSCAPE,
        LANDSCAPE,
        PORTRAIT,
        REVERSED_PORTRAIT
    }
}
