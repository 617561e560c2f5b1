/*
 * View contract for a paged list of Commentary: turning the refresh indicator on and off,
 * appending items, an error state and a load-more toggle.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;

public interface CommentContainerMVPView extends MVPView {

    void showRefreshingControl();

    void hideRefreshingControl();

    void addListComment(List<Commentary> listComment);

    void showError();

    void showLoadMore(boolean isLoadMore);
}
