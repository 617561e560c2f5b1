/*
 * View contract for results: a tournament selection grid with its selected index, a list of Days,
 * a refresh indicator, error and empty states, and notifyChanged, which carries no data.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface ResultMVPView extends MVPView {

    void showRefreshingControl();

    void hideRefreshingControl();

    void showCategoryData(List<SelectionGridLayout.SelectionObject> listResultTournaments, int indexSelected);

    void showListResult(List<Days> listNews);

    void showError();

    void showListEmpty();

    void notifyChanged();
}
