/*
 * Screen contract through which a presenter shows standings with their category labels, an empty
 * or error state, and a refresh indicator.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;

public interface TableMVPView extends MVPView {
    void showListEmpty();

    void showError();

    void showRefreshingControl();

    void hideRefreshingControl();

    void showStandings(List<Standings> standings, CharSequence[] categories);
}
