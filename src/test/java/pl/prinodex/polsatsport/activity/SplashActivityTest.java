/*
 * Runs the real launch path through Start.launch against a LocalBackend serving the sample folder,
 * and checks where each launch ends. The expected ends are the home screen with its tabs, feed and
 * drawer; the splash held by an update dialog when the remote minimum version is too high; an
 * article opened from a push link; the programme page from a reminder; and the broadcast sent when
 * the network is lost. Every test begins with Start.prepareDevice and ends with reset, so that
 * activities, singletons, WorkManager and Remote Config values from one test do not reach the
 * next.
 */
package pl.prinodex.polsatsport.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.Gravity;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.work.impl.WorkManagerImpl;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.io.File;
import java.io.IOException;
import java.net.URLEncoder;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import backend.LocalBackend;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.BackendTestCase;
import pl.prinodex.polsatsport.Start;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.fragment.AppBarMainFragment;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.view.dialog.AppUpdateDialog;

/**
 * The launcher through the splash to the home screen, on the sample data. Native graphics: the
 * breaking-news ticker measures its text to pace itself.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class SplashActivityTest {

    /**
     * Shared by every test of the class: it is started once before the first test and stopped once
     * after the last.
     */
    private static LocalBackend backend;

    @BeforeClass
    public static void startBackend() throws IOException {
        backend = LocalBackend.start(new File("stubs/backend/sample"));
    }

    @AfterClass
    public static void stopBackend() {
        backend.stop();
    }

    @Before
    public void prepareDevice() {
        // WorkManager's default executor: ConfigWorker prepares and quits a looper of its own thread
        Start.prepareDevice();
    }

    /**
     * Activities are closed before singletons are reset, so that work they still had pending
     * cannot fill the singletons again after the reset.
     */
    @After
    public void reset() throws Exception {
        Start.closeLaunched();
        BackendTestCase.resetSingletons();
        // This drops the WorkManager that prepareDevice installed; the next @Before installs a new
        // one.
        WorkManagerImpl.setDelegate(null);
        // Empties the minimum-version values that the update tests set, so that later launches run
        // without them.
        FirebaseRemoteConfig.setServerValues(Collections.<String, String>emptyMap());
    }

    @Test
    public void launcherOpensHomeWithTabsFirstFeedAndMenu() {
        // Start.launch follows the splash to whichever activity it opens, so the type check below
        // shows where the launch ended.
        Activity home = Start.launch(backend, new Intent());

        assertTrue(home instanceof MainActivity);
        List<String> texts = Start.visibleTexts(home.getWindow().getDecorView());
        // Passing the whole list as the message prints every visible text when the check fails.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Newsy", "Wideo", "Program TV", "Tygodnik")));
        assertTrue(texts.toString(), texts.contains("Mistrzostwa: zwycięstwo w finale"));
        // the config worker loaded the configuration
        assertFalse(backend.hits("/api/v2/config/").isEmpty());

        // the left menu: its sections and the categories
        ((DrawerLayout) home.findViewById(R.id.drawer_layout)).openDrawer(Gravity.START, false);
        // The drawer opens without animation (false), and idling lets it lay out before its texts
        // are read.
        shadowOf(Looper.getMainLooper()).idle();
        texts = Start.visibleTexts(home.findViewById(R.id.nav_drawer_container));
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("Ulubione", "Kategorie", "Piłka nożna", "Siatkówka", "Ustawienia")));
    }

    @Test
    public void minimumVersionAboveTheAppStopsAtTheUpdateDialog() {
        FirebaseRemoteConfig.setServerValues(Collections.singletonMap("min_version_code", "97"));

        Activity activity = Start.launch(backend, new Intent());

        // Launch stops at the splash because no further activity was started; the latest dialog
        // must be an AppUpdateDialog that is still showing.
        assertTrue(activity instanceof SplashActivity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof AppUpdateDialog && dialog.isShowing());
    }

    @Test
    public void pushLinkOpensItsArticleOverTheTabs() throws Exception {
        String link = "http://json.mediahub.example/article/1/";

        // The link goes into the "link" extra URL-encoded, so the app must decode it before it
        // requests the article.
        Activity home = Start.launch(backend, new Intent().putExtra("link", URLEncoder.encode(link, "UTF-8")));

        Fragment shown = ((MainActivity) home).getSupportFragmentManager().findFragmentById(R.id.tab_content);
        assertTrue(shown instanceof ArticleContainerFragment);
        // The article's host appears as the first path segment of the request that reached the
        // local backend.
        assertFalse(backend.hits("/json.mediahub.example/article/1/").isEmpty());
        // Once the article shows, the static deeplink is expected to be null.
        assertNull(MainActivity.deeplink);
    }

    @Test
    public void reminderOpensTheProgrammeTab() {
        // what LocalPushReceiver's notification hands the launcher: TYPE_START_PROGRAM and its channel
        Activity home = Start.launch(backend, new Intent()
                .putExtra(PolsatAlarmManager.PARAM_TYPE, PolsatAlarmManager.TYPE_START_PROGRAM)
                .putExtra(PolsatAlarmManager.PARAM_CHANNEL_ID, 1));

        AppBarMainFragment tabs = (AppBarMainFragment) ((MainActivity) home).getSupportFragmentManager().findFragmentById(R.id.tab_content);
        // The reminder's extras must leave the tab pager on page index 2.
        assertEquals(2, tabs.viewPager.getCurrentItem());
    }

    @Test
    public void lostNetworkIsBroadcastToTheScreens() {
        Start.launch(backend, new Intent());
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);

        // A null active network reads as offline. CONNECTIVITY_ACTION is then sent, and the looper
        // is idled so that receivers run before the check.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        List<Intent> sent = shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents();
        // Only the last broadcast sent is checked; it must be the app's own ACTION_NETWORK_OFF,
        // sent in response.
        assertEquals(MainActivity.ACTION_NETWORK_OFF, sent.get(sent.size() - 1).getAction());
    }

    @Test
    public void theInstalledVersionMeetsItsMinimumAndOneAboveItAsksForTheUpdate() throws Exception {
        // A boundary check: with installed version N, a minimum of N must reach MainActivity,
        // while a minimum of N + 1 must stop at the splash with the update dialog.
        long installed = RuntimeEnvironment.getApplication().getPackageManager()
                .getPackageInfo(RuntimeEnvironment.getApplication().getPackageName(), 0).getLongVersionCode();
        FirebaseRemoteConfig.setServerValues(Collections.singletonMap("min_version_code", String.valueOf(installed)));
        assertTrue(Start.launch(backend, new Intent()) instanceof MainActivity);

        FirebaseRemoteConfig.setServerValues(Collections.singletonMap("min_version_code", String.valueOf(installed + 1)));
        assertTrue(Start.launch(backend, new Intent()) instanceof SplashActivity);
        assertTrue(ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
    }
}
