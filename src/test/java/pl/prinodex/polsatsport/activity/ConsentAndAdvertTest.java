/*
 * Drives the launched app through its news feed for two checks in one run. First, the feed's
 * advert row must end up holding a PublisherAdView, with no adView_2 beside it. Second, after an
 * article is opened and left, a fresh home screen must show a SpotlightView guide, and tapping
 * through that guide must lead to the consent SDK storing its domain. The @After hook resets a
 * static guide flag so that its value does not reach the next test.
 */
package pl.prinodex.polsatsport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.wooplr.spotlight.SpotlightView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.adapter.phone.NewsPhoneAdapter;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.NewsFragment;
import pl.prinodex.polsatsport.onetrust.GlobalConstants;
import pl.prinodex.polsatsport.onetrust.OneTrustService;
import pl.prinodex.polsatsport.player.Utilities.Utils;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdvertTest extends LaunchedTestCase {

    @Test
    public void theFeedsAdvertFallsBackToTheAdExchangeAndTheGuideLeadsToTheConsentNotice() {
        MainActivity activity = launch(new Intent());
        NewsFragment feed = screen(activity, NewsFragment.class);
        untilShows(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        // the AdOcean billboard has no advert: the slot moves on to the ad exchange's view
        View slot = until(() -> {
            for (int i = 0; i < feed.mRecyclerView.getChildCount(); i++) {
                if (feed.mRecyclerView.getChildViewHolder(feed.mRecyclerView.getChildAt(i)) instanceof NewsPhoneAdapter.AdViewHolder) {
                    View ad = feed.mRecyclerView.getChildAt(i).findViewById(R.id.adView);
                    return ad instanceof PublisherAdView ? ad : null;
                }
            }
            feed.mRecyclerView.scrollBy(0, 300);
            return null;
        }, () -> "no advert slot with the ad exchange");
        // The slot's parent must not also hold adView_2, so that only one advert view is in the
        // slot.
        assertTrue(((ViewGroup) slot.getParent()).findViewById(R.id.adView_2) == null);

        // back from an article, the home screen opened next shows the guide; its last tap asks for consent
        clickRow(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        screen(activity, ArticleContainerFragment.class);
        activity.onBackPressed();
        // A second MainActivity is launched, because the guide is expected on the home screen that
        // opens after leaving the article.
        MainActivity home = launch(new Intent());
        SpotlightView guide = until(() -> {
            ViewGroup decor = (ViewGroup) home.getWindow().getDecorView();
            // The guide is expected as the decor view's last child; until the polled value is
            // non-null, a SpotlightView is not yet there.
            View last = decor.getChildAt(decor.getChildCount() - 1);
            return last instanceof SpotlightView ? (SpotlightView) last : null;
        }, () -> "no guide");
        // Each tap is a single ACTION_UP at (10, 10). The loop stops early once isDismiss() is
        // true, and the cap of ten keeps it finite otherwise.
        for (int tap = 0; tap < 10 && !guide.isDismiss(); tap++) {
            guide.dispatchTouchEvent(MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
        }
        // A null preference means the consent SDK has not written its domain yet, so polling goes
        // on.
        String domain = until(() -> home.getSharedPreferences(OneTrustService.OTH_APPData, Context.MODE_PRIVATE)
                .getString(GlobalConstants.DOMAIN_URL, null), () -> "the consent SDK was not started");
        assertEquals("cdn.cookielaw.org", domain);
    }

    @After
    public void noGuideForTheNextTest() {
        // The static flag outlives the test, so it is cleared here after every test, whatever this
        // run left in it.
        Utils.isShowAppBarMainGuide = false;
    }
}
