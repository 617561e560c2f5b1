/*
 * Walks the article screens reached from the news feed against the local backend. The tests open
 * an article and page to the next one, check a live blog's posts, time lines and font size dialog,
 * and open the photo gallery from an article's gallery row. Each test launches MainActivity with
 * an empty intent and then waits on the screen's texts with the polling helpers instead of
 * assuming loads finish at once. Backend requests are checked with awaitHit. galleryFromArticle is
 * shared by both gallery tests and returns only once the first photo's counter shows.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.utils.Utility;

@RunWith(RobolectricTestRunner.class)
public class ArticleTest extends LaunchedTestCase {

    @Test
    public void anArticleOpensFromTheFeedWithItsPartsAndTheNextIsASwipeAway() {
        MainActivity activity = launch(new Intent());
        NewsFragment feed = screen(activity, NewsFragment.class);
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        clickRow(feed.mRecyclerView, "Siatkarze awansowali do półfinału");

        ArticleContainerFragment pager = screen(activity, ArticleContainerFragment.class);
        ArticleFragment article = until(pager::getCurrentArticleFragment, () -> "no article page");
        String shown = untilShows(article.mRecyclerView, "Zobacz także");
        // The shown text is the assertion message, so a failure prints what the list actually
        // displayed.
        assertTrue(shown, shown.contains("Siatkarze awansowali do półfinału") && shown.contains("Reprezentacja"));
        View title = rowShowing(article.mRecyclerView, "Siatkarze awansowali do półfinału").itemView.findViewById(R.id.title);
        // The title must be laid out with a height and have a visible area in the window, not
        // merely exist in the row's view tree.
        assertTrue(title.isShown() && title.getHeight() > 0 && title.getGlobalVisibleRect(new Rect()));
        awaitHit("/article/2/");
        // The request to /icm/ must carry ELEMENT_ID=2, the same id as the article path awaited
        // just above.
        assertTrue(awaitHit("/icm/").bodyText().contains("ELEMENT_ID=2"));

        // the page settles at once: a smooth scroll moves only as frames are drawn
        pager.mViewPager.setCurrentItem(pager.mViewPager.getCurrentItem() + 1, false);
        // Null while the pager still returns the first article keeps the wait going, so next is
        // always a different fragment.
        ArticleFragment next = until(() -> pager.getCurrentArticleFragment() != article ? pager.getCurrentArticleFragment() : null, () -> "no next page");
        untilShows(next.mRecyclerView, "Gala boksu w sobotę");
    }

    @Test
    public void aLiveBlogArticleShowsItsPostsAndTakesABiggerFont() {
        MainActivity activity = launch(new Intent());
        ArticleFragment article = articleFromFeed(activity, "Mistrzostwa: zwycięstwo w finale");

        String shown = untilShows(article.mRecyclerView, "Gol! 2:1");
        assertTrue(shown, shown.contains("Relacja na żywo") && shown.contains("Początek meczu."));
        awaitHit("/liveblog/1/");

        // Size read before the change; the later check only needs a larger size, not a particular
        // value.
        float size = ((TextView) rowShowing(article.mRecyclerView, "Gol! 2:1").itemView.findViewById(R.id.content)).getTextSize();
        click(screen(activity, ArticleContainerFragment.class).getView(), "Rozmiar czcionki");
        Dialog sizes = ShadowDialog.getLatestDialog();
        // the choices, then the buttons under them
        assertEquals("Normalna\nDuża\nBardzo duża\nAnuluj\nOK\n", texts(sizes.getWindow().getDecorView()));
        ((RadioButton) sizes.findViewById(R.id.huge)).setChecked(true);
        // The dialog's OK is found by its text inside the decor view, like the choices asserted
        // above.
        click(sizes.getWindow().getDecorView(), "OK");
        // The row is looked up again on each poll, since the list may rebind its rows after the
        // font change.
        until(() -> ((TextView) rowShowing(article.mRecyclerView, "Gol! 2:1").itemView.findViewById(R.id.content)).getTextSize() > size ? true : null,
                () -> "the text keeps its size");
    }

    @Test
    public void eachLiveBlogPostShowsItsTimeAboveItsText() {
        MainActivity activity = launch(new Intent());
        ArticleFragment article = articleFromFeed(activity, "Mistrzostwa: zwycięstwo w finale");
        untilShows(article.mRecyclerView, "Początek meczu.");

        String goal = texts(rowShowing(article.mRecyclerView, "Gol! 2:1").itemView);
        // The expected time comes from Utility.getDisplayTimeFromTimeStamp with this activity, so
        // it follows the same formatting in any zone the test runs in. A row that starts with the
        // time line and then the post is what puts the time above the text. 1700003000 is 3000
        // seconds after the kick-off post's 1700000000.
        assertTrue(goal, goal.startsWith(Utility.getDisplayTimeFromTimeStamp(activity, 1700003000) + "\nGol! 2:1"));
        String kickOff = texts(rowShowing(article.mRecyclerView, "Początek meczu.").itemView);
        assertTrue(kickOff, kickOff.startsWith(Utility.getDisplayTimeFromTimeStamp(activity, 1700000000) + "\nPoczątek meczu."));
    }

    /** The gallery that an article's gallery row opens, once it shows its first photo. */
    private GalleryFragment galleryFromArticle() {
        MainActivity activity = launch(new Intent());
        ArticleFragment article = articleFromFeed(activity, "Siatkarze awansowali do półfinału");
        untilShows(article.mRecyclerView, "Półfinał w obiektywie");
        clickRow(article.mRecyclerView, "Galeria zdjęć");
        GalleryFragment gallery = screen(activity, GalleryFragment.class);
        // The failure message supplier prints the gallery's texts as they are when the wait gives
        // up.
        until(() -> texts(gallery.getView()).contains("Zdjęcie 1 z 3") ? true : null, () -> texts(gallery.getView()));
        return gallery;
    }

    @Test
    public void theGalleryOpensFromAnArticleAndGoesFromPhotoToPhoto() {
        GalleryFragment gallery = galleryFromArticle();
        String shown = texts(gallery.getView());
        // The main image must have a visible area, so the first photo is actually on screen.
        assertTrue(shown, shown.contains("Radość po meczu") && shown.contains("mediahub") && gallery.imgMain.getGlobalVisibleRect(new Rect()));
        click(gallery.getView(), "Następne");
        shown = texts(gallery.getView());
        assertTrue(shown, shown.contains("Zdjęcie 2 z 3") && shown.contains("Kapitan z pucharem"));
    }

    @Test
    public void aPhotoTappedInTheGalleryListShowsItsNumberAndTitle() {
        GalleryFragment gallery = galleryFromArticle();
        // Position 2 is the third photo of the list, which the counter must then show as 3 of 3.
        gallery.mRecyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        String shown = texts(gallery.getView());
        assertTrue(shown, shown.contains("Zdjęcie 3 z 3") && shown.contains("Kibice na trybunach"));
    }
}
