/*
 * Screen contract for showing one video's details with a list of video items, or an error, and for
 * answering isDualScreen.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;

public interface VideoDetailMVPView extends MVPView {
    void showError();

    void showVideo(VideoDetail videoItem, List<VideoItem> videoItems);

    boolean isDualScreen();
}
