/*
 * Exercises the home feed and a category feed against the sample backend. The tests cover the
 * feed's rows, breaking news ticker, counter strip, advert slot, paging, refresh, a survey vote
 * and narrowing by subcategory. The ticker test advances the main looper by hand and calls
 * computeScroll between steps, so the scroll offset can be read at two moments. pick idles the
 * looper before and after tapping a grid cell. That way the grid's children exist before the tap,
 * and the click's effects have run before the next step.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;

import java.time.Duration;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.AdViewObject;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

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
        // Index 3 is the fourth item: the slider at 0, the survey at 1 and the first news at 2, so
        // the advert slot follows them.
        assertTrue(((pl.prinodex.polsatsport.adapter.NewsAdapter) feed.mRecyclerView.getAdapter()).newsList.get(3) instanceof AdViewObject);

        // Reaching the end of the list is what makes the feed ask for its second page.
        scrollToEnd(feed.mRecyclerView);
        awaitHit("/newsfeed/page2/");
        untilShows(feed.mRecyclerView, "Transfer roku potwierdzony");

        // Requests are counted before the refresh, so a later rise proves the refresh went to the
        // server.
        int loads = backend.hits("/newsfeed/").size();
        feed.onRefresh();
        until(() -> backend.hits("/newsfeed/").size() > loads ? true : null, () -> "no new request on refresh");
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        // The counter strip must still be visible after the refresh rebuilds the feed.
        assertEquals(View.VISIBLE, feed.mCovidRootLayout.getVisibility());
    }

    @Test
    public void theTickerScrollsOnWithNewBreakingNews() {
        NewsFragment feed = screen(launch(new Intent()), NewsFragment.class);
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        assertTrue(feed.tvBreakingNews.isContinuousScrolling());
        String text = "Pilne: nowy trener" + ScrollingTextView.SEPARATOR_BREAKING_NEWS;
        feed.tvBreakingNews.setBreakingNewsText(text, text + text);
        // The clock moves 100 ms, then 500 more. computeScroll is called after each step because
        // no frames are drawn here, and the offset must grow between the two readings.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        feed.tvBreakingNews.computeScroll();
        int at = feed.tvBreakingNews.getScrollX();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        feed.tvBreakingNews.computeScroll();
        assertTrue(at + " then " + feed.tvBreakingNews.getScrollX(), feed.tvBreakingNews.getScrollX() > at);
    }

    @Test
    public void aSurveyInTheFeedTakesAVote() {
        NewsFragment feed = screen(launch(new Intent()), NewsFragment.class);
        untilShows(feed.mRecyclerView, "Kto wygra finał?");
        View survey = rowShowing(feed.mRecyclerView, "Kto wygra finał?").itemView;
        // Index 1 selects the second answer in the survey's list before it is submitted.
        shadowOf((ListView) survey.findViewById(R.id.list_view_no_image)).performItemClick(1);
        survey.findViewById(R.id.submit_no_image).performClick();

        // The vote's request body must name question 72, and the thank-you toast must follow it.
        assertTrue(awaitHit("/icm/").bodyText().contains("QUESTION_ID=72"));
        assertEquals("Dziękujemy za głos", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aCategoryFeedNarrowsToASubcategoryAndThenToAnotherPart() {
        MainActivity activity = launch(new Intent());
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        RecyclerView menu = activity.findViewById(R.id.drawerList);
        untilShows(menu, "Sporty walki");
        clickRow(menu, "Sporty walki");
        // Null until the tab content holds a NewsFragment, so the wait covers the switch from the
        // home feed to the category.
        NewsFragment feed = until(() -> activity.getSupportFragmentManager().findFragmentById(R.id.tab_content) instanceof NewsFragment
                ? (NewsFragment) activity.getSupportFragmentManager().findFragmentById(R.id.tab_content) : null, () -> "no category feed");
        NewsSubcategoryView bar = feed.mSubCategoryBar;

        // the last subcategory of one part, then a part with fewer subcategories
        bar.btnExpandSub.performClick();
        pick(bar.listCategory, "Boks");
        pick(bar.listSubcategory, "Amatorski");
        bar.btnExpandSub.performClick();
        pick(bar.listCategory, "MMA");
        // Switching part must reset the subcategory name to all, and the new part's list must
        // include KSW.
        assertEquals("Wszystkie", bar.txtSubCategoryName.getText().toString());
        assertTrue(texts(bar.listSubcategory).contains("KSW"));
    }

    /** Taps the grid's cell of that name. */
    private static void pick(GridView grid, String name) {
        // Pending work runs first, so the grid has its items and children before the search.
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < grid.getCount(); i++) {
            // The cast assumes the grid's items are Category objects, and names are compared
            // exactly.
            if (((Category) grid.getItemAtPosition(i)).getName().equals(name)) {
                // The item index is also used as the child index, which matches only while the
                // grid shows from its first item.
                grid.performItemClick(grid.getChildAt(i), i, 0);
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // A missing name fails the test here instead of leaving the next step to act on the wrong
        // grid state.
        throw new AssertionError("no " + name + " in the grid");
    }
}
