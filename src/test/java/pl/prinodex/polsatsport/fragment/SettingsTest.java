/*
 * Covers two user flows through the main activity's drawer. The first opens the settings dialog,
 * turns push off and picks the big font, then checks the request sent to the server, the saved
 * preferences, the font manager's scale and the drawn size of feed titles. The second raises the
 * rate-app launch state before launching so the rate dialog appears, postpones it, then opens the
 * About screen and follows its rating and rules links.
 */
package pl.prinodex.polsatsport.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.Gravity;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.vn.fa.font.FontManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.LaunchedTestCase;
import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.RateAppUtils;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends LaunchedTestCase {

    @Test
    public void pushOffIsRegisteredWithTheServerAndTheFontSizeResizesTheText() {
        MainActivity activity = launch(new Intent());
        NewsFragment feed = screen(activity, NewsFragment.class);
        // The feed is waited on first so that titles exist to be resized later.
        listed(feed.mRecyclerView, "Siatkarze awansowali do półfinału");
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        clickRow((RecyclerView) activity.findViewById(R.id.drawerList), "Ustawienia");
        Dialog settings = ShadowDialog.getLatestDialog();
        String shown = texts(settings.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Autoodtwarzanie\nPokazuj wskazówki\n"));
        ((RadioButton) settings.findViewById(R.id.none_notification)).setChecked(true);
        ((RadioButton) settings.findViewById(R.id.big)).setChecked(true);
        // Both radio choices take effect only on OK.
        settings.findViewById(R.id.btnOk).performClick();

        String sent = awaitHit("/api/settings/update").bodyText();
        // The body must be exactly this one field, with push off sent as the string "0".
        assertEquals("{\"push_notification\":\"0\"}", sent);
        // The default of 1 makes a missing key read as push still on, so the wait ends only once 0
        // is stored.
        until(() -> PreferencesHelper.getInstance(activity).getInt("PREF_NOTIFICATION_ON_OFF", 1) == 0 ? true : null, () -> "push still on");
        assertEquals(1, PreferencesHelper.getInstance(activity).getInt("PREF_FONT_SIZE", 0));
        until(() -> FontManager.getDefault().getScale() == 1.2f ? true : null, () -> "scale " + FontManager.getDefault().getScale());
        // the feed's news titles are drawn bigger
        TextView title = until(() -> {
            for (int i = 0; i < feed.mRecyclerView.getChildCount(); i++) {
                TextView found = feed.mRecyclerView.getChildAt(i).findViewById(R.id.txtTitle);
                if (found != null && found.getTextSize() > FontManager.getOriginSize(found) * 1.1f) {
                    return found;
                }
            }
            return null;
        }, () -> "no title resized");
        // Allowed within half a pixel: an original size of 40 px must be drawn at about 48 px.
        assertEquals(FontManager.getOriginSize(title) * 1.2f, title.getTextSize(), 0.5f);
    }

    @Test
    public void theRateDialogComesAfterFourLaunchesAndTheAboutScreenOpensItsPages() {
        // The rate state is set before launch, since the dialog appears on the launch itself.
        RateAppUtils.remindMeLater();
        for (int i = 0; i < 4; i++) {
            RateAppUtils.incrementAppLaunchCount();
        }
        MainActivity activity = launch(new Intent());
        // The dialog fragment is found by its tag and waited on until it is added.
        RateAppDialog rate = until(() -> (RateAppDialog) activity.getSupportFragmentManager().findFragmentByTag(RateAppDialog.TAG), () -> "no rate dialog");
        String shown = texts(rate.getView());
        for (String text : new String[]{"Oceń aplikację", "Podoba Ci się aplikacja?", "Oceń", "Później", "Nie, dziękuję"}) {
            assertTrue(shown, shown.contains(text));
        }
        click(rate.getView(), "Później");
        // Postponing must stop the dialog from being due again right away.
        assertTrue(!RateAppUtils.shouldShowRateAppDialog());

        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        clickRow((RecyclerView) activity.findViewById(R.id.drawerList), "O aplikacji");
        Intent started = shadowOf(activity).getNextStartedActivity();
        // Robolectric only records started activities, so the recorded intent is used to build and
        // set up the About activity.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, started).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.txtVersion)).getText().toString().startsWith("Wersja"));
        about.findViewById(R.id.about_ocen).performClick();
        // The rating button opens a store URI.
        assertTrue(shadowOf(about).getNextStartedActivity().getData().toString().startsWith("market://details?id="));
        about.findViewById(R.id.about_regular).performClick();
        AboutActivity rules = Robolectric.buildActivity(AboutActivity.class, shadowOf(about).getNextStartedActivity()).setup().get();
        // The rules page is loaded from the test backend's address, read from the web view's
        // shadow.
        assertEquals(backend.url() + "/www.broadcaster.example/regulamin/",
                shadowOf((android.webkit.WebView) rules.findViewById(R.id.web_view)).getLastLoadedUrl());
    }
}
