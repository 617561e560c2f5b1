/*
 * Drives the dual-screen flow on a simulated device. A device model set through ShadowBuild and an
 * extra display added through ShadowDisplayManager make the dual-screen button show on the tab.
 * Clicking the button must request SecondScreenActivity on the added display. The test then builds
 * that activity from the captured intent, and a link tapped in the weekly has to load in a detail
 * fragment there. A second click finishes it. The display id and activity controller live in
 * fields so the @After step can undo them whatever the outcome.
 */
package pl.prinodex.polsatsport.dualscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplayManager;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyDetailFragment;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyFragment;

@RunWith(RobolectricTestRunner.class)
public class SecondScreenTest extends LaunchedTestCase {

    /**
     * Id returned by addDisplay; it stays 0 when the test fails before adding one, and the cleanup
     * takes 0 as nothing to remove.
     */
    private int display;
    private ActivityController<SecondScreenActivity> second;

    @Test
    public void theButtonOpensTheSecondScreenOnTheOtherDisplayWhereTheWeeklysLinkShowsAndClosesIt() {
        // Set before tab(3) opens the screen, so the activity starts with this model and the extra
        // display already in place.
        ShadowBuild.setModel("LM-V500");
        display = ShadowDisplayManager.addDisplay("w480dp-h800dp");
        MainActivity activity = tab(3);
        View button = activity.findViewById(R.id.main_lg_dual_screen_button);
        assertTrue(button.isShown());

        button.performClick();
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SecondScreenActivity.class.getName(), started.intent.getComponent().getClassName());
        // The launch options must name the display that addDisplay returned, not the default one.
        assertEquals(display, started.options.getInt("android.activity.launchDisplayId"));
        // Robolectric only records the start request, so the activity is built from the captured
        // intent and taken through its lifecycle with setup().
        second = Robolectric.buildActivity(SecondScreenActivity.class, started.intent).setup();

        // with the second screen running, a link tapped in the weekly opens there
        String link = backend.url() + "/tygodnik.interia.pl/artykul";
        screen(activity, WeeklyFragment.class).new WeeklyWebInterface().didTapOnUrl(link);
        WeeklyDetailFragment detail = until(() -> (WeeklyDetailFragment) second.get().getSupportFragmentManager().findFragmentById(R.id.player_container),
                () -> "nothing on the second screen");
        // The detail's web view must have loaded exactly the tapped link, including the local
        // backend's address as its base.
        assertEquals(link, until(() -> shadowOf(detail.mWebView).getLastLoadedUrl(), () -> "no page"));

        button.performClick();
        assertTrue(second.get().isFinishing());
    }

    /** Whatever the outcome, the next test finds one display and no second screen running or retained. */
    @After
    public void noSecondScreenForTheNextTest() {
        if (second != null) {
            second.pause().stop().destroy();
        }
        // The helper is a singleton that outlives the test, so a retained flag left set would
        // reach the next test.
        PolsatDualScreenHelper.getInstance().setRetainDualScreen(false);
        if (display != 0) {
            ShadowDisplayManager.removeDisplay(display);
        }
    }
}
