/*
 * Hosts the main screen. AppBarMainFragment's tabs sit in the tab content container and
 * NavDrawerFragment fills the drawer; every other screen is pushed over the tabs through
 * presentFragmentAtSecondLayer, which first pops everything already pushed, so at most one such
 * screen is shown at a time. Deep links, EventBus events, drawer choices, menu items and a
 * broadcast all end in that same push. A connectivity receiver re-broadcasts only changes of the
 * online state. A static instance and the static deeplink fields let other classes reach the
 * activity and hand it a link. Receivers and the EventBus subscription are taken in onCreate and
 * released in onDestroy.
 */
package pl.prinodex.polsatsport.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.alarmlocal.PolsatAlarmManager;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.air.SensorIndexResponse;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.data.local.Sensor;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.weather.Forecast;
import pl.prinodex.polsatsport.data.weather.WeatherResponse;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.AppBarMainFragment;
import pl.prinodex.polsatsport.fragment.ArticleContainerFragment;
import pl.prinodex.polsatsport.fragment.CommentFragment;
import pl.prinodex.polsatsport.fragment.ListNotificationFragment;
import pl.prinodex.polsatsport.fragment.NavDrawerFragment;
import pl.prinodex.polsatsport.fragment.LiveFragment;
import pl.prinodex.polsatsport.fragment.NewsFragment;
import pl.prinodex.polsatsport.fragment.ResultFragment;
import pl.prinodex.polsatsport.fragment.TableFragment;
import pl.prinodex.polsatsport.fragment.TwitterFragment;
import pl.prinodex.polsatsport.fragment.dialog.AdditionalInfoDialogFragment;
import pl.prinodex.polsatsport.fragment.NewsNotificationPopup;
import pl.prinodex.polsatsport.fragment.RateAppDialog;
import pl.prinodex.polsatsport.fragment.SearchFragment;
import pl.prinodex.polsatsport.fragment.UserContentFragment;
import pl.prinodex.polsatsport.mvpview.HomeMVPView;
import pl.prinodex.polsatsport.onetrust.OneTrustService;
import pl.prinodex.polsatsport.presenter.AdditionalInformationPresenter;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.presenter.MainPresenter;
import pl.prinodex.polsatsport.utils.ESplash;
import pl.prinodex.polsatsport.utils.RateAppUtils;
import pl.prinodex.polsatsport.utils.NetworkUtil;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.LoadingDialog;
import pl.prinodex.polsatsport.view.widget.WeatherIcon;

/**
 * Home screen: the toolbar with the search and notification items, the tabs of AppBarMainFragment
 * in tab_content (the first layer) and the left menu of NavDrawerFragment. Other screens are
 * pushed over the tabs as the second layer. It tells the fragments when the network goes off or
 * on, and opens the article of a deep link handed on by SplashActivity.
 */
public class MainActivity extends BaseActivity implements HomeMVPView, NavDrawerFragment.NavDrawerFragmentListener {

    public static final String ACTION_NETWORK_ON = "MainActivity.ACTION_NETWORK_ON";
    public static final String ACTION_NETWORK_OFF = "MainActivity.ACTION_NETWORK_OFF";
    public static final String ACTION_CONTENT_UPLOAD_FINISHED = "MainActivity.ACTION_CONTENT_UPLOAD_FINISHED";

    private static final String TAG_APP_BAR_MAIN = "app_bar_main";
    private static final String TAG_NAV_DRAWER = "nav_drawer";

    /** A link handed on by SplashActivity (from a push "link" extra); opened once, then cleared. */
    public static Uri deeplink;
    /** Set while the article of a deep link opens, so that the article reports the deep link once. */
    public static boolean isDeepLinkArticle = false;

    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this activity, so
     * getInstance can return null before creation or after destruction.
     */
    private static MainActivity instance;

    public MenuItem searchMenuItem;
    public SearchView searchView;
    public boolean isNotificationShown = false;

    private MenuItem notificationMenuItem;
    private Toolbar toolbar;
    private DrawerLayout drawerLayout;
    private View adView;
    private AppBarMainFragment appBarMainFragment;
    private NavDrawerFragment navDrawerFragment;
    private LoadingDialog loadingDialog;
    private final MainPresenter mPresenter = new MainPresenter();
    /**
     * Null means no state seen yet, so the first connectivity broadcast always sends one of the
     * two actions; after that, only a change of state sends one.
     */
    private Boolean lastOnline;

    public static MainActivity getInstance() {
        return instance;
    }

    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            boolean online = NetworkUtil.getInstance().isOnline();
            // Example: the stored state is true and a broadcast finds the device offline; false
            // differs from true, so ACTION_NETWORK_OFF is sent once, and repeated offline
            // broadcasts send nothing more.
            if (lastOnline == null || lastOnline != online) {
                lastOnline = online;
                sendBroadcast(new Intent(online ? ACTION_NETWORK_ON : ACTION_NETWORK_OFF));
            }
        }
    };

    private final BroadcastReceiver uploadFinishedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The upload flow broadcasts ACTION_CONTENT_UPLOAD_FINISHED, and the user's uploads
            // screen is then pushed over the tabs.
            showYourContentUploadFragment();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before any fragment is created, so fragments that call getInstance during creation
        // find this activity.
        instance = this;
        setContentView(R.layout.activity_main);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawerLayout = findViewById(R.id.drawer_layout);
        adView = findViewById(R.id.adView);
        // name day, weather and air quality
        View additionalInfo = findViewById(R.id.ll_additionalInfo);
        additionalInfo.setVisibility(View.VISIBLE);
        additionalInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdditionalInfoDialogFragment.getInstance().show(getSupportFragmentManager(), "additional_info");
            }
        });

        FragmentManager fm = getSupportFragmentManager();
        // On a fresh start both fragments are created. After recreation the fragment manager has
        // restored them, so they are looked up by tag instead of being added a second time.
        if (savedInstanceState == null) {
            appBarMainFragment = new AppBarMainFragment();
            navDrawerFragment = new NavDrawerFragment();
            fm.beginTransaction()
                    .replace(getTabContentId(), appBarMainFragment, TAG_APP_BAR_MAIN)
                    .replace(R.id.nav_drawer_container, navDrawerFragment, TAG_NAV_DRAWER)
                    .commitNow();
        } else {
            appBarMainFragment = (AppBarMainFragment) fm.findFragmentByTag(TAG_APP_BAR_MAIN);
            navDrawerFragment = (NavDrawerFragment) fm.findFragmentByTag(TAG_NAV_DRAWER);
        }
        // Runs on every creation, restored or not, because the drawer toggle is tied to this
        // activity's new DrawerLayout and Toolbar.
        navDrawerFragment.setUp(R.id.nav_drawer_container, drawerLayout, toolbar);
        navDrawerFragment.setDrawerListener(this);

        mPresenter.attachView(this);
        mPresenter.updateTags();
        // the toolbar's weather: the located city's, as the additional-info dialog gets it
        new AdditionalInformationPresenter(this).getInformationByLocation(this, ESplash.WEATHER);

        // Each registration here is undone in onDestroy; the receivers are instance fields, so the
        // same objects are unregistered.
        registerReceiver(networkReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
        registerReceiver(uploadFinishedReceiver, new IntentFilter(ACTION_CONTENT_UPLOAD_FINISHED));
        EventBus.getDefault().register(this);

        // The launching intent is handled once here; later intents arrive through onNewIntent.
        handleIntent(getIntent());
        // after a few launches the user is asked to rate the app
        if (savedInstanceState == null && RateAppUtils.shouldShowRateAppDialog()) {
            new RateAppDialog().show(this, RateAppDialog.TAG);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the intent that was just
        // handled.
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        unregisterReceiver(networkReceiver);
        unregisterReceiver(uploadFinishedReceiver);
        mPresenter.detachView();
        // A newer MainActivity may already have set instance in its onCreate; this check keeps the
        // older one's destruction from clearing it.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    /**
     * A link forwarded by SplashActivity (its dynamic link extra, or the push link it put in
     * deeplink) opens that article over the tabs; reminder extras (TYPE_START_PROGRAM) open the TV
     * programme tab on their channel.
     */
    private void handleIntent(Intent intent) {
        // The dynamic link extra wins over the static deeplink. For example, with both present,
        // the extra is opened and the stored link is dropped.
        Uri link = null;
        String dynamicLink = intent.getStringExtra(SplashActivity.DYNAMIC_LINK);
        if (!TextUtils.isEmpty(dynamicLink)) {
            link = Uri.parse(dynamicLink);
        } else if (deeplink != null) {
            link = deeplink;
        }
        // Cleared whether or not it was used, so a later intent cannot open the same push link
        // again.
        deeplink = null;
        if (link != null) {
            openDeepLink(link);
        } else if (intent.getIntExtra("PARAM_TYPE", -10) == PolsatAlarmManager.TYPE_START_PROGRAM) {
            // The whole extras bundle is handed on, so the tab can read its channel from it.
            appBarMainFragment.bundleGoToPage = intent.getExtras();
            appBarMainFragment.needGoToPage = 2;
        }
    }

    /** Opens the article the link names, as a single article over the tabs. */
    public void openDeepLink(Uri link) {
        SmallNews news = new SmallNews();
        // The link serves as both the page URL and the JSON URL, since the article container is
        // given nothing else to load from.
        news.setUrl(link.toString());
        news.setJson_url(link.toString());

        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", ArticleContainerPresenter.TYPE_NONE);
        bundle.putParcelable("PARAM_NEWS_ITEM", news);
        // The same hit category is set both on the fragment and in its arguments.
        String hitCategory = getString(R.string.gemius_prism_category_Deeplink);
        bundle.putString("hit_category", hitCategory);

        ArticleContainerFragment fragment = new ArticleContainerFragment();
        fragment.setHitCategory(hitCategory);
        fragment.setArguments(bundle);
        // Set before the push, so the article can see it when it starts.
        isDeepLinkArticle = true;
        presentFragmentAtSecondLayer(fragment, true, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        // Delivered on the main thread, so the menu and the fragments can be touched directly.
        switch (eventData.getType()) {
            case EventData.EVENT_NEWS_NOTIFICATION_CHANGE:
                updateNotificationBadge();
                break;
            case EventData.EVENT_DYNAMIC_LINK:
                openDeepLink(Uri.parse((String) eventData.getData()));
                break;
            case EventData.EVENT_NOTIFY_SHOW_ONE_TRUST:
                // Creating the service is the whole action; the instance is not kept.
                new OneTrustService(this, this);
                break;
        }
    }

    // region===/menu/===

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Both menu resources are inflated into the same menu, so the search, notification and
        // screen items all share one toolbar.
        getMenuInflater().inflate(R.menu.main, menu);
        getMenuInflater().inflate(R.menu.main_screens, menu);
        searchMenuItem = menu.findItem(R.id.action_search);
        searchView = (SearchView) searchMenuItem.getActionView();
        setupSearchActionExpand(searchMenuItem);

        notificationMenuItem = menu.findItem(R.id.action_notification);
        // The notification item has its own action view, and a tap on that view does not reach
        // onOptionsItemSelected, so it gets its own listener.
        notificationMenuItem.getActionView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showNotifications(v);
            }
        });
        // Events that came before the menu existed were skipped by the null check in
        // updateNotificationBadge, so the count is brought up to date here.
        updateNotificationBadge();

        boolean created = super.onCreateOptionsMenu(menu);
        // The fragment may be null if the menu is created before it is attached, so it is told
        // only when present.
        if (appBarMainFragment != null) {
            appBarMainFragment.onCreateOptionMenuSuccessful();
        }
        return created;
    }

    /** The screens the tabs do not hold, from the toolbar's menu. */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Each of these items maps to a new fragment of its own; any other id gives null and falls
        // through to the checks below.
        Fragment screen = id == R.id.action_live ? new LiveFragment() : id == R.id.action_results ? new ResultFragment()
                : id == R.id.action_tables ? new TableFragment() : id == R.id.action_twitter ? new TwitterFragment()
                : id == R.id.action_comments ? new CommentFragment() : null;
        if (screen != null) {
            presentFragmentAtSecondLayer(screen, true, true);
            return true;
        } else if (id == R.id.action_user_content) {
            showYourContentUploadFragment();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /** Expanding the search item opens the search screen over the tabs; collapsing it closes it. */
    public void setupSearchActionExpand(MenuItem item) {
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Expanding while a search screen is already shown would otherwise stack a second
                // one.
                if (!(getCurrentContentFragment() instanceof SearchFragment)) {
                    presentFragmentAtSecondLayer(new SearchFragment(), true, true);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // Only a shown search screen is popped; collapsing over any other screen leaves
                // the back stack as it is.
                if (getCurrentContentFragment() instanceof SearchFragment) {
                    popFragment(true);
                }
                return true;
            }
        });
    }

    /**
     * For screens opened from the search results with the action bar hidden: the search item may
     * expand and collapse without opening or closing a screen, and collapsing shows the bar again.
     */
    public void setupListenerActionExpand(MenuItem item) {
        // Both callbacks return true so that the item really expands and collapses; only
        // collapsing has a side effect.
        MenuItemCompat.setOnActionExpandListener(item, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
                return true;
            }
        });
    }

    public MenuItem getNotificationMenuItem() {
        return notificationMenuItem;
    }

    public Toolbar getToolbar() {
        return toolbar;
    }

    /** The count of news notifications not yet seen, on the notification item; hidden at 0. */
    private void updateNotificationBadge() {
        // Before onCreateOptionsMenu runs there is no item to update, and the call does nothing.
        if (notificationMenuItem == null) {
            return;
        }
        TextView badge = notificationMenuItem.getActionView().findViewById(R.id.badge_number);
        // For example, 3 unseen news notifications show "3"; 0 hides the badge entirely, so no "0"
        // is ever shown.
        int count = SqliteManager.getInstance().getTblNewsNotification().countNew();
        badge.setText(String.valueOf(count));
        badge.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
    }

    private void showNotifications(View anchor) {
        // While the notification list is flagged as shown, further taps do nothing.
        if (isNotificationShown) {
            return;
        }
        // Tablets get a popup anchored to the tapped item; phones get the list as a full screen
        // over the tabs.
        if (PolsatApplication.isTablet()) {
            new NewsNotificationPopup(this, anchor, null).show();
        } else {
            presentFragmentAtSecondLayer(new ListNotificationFragment(), true, true);
        }
    }

    // endregion===/menu/===

    // region===/fragments/===

    private Fragment getCurrentContentFragment() {
        // This is the fragment now in the container the tabs were put into, which the checks
        // elsewhere take as the screen currently shown.
        return getSupportFragmentManager().findFragmentById(getTabContentId());
    }

    /** Shows the given screen over the tabs, in place of any screen shown there before. */
    public void presentFragmentAtSecondLayer(Fragment fragment, boolean withAnimation, boolean withBackstackEntry) {
        // Clearing first means each new screen replaces the previous one instead of stacking on
        // it.
        clearAllFragmentsExceptTheFirstOne();
        pushFragment(fragment, withAnimation, withBackstackEntry, false, "content_back_stack");
    }

    /** Back to the tabs: every screen pushed over them is removed. */
    public void clearAllFragmentsExceptTheFirstOne() {
        FragmentManager fm = getSupportFragmentManager();
        // POP_BACK_STACK_INCLUSIVE with a null name pops every entry. The isStateSaved check skips
        // the pop once state has been saved, since a fragment transaction then throws.
        if (fm.getBackStackEntryCount() > 0 && !fm.isStateSaved()) {
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        if (getSupportActionBar() != null) {
            // Search results may hide the action bar, so returning to the tabs always shows it
            // again.
            getSupportActionBar().show();
        }
    }

    /** The drawer's "Start": back to the tabs, on the first tab when asked. */
    public void onClickStart(boolean goToFirstTab) {
        clearAllFragmentsExceptTheFirstOne();
        if (goToFirstTab && appBarMainFragment != null) {
            // Popping alone keeps whatever tab was selected; only the drawer's request moves to
            // the first one.
            appBarMainFragment.goToPage(0);
        }
    }

    /** The user's own uploads, over the tabs (UserContentFragment outside the feed). */
    public void showYourContentUploadFragment() {
        UserContentFragment fragment = new UserContentFragment();
        fragment.setIsContentFeed(false);
        presentFragmentAtSecondLayer(fragment, true, true);
    }

    public void hideYourContentUploadFragment() {
        Fragment current = getCurrentContentFragment();
        // isRemoving skips a row already on its way out, so a second call does not pop another
        // screen.
        if (current instanceof UserContentFragment && !current.isRemoving()) {
            popFragment(true);
        }
    }

    /** Starts a new upload: the policy screen first, then the input screen it opens. */
    public void showNewUserContent() {
        // Only the policy activity is started here.
        startActivity(new Intent(this, UserContentPolicyActivity.class));
    }

    public void closeNavDrawer() {
        if (navDrawerFragment != null) {
            navDrawerFragment.closeNavDrawer();
        }
    }

    @Override
    public void onDrawerItemSelected(boolean fromFavourite, int position, BaseData data) {
        // The drawer is closed before any navigation, so the new screen is not covered by it.
        closeNavDrawer();
        if (data instanceof AlarmNotification) {
            Bundle bundle = new Bundle();
            // The channel id is stored as an int, the type under which the TV programme tab reads
            // PARAM_CHANNEL_ID.
            bundle.putInt("PARAM_CHANNEL_ID", (int) ((AlarmNotification) data).channelId);
            clearAllFragmentsExceptTheFirstOne();
            appBarMainFragment.goToPageTVProgram(bundle);
        } else if (data instanceof Category) {
            Category category = (Category) data;
            if (category.getId() == Category.CATEGORY_USER_CONTENT) {
                showYourContentUploadFragment();
            } else if (fromFavourite) {
                // a favourite keeps no URL: a new search screen lists its tag's articles by the tag's id
                searchMenuItem.collapseActionView();
                searchMenuItem.expandActionView();
                // Running pending transactions puts the new SearchFragment in the container before
                // the lookup and the cast below.
                getSupportFragmentManager().executePendingTransactions();
                ((SearchFragment) getCurrentContentFragment()).updateShowResults(category.getName(), category);
                // Dropping focus keeps the keyboard from covering the results.
                searchView.clearFocus();
            } else {
                NewsFragment fragment = new NewsFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("IS_NEWS", false);
                bundle.putParcelable("PARAM_CATEGORY", category);
                fragment.setArguments(bundle);
                presentFragmentAtSecondLayer(fragment, true, true);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The drawer is closed first; only a back press with the drawer shut reaches the screens.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            closeNavDrawer();
            return;
        }
        // An observer that returns false has handled the press itself, and nothing else happens.
        if (backPressObserver != null && !backPressObserver.onBackPressed()) {
            return;
        }
        Fragment current = getCurrentContentFragment();
        // A shown BaseFragment that returns false has handled the press itself, so the default
        // back handling is skipped.
        if (current instanceof BaseFragment && !((BaseFragment) current).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    // endregion===/fragments/===

    public void showHideAds(boolean show) {
        adView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void showLoadingDialog() {
        // Any dialog already shown is dismissed first, so at most one dialog is held and each show
        // has one matching hide.
        hideLoadingDialog();
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    public void hideLoadingDialog() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    // region===/HomeMVPView/===

    @Override
    public void showWeatherIcon(String location, int temperature, int iconNumber) {
        ((WeatherIcon) toolbar.findViewById(R.id.iv_weather)).setWeatherIcon(iconNumber, false);
    }

    /** The toolbar shows the city and its temperature now (day or night) and the sign's icon. */
    @Override
    public void showWeather(WeatherResponse response, boolean isAnimated) {
        // Utility picks the forecast entry to show, and the same entry decides between the day and
        // night fields below.
        Forecast nearest = Utility.getForeCast(response.getForecasts());
        boolean day = Utility.isForecastDay(nearest);
        // For example, a day entry with temp 21 shows 21, and a night entry shows its night
        // temperature instead.
        int temperature = day ? nearest.getTemp() : nearest.getTempNight();
        ((TextView) toolbar.findViewById(R.id.tv_location)).setText(response.getCity().getName());
        ((TextView) toolbar.findViewById(R.id.tv_temperature)).setText(getString(R.string.temper, temperature));
        // The presenter gets the city, the temperature and the matching day or night sign.
        mPresenter.setHomeWeatherIcon(response.getCity().getName(), temperature, day ? nearest.getSign() : nearest.getSignNight());
    }

    /**
     * The toolbar uses only the weather, so this and the other view callbacks that follow do
     * nothing here.
     */
    @Override
    public void showSensorIndex(SensorIndexResponse response, boolean isAnimated) {
    }

    @Override
    public void showNameDay(String str) {
    }

    @Override
    public void showAirQuality(ArrayList<Sensor> listStations) {
    }

    @Override
    public void onCitiesLoaded(List<City> cities) {
    }

    @Override
    public void showLoading(boolean isLoading) {
    }

    @Override
    public void onUnknownError() {
    }

    @Override
    public void onNoConnection() {
    }

    @Override
    public void onServerError(String title) {
    }

    @Override
    public void retryNetWork() {
    }

    // endregion===/HomeMVPView/===
}
