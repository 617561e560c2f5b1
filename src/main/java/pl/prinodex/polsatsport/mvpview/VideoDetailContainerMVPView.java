/*
 * Screen contract for a video detail container: its presenter appends pages of video items,
 * toggles load-more and refresh indicators, and reports errors.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;

public interface VideoDetailContainerMVPView extends MVPView {
    void showError();

    void addListVideo(List<VideoFeedItem> items);

    void showLoadMore(boolean visibility);

    boolean isDualScreen();

    void showRefreshingControl();

    void hideRefreshingControl();
}
