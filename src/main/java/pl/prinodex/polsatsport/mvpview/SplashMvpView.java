/*
 * Two signals to the splash view: loading has finished, or show a try-again dialog.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.base.mvp.MVPView;

public interface SplashMvpView extends MVPView {
    void finishLoading();

    void showTryAgainDialog();
}
