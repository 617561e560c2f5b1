/*
 * Shows the app's navigation drawer list and drives opening, closing, item clicks and a one-time
 * spotlight guide for it. The presenter loads the navigation data and calls back showNavData or
 * notifyFavoritesSetChanged, which build a fresh NavDrawerAdapter on the UI thread. That adapter
 * reports clicks and rendered rows back through the listener interfaces this class implements.
 * setUp must run with the host's DrawerLayout and Toolbar before the drawer is opened, closed or
 * toggled, since mDrawerLayout and mContainerView are assigned only there. Guide state is shared
 * with other screens through DataPool.isShowGuideLeftMenu and the static
 * SpotlightView.isShowingGuide. Font changes and category background loads arrive over EventBus.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.leo.font.lib.binder.FontBinding;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.AboutActivity;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.NavDrawerAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.font.FontHelper;
import pl.prinodex.polsatsport.mvpview.NavDrawerMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.presenter.NavDrawerPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.DialogUtils;

public class NavDrawerFragment extends BaseFragment
        implements NavDrawerMVPView, NavDrawerAdapter.OnNavDrawerClickListener, GenerateViewAdapterListener
{
    private static String TAG = NavDrawerFragment.class.getSimpleName();
    /**
     * Replaced by a new instance on every showNavData or notifyFavoritesSetChanged call and null
     * until the first of them has run on the UI thread.
     */
    private NavDrawerAdapter mAdapter;

    private RecyclerView mRecyclerView;

    private ActionBarDrawerToggle mDrawerToggle;
    private DrawerLayout mDrawerLayout;
    /**
     * The drawer's own view, looked up in the activity by the id passed to setUp; the click
     * handlers close the drawer by this view rather than by gravity.
     */
    private View mContainerView;
    /**
     * Optional receiver of regular and favorite selections; both click paths skip it while it is
     * unset.
     */
    private NavDrawerFragmentListener drawerListener;

    /**
     * Loads navigation data and favorites and answers through the NavDrawerMVPView methods once
     * attachView has run in initViews.
     */
    private NavDrawerPresenter mPresenter = new NavDrawerPresenter(getActivity());

    /**
     * Guide target built in generateViewsSuccessfully and consumed by showSpotlightView; cleared
     * on a tablet configuration change.
     */
    private SpotlightItem mSpotlightItem;
    /**
     * The guide last created, kept so it can be dismissed in onDestroyView and on a tablet
     * configuration change.
     */
    private SpotlightView mSpotlightView;
    /**
     * Scrolls the drawer list back to its first row when the local ACTION_CHANGE_SETTING_GUIDE
     * broadcast arrives; registered in initViews and unregistered in onDestroyView.
     */
    public BroadcastReceiver settingGuideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            mRecyclerView.getLayoutManager().scrollToPosition(0);
        }
    };

    public NavDrawerFragment()
    {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_nav_drawer;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState)
    {
        super.onViewCreated(view, savedInstanceState);
        // The result comes back asynchronously through showNavData, which rebuilds the adapter.
        mPresenter.retrieveData();
    }

    @Override
    public void onResume()
    {
        super.onResume();
    }

    /**
     * fragmentId is the id of this fragment's container in the host activity. Everything that
     * closes or opens the drawer relies on the fields set here, so this must be called before any
     * of those paths run.
     */
    public void setUp(int fragmentId, final DrawerLayout drawerLayout, final Toolbar toolbar)
    {
        mContainerView = getActivity().findViewById(fragmentId);
        mDrawerLayout = drawerLayout;
        mDrawerToggle = new ActionBarDrawerToggle(getActivity(), drawerLayout, toolbar,
                R.string.drawer_open, R.string.drawer_close)
        {
            @Override
            public void onDrawerClosed(View drawerView)
            {
                super.onDrawerClosed(drawerView);
                getActivity().invalidateOptionsMenu(); //calls onPrepareOptionsMenu()
                // Folds any expanded rows so the drawer reopens with every group collapsed; relies
                // on an adapter having been set.
                mAdapter.collapseAllItems();
            }

            @Override
            public void onDrawerOpened(View drawerView)
            {
                super.onDrawerOpened(drawerView);
                getActivity().invalidateOptionsMenu(); //calls onPrepareOptionsMenu()
                // close the drawer again while another guide is showing
                if (!DataPool.getInstance().isShowGuideLeftMenu && isResumed()
                        && mSpotlightItem != null && !SpotlightView.isShowingGuide) {
                    // Reached only when the left-menu guide has not been shown yet, the fragment
                    // is resumed, a target row was found and no other spotlight is active.
                    showSpotlightView();
                } else if (SpotlightView.isShowingGuide) {
                    mDrawerLayout.closeDrawer(Gravity.START);
                }
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)
            {
                super.onDrawerSlide(drawerView, slideOffset);
                // slideOffset runs from 0 when closed to 1 when fully open, so the toolbar alpha
                // goes from 1 down to 0.5; for example an offset of 0.4 gives 0.8.
                toolbar.setAlpha(1 - slideOffset / 2);
            }
        };

        // The animated drawer indicator is turned off and a fixed menu drawable is shown as the
        // home icon instead.
        mDrawerToggle.setDrawerIndicatorEnabled(false);
        mDrawerToggle.setHomeAsUpIndicator(R.drawable.button_menu);
        // The toggle doubles as the drawer listener, so the overrides above receive the open,
        // close and slide events.
        mDrawerLayout.setDrawerListener(mDrawerToggle);

        // Posted so syncState runs after the drawer layout has settled its open or closed state.
        drawerLayout.post(new Runnable()
        {
            @Override
            public void run()
            {
                mDrawerToggle.syncState();
            }
        });

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // isDrawerVisible is also true while the drawer is only partly open, so a tap
                // mid-slide closes it instead of opening it.
                if(drawerLayout.isDrawerVisible(Gravity.START))
                {
                    drawerLayout.closeDrawer(Gravity.START);
                } else
                {
                    drawerLayout.openDrawer(Gravity.START);
                }
            }
        });
    }

    @Override
    public void initViews(View view) {

        mRecyclerView = view.findViewById(R.id.drawerList);
        // The list's own size does not depend on its contents, which lets RecyclerView skip a full
        // relayout when items change.
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // The view is attached before the favorites reload so the presenter has a target for its
        // result.
        mPresenter.attachView(this);
        mPresenter.reloadFavoritesData();

        IntentFilter intentFilter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        // Only broadcasts sent through LocalBroadcastManager inside this app reach the receiver.
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(settingGuideReceiver, intentFilter);

        // Covers both onChangeFont and the catch-all onEvent; paired with the unregister in
        // onDestroyView.
        EventBus.getDefault().register(this);
    }

    public void setDrawerListener(NavDrawerFragmentListener listener)
    {
        drawerListener = listener;
    }

    @Override
    public void onNavSettingsClick()
    {
        // Opens favorites editing at the second layer; a save there feeds the chosen categories
        // back into the drawer through onSaveFavouriteListener. Both the Gemius event and a
        // partial page view are reported.
        mDrawerLayout.closeDrawer(mContainerView);
        EditFavoriteFragment editFavoriteFragment = new EditFavoriteFragment();
        editFavoriteFragment.setOnSaveFavouriteListener(onSaveFavouriteListener);
        presentFragmentAtSecondLayer(editFavoriteFragment, true, true);

        String trackingEventTitle = PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_favourites);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", trackingEventTitle);
        AudienceReporter.getInstance().sendEventPartialPageView();

    }

    @Override
    public void onNavDrawerItemClick(int position, BaseData data)
    {
        String message = "Click on : " + data.toString();
        // Regular and favorite clicks reach the same listener method, told apart only by the
        // fromFavourite flag.
        if (drawerListener != null)
        {
            drawerListener.onDrawerItemSelected(false, position, data);
        }
    }

    @Override
    public void onSettingClick()
    {
        mDrawerLayout.closeDrawer(mContainerView);
        // A font size chosen in the dialog is applied 500 ms later through a Handler on the
        // calling thread's looper, using the activity current at that moment.
        DialogUtils.showDialogSettings(getActivity(), getBaseActivity(), false, new DialogUtils.ChangeFontSizeListener() {
            @Override
            public void changeFontSize(final int sizeInt) {
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            FontHelper.changeFontSize(getActivity(), sizeInt);
                        } catch (Exception e) {

                        }
                    }
                }, 500);

            }
        }, new Runnable() {
            @Override
            public void run() {

            }
        });
    }

    @Override
    public void onAboutClick()
    {
        // The about screen opens locally or on the second screen, as described below, and both
        // paths then report the same tracking events.
        mDrawerLayout.closeDrawer(mContainerView);

        Intent intent = new Intent(getActivity(), AboutActivity.class);
        // The about screen opens as a local activity only when dual screen is neither running nor
        // retained. Otherwise it goes to the second screen as PARAMS_TYPE_ABOUT.
        if (PolsatDualScreenHelper.isRunningDualScreen(getActivity()) == false && mPresenter.isDualScreenRetained() == false) {
            startActivity(intent);
        }
        else {
            Bundle bundle = new Bundle();
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_ABOUT);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
        }

        String trackingEventTitle = PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_about);
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", trackingEventTitle);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    @Override
    public void onStartClick()
    {
        // The host is cast to MainActivity, so this only works when the drawer lives in that
        // activity.
        mDrawerLayout.closeDrawer(mContainerView);
        ((MainActivity)getBaseActivity()).onClickStart(true);

        String trackingEventTitle = PolsatApplication.getAppContext().getString(R.string.gemius_prism_category_start);
        // Only the Gemius event is sent here; unlike the settings and about clicks, no
        // AudienceReporter partial page view follows.
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przegl\u0105danie", trackingEventTitle);
    }

    @Override
    public void onFavoriteClick(int position, BaseData data)
    {
        if (drawerListener != null)
        {
            drawerListener.onDrawerItemSelected(true, position, data);
        }
    }

    /**
     * Closes by the container view, like the click handlers, so setUp must have run first.
     */
    public void closeNavDrawer()
    {
        mDrawerLayout.closeDrawer(mContainerView);
    }

    public void openNavDrawer()
    {
        mDrawerLayout.openDrawer(Gravity.START);
    }

    @Override
    public void reloadFavoritesData(List<Category> favoritesCategories) {

        // Updates the current adapter in place, unlike notifyFavoritesSetChanged, which builds a
        // new adapter; also reached from the favorites-edit save callback.
        mAdapter.reloadFavoritesData(favoritesCategories);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event)
    {
        // mAdapter is null until the first data load, so this check still lets an early font
        // change rebind the fragment's own fonts.
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        FontBinding.bind(this);
    }

    /**
     * Subscribing to Object delivers every posted event here, so anything that is not EventData is
     * ignored. EVENT_GET_CATEGORY_BACKGROUND_SUCCESS triggers a reload.
     */
    @Subscribe
    public void onEvent(Object event)
    {
        if (!(event instanceof EventData)) {
            return;
        }
        EventData data = (EventData) event;
        if (data.getType() == EventData.EVENT_GET_CATEGORY_BACKGROUND_SUCCESS) {
            // The reload ends in showNavData, so the drawer is rebuilt with a fresh adapter after
            // this event.
            mPresenter.retrieveData();
        }
    }

    // region===/NavDrawerMVPView/===


    @Override
    public void showError()
    {

    }

    @Override
    public void showNavData(final NavDataProvider provider)
    {
        // The presenter may call this off the UI thread, so the work is posted with runOnUiThread.
        // Each call creates a new adapter, so any state held by the previous one is dropped.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter = new NavDrawerAdapter(getActivity(), provider);
                mAdapter.setGenerateViewAdapterListener(NavDrawerFragment.this);
                mAdapter.setOnNavDrawerItemClickListioner(NavDrawerFragment.this);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void showNavEmpty()
    {

    }

    @Override
    public void notifyFavoritesSetChanged(final NavDataProvider provider) {
        // Performs the same full rebuild as showNavData with the given provider, re-registering
        // both listeners on the new adapter.
        getBaseActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                mAdapter = new NavDrawerAdapter(getActivity(), provider);
                mAdapter.setGenerateViewAdapterListener(NavDrawerFragment.this);
                mAdapter.setOnNavDrawerItemClickListioner(NavDrawerFragment.this);
                mRecyclerView.setAdapter(mAdapter);
                mAdapter.notifyDataSetChanged();
            }
        });
    }
    // endregion===/NavDrawerMVPView/===

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Detached here rather than in onDestroyView, so the presenter keeps its view while the
        // fragment instance lives, even between view recreations.
        mPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A guide still on screen is dismissed so it does not outlive the view it targets.
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        // Undoes the two registrations made in initViews.
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(settingGuideReceiver);
        EventBus.getDefault().unregister(this);
    }

    /**
     * Implemented by the host to act on drawer selections; fromFavourite is true for favorite
     * clicks and false for regular items.
     */
    public interface NavDrawerFragmentListener
    {
        void onDrawerItemSelected(boolean fromFavourite, int position, BaseData data);
    }

    /**
     * Given to each EditFavoriteFragment opened from onNavSettingsClick; a save pushes the new
     * list into the current adapter, and a cancel leaves the drawer unchanged.
     */
    private EditFavoriteFragment.OnSaveFavouriteListener onSaveFavouriteListener = new EditFavoriteFragment.OnSaveFavouriteListener() {
        @Override
        public void onSaveFavourite(List<Category> favouriteChannels) {

            reloadFavoritesData(favouriteChannels);

        }

        @Override
        public void onCancelEditFavourite() {
        }
    };

    @Override
    public void onConfigurationChanged(Configuration newConfig)
    {
        super.onConfigurationChanged(newConfig);

        // Only tablets react: the list is redrawn for the new layout, and an open guide is
        // dismissed with its DataPool flag cleared and its target dropped, so the guide can be
        // shown again once generateViewsSuccessfully finds a fresh target.
        if (PolsatApplication.isTablet()) {
            if (this.mAdapter != null) {
                this.mAdapter.notifyDataSetChanged();
            }
            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideLeftMenu = false;
                mSpotlightItem = null;
            }
        }
    }

    // region===/GenerateViewAdapterListener/===
    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View v) {
        // find icon-favorite view
        View iconFavorite = v.findViewById(R.id.btn_fab_favorite);
        // A row with a visible favorite button becomes the guide target; otherwise a row with a
        // visible settings button does, with the same heading text. mSpotlightItem is overwritten
        // on every match, so the last matching row rendered wins.
        if (iconFavorite != null && iconFavorite.getVisibility() == View.VISIBLE) {
            mSpotlightItem =new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getString(R.string.guide_add_favorite))
                    .target(iconFavorite)
                    .build();
            // The guide shows at once only if the drawer is already open; otherwise onDrawerOpened
            // shows it later from the stored mSpotlightItem.
            if (mDrawerLayout.isDrawerOpen(Gravity.START) && mSpotlightItem != null && !DataPool.getInstance().isShowGuideLeftMenu
                    && isResumed() && !SpotlightView.isShowingGuide) {
                showSpotlightView();
            }
        } else {
            // find setting bottom menu view
            View btnSetting = v.findViewById(R.id.btnSettings);
            if (btnSetting != null && btnSetting.getVisibility() == View.VISIBLE) {
                mSpotlightItem =new SpotlightItem.Builder(getBaseActivity())
                        .setConfiguration(Common.getSpotlightConfiguration())
                        .headingTvText(getString(R.string.guide_add_favorite))
                        .target(btnSetting)
                        .build();
                if (mDrawerLayout.isDrawerOpen(Gravity.START) && mSpotlightItem != null && !DataPool.getInstance().isShowGuideLeftMenu
                        && isResumed() && !SpotlightView.isShowingGuide) {
                    showSpotlightView();
                }
            }
        }
    }
    // endregion===/GenerateViewAdapterListener/===

    private void showSpotlightView() {
        // Callers check mSpotlightItem for null before calling. When the location check below
        // fails nothing happens, and a later drawer open or row callback can retry.
        int[] location = new int[2];
        mSpotlightItem.getTargetView().getView().getLocationInWindow(location);
        // skip if the target view has not been drawn yet
        if (location[0] != 0 || location[1] != 0) {
            if (!DataPool.getInstance().isShowGuideLeftMenu) {
                mSpotlightView = new SpotlightView(getBaseActivity());
                List<SpotlightItem> list = new ArrayList<SpotlightItem>();
                list.add(mSpotlightItem);
                mSpotlightView.setupWithListSpotlightItem("NavDrawerFragment", list);
                // Dismissing the guide unlocks the drawer that a successful show locks open below.
                mSpotlightView.setRunnableDismiss(new Runnable() {
                    @Override
                    public void run() {
                        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                    }
                });
                boolean isShowed = mSpotlightView.show(getBaseActivity());
                // The flag is set whether or not show succeeded, so no further attempt is made
                // while it stays true; in this class only a tablet configuration change clears it.
                DataPool.getInstance().isShowGuideLeftMenu = true;
                if (isShowed) {
                    // lock drawer until done guide
                    mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_OPEN);
                }
            }
        }
    }
}
