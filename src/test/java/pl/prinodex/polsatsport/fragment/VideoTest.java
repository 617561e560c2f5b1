package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class VideoTest extends LaunchedTestCase {

    @Test
    public void theVideoTabListsVideosAndOneOpensWithItsRelatedVideos() {
        MainActivity activity = launch(new Intent());
        click(activity.getWindow().getDecorView(), "Wideo");
        VideoFragment videos = screen(activity, VideoFragment.class);
        String shown = untilShows(videos.mRecyclerView, "Skrót meczu");
        assertTrue(shown, shown.contains("Konferencja trenera"));

        clickRow(videos.mRecyclerView, "Konferencja trenera");
        VideoDetailFragment detail = screen(activity, VideoDetailFragment.class);
        shown = untilShows(detail.mRecyclerView, "Powiązane wideo");
        assertTrue(shown, shown.contains("Konferencja trenera") && shown.contains("Skrót meczu"));
        awaitHit("/video/102/");
    }

    @Test
    public void aRelatedVideoThatIsTheNextPageOfThePagerOpensWithItsRows() {
        MainActivity activity = tab(1);
        VideoFragment videos = screen(activity, VideoFragment.class);
        untilShows(videos.mRecyclerView, "Skrót meczu");
        clickRow(videos.mRecyclerView, "Skrót meczu");
        VideoDetailFragment first = screen(activity, VideoDetailFragment.class);
        untilShows(first.mRecyclerView, "Powiązane wideo");

        // the related video the detail's pager already holds as its next page
        clickRow(first.mRecyclerView, "Konferencja trenera");
        VideoDetailFragment next = screen(activity, VideoDetailFragment.class);
        assertTrue(next != first);
        String shown = untilShows(next.mRecyclerView, "Powiązane wideo");
        assertTrue(shown, shown.contains("Skrót meczu"));
    }
}
