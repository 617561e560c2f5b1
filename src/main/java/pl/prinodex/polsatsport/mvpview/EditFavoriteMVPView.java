/*
 * View contract for editing favourite categories. It receives favourites and subcategories with a
 * first-time flag, empty and error states, and start and finish signals around registering a
 * category, with the finish carrying a BaseData result.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;

public interface EditFavoriteMVPView extends MVPView {

    void showListCategories(boolean isFirstTime, List<Category> listFavorites, List<Category> listSubcategories);

    void showListEmpty();

    void showError();

    void startRegisterCategory();

    void finishRegisterCategory(BaseData baseData);
}
