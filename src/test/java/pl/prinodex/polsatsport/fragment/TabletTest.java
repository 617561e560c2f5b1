package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.tablet.NewsTabletAdapter;

/** On a tablet the feed is a grid of news cells, and an article opens from it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "sw800dp-w800dp-h1280dp")
public class TabletTest extends LaunchedTestCase {

    @Test
    public void theFeedIsAGridAndItsArticleOpens() {
        MainActivity activity = launch(new Intent());
        NewsFragment feed = screen(activity, NewsFragment.class);
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        assertTrue(feed.mRecyclerView.getAdapter() instanceof NewsTabletAdapter);
        // the first screen of the grid shows the slider, the survey and news side by side, and the thematic box under them
        String screen = texts(feed.mRecyclerView);
        for (String text : new String[]{"Mistrzostwa: zwycięstwo w finale", "Kto wygra finał?", "Siatkarze awansowali do półfinału", "Temat dnia"}) {
            assertTrue(screen, screen.contains(text));
        }

        clickRow(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        ArticleFragment article = until(screen(activity, ArticleContainerFragment.class)::getCurrentArticleFragment, () -> "no article page");
        String shown = untilShows(article.mRecyclerView, "Relacja z wydarzenia.");
        assertTrue(shown, shown.contains("Półfinał w obiektywie"));
    }

    @Test
    @Config(qualifiers = "sw800dp-w1280dp-h800dp")
    public void inLandscapeAnArticleHasItsRelatedNewsBesideIt() {
        MainActivity activity = launch(new Intent());
        ArticleFragment article = articleFromFeed(activity, "Siatkarze awansowali do półfinału");
        // its text too, beside the related news
        untilShows(article.mRecyclerView, "Relacja z wydarzenia.");
        String related = untilShows(article.mRecyclerViewSub, "Zobacz także");
        assertTrue(related, related.contains("Pilne: skład na mecz ogłoszony"));
        // the article on the left, its tags and related news to its right, not over it
        assertTrue(LiveTest.shown(article.mRecyclerView).right <= LiveTest.shown(article.mRecyclerViewSub).left);
    }
}
