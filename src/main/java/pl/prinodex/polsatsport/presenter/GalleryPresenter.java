/*
 * Exposes the full-screen playback flag of the dual-screen helper from getInstance to the gallery
 * view, reading and writing it directly on that helper.
 */
package pl.prinodex.polsatsport.presenter;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.GalleryMVPView;

public class GalleryPresenter extends BasePresenter<GalleryMVPView> {

    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    public boolean isNeedPlayFullScreen() {
        return mPolsatDualScreenHelper.isPlayFullscreen();
    }

    public void setPlayFullScreen(boolean isPlayFullScreen) {
        mPolsatDualScreenHelper.setPlayFullscreen(isPlayFullScreen);
    }
}
