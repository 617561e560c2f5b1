/*
 * View contract for a navigation drawer fed by a NavDataProvider: the full data, an empty state,
 * an error, a reload of favourite categories from a list, and a change notice carrying the
 * provider.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;

public interface NavDrawerMVPView extends MVPView {

    void showNavEmpty();

    void showNavData(NavDataProvider navDataProvider);

    void reloadFavoritesData(List<Category> listCategories);

    void notifyFavoritesSetChanged(NavDataProvider navDataProvider);

    void showError();
}
