/*
 * Checks VideoPresenter paging, the user-content list and VideoDetailPresenter against the local
 * backend through stub views. The video feed's first page arrives through showListVideo and the
 * next one through addListVideo after onLoadMore. The detail test checks that the see-also list
 * leaves out the video being shown and that postHit reports its id.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.VideoItem;
import pl.prinodex.polsatsport.mvpview.VideoDetailMVPView;
import pl.prinodex.polsatsport.mvpview.UserContentMVPView;
import pl.prinodex.polsatsport.mvpview.VideoMVPView;

@RunWith(RobolectricTestRunner.class)
public class VideoPresenterTest extends BackendTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void theVideoFeedPagesThrough() {
        // The view is passed to the constructor, and the first load is given null.
        VideoPresenter presenter = new VideoPresenter(view(VideoMVPView.class));
        presenter.loadVideoAtFirstTime(null);
        List<VideoFeedItem> first = (List<VideoFeedItem>) await("showListVideo")[1];
        assertEquals("Skrót meczu", first.get(0).getVideo().getTitle());
        presenter.onLoadMore();
        // The next page starts with video id 103.
        assertEquals(103, ((List<VideoFeedItem>) await("addListVideo")[1]).get(0).getVideo().getVideo_id());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void userContentIsListed() {
        UserContentPresenter presenter = new UserContentPresenter();
        presenter.attachView(view(UserContentMVPView.class));
        presenter.loadVideoAtFirstTime();
        List<UserContentFeedItem> items = (List<UserContentFeedItem>) await("showListVideo")[1];
        assertEquals("Kibic", items.get(0).getUser_content().getAuthor());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aVideoComesWithItsSeeAlsoWithoutItself() {
        VideoDetailPresenter presenter = new VideoDetailPresenter();
        presenter.attachView(view(VideoDetailMVPView.class));
        presenter.loadVideoDetail("http://json.mediahub.example/video/102/");
        // showVideo receives the detail and the see-also list in one call, as elements 1 and 2.
        Object[] shown = await("showVideo");
        assertEquals("Konferencja trenera", ((VideoDetail) shown[1]).getTitle());
        List<VideoItem> seeAlso = (List<VideoItem>) shown[2];
        assertEquals(2, seeAlso.size());
        // Neither see-also entry is video 102, the one being shown.
        assertTrue(seeAlso.get(0).getVideo_id() != 102 && seeAlso.get(1).getVideo_id() != 102);
        presenter.postHit();
        assertTrue(awaitHit("/icm/").bodyText().contains("ELEMENT_ID=102"));
    }
}
