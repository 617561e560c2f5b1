/*
 * Runs HLSProxy against a local backend and checks what the player gets through it and what the
 * backend is asked for. Each test starts the backend and the proxy and builds a proxied URL whose
 * path begins with the backend's host and port. It fetches through that URL, then stops both in
 * finally so a failed assertion still frees the proxy's port. The first test covers a playlist the
 * proxy cannot parse. The second checks that the start time passed on to the backend leaves out
 * the time spent paused.
 */
package pl.prinodex.flexiplayercore.player;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import backend.LocalBackend;
import pl.prinodex.flexiplayer.PlayerTestData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class HLSProxyTest {

    @Test
    public void brokenPlaylistIsPassedOnUnchangedAndReported() throws Exception {
        LocalBackend backend = PlayerTestData.startBackend();
        HLSProxy proxy = new HLSProxy();
        proxy.init();
        proxy.start();
        // A CopyOnWriteArrayList, so the listener can add from whichever thread reports the error
        // while the test thread reads the list.
        List<HLSProxy.ProxyError> errors = new CopyOnWriteArrayList<>();
        proxy.setOnProxyErrorListener((error, args) -> errors.add(error));
        try {
            String proxied = "http://127.0.0.1:" + proxy.getPort() + "/" + backend.url().replace("http://", "");
            String broken = PlayerTestData.fetch(proxied + "/media.example/live/broken.m3u8");

            // The proxied body must equal the body fetched straight from the backend.
            assertEquals(PlayerTestData.fetch(backend.url() + "/media.example/live/broken.m3u8"), broken);
            assertEquals(HLSProxy.ProxyError.PARSE_ERROR, errors.get(0));
            // A failed parse must leave startDate unset.
            assertTrue(proxy.startDate == null);
        } finally {
            proxy.stop(false);
            backend.stop();
        }
    }

    @Test
    public void timeshiftGoesOnAfterAPauseFromWherePlaybackWas() throws Exception {
        LocalBackend backend = PlayerTestData.startBackend();
        HLSProxy proxy = new HLSProxy();
        proxy.init();
        proxy.start();
        // The quoted 'Z' is a literal, so parsing uses the JVM's default time zone.
        SimpleDateFormat iso = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");
        try {
            String playlist = "http://127.0.0.1:" + proxy.getPort() + "/" + backend.url().replace("http://", "")
                    + "/media.example/live/index.m3u8?start=now&bw=1";
            proxy.seekTo(iso.parse("20260101T100010Z"));
            PlayerTestData.fetch(playlist);
            // 20 s played, a minute paused, then the player asks again.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(20));
            proxy.pause(true);
            ShadowSystemClock.advanceBy(Duration.ofMinutes(1));
            proxy.pause(false);
            PlayerTestData.fetch(playlist);

            List<LocalBackend.Hit> hits = backend.hits("/media.example/live/index.m3u8");
            assertEquals("start=20260101T100010Z&bw=1", hits.get(0).query);
            // The start of 10:00:10 plus 20 s of play gives 10:00:30. Counting the 60 s pause as
            // well would give 10:01:30.
            assertEquals("start=20260101T100030Z&bw=1", hits.get(1).query);
        } finally {
            proxy.stop(false);
            backend.stop();
        }
    }
}
