/*
 * Checks the hits of the prism report system in two setups. In one, play, keep-alive and pause
 * goals are sent through ReportSystemFacade. In the other, a client stores a hit while offline and
 * sends it once a network is back. Each hit is read by extra, which asserts the collector path and
 * the account and returns the decoded extra parameter. Keep-alive hits come from running the
 * client's timer task directly, not from waiting for the timer.
 */
package pl.prinodex.gemiusprism;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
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

import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import backend.LocalBackend;
import pl.prinodex.flexiplayer.ReportSystemFacade;
import pl.prinodex.flexireportbuilder.StatsBuilder;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.dto.SOURCE;
import pl.prinodex.flexistats.events.PauseUIActionEvent;
import pl.prinodex.flexistats.events.PlayUIActionEvent;
import pl.prinodex.gemiusprismclient.GemiusPrismClient;

import static pl.prinodex.flexistats.StatsTestSupport.awaitHits;
import static pl.prinodex.flexistats.StatsTestSupport.playbackItem;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GemiusPrismTest {

    /**
     * The same collector string as the prism service in StatsTestSupport.playbackItem.
     */
    private static final String COLLECTOR = "https://pro.hit.gemius.pl/redot.gif?l=41/";

    @Rule
    public TemporaryFolder data = new TemporaryFolder();
    private LocalBackend backend;
    private final ReportSystemFacade facade = new ReportSystemFacade();
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        backend = LocalBackend.start(data.getRoot());
        ReportStaticData.init(context);
        // Reported back as ver=1.9.73 inside the extra parameter.
        ReportStaticData.getInstance().setAppVersionName("1.9.73");
    }

    @After
    public void tearDown() {
        facade.unregisterAllReportSystems();
        new GemiusPrismClient().stopKeepAliveHits();
        backend.stop();
    }

    private static String extra(LocalBackend.Hit hit) {
        assertEquals("/pro.hit.gemius.pl/redot.gif", hit.path);
        // Prefixing a dummy URL lets Uri split and decode the recorded query, so the "|"-separated
        // values come back unescaped.
        Uri uri = Uri.parse("http://x/?" + hit.query);
        assertEquals("prismAccount", uri.getQueryParameter("id"));
        return uri.getQueryParameter("extra");
    }

    private static void runKeepAlive() throws Exception {
        // A private field read by reflection. get(null) works only because the field is static,
        // and run executes the task on the test thread. If no task has been scheduled, the field
        // is null and the call fails.
        Field task = GemiusPrismClient.class.getDeclaredField("mKeepAliveTimerTask");
        task.setAccessible(true);
        ((TimerTask) task.get(null)).run();
    }

    @Test
    public void playbackGoalsAreSentWithKeepAliveWhilePlaying() throws Exception {
        facade.registerReportSystem(StatsBuilder.createGemiusPrism(playbackItem("abc"), context, "UA", "polsatnews", "Android"));
        facade.postSimpleEvent(new PlayUIActionEvent(0, 0, "720p", SOURCE.VIDEO));
        String start = extra(awaitHits(backend, "redot.gif", 1).get(0));
        // For the category path Sport/Sport/Pilka the client sends cat=Sport/Pilka, with the full
        // path in server. A 600 s item falls in length=10-15.
        assertTrue(start, start.startsWith("goal=Odtwarzanie/Start|cat=Sport/Pilka|player=Mecz|server=Sport/Sport/Pilka|length=10-15|ver=1.9.73|"));
        assertTrue(start, start.contains("|client=polsatnews|platform=Android|time="));

        runKeepAlive();
        assertTrue(extra(awaitHits(backend, "redot.gif", 2).get(1)).startsWith("goal=Odtwarzanie/Podtrzymanie|cat=Sport/Pilka|"));

        // After the pause, the keep-alive run below must send a different goal from the one sent
        // during playback.
        facade.postSimpleEvent(new PauseUIActionEvent(30000, 30000, "720p", SOURCE.VIDEO));
        assertTrue(extra(awaitHits(backend, "redot.gif", 3).get(2)).startsWith("goal=Odtwarzanie/Pauza|"));
        runKeepAlive();
        assertTrue(extra(awaitHits(backend, "redot.gif", 4).get(3)).startsWith("goal=Bezczynno\u015b\u0107|cat=Sport/Pilka|ver="));
    }

    @Test
    public void offlineHitsAreStoredAndSentFromStorageLater() throws Exception {
        // A client built directly, with the same collector and account as the playback item.
        GemiusPrismClient client = new GemiusPrismClient(context, COLLECTOR, "prismAccount", "1.9.73", null, "UA");
        client.setHttpClient();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Kept so the network can be restored later; setting null makes the client see no active
        // network.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        client.addPlaybackHit("Odtwarzanie/Start", "Sport", "Mecz", "Sport", null, null, 600, 0,
                Collections.singletonList("prismAccount"), COLLECTOR);
        // A short real wait gives any send time to happen before checking that none did.
        Thread.sleep(300);
        assertEquals(0, backend.hits().size());

        shadowOf(connectivity).setActiveNetworkInfo(online);
        client.sendHitsFromStorage(0);
        List<LocalBackend.Hit> hits = awaitHits(backend, "redot.gif", 1);
        assertEquals(1, hits.size());
        // A hit sent from storage is marked with offline=1 at the end of extra.
        assertTrue(extra(hits.get(0)).endsWith("|offline=1"));
        // A second send from storage must send nothing, which shows the stored hit was removed
        // after the first send.
        client.sendHitsFromStorage(0);
        Thread.sleep(300);
        assertEquals(1, backend.hits().size());
    }
}
