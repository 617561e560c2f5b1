package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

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
        return avatar.getDrawable() != null && avatar.isShown() && avatar.getGlobalVisibleRect(area) && area.width() > 0 && area.height() > 0;
    }

    /** Opens the author choice and taps the one that shows the name. */
    private void choose(CommentFragment comments, String name) {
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
        authors.performItemClick(choice, authors.getPositionForView(choice), 0);
    }

    @Test
    public void theCommentaryListOpensACommentaryInItsDetail() {
        MainActivity activity = launch(new Intent());
        // nothing in the app opens the list; it is shown over the tabs as the app's other screens
        activity.presentFragmentAtSecondLayer(new CommentFragment(), false, true);
        CommentFragment comments = screen(activity, CommentFragment.class);
        untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        // both commentaries at once on the screen, each with its author and avatar
        String shown = texts(comments.mRecyclerView);
        assertTrue(shown, shown.contains("Jan Nowak") && shown.contains("Trener ma problem") && shown.contains("Anna Kowalska") && shown.contains("Sezon rozstrzygnięty?"));
        until(() -> avatarShows(comments.mRecyclerView.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.img_avatar)) ? true : null, () -> "no avatar in the row");

        // one author chosen: his name and avatar over his commentaries; then all again
        choose(comments, "Jan Nowak");
        String his = untilShows(comments.mRecyclerView, "Trener ma problem");
        until(() -> avatarShows(comments.imgCurrentAvatar) ? true : null, () -> "no avatar of the author");
        assertTrue(his, !his.contains("Sezon") && texts(comments.llPerson).contains("Jan Nowak"));
        choose(comments, "Wszystkie");
        untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        assertTrue(texts(comments.llPerson).isEmpty());

        clickRow(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        CommentDetailFragment detail = screen(activity, CommentDetailFragment.class);
        untilShows((RecyclerView) detail.getView().findViewById(R.id.recycler_view), "Anna Kowalska");
        assertTrue(awaitHit("/icm/").bodyText().contains("ELEMENT_ID=2"));
    }

    @Test
    public void theCommentaryListOpensFromTheToolbarMenu() {
        MainActivity activity = launch(new Intent());
        org.junit.Assert.assertEquals("Komentarze", activity.getToolbar().getMenu().findItem(R.id.action_comments).getTitle().toString());
        activity.getToolbar().getMenu().performIdentifierAction(R.id.action_comments, 0);
        untilShows(screen(activity, CommentFragment.class).mRecyclerView, "Sezon rozstrzygnięty?");
    }

    @Test
    public void anAuthorWithNoCommentariesEndsTheSpinner() {
        MainActivity activity = launch(new Intent());
        activity.getToolbar().getMenu().performIdentifierAction(R.id.action_comments, 0);
        CommentFragment comments = screen(activity, CommentFragment.class);
        untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        comments.mSelectionGridLayout.mLayoutTitle.performClick();
        runMainLooper();
        android.widget.GridView authors = comments.mSelectionGridLayout.mGridView;
        for (int i = 0; i < authors.getChildCount(); i++) {
            if (texts(authors.getChildAt(i)).contains("Anna Kowalska")) {
                authors.performItemClick(authors.getChildAt(i), authors.getPositionForView(authors.getChildAt(i)), 0);
            }
        }
        // the server has no list of hers: 404
        awaitHit("/comments/kowalska/");
        until(() -> comments.swipeContainer.isRefreshing() ? null : true, () -> "the spinner stays on");
    }
}
