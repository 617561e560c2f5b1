/*
 * View contract for a comments screen: an author selection grid with its selected index, a
 * Commentary list with flags for whether refresh and pagination are allowed, and empty and error
 * states.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface CommentMVPView extends MVPView {

    void showListAuthors(List<SelectionGridLayout.SelectionObject> listAuthors, int indexSelected);

    void showListComments(List<Commentary> listComments, boolean canRefresh, boolean canPagination);

    void showListEmpty();

    void showError();
}
