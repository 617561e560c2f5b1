package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.widget.ListAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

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
        assertTrue(rows, rows.indexOf("2023-11-13") < rows.indexOf("Raków") && rows.indexOf("Raków") < rows.indexOf("2023-11-14")
                && rows.indexOf("2023-11-14") < rows.indexOf("Polska") && rows.contains("2 : 1"));

        clickRow(results.mRecyclerView, "2023-11-14");
        ListAdapter days = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter();
        assertEquals(2, days.getCount());
        assertTrue(String.valueOf(days.getItem(1)).endsWith("2023-11-14"));
    }

    @Test
    public void tablesShowEachLeagueWithItsZones() {
        TableFragment tables = screen(menu(R.id.action_tables), TableFragment.class);
        String rows = listed(tables.mRecyclerView, "Jagiellonia");
        assertTrue(rows, rows.contains("Ekstraklasa") && rows.contains("PlusLiga") && rows.contains("Awans"));
        // the leader's rank takes its zone's colour
        RecyclerView.ViewHolder leader = tables.mRecyclerView.getAdapter().createViewHolder(tables.mRecyclerView, 2);
        tables.mRecyclerView.getAdapter().bindViewHolder(leader, 2);
        assertEquals(Color.parseColor("#2E7D32"), ((android.graphics.drawable.ColorDrawable) ((TableAdapter.ViewHolder) leader).tvNumber.getBackground()).getColor());
    }
}
