package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;

@RunWith(RobolectricTestRunner.class)
public class NewsFeedTest extends LaunchedTestCase {

    @Test
    public void theHomeFeedShowsItsItemsLoadsMoreAndRefreshes() {
        MainActivity activity = launch(new Intent());
        NewsFragment feed = screen(activity, NewsFragment.class);

        String shown = untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        assertTrue(shown, shown.contains("Kto wygra finał?") && shown.contains("Temat dnia"));
        assertTrue(texts(feed.llBreakingNews.getRootView()).contains("Pilne: skład na mecz ogłoszony"));
        // the ticker runs sideways on one line in its strip
        assertEquals(1, feed.tvBreakingNews.getLineCount());
        assertTrue(texts(feed.mCovidRootLayout).contains("1200 (+35)"));
        // the first advert slot is put in after the slider, the survey and the first news
        assertTrue(feed.mRecyclerView.getAdapter() instanceof pl.prinodex.polsatsport.adapter.NewsAdapter);
        assertTrue(((pl.prinodex.polsatsport.adapter.NewsAdapter) feed.mRecyclerView.getAdapter()).newsList.get(3) instanceof AdViewObject);

        scrollToEnd(feed.mRecyclerView);
        awaitHit("/newsfeed/page2/");
        untilShows(feed.mRecyclerView, "Transfer roku potwierdzony");

        int loads = backend.hits("/newsfeed/").size();
        feed.onRefresh();
        until(() -> backend.hits("/newsfeed/").size() > loads ? true : null, () -> "no new request on refresh");
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        assertEquals(View.VISIBLE, feed.mCovidRootLayout.getVisibility());
    }

    @Test
    public void aSurveyInTheFeedTakesAVote() {
        NewsFragment feed = screen(launch(new Intent()), NewsFragment.class);
        untilShows(feed.mRecyclerView, "Kto wygra finał?");
        View survey = rowShowing(feed.mRecyclerView, "Kto wygra finał?").itemView;
        shadowOf((ListView) survey.findViewById(R.id.list_view_no_image)).performItemClick(1);
        survey.findViewById(R.id.submit_no_image).performClick();

        assertTrue(awaitHit("/icm/").bodyText().contains("QUESTION_ID=72"));
        assertEquals("Dziękujemy za głos", ShadowToast.getTextOfLatestToast());
    }
}
