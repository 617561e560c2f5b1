/*
 * Screen contract for a paged video list, which a presenter replaces, reads back or extends page
 * by page, with load-more and refresh indicators.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public interface VideoMVPView extends MVPView {
    void showListVideo(List<VideoFeedItem> items);

    List<VideoFeedItem> getListVideo();

    void addListVideo(List<VideoFeedItem> items);

    void showLoadMore(boolean visibility);

    void showRefreshingControl();

    void hideRefreshingControl();

    /**
     * Category choices for a selection grid, all drawn in one color.
     */
    void showCategoryData(List<SelectionGridLayout.SelectionObject> selectionObjects, int color);
}
