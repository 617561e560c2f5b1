/*
 * Drives SubtitleModule through PlayerTestData's HeadlessGui, as the player would. A test picks a
 * track through the first setting's subscriber and moves the position with updatePosition.
 * waitForLine then advances Robolectric's main looper until the gui's first child line shows the
 * expected text. Some tests serve the subtitle files from their own HTTP or HTTPS server instead,
 * recording each request in asked and holding chosen requests on latches. tearDown stops every
 * server and puts back the default TLS socket factory.
 */
package pl.quadetec.subtitles;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;

import backend.LocalBackend;
import pl.prinodex.custommodule.CustomModule;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexidataadapter.media.Subtitle;
import pl.prinodex.flexiplayer.PlayerTestData;
import pl.quadetec.subtitles.Utils.SrtParser;
import pl.quadetec.subtitles.Utils.TimedTextObject;
import pl.quadetec.subtitles.Utils.stl.StlParser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SubtitleModuleTest {
    private LocalBackend backend;
    private HttpServer subtitleServer;
    /**
     * Synchronized because the server's pool threads add to it while the test thread reads it.
     */
    private final List<String> asked = Collections.synchronizedList(new ArrayList<>());
    /**
     * The default HTTPS socket factory saved by secureServer; null when it was not replaced.
     */
    private SSLSocketFactory defaultTls;

    @Before
    public void setUp() throws Exception {
        backend = PlayerTestData.startBackend();
    }

    @After
    public void tearDown() {
        backend.stop();
        // Only servedBy sets subtitleServer, so tests that use the backend alone leave it null.
        if (subtitleServer != null) {
            subtitleServer.stop(0);
        }
        if (defaultTls != null) {
            // The default factory is JVM-wide, so without this later tests would trust only this
            // run's certificate.
            HttpsURLConnection.setDefaultSSLSocketFactory(defaultTls);
        }
    }

    /** Lets the subtitle clock tick (every 100 ms) until the line shows the text; null: hidden. */
    private static void waitForLine(PlayerTestData.HeadlessGui gui, String text) throws InterruptedException {
        // Real-time budget of 15 s before the assertion fails.
        long end = System.currentTimeMillis() + 15000;
        // String.valueOf turns null into "null", so an expected null matches a hidden or absent
        // line.
        while (!String.valueOf(text).equals(String.valueOf(shown(gui)))) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("Shown: " + shown(gui) + ", expected: " + text);
            }
            // Each pass moves the looper clock 100 ms, running the module's due ticks; the short
            // sleep gives background loads real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
    }

    private static String shown(PlayerTestData.HeadlessGui gui) {
        // The first child of the modules view is taken as the subtitle line.
        TextView line = gui.modules.getChildCount() == 0 ? null : (TextView) gui.modules.getChildAt(0);
        return line == null || line.getVisibility() != View.VISIBLE ? null : line.getText().toString();
    }

    /** Set up as the app does, on the sample preplay data: subtitles start off, and the viewer picks them in the settings. */
    private SubtitleModule moduleOn(PlayerTestData.HeadlessGui gui) throws Exception {
        return moduleOn(gui, new FlexiUtils(PlayerTestData.preplay(backend)).prepareSubtitles());
    }

    private SubtitleModule moduleOn(PlayerTestData.HeadlessGui gui, List<Subtitle> subtitles) {
        // guiIsRendered leaves the subtitle setting as gui.settings' first entry, which the tests
        // read straight after.
        SubtitleModule module = new SubtitleModule("\u015arednie", subtitles, RuntimeEnvironment.getApplication(), false);
        module.setListener(gui);
        module.guiIsRendered();
        return module;
    }

    /**
     * The sample tracks (Polski: subs.stl, English: subs.srt) served by the given server, which
     * records each request ("GET /subs.srt") and holds one named in holds until its latch opens.
     */
    private List<Subtitle> servedBy(HttpServer server, Map<String, CountDownLatch> holds) throws Exception {
        subtitleServer = server;
        // A pool of threads, so a held request blocks only itself: a held GET /subs.srt still lets
        // HEAD /subs.stl through.
        server.setExecutor(Executors.newCachedThreadPool());
        server.createContext("/", exchange -> {
            // Key for both asked and holds, e.g. "GET /subs.srt".
            String request = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
            asked.add(request);
            try {
                if (holds.containsKey(request)) {
                    // Blocks this request's thread until the test counts the latch down.
                    holds.get(request).await();
                }
            } catch (InterruptedException e) {
                // Keeps the interrupt flag and still answers.
                Thread.currentThread().interrupt();
            }
            // The file comes from test resources under player/media.example/vod plus the request
            // path, e.g. /subs.stl.
            byte[] body = Files.readAllBytes(new File(getClass().getClassLoader().getResource("player/media.example/vod" + exchange.getRequestURI().getPath()).getPath()).toPath());
            if (exchange.getRequestMethod().equals("HEAD")) {
                // A HEAD answer declares no body (-1) and sends none.
                exchange.sendResponseHeaders(200, -1);
            } else {
                exchange.sendResponseHeaders(200, body.length);
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        // The server was bound to port 0, so the real port is read back; the scheme follows the
        // server's type.
        String base = (server instanceof HttpsServer ? "https" : "http") + "://127.0.0.1:" + server.getAddress().getPort();
        List<Subtitle> subtitles = new FlexiUtils(PlayerTestData.preplay(backend)).prepareSubtitles();
        for (Subtitle subtitle : subtitles) {
            // The file is chosen by format alone: STL tracks get /subs.stl, every other track
            // /subs.srt.
            subtitle.src = base + (subtitle.format == Subtitle.SubtitlesFormat.STL ? "/subs.stl" : "/subs.srt");
        }
        return subtitles;
    }

    /** An HTTPS server on 127.0.0.1 whose certificate, made for this run, the app's connections trust until tearDown. */
    private HttpsServer secureServer() throws Exception {
        File store = new File(Files.createTempDirectory("tls").toFile(), "keys.p12");
        Process keytool = new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keystore", store.getPath(),
                "-storepass", "password", "-keyalg", "RSA", "-dname", "CN=127.0.0.1", "-ext", "SAN=ip:127.0.0.1").inheritIO().start();
        // A non-zero exit means the keystore was not made, and the test stops here.
        assertEquals(0, keytool.waitFor());
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(store)) {
            keys.load(in, "password".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "password".toCharArray());
        TrustManagerFactory trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // The same keystore is the trust store, so clients using this context trust just this
        // certificate.
        trustManagers.init(keys);
        SSLContext tls = SSLContext.getInstance("TLS");
        tls.init(keyManagers.getKeyManagers(), trustManagers.getTrustManagers(), null);
        // Saved before replacing, for tearDown to restore.
        defaultTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        HttpsURLConnection.setDefaultSSLSocketFactory(tls.getSocketFactory());
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The server presents the same key material the client side was set to trust.
        server.setHttpsConfigurator(new HttpsConfigurator(tls));
        return server;
    }

    @Test
    public void srtAndStlSubtitlesAreShownAtTheirTimes() throws Exception {
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(RuntimeEnvironment.getApplication());
        SubtitleModule module = moduleOn(gui);
        CustomModule.SettingChangedListener subtitles = gui.settings.get(0).getSubscriber();

        // English is the SRT track and Polski the STL one, each with its own wording for the same
        // times.
        subtitles.settingChanged("English");
        module.updatePosition(2, false);
        waitForLine(gui, "Gol!\nPierwsza linia");
        module.updatePosition(5, false);
        waitForLine(gui, "Druga");

        subtitles.settingChanged("Polski");
        module.updatePosition(2, false);
        waitForLine(gui, "Gol! \u015awietny strza\u0142");
        module.updatePosition(5, false);
        waitForLine(gui, "Druga linia\ndruga po\u0142owa");
        module.updatePosition(8, false);
        // At 8 s no caption is due, so the line is hidden.
        waitForLine(gui, null);
    }

    @Test
    public void anItemWithOnlyUnreadableSubtitlesOffersSubtitlesOff() throws Exception {
        PlaybackItem item = PlayerTestData.preplay(backend);
        // Only the track named "Opis" is kept, and it is one the module cannot show.
        item.getSubtitlesData().removeIf(subtitle -> !subtitle.name.equals("Opis"));
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(RuntimeEnvironment.getApplication());
        SubtitleModule module = new SubtitleModule("\u015arednie", new FlexiUtils(item).prepareSubtitles(), RuntimeEnvironment.getApplication(), false);
        module.setListener(gui);
        module.guiIsRendered();
        // The sole option is SUBS_OFF, so a track that cannot be read is not offered.
        assertEquals("[" + SubtitlesInfo.SUBS_OFF + "]", gui.settings.get(0).getOptions().toString());
    }

    @Test
    public void badSubtitleFilesAreLeftOut() throws Exception {
        // broken.srt comes from the backend, which serves .srt as text.
        TimedTextObject srt = new SrtParser().parseFile("broken.srt",
                new ByteArrayInputStream(PlayerTestData.fetch(backend.url() + "/media.example/vod/broken.srt").getBytes(StandardCharsets.UTF_8)));
        // Of the file's blocks only one survives, keyed 4000 in captions.
        assertEquals(1, srt.captions.size());
        assertEquals("Kept<br>", srt.captions.get(4000).content);
        try {
            // SRT text fed to the STL parser is rejected with an IOException.
            new StlParser().parse(new ByteArrayInputStream("1\n00:00:01,000 --> 00:00:02,000\nx\n".getBytes(StandardCharsets.UTF_8)));
            fail("An SRT file is no STL file");
        } catch (IOException expected) {
        }
        try {
            // A file with no captions is an IOException, not an empty result.
            new SrtParser().parseFile("empty.srt", new ByteArrayInputStream(new byte[0]));
            fail("No captions");
        } catch (IOException expected) {
        }
    }

    @Test
    public void theCaptionDueShowsAgainAfterAJumpClearsTheLine() throws Exception {
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(RuntimeEnvironment.getApplication());
        SubtitleModule module = moduleOn(gui);
        module.updatePosition(1, false);
        gui.settings.get(0).getSubscriber().settingChanged("English");
        waitForLine(gui, "Gol!\nPierwsza linia");

        // 2 s on (more than the 1.5 s that clears the line), still within the same caption
        module.updatePosition(3, false);
        // Runs the tasks due now without moving the clock, so the jump is handled before waiting.
        shadowOf(Looper.getMainLooper()).idle();
        waitForLine(gui, "Gol!\nPierwsza linia");
    }

    @Test
    public void aTrackPickedWhileTheLastOneStillLoadsShowsItsOwnCaptions() throws Exception {
        Map<String, CountDownLatch> holds = new HashMap<>();
        holds.put("GET /subs.srt", new CountDownLatch(1));
        holds.put("HEAD /subs.stl", new CountDownLatch(1));
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(RuntimeEnvironment.getApplication());
        SubtitleModule module = moduleOn(gui, servedBy(HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0), holds));
        CustomModule.SettingChangedListener subtitles = gui.settings.get(0).getSubscriber();
        subtitles.settingChanged("English");
        // Ensures the English download is in flight, and held, before the switch.
        PlayerTestData.waitFor(() -> asked.contains("GET /subs.srt"));

        // Polski is picked while English still loads; English arrives before Polski's address is resolved.
        subtitles.settingChanged("Polski");
        // English now arrives after Polski was picked.
        holds.get("GET /subs.srt").countDown();
        long loaded = System.currentTimeMillis() + 500;
        // Half a second of real time for the late English answer to be handled while Polski's HEAD
        // is still held.
        PlayerTestData.waitFor(() -> System.currentTimeMillis() > loaded);
        holds.get("HEAD /subs.stl").countDown();
        module.updatePosition(2, false);
        // The line must show Polski's caption, so the late English load did not take over.
        waitForLine(gui, "Gol! \u015awietny strza\u0142");
    }

    @Test
    public void subtitlesAtASecureAddressAreShown() throws Exception {
        PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(RuntimeEnvironment.getApplication());
        // The tracks are fetched over HTTPS from a server trusted only through the replaced
        // default socket factory.
        SubtitleModule module = moduleOn(gui, servedBy(secureServer(), new HashMap<>()));
        gui.settings.get(0).getSubscriber().settingChanged("English");
        module.updatePosition(2, false);
        waitForLine(gui, "Gol!\nPierwsza linia");
    }
}
