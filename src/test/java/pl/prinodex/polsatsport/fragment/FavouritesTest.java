/*
 * Checks favourites both in the editor and in the left menu. The first test opens the editor from
 * the drawer's settings and taps category icons, which must send append and delete requests. OK
 * must then register the final set with the server and close the editor. The second test puts a
 * favourite tag into the local database before launch, then opens it from the left menu. Its
 * results must list that tag's articles and leave out others.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.EditFavoriteAdapter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;

@RunWith(RobolectricTestRunner.class)
public class FavouritesTest extends LaunchedTestCase {

    @Test
    public void favouritesAreAddedRemovedAndRegisteredWithTheServer() {
        MainActivity activity = launch(new Intent());
        screen(activity, NavDrawerFragment.class).onNavSettingsClick();
        EditFavoriteFragment favourites = screen(activity, EditFavoriteFragment.class);
        String shown = untilShows(favourites.mRecyclerView, "Liga Mistrzów");
        assertTrue(shown, shown.contains("Reprezentacja") && shown.contains("Pozostałe kategorie"));
        shown = texts(favourites.getView());
        assertTrue(shown, shown.contains("Wybierz ulubione") && shown.contains("Anuluj") && shown.contains("OK"));

        ((EditFavoriteAdapter.CategoryViewHolder) rowShowing(favourites.mRecyclerView, "Liga Mistrzów")).imgIcon.performClick();
        // The append body must carry 12, the id the second test also gives this category's tag.
        assertTrue(awaitHit("/register/append").bodyText().contains("12"));
        ((EditFavoriteAdapter.CategoryViewHolder) rowShowing(favourites.mRecyclerView, "Reprezentacja")).imgIcon.performClick();
        ((EditFavoriteAdapter.CategoryViewHolder) rowShowing(favourites.mRecyclerView, "Reprezentacja")).imgIcon.performClick();
        awaitHit("/register/delete");

        click(favourites.getView(), "OK");
        // Append and delete also fall under /favorites/register/; only the hit whose path ends in
        // /register/ is the final registration.
        String registered = until(() -> backend.hits("/favorites/register/").stream().filter(hit -> hit.path.endsWith("/register/")).findFirst().orElse(null),
                () -> "favourites not registered").bodyText();
        assertTrue(registered, registered.contains("Liga Mistrzów") && !registered.contains("Reprezentacja"));
        // Inverted form: the wait ends once the editor is no longer resumed, which shows that OK
        // closed it.
        until(() -> favourites.isResumed() ? null : true, () -> "the editor stays open");
    }

    @Test
    public void aFavouriteInTheLeftMenuShowsItsTagsArticles() {
        // as the favourites editor keeps one: its tag's id and name
        Category tag = new Category("Liga Mistrzów", true);
        tag.setId(12);
        // Stored before launch, so the favourite is already in the database when the activity and
        // its menu start.
        SqliteManager.getInstance().getTableTag().addFavorite(tag);
        MainActivity activity = launch(new Intent());
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        RecyclerView menu = activity.findViewById(R.id.drawerList);
        untilShows(menu, "Liga Mistrzów");
        clickRow(menu, "Liga Mistrzów");

        String shown = untilShows(screen(activity, SearchFragment.class).mRecyclerView, "Gala boksu w sobotę");
        // The other championship article must be absent, so the results are narrowed to the tag
        // and are not the whole feed.
        assertTrue(shown, !shown.contains("Mistrzostwa: zwycięstwo w finale"));
    }
}
