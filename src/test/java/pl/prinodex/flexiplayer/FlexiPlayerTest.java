/*
 * Drives FlexiPlayer under Robolectric, with the shadow media player standing in for the device's
 * player. A media-info provider records every data source the device player opens and keeps the
 * body of any HLS playlist it opens. It also gives adverts a 5 s length and everything else 60 s.
 * The start helpers build a headless GUI, wire the state and quality listeners, set sources and
 * video info, then init, turn on autoplay and show the GUI, in that order. Tests then idle the
 * main looper through waitFor until a condition holds, or advance it by fixed times to reach
 * points within the 60 s or 5 s media.
 */
package pl.prinodex.flexiplayer;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.util.ReflectionHelpers;

import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.LocalBackend;
import pl.prinodex.flexidata.quality.Quality;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.parsers.PlaybackItemParser;
import pl.prinodex.flexiplayer.player.AllPlayersFactory;
import pl.prinodex.flexiplayercore.player.GenericPlayer;
import pl.prinodex.flexiplayercore.player.MediaTypeExtractor;
import pl.prinodex.flexistats.ReportStaticData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.prinodex.flexiplayer.PlayerTestData.waitFor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FlexiPlayerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Written from the player's callbacks while waitFor reads it, hence the copy-on-write lists
     * here and below.
     */
    private final List<DataSource> played = new CopyOnWriteArrayList<>();
    private final List<GenericPlayer.State> states = new CopyOnWriteArrayList<>();
    private LocalBackend backend;
    private FlexiPlayer player;
    /**
     * Body of the last .m3u8 the device player opened, set from inside the media-info provider.
     */
    private volatile String playlist;
    /**
     * For each STARTED state, how many data sources had been opened by then. A test can thus tell
     * whether a start came after a given source was opened.
     */
    private final List<Integer> startedWith = new CopyOnWriteArrayList<>();
    private final List<String> qualityChanges = new CopyOnWriteArrayList<>();
    /**
     * Read by start, so a test that wants another factory must replace it before calling start.
     */
    private AllPlayersFactory factory = new AllPlayersFactory();

    @Before
    public void setUp() throws Exception {
        backend = PlayerTestData.startBackend();
        // The app's screens set up the reporting state before they play.
        ReportStaticData.init(context);
        // The device's media player.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> {
            played.add(dataSource);
            // The shadow DataSource keeps its URL in a private field named "dataSource", read here
            // by reflection.
            String url = ReflectionHelpers.getField(dataSource, "dataSource");
            // Only playlists are fetched, so playsHlsThroughTheProxy can read the segment lines
            // the device player was served.
            if (url.contains(".m3u8")) {
                try {
                    playlist = PlayerTestData.fetch(url);
                } catch (java.io.IOException e) {
                    // The provider lambda cannot throw a checked IOException, so it is rethrown as
                    // a test failure.
                    throw new AssertionError(e);
                }
            }
            // The advert lasts 5 s, everything else a minute.
            return new ShadowMediaPlayer.MediaInfo(url.contains("/ads/") ? 5000 : 60000, 0);
        });
    }

    @After
    public void tearDown() {
        // Null when a test failed or returned before start.
        if (player != null) {
            player.release();
        }
        backend.stop();
    }

    private PlayerTestData.HeadlessGui start(FlexiUtils utils, final String quality) {
        // No adverts are passed, so the sources are content only.
        return start(utils, utils.prepareSources(0, null, null), quality);
    }

    private PlayerTestData.HeadlessGui start(FlexiUtils utils, List<Source> sources, final String quality) {
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(context);
        player = new FlexiPlayer(context, gui, "mipla_a/125", factory);
        player.setStateListener((state, source) -> {
            states.add(state);
            if (state == GenericPlayer.State.STARTED) {
                startedWith.add(played.size());
            }
        });
        player.setSources(sources);
        player.setVideoInfo(utils.createVideoInfo());
        player.setQualityChangedListener(new GenericPlayer.QualityChangedListener() {
            @Override public void onQualityChanged(String q) { qualityChanges.add(q); }
            @Override public void onAudioChanged(String audio) { }
            // Only the default quality is non-null here; each test passes its own.
            @Override public Quality.TYPE getSelectedQualityType() { return null; }
            @Override public String getDefaultAudio() { return null; }
            @Override public String getDefaultQuality() { return quality; }
        });
        // Listeners, sources and video info are all set before init; the GUI is shown last, after
        // autoplay is on.
        player.init();
        player.setAutoPlay(true);
        gui.show();
        return gui;
    }

    @Test
    public void playsMp4AndChangesQuality() throws Exception {
        PlayerTestData.HeadlessGui gui = start(new FlexiUtils(PlayerTestData.preplay(backend)), "360p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        assertEquals(DataSource.toDataSource(backend.url() + "/media.example/vod/movie_360.mp4"), played.get(0));
        // Six seconds of the 60 s media is one tenth, which getCurrentProgress reports as 10.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(60000, player.getDuration());
        assertEquals(10, player.getCurrentProgress());

        DataSource hd = DataSource.toDataSource(backend.url() + "/media.example/vod/movie_720.mp4");
        gui.controls.changeQuality(new Quality("720p"));
        // Started again once the new source is in.
        waitFor(() -> played.contains(hd) && startedWith.get(startedWith.size() - 1) > played.indexOf(hd));
        // The new quality goes on from where the old one was.
        waitFor(() -> player.getCurrentProgress() == 10);
    }

    @Test
    public void mp4InExoPlayerGivesItsQualitiesOnce() throws Exception {
        factory = new AllPlayersFactory(false, true, null);
        PlayerTestData.HeadlessGui gui = start(new FlexiUtils(PlayerTestData.preplay(backend)), "360p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED) && gui.qualities != null);
        // Cleared so that, after the seek, a still-null list shows no second set of qualities was
        // sent.
        gui.qualities = null;
        // Ready again after the seek, with the same qualities.
        player.seek(30000);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(null, gui.qualities);
    }

    @Test
    public void playsHlsThroughTheProxy() throws Exception {
        PlaybackItem live = PlaybackItemParser.parse(PlayerTestData.fetch(backend.url() + "/media.example/live/preplay.json"));
        start(new FlexiUtils(live), "720p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        // The device reads the playlist from the proxy, whose segment lines lead back to it.
        String backendPath = backend.url().replace("http://", "") + "/media.example/live/seg1.ts";
        String segment = null;
        // The playlist as served through the proxy has CRLF line ends.
        for (String line : playlist.split("\r\n")) {
            if (line.endsWith("seg1.ts")) {
                segment = line;
            }
        }
        // If no line ends in seg1.ts, segment stays null and the test fails here; the message
        // shows the line that was found.
        assertTrue(segment, segment.startsWith("http://127.0.0.1:") && segment.endsWith("/" + backendPath));
        // Fetching the segment through the proxy returns the backend's body for seg1.ts.
        assertEquals("TS", PlayerTestData.fetch(segment));
        // The live window comes from the playlist's start and seekable-to tags.
        assertEquals(60000, player.getDuration());
    }

    @Test
    public void protectedHlsPlaylistSentWithoutALengthIsRecognised() throws Exception {
        // The playlist comes chunked, without a Content-Length.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // A response length of 0 makes HttpServer send the body chunked.
            exchange.sendResponseHeaders(200, 0);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write("#EXTM3U\n#X-IRDETO-PROTECT-HEADER:1\n".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        try {
            // The extractor must tell both the type and the protection from the body alone, since
            // no length header is sent.
            MediaTypeExtractor extractor = new MediaTypeExtractor("http://127.0.0.1:" + server.getAddress().getPort() + "/live/index.m3u8", "ua");
            assertEquals(MediaTypeExtractor.ExtensionType.HLS, extractor.getExtensionType());
            assertEquals(MediaTypeExtractor.MediaType.IRDETO, extractor.getMediaType());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void playsDashAndChangesQuality() throws Exception {
        PlaybackItem dash = PlaybackItemParser.parse(PlayerTestData.fetch(backend.url() + "/media.example/dash/preplay.json"));
        PlayerTestData.HeadlessGui gui = start(new FlexiUtils(dash), "320p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED) && gui.qualities != null);
        // The manifest's video representations, named by their standard heights.
        List<String> names = new java.util.ArrayList<>();
        for (Quality quality : gui.qualities) {
            names.add(quality.getQualityString());
        }
        // Auto comes first, then the representations in ascending height.
        assertEquals("[Auto, 320p, 720p]", names.toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(60000, player.getDuration());
        // As with MP4, 6 s of the 60 s media gives a progress of 10.
        assertEquals(10, player.getCurrentProgress());

        gui.controls.changeQuality(new Quality("720p"));
        // The quality listener set in start receives the new quality's name.
        waitFor(() -> qualityChanges.contains("720p"));
    }

    /** The video adverts that the preplay's adverts give, fetched as the player's set-up does. */
    private static List<Advert> adverts(FlexiUtils utils) throws InterruptedException {
        final List<Advert> videos = new CopyOnWriteArrayList<>();
        final CountDownLatch done = new CountDownLatch(1);
        // Overlay and swirly adverts are ignored; only the video list is kept.
        utils.prepareAdsAndPlayer(new AdvertDownloader.Config("ua", new int[]{1920, 1080}, 0), (video, overlays, swirly) -> {
            videos.addAll(video);
            done.countDown();
        });
        assertTrue(done.await(10, TimeUnit.SECONDS));
        return videos;
    }

    @Test
    public void advertIsFetchedAndPlayedBeforeContent() throws Exception {
        FlexiUtils utils = new FlexiUtils(PlayerTestData.preplay(backend));
        List<Advert> videos = adverts(utils);
        // Of the two adverts only the one with an MP4 source is kept.
        assertEquals(1, videos.size());
        List<Source> sources = utils.prepareSources(0, videos, null);
        // The advert source comes first, so it is the first thing the device player opens.
        assertTrue(sources.get(0).isAd());
        start(utils, sources, "360p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        assertEquals(DataSource.toDataSource(backend.url() + "/media.example/ads/ad1.mp4"), played.get(0));
        // Six seconds passes the advert's 5 s length set in the provider, so the advert ends and
        // the content follows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> played.contains(DataSource.toDataSource(backend.url() + "/media.example/vod/movie_360.mp4")));
    }

    @Test
    public void contentFollowsTheAdvertWhoseQualityWasChanged() throws Exception {
        FlexiUtils utils = new FlexiUtils(PlayerTestData.preplay(backend));
        List<Advert> videos = adverts(utils);
        PlayerTestData.HeadlessGui gui = start(utils, utils.prepareSources(0, videos, null), "360p");

        waitFor(() -> states.contains(GenericPlayer.State.STARTED));
        // The quality is changed while the advert plays.
        gui.controls.changeQuality(new Quality("720p"));
        // The advert goes on with new players; once it ends, the content follows.
        waitFor(() -> startedWith.size() > 1);
        // Again past the advert's 5 s, so it ends and the content is opened.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> played.contains(DataSource.toDataSource(backend.url() + "/media.example/vod/movie_360.mp4")));
    }
}
