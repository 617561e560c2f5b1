/*
 * Declares nothing of its own. It only makes the main view an MVPNetworkView.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.base.mvp.MVPNetworkView;

public interface MainMVPView extends MVPNetworkView {
}
