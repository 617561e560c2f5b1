/*
 * Covers the stream report system in three cases. A short play-and-stop is sent as one package.
 * When the host cannot be reached, the package is kept in GemiusStreamDatabase and later sent by a
 * new GemiusStreamHitManager. A kept package with two request URLs leaves no rows once marked
 * sent. playAndStop registers the system built by StatsBuilder and posts a first frame followed by
 * a stop.
 */
package pl.prinodex.gemiusstream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.net.Uri;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;
import java.util.Vector;

import backend.LocalBackend;
import pl.prinodex.flexiplayer.ReportSystemFacade;
import pl.prinodex.flexireportbuilder.StatsBuilder;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.StopEvent;

import static pl.prinodex.flexistats.StatsTestSupport.awaitHits;
import static pl.prinodex.flexistats.StatsTestSupport.playbackItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GemiusStreamTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private LocalBackend backend;
    private final ReportSystemFacade facade = new ReportSystemFacade();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(data.getRoot());
    }

    @After
    public void tearDown() {
        facade.unregisterAllReportSystems();
        backend.stop();
    }

    private GemiusStream playAndStop() {
        // The cast gives access to systemInfo, which the resend test passes to a new hit manager.
        GemiusStream stream = (GemiusStream) StatsBuilder.createGemiusStream(playbackItem("abc"),
                RuntimeEnvironment.getApplication(), "UA", "mobile", "ipla_player");
        facade.registerReportSystem(stream);
        facade.postSimpleEvent(new FirstFrameProperMaterialPlayedEvent(0, 0, "720p", SOURCE.VIDEO));
        // The stop follows the first frame and ends the playback that forms the single package.
        facade.postSimpleEvent(new StopEvent(30, 30, "720p", SOURCE.VIDEO));
        return stream;
    }

    @Test
    public void playbackIsSentAsOneSargPackage() throws Exception {
        playAndStop();

        List<LocalBackend.Hit> hits = awaitHits(backend, "redot.gif", 1);
        assertEquals(1, hits.size());
        assertTrue(hits.get(0).path.startsWith("/stream.hit.gemius.pl/_"));
        // The "x:/?" prefix makes a hierarchical URI, so getQueryParameter can read and decode
        // sarg.
        String sarg = Uri.parse("x:/?" + hits.get(0).query).getQueryParameter("sarg");
        // Here 12 is the category, 1_abc joins cpid and id, 600 is the duration and Mecz is the
        // title, all taken from playbackItem.
        assertTrue(sarg, sarg.startsWith("v=6|12|1_abc|600|TITLE=Mecz;"));
        assertTrue(sarg, sarg.endsWith("$q"));
    }

    @Test
    public void packageIsKeptWhileTheHostIsUnreachableAndResentLater() throws Exception {
        // Points backend.url at port 1 on loopback so the package cannot be delivered.
        System.setProperty("backend.url", "http://127.0.0.1:1");
        GemiusStream stream = playAndStop();
        GemiusStreamDatabase database = new GemiusStreamDatabase(RuntimeEnvironment.getApplication());
        long end = System.currentTimeMillis() + 10000;
        // Polls for up to 10 s for the failed send to write the package to the database.
        while (database.loadGemiusStreamActions().isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        assertEquals(1, database.loadGemiusStreamActions().size());
        assertEquals(0, backend.hits().size());

        // A fresh backend on the same data folder is the reachable host for the resend.
        backend = LocalBackend.start(data.getRoot());
        GemiusStreamHitManager restarted = new GemiusStreamHitManager(RuntimeEnvironment.getApplication(), stream.systemInfo);
        // flushActions is expected to send the stored package and leave no pending sargs.
        restarted.flushActions();

        assertEquals(1, backend.hits("redot.gif").size());
        assertEquals(0, restarted.pendingSargs.size());
    }

    @Test
    public void keptSargWithTwoRequestUrlsLeavesNoUnsentRowOnceSent() {
        // As flushActions does: a sarg for two accounts is kept, later sent, saved and purged.
        GemiusStreamDatabase database = new GemiusStreamDatabase(RuntimeEnvironment.getApplication());
        GemiusStreamSarg sarg = new GemiusStreamSarg();
        // Each setActionFromDB call adds one request URL, so saving writes two rows.
        sarg.setActionFromDB("http://stream.hit.gemius.pl/_1/redot.gif?id=a");
        sarg.setActionFromDB("http://stream.hit.gemius.pl/_1/redot.gif?id=b");
        Vector<GemiusStreamSarg> pending = new Vector<>();
        pending.add(sarg);
        database.saveAllActions(pending);
        assertEquals(2, database.loadGemiusStreamActions().size());

        // Marks the sarg as sent. saveAllActions then stores that state, and deleteSendActions
        // purges the sent rows.
        sarg.setSend(1);
        database.saveAllActions(pending);
        database.deleteSendActions(pending);

        assertEquals(0, database.loadGemiusStreamActions().size());
    }
}
