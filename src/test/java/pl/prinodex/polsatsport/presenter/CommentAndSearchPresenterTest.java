/*
 * Checks the comment list, single comment and search presenters against the local backend, each
 * through a stub view whose calls are awaited by name. The comment tests follow the list into one
 * author's comments and check a comment's hit. The search tests cover text and tag searches, and
 * check that an empty search after a paged one does not go on requesting pages.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.mvpview.CommentDetailMVPView;
import pl.prinodex.polsatsport.mvpview.CommentMVPView;
import pl.prinodex.polsatsport.mvpview.SearchMVPView;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

@RunWith(RobolectricTestRunner.class)
public class CommentAndSearchPresenterTest extends BackendTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void commentsListTheirAuthorsAndAnAuthorsCommentsLoad() {
        CommentPresenter presenter = new CommentPresenter();
        presenter.attachView(view(CommentMVPView.class));
        assertEquals(2, ((List<Commentary>) await("showListComments")[1]).size());
        List<SelectionGridLayout.SelectionObject> authors = (List<SelectionGridLayout.SelectionObject>) called("showListAuthors")[1];
        assertEquals(3, authors.size()); // "all" and the two authors

        // The entry at index 1 is the first author after "all"; its object is passed in to reload
        // the list with only that author's comments, whose request path the next line awaits.
        presenter.loadListComments((pl.prinodex.polsatsport.data.comment.Commentator) authors.get(1).getObject());
        awaitHit("/comments/nowak/");
        // The author's list replaces the earlier one, so the test polls until the last recorded
        // list holds one comment; a false check is mapped to null, the value that until keeps
        // waiting on.
        until(() -> ((List<Commentary>) called("showListComments")[1]).size() == 1 ? true : null, () -> "author's comments");
    }

    @Test
    public void aCommentLoadsAndItsHitIsReported() {
        CommentDetailPresenter presenter = new CommentDetailPresenter();
        presenter.attachView(view(CommentDetailMVPView.class));
        // The comment is loaded by its JSON URL, and its id, 2, is what the hit must report.
        presenter.loadComment("http://jsonapp.sportnews.example/comment/2/");
        assertEquals("Anna Kowalska", ((Comment) await("showComment")[1]).getCommentator_name());
        presenter.postHit();
        assertTrue(awaitHit("/icm/").bodyText().contains("ELEMENT_ID=2"));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchFindsTheNewsHoldingTheTextOrTag() {
        SearchPresenter presenter = new SearchPresenter();
        presenter.attachView(view(SearchMVPView.class));
        presenter.searchArticle("gala");
        List<News> found = (List<News>) await("showResults")[1];
        assertEquals(1, found.size());
        assertEquals("Gala boksu w sobotę", found.get(0).getSmall_news().getTitle());

        Category tag = new Category();
        tag.setId(11);
        // A fresh presenter and view are used so the tag search starts without the text search's
        // state.
        presenter = new SearchPresenter();
        presenter.attachView(view(SearchMVPView.class));
        presenter.loadDataTagAtTheFirstTime(tag);
        assertEquals(2, ((List<News>) await("showResults")[1]).size());
    }

    @Test
    public void aSearchThatFindsNothingAsksOnceAfterOneWithMorePages() {
        SearchPresenter presenter = new SearchPresenter();
        presenter.attachView(view(SearchMVPView.class));
        presenter.searchArticle("gala");
        await("showResults");
        // This search matches nothing and follows one that did have results.
        presenter.searchArticle("xyzzy");
        await("showResultsEmpty");
        assertTrue(presenter.getListSmallNews().isEmpty());
        // The main looper keeps running for half a second, which gives any further page request
        // time to be sent before the hits are counted.
        long end = System.currentTimeMillis() + 500;
        while (System.currentTimeMillis() < end) {
            runMainLooper();
        }
        // Exactly one search request carried text=xyzzy, so the empty result did not trigger more
        // pages.
        assertEquals(1, backend.hits("/search/").stream().filter(hit -> hit.query.contains("text=xyzzy")).count());
    }
}
