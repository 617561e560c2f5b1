/*
 * View contract for a live listing: refresh indicator, a subcategory selection grid, a list of
 * ProgramDay items, error and empty states, a load-more toggle and a separate callback once more
 * data has loaded.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface LiveMVPView extends MVPView {

    void showRefreshingControl();

    void hideRefreshingControl();

    void showCategoryData(List<SelectionGridLayout.SelectionObject> listSubCategory);

    void showListLive(List<ProgramDay> listDays);

    void showError();

    void showLoadMore(boolean isLoadMore);

    void moreDataLoaded();

    void showListEmpty();
}
