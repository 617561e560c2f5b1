package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

    @Test
    public void theWeeklyTabShowsItsPageAndATappedLinkOpensInTheDetail() {
        MainActivity activity = tab(3);
        WeeklyFragment weekly = screen(activity, WeeklyFragment.class);
        assertEquals(backend.url() + "/tygodnik.interia.pl/", until(() -> shadowOf(weekly.mWebView).getLastLoadedUrl(), () -> "no page"));

        weekly.new WeeklyWebInterface().didTapOnUrl(backend.url() + "/tygodnik.interia.pl/artykul");
        WeeklyDetailFragment detail = screen(activity, WeeklyDetailFragment.class);
        assertEquals(backend.url() + "/tygodnik.interia.pl/artykul", until(() -> shadowOf(detail.mWebView).getLastLoadedUrl(), () -> "no detail page"));
    }

    @Test
    public void theTwitterScreenShowsItsTimeline() {
        TwitterFragment twitter = screen(menu(R.id.action_twitter), TwitterFragment.class);
        assertTrue(twitter.mListView.getAdapter() != null && twitter.mListView.isShown());
    }
}
