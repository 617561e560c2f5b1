/*
 * Checks the results and tables screens opened from the menu against the served data. The results
 * test reads the rows as text, checks that each match sits under its day header and that the list
 * begins below the category grid, then taps a day header to open the date dialog. The tables test
 * checks each league's header row, the leader's row laid out on one line, and the colour its rank
 * cell takes from its zone.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.Rect;
import android.widget.TextView;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.adapter.TableAdapter;

@RunWith(RobolectricTestRunner.class)
public class ResultAndTableTest extends LaunchedTestCase {

    @Test
    public void resultsAreListedByDayAndTheDateDialogOffersEachDay() {
        ResultFragment results = screen(menu(R.id.action_results), ResultFragment.class);
        String rows = listed(results.mRecyclerView, "Polska");
        // Each indexOf must come before the next, so the 13th's header precedes its Raków match,
        // which precedes the 14th's header, which precedes the Polska match; the whole listing is
        // the failure message.
        assertTrue(rows, rows.indexOf("2023-11-13") < rows.indexOf("Raków") && rows.indexOf("Raków") < rows.indexOf("2023-11-14")
                && rows.indexOf("2023-11-14") < rows.indexOf("Polska") && rows.contains("Polska\n2 : 1\nCzechy"));
        // the list starts under the category grid
        assertTrue(LiveTest.shown(results.mSelectionGridLayout).bottom <= LiveTest.shown(results.mRecyclerView).top);

        // Tapping a day header opens the date dialog, which is then read as the latest dialog.
        clickRow(results.mRecyclerView, "2023-11-14");
        ListAdapter days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        // There are two served days, so two entries; the second one ending in the later date shows
        // the days are offered in that order.
        assertEquals(2, days.getCount());
        assertTrue(String.valueOf(days.getItem(1)).endsWith("2023-11-14"));
    }

    @Test
    public void tablesShowEachLeagueWithItsZones() {
        TableFragment tables = screen(menu(R.id.action_tables), TableFragment.class);
        String rows = listed(tables.mRecyclerView, "Jagiellonia");
        assertTrue(rows, rows.contains("Ekstraklasa") && rows.contains("PlusLiga") && rows.contains("Awans"));
        // each table's columns are named over its rows
        assertTrue(rows, rows.contains("Ekstraklasa\nLp.\nDrużyna\nMecze\nBramki\nPkt\n1\nJagiellonia\n"));
        // the leader's row reads on one line: rank, team, games, goals, points; the rank takes its zone's colour
        TableAdapter.ViewHolder leader = (TableAdapter.ViewHolder) rowShowing(tables.mRecyclerView, "Jagiellonia");
        // The cells are in left-to-right reading order, which the loop below relies on.
        TextView[] line = {leader.tvNumber, leader.tvTeam, leader.tvMatches, leader.tvGateway, leader.tvPoints};
        assertEquals("1\nJagiellonia\n10\n19:5\n27\n", texts(leader.itemView));
        // Starting at 1, each cell is compared with the one before it: no horizontal overlap, and
        // overlapping vertical ranges, so all five sit on one line.
        for (int i = 1; i < line.length; i++) {
            Rect before = LiveTest.shown(line[i - 1]), value = LiveTest.shown(line[i]);
            assertTrue(before + " " + value, before.right <= value.left && value.top < before.bottom && before.top < value.bottom);
        }
        // The background must be a ColorDrawable, or the cast throws; its colour must equal the
        // zone colour for the leader.
        assertEquals(Color.parseColor("#2E7D32"), ((ColorDrawable) leader.tvNumber.getBackground()).getColor());
    }
}
