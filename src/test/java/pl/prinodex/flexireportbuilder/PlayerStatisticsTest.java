/*
 * Drives a FlexiPlayer through start and a user pause with four report systems attached, then
 * polls the local backend for hits on three collector paths. The sample preplay item gets the full
 * reporting block from StatsTestSupport, so every collector is configured and carries the content
 * id "vod1". tearDown releases the player, stops keep-alive hits and stops the backend. sent scans
 * the recorded hits for a text fragment.
 */
package pl.prinodex.flexireportbuilder;

import static org.junit.Assert.assertTrue;
import static pl.prinodex.flexiplayer.PlayerTestData.waitFor;

import android.app.Application;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.LocalBackend;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayer.FlexiPlayer;
import pl.prinodex.flexiplayer.PlayerTestData;
import pl.prinodex.flexiplayer.player.AllPlayersFactory;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexistats.ReportStaticData;
import pl.prinodex.flexistats.StatsTestSupport;
import pl.prinodex.gemiusprismclient.GemiusPrismClient;
import pl.prinodex.polsatsport.utils.GemiusStatsBuilder;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PlayerStatisticsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written from the player's state listener and read by the waitFor condition, hence a
     * copy-on-write list.
     */
    private final List<GenericPlayer.State> states = new CopyOnWriteArrayList<>();
    private LocalBackend backend;
    private FlexiPlayer player;

    @After
    public void tearDown() {
        player.release();
        // The keep-alive task is held in a static field of GemiusPrismClient (GemiusPrismTest
        // reads it with get(null)). A fresh instance can therefore reach the timer left by the
        // player's report system.
        new GemiusPrismClient().stopKeepAliveHits();
        backend.stop();
    }

    /**
     * Matches on query and body joined together, so the fragment may sit in either; the JSON
     * "\"et\":\"t\"" travels in a body. Returns false when no hit under pathPart contains the
     * text.
     */
    private boolean sent(String pathPart, String text) {
        for (LocalBackend.Hit hit : backend.hits(pathPart)) {
            if ((hit.query + hit.bodyText()).contains(text)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void thePlayersEventsReachEveryCollector() throws Exception {
        backend = PlayerTestData.startBackend();
        ReportStaticData.init(context);
        // The shadow media player reports 60000 ms of duration and no preparation delay for every
        // data source.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        PlaybackItem item = PlayerTestData.preplay(backend);
        // The preplay item's own reporting is replaced so that every collector has a configured
        // section.
        item.reporting = StatsTestSupport.playbackItem("vod1").reporting;
        FlexiUtils utils = new FlexiUtils(item);

        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(context);
        player = new FlexiPlayer(context, gui, "mipla_a/125", new AllPlayersFactory());
        // The report systems as the app's FlexiObject.setReportSystems adds them.
        player.addReportSystem(StatsBuilder.createRedevents(utils.getPlaybackItem(), "UA", "", false));
        player.addReportSystem(GemiusStatsBuilder.createGemiusAudience(item, context, "UA", "polsatnews", "Android"));
        player.addReportSystem(StatsBuilder.createGemiusPrism(utils.getPlaybackItem(), context, "UA", "polsatnews", "Android"));
        player.addReportSystem(StatsBuilder.createGemiusStream(utils.getPlaybackItem(), context, "UA", "mobile", "ipla_player"));
        player.setStateListener((state, source) -> states.add(state));
        player.setSources(utils.prepareSources(0, null, null));
        player.setVideoInfo(utils.createVideoInfo());
        player.setQualityChangedListener(new GenericPlayer.QualityChangedListener() {
            @Override public void onQualityChanged(String q) { }
            @Override public void onAudioChanged(String audio) { }
            @Override public Quality.TYPE getSelectedQualityType() { return null; }
            @Override public String getDefaultAudio() { return null; }
            // Only the default quality is needed here; the other callbacks return null or do
            // nothing.
            @Override public String getDefaultQuality() { return "360p"; }
        });
        player.init();
        player.setAutoPlay(true);
        gui.show();
        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        // Simulates the user pressing pause once STARTED has been seen, so the pause events follow
        // the start events.
        gui.controls.onPause();

        // Waits for both the start and the pause on each path: the "et" values t and p, the
        // URL-encoded start and pause goal prefixes, and the PAUSE event.
        waitFor(() -> sent("/v5/", "\"et\":\"t\"") && sent("/v5/", "\"et\":\"p\"")
                && sent("/pro.hit.gemius.pl/", "Odtwarzanie%2FNowy_Materia") && sent("/pro.hit.gemius.pl/", "Odtwarzanie%2FPauza")
                && sent("/gapl.hit.gemius.pl/", "event=PAUSE"));
        // The content id from playbackItem("vod1") must appear in a hit on /v5/.
        assertTrue(sent("/v5/", "\"cid\":\"vod1\""));
    }
}
