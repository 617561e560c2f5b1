/*
 * Has a single query the view answers: whether playback is needed in full screen.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.base.mvp.MVPView;

public interface GalleryMVPView extends MVPView {
    boolean needPlayFullScreen();
}
