package pl.prinodex.flexiplayercore.player;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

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
        List<HLSProxy.ProxyError> errors = new CopyOnWriteArrayList<>();
        proxy.setOnProxyErrorListener((error, args) -> errors.add(error));
        try {
            String proxied = "http://127.0.0.1:" + proxy.getPort() + "/" + backend.url().replace("http://", "");
            String broken = PlayerTestData.fetch(proxied + "/media.example/live/broken.m3u8");

            assertEquals(PlayerTestData.fetch(backend.url() + "/media.example/live/broken.m3u8"), broken);
            assertEquals(HLSProxy.ProxyError.PARSE_ERROR, errors.get(0));
            assertTrue(proxy.startDate == null);
        } finally {
            proxy.stop(false);
            backend.stop();
        }
    }
}
