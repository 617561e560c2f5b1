/*
 * Tests the Redevents reporting path. StatsBuilder.createRedevents builds a report system for a
 * playback item, ReportSystemFacade hands it player events, and the resulting hits are posted as
 * JSON to a LocalBackend. The tests check the order of event types, the shared content and session
 * ids, the cycle hit, the error fields, a new session for new material, and which host the hits
 * reach depending on the last createRedevents flag. setUp starts the backend on an empty temporary
 * folder and initialises ReportStaticData. tearDown unregisters every report system, then stops
 * the backend.
 */
package pl.prinodex.redevents;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import backend.LocalBackend;
import pl.prinodex.flexiplayer.ReportSystemFacade;
import pl.prinodex.flexireportbuilder.StatsBuilder;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.events.FirstFrameProperMaterialPlayedEvent;
import pl.prinodex.flexistats.events.GenericErrorEvent;
import pl.prinodex.flexistats.events.InitEvent;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.UpdatePositionEvent;

import static pl.prinodex.flexistats.StatsTestSupport.awaitHits;
import static pl.prinodex.flexistats.StatsTestSupport.playbackItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RedEventsTest {

    /**
     * An empty folder per test serves as the backend's root.
     */
    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private LocalBackend backend;
    /**
     * JUnit makes a new test instance per test, so each test gets its own facade.
     */
    private final ReportSystemFacade facade = new ReportSystemFacade();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(data.getRoot());
        ReportStaticData.init(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // Unregisters every report system so none outlives this test.
        facade.unregisterAllReportSystems();
        backend.stop();
    }

    /**
     * Waits for count hits under /v5/ and parses each body into JSON. Every hit must be a POST to
     * the staging path, and the hit count must match exactly.
     */
    private List<JsonObject> posted(int count) throws InterruptedException {
        List<JsonObject> bodies = new ArrayList<>();
        for (LocalBackend.Hit hit : awaitHits(backend, "/v5/", count)) {
            // A hit's toString is the method and the path, with the host first in the path.
            assertEquals("POST /staging.events.example/staging/v5/", hit.toString());
            bodies.add(JsonParser.parseString(hit.bodyText()).getAsJsonObject());
        }
        assertEquals(count, bodies.size());
        return bodies;
    }

    @Test
    public void playerEventsArePostedAsJsonInOneSession() throws Exception {
        // Passing true sends hits to the staging path; the last test passes false and the hit
        // reaches /tracking.example/v5/ instead.
        facade.registerReportSystem(StatsBuilder.createRedevents(playbackItem("abc"), "UA", "portal", true));
        facade.postSimpleEvent(new InitEvent(1280, 720));
        facade.postSimpleEvent(new FirstFrameProperMaterialPlayedEvent(0, 0, "720p", SOURCE.VIDEO));
        facade.postSimpleEvent(new PauseUIActionEvent(150000, 150000, "720p", SOURCE.VIDEO));
        // Outside production the cycle interval is 20 s: a duration of 40 s sends a cycle hit, 45 s none.
        facade.postSimpleEvent(new UpdatePositionEvent(45, 45, "720p", SOURCE.VIDEO));
        facade.postSimpleEvent(new UpdatePositionEvent(40, 40, "720p", SOURCE.VIDEO));
        facade.postSimpleEvent(new GenericErrorEvent("network", "error", 160000, 160000, "720p", SOURCE.VIDEO, null, null));

        // Six events give five hits: init "t", first frame "b", pause "p", the cycle "c" from the
        // 40 s update, and the error "err". The 45 s update sends nothing.
        List<JsonObject> hits = posted(5);
        String[] types = {"t", "b", "p", "c", "err"};
        for (int i = 0; i < types.length; i++) {
            assertEquals(types[i], hits.get(i).get("et").getAsString());
            assertEquals("abc", hits.get(i).get("cid").getAsString());
            // Every hit carries the first hit's session id, so all events share one session.
            assertEquals(hits.get(0).get("sid"), hits.get(i).get("sid"));
        }
        assertNotNull(hits.get(0).get("sid").getAsString());
        assertEquals(25f, hits.get(2).get("sc").getAsFloat(), 0.01f);
        assertEquals("network", hits.get(4).get("err_type").getAsString());
    }

    @Test
    public void anotherMaterialStartsANewSession() throws Exception {
        facade.registerReportSystem(StatsBuilder.createRedevents(playbackItem("abc"), "UA", "portal", true));
        facade.postSimpleEvent(new InitEvent(1280, 720));
        // Unregistering ends the first item's report system before one for another item is
        // registered.
        facade.unregisterAllReportSystems();
        facade.registerReportSystem(StatsBuilder.createRedevents(playbackItem("xyz"), "UA", "portal", true));
        facade.postSimpleEvent(new InitEvent(1280, 720));

        List<JsonObject> hits = posted(2);
        // Both the content id and the session id differ between the two items.
        assertNotEquals(hits.get(0).get("cid"), hits.get(1).get("cid"));
        assertNotEquals(hits.get(0).get("sid"), hits.get(1).get("sid"));
    }

    @Test
    public void withoutTestDataTheHitsGoToTheServiceOfThePlaybackItem() throws Exception {
        // With the last flag false, the hit goes to the tracking host rather than the staging
        // path.
        facade.registerReportSystem(StatsBuilder.createRedevents(playbackItem("abc"), "UA", "portal", false));
        facade.postSimpleEvent(new InitEvent(1280, 720));

        assertEquals("POST /tracking.example/v5/", awaitHits(backend, "/v5/", 1).get(0).toString());
    }
}
