/*
 * Exercises NewsPresenter on a news-feed category. It covers the first page with its slider,
 * survey, thematic box and breaking news, a vote, the next page, and refreshes that find nothing.
 * openFeed builds each presenter the same way. Between calls the tests change the URL of the same
 * Category object they passed in, and the refreshes then load from the new URL.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.mvpview.NewsMVPView;

@RunWith(RobolectricTestRunner.class)
public class NewsPresenterTest extends BackendTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void theNewsFeedComesWithItsSurveyAndAVoteIsSent() {
        Category category = new Category();
        category.setUrl("http://json.mediahub.example/newsfeed/");
        NewsPresenter presenter = openFeed(category);

        List<News> news = (List<News>) await("showListNews")[1];
        // slider, the survey put after it, a news and a thematic box
        assertTrue(news.get(0).isSlider());
        assertEquals("Kto wygra finał?", news.get(1).getSurvey().getQuestion());
        assertEquals("Temat dnia", news.get(3).getThematic_box().getTitle());
        assertEquals("Pilne: skład na mecz ogłoszony", ((List<BreakingNews>) called("bindBreakingNews")[1]).get(0).getTitle());

        // Votes for the second answer; the vote hit names that answer's question id 72 and poll id
        // 7.
        presenter.postVote(news.get(1).getSurvey(), news.get(1).getSurvey().getAnswers()[1]);
        String vote = awaitHit("/icm/").bodyText();
        assertTrue(vote, vote.contains("QUESTION_ID=72") && vote.contains("POLLING_ID=7"));

        // onLoadMore requests the next page, whose items come through addListNews rather than
        // showListNews.
        presenter.onLoadMore();
        List<News> more = (List<News>) await("addListNews")[1];
        assertEquals("Transfer roku potwierdzony", more.get(0).getSmall_news().getTitle());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefreshThatFindsNothingShowsNoOldNewsAndStillLoadsTheNextPage() {
        Category category = new Category();
        category.setUrl("http://json.mediahub.example/newsfeed/?text=Siatkarze");
        NewsPresenter presenter = openFeed(category);
        assertEquals(2, ((List<News>) await("showListNews")[1]).size());

        // the refreshed feed is empty: only the survey shows
        category.setUrl("http://json.mediahub.example/newsfeed/?text=xyzzy");
        // A new stub view is attached to take the refresh's calls.
        presenter.attachView(view(NewsMVPView.class));
        presenter.onRefresh();
        List<News> news = (List<News>) await("showListNews")[1];
        assertEquals(1, news.size());
        assertTrue(news.get(0).isSurvey());

        // after a first page with one more page, an empty refresh goes on to that page
        category.setUrl("http://json.mediahub.example/newsfeed/");
        // Refreshing with the plain feed gives a first page that has a next page; bindBreakingNews
        // is awaited as the sign that this refresh has come back.
        presenter.onRefresh();
        await("bindBreakingNews");
        category.setUrl("http://json.mediahub.example/newsfeed/?text=xyzzy");
        // This empty refresh then goes on to the page after that first page, which is delivered
        // through addListNews.
        presenter.onRefresh();
        assertEquals("Transfer roku potwierdzony", ((List<News>) await("addListNews")[1]).get(0).getSmall_news().getTitle());
    }

    /** The news feed presenter of that category, its first page requested. */
    private NewsPresenter openFeed(Category category) {
        // The view is passed to the constructor here, not through attachView; the context,
        // category and news-feed flag are all set before the first load.
        NewsPresenter presenter = new NewsPresenter(view(NewsMVPView.class));
        presenter.setContext(RuntimeEnvironment.getApplication());
        presenter.setCurrentCategory(category);
        presenter.setIsNewsFeed(true);
        presenter.loadNewsFeedAtFirstTime(null);
        return presenter;
    }
}
