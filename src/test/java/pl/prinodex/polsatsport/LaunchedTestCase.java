package pl.prinodex.polsatsport;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;
import androidx.work.Configuration;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import java.lang.reflect.Field;

import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.fragment.AppBarMainFragment;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.ArticleFragment;
import pl.prinodex.polsatsport.fragment.NewsFragment;
import pl.prinodex.polsatsport.fragment.RateAppDialog;
import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

/** Screens reached as a new user reaches them: from the launcher, through the splash, to home. */
public abstract class LaunchedTestCase extends ScreenTestCase {

    @Before
    public void initialiseWorkManager() throws Exception {
        // the player's preference cache and the rate dialog's flag outlive the test's Application
        for (String name : new String[]{"mSharedPreferencesSettings", "mSharedPreferencesEditor"}) {
            Field field = SharedPreferencesUtils.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        RateAppDialog.mIsShown = false;
        // each test has an Application of its own; the last test's WorkManager goes with it
        WorkManagerImpl.setDelegate(null);
        // its default executor: the workers prepare and quit a looper of their own thread
        WorkManager.initialize(RuntimeEnvironment.getApplication(), new Configuration.Builder().build());
    }

    protected MainActivity launch(Intent extras) {
        return (MainActivity) Start.launch(backend, extras);
    }

    /** Waits until the list has its adapter and its rows show the text; their texts. */
    protected String listed(RecyclerView list, String text) {
        until(list::getAdapter, () -> "no adapter");
        return untilShows(list, text);
    }

    /** The article that opens when the feed's row showing the title is tapped. */
    protected ArticleFragment articleFromFeed(MainActivity activity, String title) {
        NewsFragment feed = screen(activity, NewsFragment.class);
        untilShows(feed.mRecyclerView, title);
        clickRow(feed.mRecyclerView, title);
        return until(screen(activity, ArticleContainerFragment.class)::getCurrentArticleFragment, () -> "no article page");
    }

    /** The home screen with the item of its toolbar menu chosen. */
    protected MainActivity menu(int item) {
        MainActivity activity = launch(new Intent());
        shadowOf(activity).clickMenuItem(item);
        return activity;
    }

    /** The home screen with the given tab chosen. */
    protected MainActivity tab(int position) {
        MainActivity activity = launch(new Intent());
        ((AppBarMainFragment) activity.getSupportFragmentManager().findFragmentByTag("app_bar_main")).goToPage(position);
        return activity;
    }
}
