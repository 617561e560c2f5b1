/*
 * Callbacks for video surface creation, destruction and restoration, resolution changes, and
 * handing over a new FlexiPlayerToGuiEvents target.
 */
package pl.prinodex.flexigui;

import android.view.SurfaceView;

public interface FlexiGuiSurfaceListener {
    void onSurfaceCreated(SurfaceView surfaceView);

    void onSurfaceDestroyed(SurfaceView surfaceView);

    void onResolutionChanged(int width, int height);

    void onGuiChanged(FlexiPlayerToGuiEvents flexiEvents);

    void onSurfaceRestored();

}
