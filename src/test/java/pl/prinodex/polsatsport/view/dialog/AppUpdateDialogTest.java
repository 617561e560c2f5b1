/*
 * Tests the update dialog's "Aktualizuj teraz" button. A tap must start a VIEW intent for the
 * app's store page while the dialog stays open. With Robolectric's activity check off, the market:
 * link is recorded as started. With the check on and only a browser able to open the store's web
 * address, that web address is started instead. showAndTapUpdate builds the activity and the
 * dialog, shows it and taps the button. The tests read the started intent from the activity's
 * shadow.
 */
package pl.prinodex.polsatsport.view.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import pl.prinodex.polsatnews.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppUpdateDialogTest {

    /**
     * The store's web address: in the second test it is the only intent that resolves, and it is
     * also the expected data.
     */
    private static final String STORE_WEB_PAGE = "https://play.google.com/store/apps/details?id=pl.prinodex.polsatnews";

    private Activity activity;
    private AppUpdateDialog dialog;

    /**
     * Stores the activity and the dialog in fields so the tests can check the started intent and
     * whether the dialog is still showing after the tap.
     */
    private TextView showAndTapUpdate() {
        activity = Robolectric.setupActivity(Activity.class);
        dialog = new AppUpdateDialog(activity);
        dialog.show();
        TextView updateNow = dialog.findViewById(R.id.tvUpdateNow);
        updateNow.performClick();
        return updateNow;
    }

    @Test
    public void updateNowOpensTheAppsStorePageAndTheDialogStays() {
        TextView updateNow = showAndTapUpdate();

        assertEquals("Aktualizuj teraz", updateNow.getText().toString());
        // Takes the intent the tap started from this activity.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=pl.prinodex.polsatnews", store.getDataString());
        // The tap does not dismiss the dialog.
        assertTrue(dialog.isShowing());
    }

    @Test
    public void withoutAStoreAppTheStoresWebPageOpens() {
        Application application = RuntimeEnvironment.getApplication();
        // With activity checks on, starting an intent that no activity resolves fails, so the
        // market link cannot be started. Only the browser entry registered below matches the web
        // address.
        shadowOf(application).checkActivities(true);
        // A resolve entry needs a package and a class name; these belong to no real app.
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "browser.Main";
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_VIEW, Uri.parse(STORE_WEB_PAGE)), browser);

        showAndTapUpdate();

        // Only the web address is recorded as started, so the fallback ran after the market link
        // failed.
        assertEquals(STORE_WEB_PAGE, shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
