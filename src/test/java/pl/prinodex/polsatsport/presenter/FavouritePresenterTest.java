/*
 * Follows tags from the server into local storage and favourites back to the server. MainPresenter
 * fetches the most popular tags, which SqliteManager keeps as promoted tags. EditFavoritePresenter
 * then adds, removes and saves a favourite, and each step is awaited as a request on the local
 * backend. The order matters, because the favourite used comes from the stored promoted tags.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.mvpview.EditFavoriteMVPView;
import pl.prinodex.polsatsport.mvpview.HomeMVPView;

@RunWith(RobolectricTestRunner.class)
public class FavouritePresenterTest extends BackendTestCase {

    @Test
    public void tagsFromTheServerBecomeThePromotedTagsAndFavouritesAreSent() {
        MainPresenter main = new MainPresenter();
        main.attachView(view(HomeMVPView.class));
        main.updateTags();
        awaitHit("/most_popular_tags");
        // Storing happens after the request, so the table is polled until it holds both tags;
        // returning null keeps until waiting.
        List<Category> promoted = until(() -> {
            List<Category> tags = SqliteManager.getInstance().getTableTag().getPromotedTags();
            return tags.size() == 2 ? tags : null;
        }, () -> "promoted tags not stored");
        assertEquals(11, promoted.get(0).getId());

        EditFavoritePresenter presenter = new EditFavoritePresenter();
        presenter.attachView(view(EditFavoriteMVPView.class));
        presenter.loadListCategory();
        // The second promoted tag, id 12, is added and then removed again, and each change sends
        // its own request naming that id.
        presenter.didAddFavorite(promoted.get(1));
        assertTrue(awaitHit("/register/append").bodyText().contains("\"category_id\":12"));
        presenter.didRemoveFavorite(promoted.get(1));
        assertTrue(awaitHit("/register/delete").bodyText().contains("\"category_id\":12"));
        // Saving ends with error code "0" in finishRegisterCategory and with a request to a path
        // ending in /register/. Its body is an empty JSON array because the one favourite added
        // was removed again.
        presenter.savingData();
        assertEquals("0", ((BaseData) await("finishRegisterCategory")[1]).getError_code());
        assertEquals("[]", until(() -> backend.hits().stream().filter(hit -> hit.path.endsWith("/register/")).findFirst().orElse(null),
                () -> "no register").bodyText());
    }
}
