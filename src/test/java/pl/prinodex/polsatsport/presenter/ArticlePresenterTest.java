/*
 * Drives ArticlePresenter against the local backend through a stub view. It checks that an
 * article, its live blog and its see-also list reach the view, that a hit is posted, and that
 * failures take the error path. Each test goes through open, which attaches the view before
 * setting the URL and loading, so the view's calls can then be awaited by name. The last test
 * swaps the running backend for one that serves a malformed file.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.LocalBackend;
import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.mvpview.ArticleMVPView;

@RunWith(RobolectricTestRunner.class)
public class ArticlePresenterTest extends BackendTestCase {

    /**
     * The view is attached first so that the calls made by loadArticle have a target, and the URL
     * is set before loading starts.
     */
    private ArticlePresenter open(String url) {
        ArticlePresenter presenter = new ArticlePresenter();
        presenter.attachView(view(ArticleMVPView.class));
        presenter.setUrl(url);
        presenter.loadArticle();
        return presenter;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void anArticleComesWithItsLiveBlogAndSeeAlsoAndItsHitIsReported() {
        ArticlePresenter presenter = open("http://json.mediahub.example/article/1/");
        presenter.postHit();
        // Element 1 of the recorded showLiveBlog call is the article, and element 2 is an int that
        // the next assertion expects to be 2 for article 1.
        Article article = (Article) await("showLiveBlog")[1];
        assertEquals("Mistrzostwa: zwycięstwo w finale", article.getTitle());
        assertEquals(2, (int) called("showLiveBlog")[2]);
        // The see-also list arrives in a later showArticle call, so the test polls until that
        // call's element 2 is present.
        until(() -> called("showArticle")[2], () -> "no see-also");
        assertEquals(2, ((List<News>) called("showArticle")[2]).size());
        String hit = awaitHit("/icm/").bodyText();
        assertTrue(hit, hit.contains("ELEMENT_ID=1") && hit.contains("COUNT_TYPE=2"));
    }

    @Test
    public void aLiveBlogThatFailsToLoadStillLeavesSeeAlsoComing() {
        open("http://json.mediahub.example/article/6/");
        await("showArticle");
        until(() -> called("showArticle")[2], () -> "no see-also");
        // The live-blog path of article 6 was requested exactly once: the failed load was not
        // retried, and see-also still arrived.
        assertEquals(1, backend.hits("/liveblog/6/").size());
    }

    @Test
    public void aLiveBlogVideoWithoutAPosterIsShown() {
        open("http://json.mediahub.example/article/5/");
        assertEquals(1, (int) await("showLiveBlog")[2]);
    }

    @Test
    public void badJsonIsAnError() throws Exception {
        // Writes an index.json that breaks off inside an array under a fresh directory, then
        // restarts the backend on that directory so that article 9 is served as broken JSON.
        File data = new File("target/bad-json/json.mediahub.example/article/9");
        data.mkdirs();
        java.nio.file.Files.write(new File(data, "index.json").toPath(), "{\"title\": [".getBytes());
        backend.stop();
        backend = LocalBackend.start(new File("target/bad-json"));
        open("http://json.mediahub.example/article/9/");
        // The status handed to showError is 200: the response arrived but could not be read.
        assertEquals(200, (int) await("showError")[1]);
    }
}
