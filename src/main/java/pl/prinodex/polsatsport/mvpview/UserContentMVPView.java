/*
 * Screen contract for a paged list of user content items, which a presenter fills, reads back,
 * extends with further pages and refreshes.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedItem;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface UserContentMVPView extends MVPView {
    void showListVideo(List<UserContentFeedItem> items);

    List<UserContentFeedItem> getListVideo();

    void addListVideo(List<UserContentFeedItem> items);

    void showLoadMore(boolean visibility);

    void showRefreshingControl();

    void hideRefreshingControl();

    /**
     * Category choices for a selection grid, drawn with one shared color value.
     */
    void showCategoryData(List<SelectionGridLayout.SelectionObject> selectionObjects, int color);
}
