/*
 * Marker screen contract that adds no operations beyond MVPView.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.base.mvp.MVPView;

public interface WeeklyView extends MVPView {
}
