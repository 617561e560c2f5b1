/*
 * Covers the video tab and the video detail screen. Tests open the tab, tap a row to reach the
 * detail fragment, and check layout by comparing on-screen rectangles: the list under the category
 * grid, a 16:9 player at the top, and the mini player taking the player's place. Others read the
 * URL spans of a description and check that the detail adapter's background rebuild and its
 * related-video notifications agree with its item count.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Rect;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.VideoDetailAdapter;
import pl.prinodex.polsatsport.utils.Utility;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends LaunchedTestCase {

    @Test
    public void theVideoTabListsVideosAndOneOpensWithItsPlayerAndRelatedVideos() {
        MainActivity activity = tab(1);
        VideoFragment videos = screen(activity, VideoFragment.class);
        untilShows(videos.mRecyclerView, "Skrót meczu");
        // several rows at once, each with its category, title and time, under the category choice
        String shown = texts(videos.mRecyclerView);
        // The timestamp, in seconds, is formatted by the app's own helper, so the expected text
        // follows the same locale and time zone.
        String time = Utility.getDisplayTimeFromTimeStamp(activity, 1699898000);
        assertTrue(shown, shown.contains("Skrót meczu") && shown.contains("Piłka nożna\nKonferencja trenera\n" + time));
        assertTrue(texts(videos.mSelectionGridLayout), texts(videos.mSelectionGridLayout).contains("Wszystkie"));
        assertTrue(screenRect(videos.mRecyclerView).top >= screenRect(videos.mSelectionGridLayout).bottom);

        clickRow(videos.mRecyclerView, "Konferencja trenera");
        VideoDetailFragment detail = screen(activity, VideoDetailFragment.class);
        untilShows(detail.mRecyclerView, "Powiązane wideo");
        // the player area 16:9 at the top, the title and description under it
        Rect player = screenRect(detail.mMediaView.itemView);
        // The player starts at the top of the detail list.
        assertEquals(screenRect(detail.mRecyclerView).top, player.top);
        // Height must be width times 9/16 within 1 px: a 1080 px wide player must be about 607 px
        // high.
        assertEquals(player.width() * 9 / 16, player.height(), 1);
        shown = texts(detail.mRecyclerView);
        assertTrue(shown, shown.contains("Konferencja trenera\n" + time) && shown.contains("Konferencja trenera."));
        shown = rows(detail.mRecyclerView);
        assertTrue(shown, shown.contains("Powiązane wideo") && shown.contains("Skrót meczu") && shown.contains("Gol kolejki"));
        // The detail request for the opened video must have reached the backend.
        awaitHit("/video/102/");

        // the mini player takes the player area
        detail.mMediaView.btnPlay.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(detail.frame_player2.isShown());
        // The mini player must cover exactly the player's rectangle.
        assertEquals(player, screenRect(detail.frame_player2));
    }

    @Test
    public void aLinkInAVideosDescriptionCoversTheAddressItShowsAndOneWithoutASchemeOpensOverHttp() {
        VideoDetailFragment detail = openFromVideoTab("Skrót meczu");
        untilShows(detail.mRecyclerView, "Cały mecz");

        // what each link of the description covers, and the address a tap on it opens
        Spanned shown = (Spanned) ((VideoDetailAdapter.DescriptionViewHolder) rowShowing(detail.mRecyclerView, "Cały mecz")).tvContent.getText();
        StringBuilder links = new StringBuilder();
        // Each line records the text a link covers and the URL it opens.
        for (URLSpan link : shown.getSpans(0, shown.length(), URLSpan.class)) {
            links.append(shown.subSequence(shown.getSpanStart(link), shown.getSpanEnd(link))).append(" -> ").append(link.getURL()).append('\n');
        }
        assertEquals("https://www.mediahub.example/wideo/101/ -> https://www.mediahub.example/wideo/101/\n"
                + "www.mediahub.example/bilety -> http://www.mediahub.example/bilety\n", links.toString());
    }

    @Test
    public void aVideosRowsAreRebuiltWhereTheListReadsThemAndItsRelatedTailIsReportedAsInserted() throws Exception {
        VideoDetailFragment detail = openFromVideoTab("Konferencja trenera");
        untilShows(detail.mRecyclerView, "Powiązane wideo");
        VideoDetailAdapter adapter = (VideoDetailAdapter) detail.mRecyclerView.getAdapter();

        // a rebuild leaves the rows the list shows alone until the main thread takes it up
        VideoDetailAdapter.Item first = adapter.items.get(0);
        // generateTask.get() blocks until the background rebuild finishes; the first item is still
        // the same object, as the rebuilt rows are swapped in only on the main thread.
        adapter.notifyChanged();
        adapter.generateTask.get();
        assertSame(first, adapter.items.get(0));

        // the related tail rebuilt: what the list is told adds up to the rows there are
        int[] told = {adapter.getItemCount()};
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeRemoved(int start, int count) {
                told[0] -= count;
            }

            @Override
            public void onItemRangeInserted(int start, int count) {
                told[0] += count;
            }
        });
        // Removals subtract and insertions add; change notifications leave the count alone, so the
        // total must match the final item count.
        adapter.notifyChangedWithoutContent(true);
        assertEquals(adapter.getItemCount(), told[0]);
        String shown = untilShows(detail.mRecyclerView, "Powiązane wideo");
        assertTrue(shown, shown.contains("Skrót meczu") && shown.contains("Gol kolejki"));
    }

    /** The detail screen of the video with the given title, opened from the video tab. */
    private VideoDetailFragment openFromVideoTab(String title) {
        MainActivity activity = tab(1);
        VideoFragment videos = screen(activity, VideoFragment.class);
        untilShows(videos.mRecyclerView, "Skrót meczu");
        clickRow(videos.mRecyclerView, title);
        return screen(activity, VideoDetailFragment.class);
    }

    private static Rect screenRect(View view) {
        // getLocationOnScreen gives the top-left corner; the view's size gives the other two
        // edges.
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    @Test
    public void aRelatedVideoThatIsTheNextPageOfThePagerOpensWithItsRows() {
        VideoDetailFragment first = openFromVideoTab("Skrót meczu");
        untilShows(first.mRecyclerView, "Powiązane wideo");

        // the related video the detail's pager already holds as its next page
        clickRow(first.mRecyclerView, "Konferencja trenera");
        VideoDetailFragment next = screen((MainActivity) first.getActivity(), VideoDetailFragment.class);
        // The tapped related video must open in a new fragment, not reuse the current one.
        assertTrue(next != first);
        String shown = untilShows(next.mRecyclerView, "Powiązane wideo");
        assertTrue(shown, shown.contains("Skrót meczu"));
    }
}
