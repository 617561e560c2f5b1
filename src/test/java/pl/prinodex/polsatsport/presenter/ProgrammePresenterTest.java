/*
 * Checks the presenters behind the TV programme, live listing, results and standings screens, each
 * run against the local backend through a stub view. The standings tests first run SplashPresenter
 * to completion, because TablePresenter takes its list of standings from the configuration that
 * loading puts in DataPool. The last test then replaces that list with entries whose data cannot
 * be used.
 */
package pl.prinodex.polsatsport.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import java.util.List;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.softnet.standings.ItemStandings;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.mvpview.LiveMVPView;
import pl.prinodex.polsatsport.mvpview.ResultMVPView;
import pl.prinodex.polsatsport.mvpview.TVProgramMVPView;
import pl.prinodex.polsatsport.mvpview.TableMVPView;

/** TV programme, live, results and standings. */
@RunWith(RobolectricTestRunner.class)
public class ProgrammePresenterTest extends BackendTestCase {

    @Test
    @SuppressWarnings("unchecked")
    public void theWeekOfTvProgrammeIsMergedByChannel() {
        TVProgramPresenter presenter = new TVProgramPresenter();
        presenter.attachView(view(TVProgramMVPView.class));
        presenter.loadListTVStation();
        List<TVStation> stations = (List<TVStation>) await("showListTVStation")[1];
        assertEquals("Sport 1", stations.get(0).title);
        // The programme is fetched with seven page requests, one for each day of the week, and the
        // stations are shown only after they are merged.
        assertEquals(7, backend.hits("/ptv/module/page").size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void liveListsWhatIsOnAir() {
        LivePresenter presenter = new LivePresenter();
        presenter.attachView(view(LiveMVPView.class));
        presenter.loadListLive();
        List<ProgramDay> days = (List<ProgramDay>) await("showListLive")[1];
        // Only a non-empty list is required, since what is on air depends on the data served.
        assertTrue(days.size() > 0);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void resultsAreGroupedByDay() {
        ResultPresenter presenter = new ResultPresenter();
        presenter.attachView(view(ResultMVPView.class));
        presenter.loadListResults();
        // The day at index 1 holds two results.
        List<Days> days = (List<Days>) await("showListResult")[1];
        // days come oldest first
        assertEquals("2023-11-13", days.get(0).date);
        assertEquals(2, days.get(1).results.size());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void standingsKeepTheConfiguredOrder() {
        // Splash loading fills DataPool's configuration, which supplies the standings and their
        // order.
        SplashPresenter splash = new SplashPresenter();
        splash.attachView(view(pl.prinodex.polsatsport.mvpview.SplashMvpView.class));
        splash.startLoading();
        await("finishLoading");
        TablePresenter presenter = new TablePresenter();
        presenter.attachView(view(TableMVPView.class));
        presenter.loadStandings();
        List<Standings> standings = (List<Standings>) await("showStandings")[1];
        // The order follows the configuration, with Ekstraklasa before PlusLiga, and not the order
        // in which the responses arrive.
        assertEquals("Ekstraklasa", standings.get(0).getDisplayName());
        assertEquals("PlusLiga", standings.get(1).getDisplayName());
    }

    @Test
    public void standingsThatCannotBeReadOrLoadedLeaveTheListEmpty() {
        SplashPresenter splash = new SplashPresenter();
        splash.attachView(view(pl.prinodex.polsatsport.mvpview.SplashMvpView.class));
        splash.startLoading();
        await("finishLoading");
        // st3's table is malformed, st4 is not served
        List<ItemStandings> configured = DataPool.getInstance().getConfiguration().getStandings();
        // The configured list is changed in place, so the TablePresenter created next sees only
        // st3 and st4.
        configured.clear();
        // Gson builds the two entries from their ids alone.
        Collections.addAll(configured, new Gson().fromJson("[{\"id\":\"st3\"},{\"id\":\"st4\"}]", ItemStandings[].class));
        TablePresenter presenter = new TablePresenter();
        presenter.attachView(view(TableMVPView.class));
        presenter.loadStandings();
        // With no usable table the view gets showListEmpty and has its refresh indicator hidden,
        // while showStandings is never called.
        await("showListEmpty");
        await("hideRefreshingControl");
        assertNull(called("showStandings"));
    }
}
