/*
 * Tests the screens when the backend has nothing, answers with an error, or cannot be reached. The
 * overridden startBackend merges the sample files with this test's own files in a new folder. It
 * lets the base class start its backend as usual, then replaces that backend with one serving the
 * merged folder, so every test here sees the extra files. The tests cover an empty category feed,
 * a presenter paging from an article opened alone, a missing article's message and button, a retry
 * that fails at once, and going offline.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.stream.Stream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import backend.LocalBackend;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.mvpview.ArticleContainerMVPView;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.view.ReloadDataControl;

/** The screens when the server has nothing, fails or cannot be reached. */
@RunWith(RobolectricTestRunner.class)
public class ErrorPathsTest extends LaunchedTestCase {

    /** The sample data with this test's own files over it. */
    @Before
    @Override
    public void startBackend() throws Exception {
        // A new temporary folder on each call, so one test's merged files never mix with
        // another's.
        Path data = Files.createTempDirectory("screens");
        // The order matters: the sample is copied first and the test's files second, so
        // REPLACE_EXISTING lets a test file win over a sample file at the same relative path.
        for (String from : new String[]{"stubs/backend/sample", "src/test/resources/screens"}) {
            Path root = new File(from).toPath();
            try (Stream<Path> files = Files.walk(root)) {
                // Files.walk yields a directory before its contents, so createDirectories has
                // always run before a file inside it is copied.
                for (Path file : (Iterable<Path>) files::iterator) {
                    Path to = data.resolve(root.relativize(file).toString());
                    if (Files.isDirectory(file)) {
                        Files.createDirectories(to);
                    } else {
                        Files.copy(file, to, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
            }
        }
        // The base setup still runs in full; only its backend is stopped and swapped for one over
        // the merged folder.
        super.startBackend();
        backend.stop();
        backend = LocalBackend.start(data.toFile());
    }

    @Test
    public void anEmptyCategoryFeedShowsNoRowsAndNoSurvey() {
        MainActivity activity = launch(new Intent());
        Category category = new Category();
        category.setName("Pusta");
        category.setUrl("http://json.mediahub.example/cat-news-main/empty/");
        activity.onDrawerItemSelected(false, 0, category);

        NewsFragment feed = screen(activity, NewsFragment.class);
        // Poll hits are counted before the feed loads, so the equal count at the end shows this
        // feed sent no poll request.
        int polls = backend.hits("/poll/").size();
        awaitHit("/cat-news-main/empty/");
        until(() -> feed.swipeContainer.isRefreshing() ? null : true, () -> "still refreshing");
        // Once refreshing ends, the adapter must hold no items at all, not even an advert or
        // survey slot.
        assertEquals(0, feed.mRecyclerView.getAdapter().getItemCount());
        assertEquals(polls, backend.hits("/poll/").size());
    }

    @Test
    public void anArticleOpenedAloneWhoseCategoryHasNoNewsPagesNoFurther() {
        Category category = new Category();
        category.setId(5);
        category.setName("Pusta");
        category.setUrl("http://json.mediahub.example/cat-news-main/empty/");
        ArrayList<Category> categories = new ArrayList<>();
        categories.add(category);
        // The pool is given only the empty category, under the id the article's category uses
        // below.
        DataPool.getInstance().setAllCategories(categories);
        Bundle bundle = new Bundle();
        bundle.putParcelable(ArticleContainerPresenter.PARAM_NEWS_ITEM, new SmallNews());
        ArticleContainerPresenter presenter = new ArticleContainerPresenter(bundle);
        presenter.attachView(view(ArticleContainerMVPView.class));
        Article article = new Article();
        article.setCategory(category);
        // Loading more must be switched off, because the category's feed has nothing beyond the
        // opened news.
        presenter.loadFirstPage(article);

        assertEquals(false, await("showLoadMore")[1]);
        // Only the opened news stays in the list, since the empty feed adds nothing to it.
        assertEquals(1, presenter.getListSmallNews().size());
    }

    @Test
    public void aMissingArticleSaysSoAndItsButtonGoesBackToTheTabs() {
        MainActivity activity = launch(new Intent());
        activity.openDeepLink(Uri.parse("http://json.mediahub.example/article/99/"));
        ArticleFragment article = until(screen(activity, ArticleContainerFragment.class)::getCurrentArticleFragment, () -> "no article page");
        TextView message = article.reloadDataControl.findViewById(R.id.connection_error);
        // The polled text is read fresh each time, and the failure message prints whatever the
        // view shows instead.
        until(() -> "Nie znaleziono strony".equals(message.getText().toString()) ? true : null, () -> "shows " + message.getText());

        // On this screen the reload button leads back to the tabs, checked by the news feed
        // becoming the current screen.
        article.reloadDataControl.findViewById(R.id.button_reload).performClick();
        screen(activity, NewsFragment.class);
    }

    @Test
    public void aRetryThatFailsAtOnceOffersTheRetryButtonAgain() {
        MainActivity activity = launch(new Intent());
        activity.openDeepLink(Uri.parse("http://json.mediahub.example/article/99/"));
        ReloadDataControl reload = until(screen(activity, ArticleContainerFragment.class)::getCurrentArticleFragment, () -> "no article page").reloadDataControl;
        until(() -> reload.reloadView.isShown() ? true : null, () -> "no retry button");

        // With showReload as the listener, a retry fails at once without any request, and the
        // retry view must come back with the progress bar hidden.
        reload.setListener(reload::showReload);
        reload.buttonReload.performClick();
        assertEquals(View.VISIBLE, reload.reloadView.getVisibility());
        assertEquals(View.GONE, reload.progressBar.getVisibility());
    }

    @Test
    public void offlineTheFeedKeepsItsNewsAndAnArticleAsksForTheConnection() {
        MainActivity activity = launch(new Intent());
        NewsFragment feed = screen(activity, NewsFragment.class);
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        // Both are cut: the system reports no active network and the backend stops answering.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        serverDown();

        feed.onRefresh();
        until(() -> "Brak połączenia z internetem".equals(ShadowToast.getTextOfLatestToast()) ? true : null, () -> "no connection message");
        // Rows loaded before going offline must still be listed after the failed refresh.
        assertTrue(rows(feed.mRecyclerView).contains("Siatkarze awansowali do półfinału"));

        activity.openDeepLink(Uri.parse("http://json.mediahub.example/article/2/"));
        ArticleFragment article = until(screen(activity, ArticleContainerFragment.class)::getCurrentArticleFragment, () -> "no article page");
        TextView message = article.reloadDataControl.findViewById(R.id.connection_error);
        // An article opened offline must show the same no-connection text in its own error view,
        // not only as a toast.
        until(() -> "Brak połączenia z internetem".equals(message.getText().toString()) ? true : null, () -> "shows " + message.getText());
    }
}
