/*
 * Checks under Robolectric that the dual-screen base button stays hidden until a second display is
 * added, and that it follows display changes only while it is attached to the activity's content.
 * Each test sets the build model and calls LgDualScreenUtils.INSTANCE.setup before it builds the
 * button. After each display change the test idles the main looper, so queued callbacks run before
 * the visibility is read.
 */
package pl.prinodex.lgdualscreen;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDisplayManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LgDualScreenBaseButtonTest {

    @Test
    public void buttonShowsOnlyWhileASecondDisplayIsOn() {
        // Set before setup and before the button is built, so both are created with this model in
        // place.
        ShadowBuild.setModel("LM-V500");
        Activity activity = Robolectric.setupActivity(Activity.class);
        LgDualScreenUtils.INSTANCE.setup(activity.getApplication());
        LgDualScreenBaseButton button = new LgDualScreenBaseButton(activity);
        activity.setContentView(button);
        // With only the default display, the button is expected to be GONE once pending work has
        // run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, button.getVisibility());

        // Adding a display with these qualifiers and idling again is expected to make the button
        // VISIBLE.
        ShadowDisplayManager.addDisplay("w480dp-h800dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, button.getVisibility());
    }

    @Test
    public void aButtonFollowsTheDisplaysOnlyWhileItIsOnTheScreen() {
        ShadowBuild.setModel("LM-V500");
        Activity activity = Robolectric.setupActivity(Activity.class);
        LgDualScreenUtils.INSTANCE.setup(activity.getApplication());
        LgDualScreenBaseButton button = new LgDualScreenBaseButton(activity);
        activity.setContentView(button);
        // Replacing the content detaches the button, so the display added next must leave it GONE.
        activity.setContentView(new View(activity));

        // The returned id is kept so this display can be removed before the button is reattached,
        // which makes the later addition a fresh change.
        int display = ShadowDisplayManager.addDisplay("w480dp-h800dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, button.getVisibility());

        // back on the screen, it follows them again
        ShadowDisplayManager.removeDisplay(display);
        // Reattaching comes after the removal, so the only display change the button sees while
        // attached is the addition on the next line.
        activity.setContentView(button);
        ShadowDisplayManager.addDisplay("w480dp-h800dp");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
