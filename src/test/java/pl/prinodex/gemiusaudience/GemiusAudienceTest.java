/*
 * Posts a fixed event sequence through ReportSystemFacade to the audience report system built by
 * GemiusStatsBuilder, then checks the query strings the backend records. The backend stores into a
 * temporary folder for each test. ReportStaticData is initialised before any system is registered,
 * and tearDown unregisters the systems before stopping the backend. One preroll advert, the
 * programme's first frame and its completion are expected to produce three hits, in that order.
 */
package pl.prinodex.gemiusaudience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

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

import backend.LocalBackend;
import pl.prinodex.flexiplayer.ReportSystemFacade;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.events.BeginPreRollEvent;
import pl.prinodex.flexistats.events.CompleteEvent;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.InitEvent;
import pl.prinodex.polsatsport.utils.GemiusStatsBuilder;

import static pl.prinodex.flexistats.StatsTestSupport.awaitHits;
import static pl.prinodex.flexistats.StatsTestSupport.playbackItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GemiusAudienceTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private LocalBackend backend;
    private final ReportSystemFacade facade = new ReportSystemFacade();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(data.getRoot());
        ReportStaticData.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        facade.unregisterAllReportSystems();
        backend.stop();
    }

    @Test
    public void programAndAdvertEventsReachTheCollector() throws Exception {
        facade.registerReportSystem(GemiusStatsBuilder.createGemiusAudience(playbackItem("abc"),
                RuntimeEnvironment.getApplication(), "UA", "polsatnews", "Android"));
        facade.postSimpleEvent(new InitEvent(1280, 720));
        // Lets the main looper handle the init event before the playback events are posted.
        shadowOf(Looper.getMainLooper()).idle();
        // An advert at 0 with duration 15, position 1, break size 2 and id "ad7"; all of these are
        // echoed at the end of the first hit.
        facade.postSimpleEvent(new BeginPreRollEvent(0, 0, "720p", SOURCE.ADVERT, 15, 1, 2, "ad7"));
        facade.postSimpleEvent(new FirstFrameProperMaterialPlayedEvent(0, 0, "720p", SOURCE.VIDEO));
        // Positions are in milliseconds: 600000 becomes offset=600 in the third hit.
        facade.postSimpleEvent(new CompleteEvent(600000, 600000, "720p", SOURCE.VIDEO));

        List<LocalBackend.Hit> hits = awaitHits(backend, "redot.gif", 3);
        assertEquals(3, hits.size());
        for (LocalBackend.Hit hit : hits) {
            // The path or query doubles as the failure message, so a mismatch prints the whole
            // value.
            assertTrue(hit.path, hit.path.startsWith("/gapl.hit.gemius.pl/_"));
            // cpid 1 and media id "abc" from playbackItem form program=1_abc.
            assertTrue(hit.query, hit.query.contains("id=audienceAccount&player=UA&program=1_abc&"));
        }
        // InitEvent(1280, 720) appears as resolution=1280x720.
        assertTrue(hits.get(0).query, hits.get(0).query.contains("&ad=ad7&event=PLAY&offset=0&resolution=1280x720&"));
        assertTrue(hits.get(0).query, hits.get(0).query.endsWith("&adduration=15&adposition=1&breaksize=2"));
        assertTrue(hits.get(1).query, hits.get(1).query.contains("&event=PLAY&offset=0&"));
        // The name, duration and typology come from the gaStream section of playbackItem.
        assertTrue(hits.get(1).query, hits.get(1).query.contains("&name=Mecz&duration=600&type=VIDEO&typology=7&"));
        assertTrue(hits.get(2).query, hits.get(2).query.contains("&event=COMPLETE&offset=600&"));
    }
}
