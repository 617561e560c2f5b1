/*
 * Screen contract that lets a presenter ask the view to share a URL.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.base.mvp.MVPView;

public interface WeeklyDetailView extends MVPView {
    void shareWeeklyItem(String url);
}
