/*
 * Checks that the weekly tab loads its page from the test backend and fills most of the screen,
 * that a link tapped through the page's script interface opens the detail screen with its own page
 * and share action, and that the Twitter screen shows a list with an adapter set.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyDetailFragment;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyFragment;

@RunWith(RobolectricTestRunner.class)
public class WeeklyAndTwitterTest extends LaunchedTestCase {

    /** Whether the page's pull-to-refresh view, which the page fills, shows over most of the screen (a web view is not laid out here). */
    private static boolean fills(View page, View screen) {
        Rect area = new Rect();
        // getGlobalVisibleRect is false when the view is wholly clipped; otherwise its visible
        // height must exceed half the screen, e.g. more than 960 px of 1920.
        return page.isShown() && page.getGlobalVisibleRect(area) && area.height() > screen.getHeight() / 2;
    }

    @Test
    public void theWeeklyTabShowsItsPageAndATappedLinkOpensInTheDetail() {
        MainActivity activity = tab(3);
        WeeklyFragment weekly = screen(activity, WeeklyFragment.class);
        assertEquals(backend.url() + "/tygodnik.interia.pl/", until(() -> shadowOf(weekly.mWebView).getLastLoadedUrl(), () -> "no page"));
        assertTrue(fills(weekly.swipeContainer, activity.getWindow().getDecorView()));

        // The inner interface object is bound to this fragment and called directly, as the page's
        // script would call it.
        weekly.new WeeklyWebInterface().didTapOnUrl(backend.url() + "/tygodnik.interia.pl/artykul");
        WeeklyDetailFragment detail = screen(activity, WeeklyDetailFragment.class);
        assertEquals(backend.url() + "/tygodnik.interia.pl/artykul", until(() -> shadowOf(detail.mWebView).getLastLoadedUrl(), () -> "no detail page"));
        assertTrue(texts(detail.getView()).contains("Udostępnij") && fills(detail.swipeContainer, activity.getWindow().getDecorView()));
    }

    @Test
    public void theTwitterScreenShowsItsTimeline() {
        TwitterFragment twitter = screen(menu(R.id.action_twitter), TwitterFragment.class);
        assertTrue(twitter.mListView.getAdapter() != null && twitter.mListView.isShown());
    }
}
