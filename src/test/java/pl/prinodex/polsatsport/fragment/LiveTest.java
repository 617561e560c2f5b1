package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;

@RunWith(RobolectricTestRunner.class)
public class LiveTest extends LaunchedTestCase {

    @Test
    public void theLiveTabListsTheLiveTransmissionsByDay() {
        LiveFragment live = screen(menu(R.id.action_live), LiveFragment.class);
        String rows = listed(live.mRecyclerView, "Mecz na żywo");
        assertTrue(rows, rows.contains("Siatkówka na żywo") && !rows.contains("Magazyn sportowy"));
    }
}
