/*
 * Drives an overlay advert from start to end. FlexiUtils prepares adverts from a test backend's
 * preplay data, the overlay list from the callback becomes Ads, and an OverlayModule hosted in a
 * headless GUI is moved through playback positions. The test checks that nothing shows at position
 * 2 and that at position 3 a banner is added. It then checks that an overlay hit reaches the
 * backend and that tapping close removes the view and leaves the ad SHOWN. The backend stops in
 * finally even when an assertion fails.
 */
package pl.prinodex.overlayadvert;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import com.facebook.drawee.backends.pipeline.Fresco;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.LocalBackend;
import pl.prinodex.flexidata.sources.Ad;
import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.adverts.AdvertDownloader;
import pl.prinodex.flexiplayer.PlayerTestData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static pl.prinodex.flexiplayer.PlayerTestData.waitFor;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OverlayModuleTest {

    @Test
    public void overlayAdvertShowsAtItsTimeAndCloses() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Initialised before any overlay view is created.
        Fresco.initialize(context);
        LocalBackend backend = PlayerTestData.startBackend();
        try {
            FlexiUtils utils = new FlexiUtils(PlayerTestData.preplay(backend));
            final List<Advert> overlays = new ArrayList<>();
            // The latch lets the test wait up to 10 s for the callback that fills overlays before
            // it reads the list.
            final CountDownLatch done = new CountDownLatch(1);
            // Only the overlay list is kept; the video and swirly lists from the callback are
            // ignored.
            utils.prepareAdsAndPlayer(new AdvertDownloader.Config("ua", new int[]{1920, 1080}, 0), (video, overlay, swirly) -> {
                overlays.addAll(overlay);
                done.countDown();
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            List<Ad> ads = utils.prepareOverlays(overlays);
            PlayerTestData.HeadlessGui gui = new PlayerTestData.HeadlessGui(context);

            OverlayModule module = new OverlayModule(context);
            module.setListener(gui);
            module.setSurfaceSize(1920, 1080);
            // 25 percent of the 1920-pixel surface width set above gives the 480-pixel banner
            // width asserted later.
            module.setPercentOfScreenWidth(25);
            module.setOverlayAdverts(ads);

            module.updatePosition(2, false);
            // Runs whatever the position update posted to the main looper before the child count
            // is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, gui.modules.getChildCount());
            // Past its pre-time window of 2 s the banner shows, a quarter of the surface wide.
            module.updatePosition(3, false);
            shadowOf(Looper.getMainLooper()).idle();
            OverlayView view = (OverlayView) gui.modules.getChildAt(0);
            assertEquals(480, view.findViewById(R.id.overlay).getLayoutParams().width);
            assertEquals(160, view.findViewById(R.id.overlay).getLayoutParams().height);
            // Waits until the backend records the overlay hit, and only then taps close.
            waitFor(() -> !backend.hits("/ads.example/hit/overlay").isEmpty());

            view.findViewById(R.id.player_OverlayCloseButton).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(0, gui.modules.getChildCount());
            // After the close, the ad's state must be SHOWN.
            assertEquals(Ad.STATE.SHOWN, ads.get(0).getState());
        } finally {
            backend.stop();
        }
    }
}
