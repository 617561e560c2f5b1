/*
 * Covers the commentary screens. The toolbar's comments item opens a list, and the author grid
 * narrows it to one author or back to all. A row opens the commentary's detail. An author whose
 * list the backend lacks must still end the refresh spinner. choose opens the grid from its title
 * and taps the cell whose texts contain the name. avatarShows counts an avatar as shown only when
 * it holds a drawable and covers some visible area.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends LaunchedTestCase {

    /** Whether the avatar shows its loaded picture on the screen. */
    private static boolean avatarShows(ImageView avatar) {
        Rect area = new Rect();
        // All conditions must hold: a drawable set, the view shown, part of it visible in the
        // window, and at least one pixel in each direction.
        return avatar.getDrawable() != null && avatar.isShown() && avatar.getGlobalVisibleRect(area) && area.width() > 0 && area.height() > 0;
    }

    /** Opens the author choice and taps the one that shows the name. */
    private void choose(CommentFragment comments, String name) {
        // Tapping the title is what opens the grid, so the grid has no children to search until
        // after this click.
        comments.mSelectionGridLayout.findViewById(R.id.layout_title).performClick();
        GridView authors = comments.mSelectionGridLayout.findViewById(R.id.gridView);
        // the grid lays out its authors once it has opened
        View choice = until(() -> {
            for (int i = 0; i < authors.getChildCount(); i++) {
                if (texts(authors.getChildAt(i)).contains(name)) {
                    return authors.getChildAt(i);
                }
            }
            return null;
        }, () -> name + " not among the authors: " + texts(authors));
        // The adapter position comes from getPositionForView, since a child's index counts from
        // the first visible cell, not from the start of the adapter.
        authors.performItemClick(choice, authors.getPositionForView(choice), 0);
    }

    @Test
    public void theCommentaryListOpensACommentaryInItsDetail() {
        MainActivity activity = launch(new Intent());
        // the toolbar menu's "Komentarze" opens the list
        assertEquals("Komentarze", activity.getToolbar().getMenu().findItem(R.id.action_comments).getTitle().toString());
        shadowOf(activity).clickMenuItem(R.id.action_comments);
        CommentFragment comments = screen(activity, CommentFragment.class);
        untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        // both commentaries at once on the screen, each with its author and avatar
        String shown = texts(comments.mRecyclerView);
        assertTrue(shown, shown.contains("Jan Nowak") && shown.contains("Trener ma problem") && shown.contains("Anna Kowalska") && shown.contains("Sezon rozstrzygnięty?"));
        // The avatar is awaited on its own, because the row's text showing does not mean its
        // picture has been set.
        until(() -> avatarShows(comments.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_avatar)) ? true : null, () -> "no avatar in the row");

        // one author chosen: his name and avatar over his commentaries; then all again
        choose(comments, "Jan Nowak");
        String his = untilShows(comments.mRecyclerView, "Trener ma problem");
        until(() -> avatarShows(comments.imgCurrentAvatar) ? true : null, () -> "no avatar of the author");
        // Narrowed to one author, no row may contain the other author's title, and the person
        // strip must carry his name.
        assertTrue(his, !his.contains("Sezon") && texts(comments.llPerson).contains("Jan Nowak"));
        choose(comments, "Wszystkie");
        untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        // Going back to all authors must leave the person strip with no text at all.
        assertTrue(texts(comments.llPerson).isEmpty());

        clickRow(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        CommentDetailFragment detail = screen(activity, CommentDetailFragment.class);
        untilShows((RecyclerView) detail.getView().findViewById(R.id.recycler_view), "Anna Kowalska");
        // Opening the commentary must send a request to /icm/ whose body carries ELEMENT_ID=2.
        assertTrue(awaitHit("/icm/").bodyText().contains("ELEMENT_ID=2"));
    }

    @Test
    public void anAuthorWithNoCommentariesEndsTheSpinner() {
        MainActivity activity = menu(R.id.action_comments);
        CommentFragment comments = screen(activity, CommentFragment.class);
        untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        choose(comments, "Anna Kowalska");
        // the server has no list of hers: 404
        awaitHit("/comments/kowalska/");
        // Inverted form: null while refreshing keeps waiting and true once the spinner stops, so a
        // failure means it never stopped after the failed load.
        until(() -> comments.swipeContainer.isRefreshing() ? null : true, () -> "the spinner stays on");
    }
}
