/*
 * Drives the search action view of the main activity through three cases: typed text that brings
 * up a tag suggestion whose results open an article, a query that finds nothing, and a query sent
 * while the server is down. Each test expands the search item before reading the search fragment's
 * views. Requests the backend received are checked alongside what the screen shows.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest extends LaunchedTestCase {

    @Test
    public void aTypedQuerySuggestsTagsAndItsResultsOpen() {
        MainActivity activity = launch(new Intent());
        activity.searchMenuItem.expandActionView();
        SearchFragment search = screen(activity, SearchFragment.class);
        EditText field = activity.searchView.findViewById(androidx.transition.R.id.search_src_text);

        // an empty query is not searched for: the suggestions stay
        activity.searchView.setQuery("", true);
        assertEquals(View.VISIBLE, search.mLVSuggestion.getVisibility());
        assertTrue(backend.hits("/search/").isEmpty());

        // Text is typed into the field without submitting, so suggestions come up but no search
        // runs yet.
        field.setText("siat");
        // The supplier yields null until the first suggestion is the tag, and the second lambda
        // builds the failure message from what is shown.
        until(() -> texts(search.mLVSuggestion).startsWith("Siatkarze\n") ? true : null, () -> "no suggestion shows: " + texts(search.mLVSuggestion));
        shadowOf(search.mLVSuggestion).performItemClick(0);

        String shown = untilShows(search.mRecyclerView, "Siatkarze awansowali do półfinału");
        // The request carries the tag's text, not the typed "siat", so the search ran on the
        // chosen suggestion.
        assertTrue(awaitHit("/search/").query.contains("text=Siatkarze"));
        assertEquals(View.GONE, search.mLVSuggestion.getVisibility());
        // The other feed article is absent, so the list holds search results rather than the feed.
        assertTrue(shown, !shown.contains("Gala boksu w sobotę"));

        clickRow(search.mRecyclerView, "Siatkarze awansowali do półfinału");
        // The bound method reference evaluates screen(...) once, here; only
        // getCurrentArticleFragment is called again on each check.
        ArticleFragment article = until(screen(activity, ArticleContainerFragment.class)::getCurrentArticleFragment, () -> "no article page");
        untilShows(article.mRecyclerView, "Relacja z wydarzenia.");
    }

    @Test
    public void aSearchWithNoResultSaysSo() {
        MainActivity activity = launch(new Intent());
        activity.searchMenuItem.expandActionView();
        SearchFragment search = screen(activity, SearchFragment.class);
        activity.searchView.setQuery("xyzzy", true);
        until(() -> texts(search.getView()).contains("Brak wyników") ? true : null, () -> "no note shows: " + texts(search.getView()));
        assertEquals(0, search.mRecyclerView.getAdapter().getItemCount());
    }

    @Test
    public void aSearchWithoutTheServerSaysSoAndStaysOnSearch() {
        MainActivity activity = launch(new Intent());
        activity.searchMenuItem.expandActionView();
        SearchFragment search = screen(activity, SearchFragment.class);
        // The server is taken down before the query so that the search request fails.
        serverDown();
        activity.searchView.setQuery("siat", true);
        until(() -> "Brak połączenia z internetem".equals(ShadowToast.getTextOfLatestToast()) ? true : null, () -> "no connection message");
        // The failure leaves the user on search: the fragment is still resumed and no activity was
        // started.
        assertTrue(search.isResumed());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
