package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest extends LaunchedTestCase {

    @Test
    public void theCommentaryListOpensACommentaryInItsDetail() {
        MainActivity activity = launch(new Intent());
        // nothing in the app opens the list; it is shown over the tabs as the app's other screens
        activity.presentFragmentAtSecondLayer(new CommentFragment(), false, true);
        CommentFragment comments = screen(activity, CommentFragment.class);
        String shown = untilShows(comments.mRecyclerView, "Sezon rozstrzygnięty?");
        assertTrue(shown, shown.contains("Trener ma problem"));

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
