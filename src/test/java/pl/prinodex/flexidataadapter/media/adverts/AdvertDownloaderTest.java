/*
 * Checks that a failed advert fetch still ends the set-up with no video adverts, and that the
 * sources built after it hold only the content. The video placement's id is replaced so the
 * backend has no advert to give. prepareAdsAndPlayer is then run, and the test waits on its
 * callback. Finally it confirms that the request was made and that the one prepared source is not
 * an advert.
 */
package pl.prinodex.flexidataadapter.media.adverts;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import backend.LocalBackend;
import pl.prinodex.flexidata.sources.Source;
import pl.prinodex.flexidataadapter.media.Advert;
import pl.prinodex.flexidataadapter.media.FlexiUtils;
import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.flexiplayer.PlayerTestData;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdvertDownloaderTest {

    @Test
    public void advertServerErrorLeavesContentOnly() throws Exception {
        LocalBackend backend = PlayerTestData.startBackend();
        try {
            PlaybackItem item = PlayerTestData.preplay(backend);
            // Changed before FlexiUtils is built, so the advert request goes to the "unknown" path
            // that the hits check below looks for.
            item.ads.placement.get(PlaybackItem.Ads.VIDEO_STRING).id = "unknown";
            final List<Advert> videos = new ArrayList<>();
            // The callback may come on another thread; the latch lets the test wait for it, for up
            // to 10 s.
            final CountDownLatch done = new CountDownLatch(1);
            FlexiUtils utils = new FlexiUtils(item);
            utils.prepareAdsAndPlayer(new AdvertDownloader.Config("ua", new int[]{1920, 1080}, 0), (video, overlay, swirly) -> {
                videos.addAll(video);
                done.countDown();
            });
            assertTrue(done.await(10, TimeUnit.SECONDS));
            // Proves the empty list comes from a request that was made and failed, not from one
            // never sent.
            assertFalse(backend.hits("/ads.example/ad/unknown/").isEmpty());

            assertTrue(videos.isEmpty());
            List<Source> sources = utils.prepareSources(0, videos, null);
            assertEquals(1, sources.size());
            assertFalse(sources.get(0).isAd());
        } finally {
            // In finally so the backend stops even when an assertion fails.
            backend.stop();
        }
    }
}
