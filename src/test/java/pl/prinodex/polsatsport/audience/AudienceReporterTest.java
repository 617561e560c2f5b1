/*
 * Checks that a partial page view sent through the audience reporter's singleton reaches a local
 * backend as one GET to the collector path, with the expected id and event in its query. Each test
 * gets its own backend, rooted in a temporary folder, started before the test and stopped after
 * it, so hits never carry over from one test to the next.
 */
package pl.prinodex.polsatsport.audience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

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

import static pl.prinodex.flexistats.StatsTestSupport.awaitHits;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AudienceReporterTest {

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private LocalBackend backend;

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(data.getRoot());
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pageViewReachesTheAudienceCollector() throws Exception {
        AudienceReporter.getInstance(RuntimeEnvironment.getApplication()).sendEventPartialPageView();

        List<LocalBackend.Hit> hits = awaitHits(backend, "redot.gif", 1);
        // Exactly one hit is asserted, so a second send of the same event recorded by then would
        // fail the test.
        assertEquals(1, hits.size());
        assertEquals("GET", hits.get(0).method);
        assertTrue(hits.get(0).path.startsWith("/gapl.hit.gemius.pl/_"));
        // The ampersands on both sides make the match cover whole parameters, so an id or event
        // value that merely starts with these texts would not pass.
        assertTrue(hits.get(0).query.contains("&id=YOUR_GEMIUS_SCRIPT_IDENTIFIER&et=partial_pageview&"));
    }
}
