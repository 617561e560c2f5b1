package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;

import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;

@RunWith(RobolectricTestRunner.class)
public class LiveTest extends LaunchedTestCase {

    /** Where the view shows on the screen. */
    static Rect shown(View view) {
        Rect shown = new Rect();
        view.getGlobalVisibleRect(shown);
        return shown;
    }

    @Test
    public void theLiveTabListsTheLiveTransmissionsByDay() {
        LiveFragment live = screen(menu(R.id.action_live), LiveFragment.class);
        String rows = listed(live.mRecyclerView, "Mecz na żywo");
        // each transmission with its start time; the one on air from its start, marked live
        assertTrue(rows, Pattern.compile("\nod \\d\\d:\\d\\d\nSiatkówka na żywo\nNA ŻYWO\n").matcher(rows).find()
                && Pattern.compile("\n\\d\\d:\\d\\d\nMecz na żywo\n").matcher(rows).find() && !rows.contains("Magazyn sportowy"));
        // the list starts under the category grid
        assertTrue(shown(live.mSelectionGridLayout).bottom <= shown(live.mRecyclerView).top);
    }
}
