/*
 * View contract for a TV schedule: a list of TVStation items, a date selection grid with its
 * selected index, refresh and load-more indicators, a callback after more data loads, and error
 * and empty states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface TVProgramMVPView extends MVPView {

    void showRefreshingControl();

    void hideRefreshingControl();

    void showListTVStation(List<TVStation> listTVStations);

    void showListDate(List<SelectionGridLayout.SelectionObject> listStrings, int indexSelected);

    void showError();

    void showLoadMore(boolean isLoadMore);

    void moreDataLoaded();

    void showListEmpty();
}
