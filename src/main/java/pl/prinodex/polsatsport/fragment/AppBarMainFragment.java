/*
 * Hosts the main tab pager: a ViewPager of four tabs built from TITLES, paired with a
 * PagerSlidingTabStrip. A page selection updates the last category, reports audience events, tells
 * cached tab fragments whether they are selected and hides ads on the weekly tab. Callers request
 * navigation through needGoToPage and bundleGoToPage, and onResume consumes them; a TV channel
 * jump waits in instantiateItem until the TV fragment exists. The fragment also rescales the tab
 * titles on FontChangeEvent, opens the weekly tab on EVENT_OPEN_TAB_WEEEKLY and shows a one-time
 * spotlight guide.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.vn.fa.font.FontManager;
import com.vn.fa.font.TextViewUtil;
import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.prefs.PreferencesManager;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyFragment;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.FeedUtil;
import pl.prinodex.polsatsport.view.PagerSlidingTabStrip;
import pl.prinodex.polsatsport.view.ToolbarNavigationUtil;

public class AppBarMainFragment extends BaseFragment {

    private static final String TAG = "AppBarMainFragment";

    @BindView(R.id.tabanim_viewpager)
    public ViewPager viewPager;
    @BindView(R.id.tabs)
    public PagerSlidingTabStrip tabStrip;

    private ViewPagerAdapter adapter;
    /**
     * Stays null until setupViewPager runs; onPageSelected checks for null, but getCount and
     * getPageTitle read it directly.
     */
    private String[] TITLES;
    /**
     * Tab fragments cached by position and filled by instantiateItem; onPageSelected walks this cache to
     * select one tab and deselect the rest.
     */
    private final SparseArray<Fragment> mFragments = new SparseArray<>();
    /**
     * Holds an int "PARAM_CHANNEL_ID" when needGoToPage is 2; it is read by goToPageTVProgram and
     * instantiateItem.
     */
    public Bundle bundleGoToPage;
    /**
     * A value of -1 means no pending navigation; any value of 0 or more is acted on in onResume
     * and then reset to -1.
     */
    public int needGoToPage = -1;

    /**
     * Kept so that initViews can apply the badge again to a recreated tab strip.
     */
    private int numberBadgeNews = 0;

    /**
     * Holds the guide shown most recently; it is dismissed in onDestroyView and rebuilt on a
     * configuration change.
     */
    private SpotlightView mSpotlightView;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_app_bar_main;
    }

    private void setupViewPager(ViewPager viewPager) {
        adapter = new ViewPagerAdapter(getChildFragmentManager());
        // TITLES must be filled before setAdapter, because setAdapter asks getCount, which reads
        // TITLES.length.
        TITLES =new String[] {
                getString(R.string.tab_news_title),
                getString(R.string.tab_video_title),
                getString(R.string.tab_programtv_title),
                getString(R.string.tab_weekly)
        };
        viewPager.setAdapter(adapter);
    }

    @Override
    public void prepareViews() {
        super.prepareViews();
        getBaseActivity().getSupportActionBar().setTitle("");
        getBaseActivity().getSupportActionBar().setLogo(R.drawable.ic_new_brand);
        ((MainActivity) getActivity()).setTitle("");
    }

    @Override
    public void initViews(View view) {
        setupViewPager(viewPager);
        tabStrip.setViewPager(viewPager);
        tabStrip.setOnPageChangeListener(mOnPageChangeListener);
        tabStrip.notifyDataSetChanged();

        // Always starts on the first (news) tab; a pending navigation from onResume moves it
        // afterwards.
        viewPager.setCurrentItem(0, true);

        setNumberBadgeNews(numberBadgeNews);

        // The guide needs every one of these: the options menu is built, the guide has not been
        // shown through DataPool yet, no other spotlight guide is showing, the fragment is resumed
        // and the global flag allows it. onCreateOptionMenuSuccessful makes the same check when
        // the menu finishes after this runs.
        if (createdOptionMenuSuccessful && !DataPool.getInstance().isShowGuideNews && !SpotlightView.isShowingGuide && isResumed() && Utils.isShowAppBarMainGuide) {
            showGuide();
        }

        // Paired with the unregister in onDestroyView; greenrobot EventBus throws if the same
        // subscriber registers twice.
        EventBus.getDefault().register(this);
        updateFontForTabTrip();
    }

    /**
     * Starts at -1 so the first selection is always reported to Gemius; selecting the same tab
     * again, as onResume does, is not reported twice.
     */
    private int mCurrentPosition = -1;

    private ViewPager.OnPageChangeListener mOnPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            try {
                if (TITLES != null && TITLES.length > position) {
                    RuntimeVariableManager.getInstance().setLastCategory(TITLES[position]);
                    // Example: current 1, select 1 again gives no Gemius call; select 2 reports
                    // once and stores 2.
                    if (mCurrentPosition != position) {
                        mCurrentPosition = position;
                        GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przeglądanie", TITLES[position]);
                    }
                    // The first selection of tab 0 only sets changeTabByUser, so the automatic
                    // initial selection sends no partial page view. Later selections of tab 0 send
                    // one, and every other tab always sends one.
                    if (position == 0) {
                        if (!changeTabByUser) {
                            changeTabByUser = true;
                        } else {
                            AudienceReporter.getInstance().sendEventPartialPageView();
                        }

                    } else {
                        AudienceReporter.getInstance().sendEventPartialPageView();
                    }
                }

                if (mFragments != null) {

                    // Each cached tab must extend BaseFragment; a ClassCastException here is not
                    // caught by the NullPointerException handler below.
                    BaseFragment fragment = (BaseFragment) mFragments.get(position);
                    if (fragment != null) {
                        fragment.onSelectedByViewPager();
                    }

                    // Gọi onDeselected cho các fragment khác.
                    for (int i=0; i<mFragments.size(); i++) {
                        // SparseArray.get takes a key, so i is used as a tab position here, not as
                        // a storage index.
                        BaseFragment fragmentDeselect = (BaseFragment) mFragments.get(i);
                        if (position != i) {
                            if (fragmentDeselect != null) {
                                fragmentDeselect.onDeselectedByViewPager();
                            }
                        }
                    }
                }

                // Position 3 is the weekly tab: TITLES[3] is tab_weekly and getItem(3) builds
                // WeeklyFragment.
                if (position == 3) {
                    mainActivity.showHideAds(false);
                } else {
                    mainActivity.showHideAds(true);
                }
            } catch (NullPointerException e) {
                // A NullPointerException, for example from a null activity, is only printed, so
                // the selection does not propagate the exception into the pager.
                e.printStackTrace();
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    /**
     * Runs on the main thread because it changes TextView sizes.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        updateFontForTabTrip();
    }

    // rescale the tab titles to the current font scale
    private void updateFontForTabTrip () {
            // Each tab child is either a TextView or a layout that holds one under R.id.title;
            // children without either are skipped.
            if (tabStrip != null && tabStrip.getTabsContainer() != null) {
            for (int i=0; i< tabStrip.getTabsContainer().getChildCount(); i++) {
                try {
                    TextView textView;
                    if (tabStrip.getTabsContainer().getChildAt(i) instanceof TextView) {
                        textView = (TextView) tabStrip.getTabsContainer().getChildAt(i);
                    } else {
                        textView = tabStrip.getTabsContainer().getChildAt(i).findViewById(R.id.title);
                    }

                    if (textView != null) {
                        // Scales from the size FontManager reports for the view, using the global
                        // scale that FontHelper set.
                        TextViewUtil.scaleUp(textView, FontManager.getOriginSize(textView), FontManager.getDefault().getScale());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * FragmentPagerAdapter keeps its fragments in the child FragmentManager and calls getItem only
     * when no fragment exists yet for a position.
     */
    public class ViewPagerAdapter extends FragmentPagerAdapter {
        public ViewPagerAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        @Override
        public Fragment getItem(int position) {
            // An instance already cached in mFragments is reused instead of being created again.
            Fragment fragment = mFragments.get(position);
            if (fragment == null) {
                if (position == 0) {
                    fragment = new NewsFragment();
                    Bundle bundle = new Bundle();
                    // Marks this NewsFragment instance as the news tab for the fragment itself to
                    // read.
                    bundle.putBoolean("IS_NEWS",true);
                    fragment.setArguments(bundle);
                } else if (position == 1) {
                    fragment = new VideoFragment();
                } else if (position == 2) {
                    // A pending channel jump is applied in instantiateItem, for a new and a
                    // restored TV fragment alike.
                    fragment = new TVProgramFragment();
                } else if (position == 3) {
                    fragment = new WeeklyFragment();
                } else if (position == 4) {
                    fragment = new LiveFragment();
                } else if (position == 5) {
                    fragment = new UserContentFragment();
                }
            }

            if (fragment != null) {
                mFragments.put(position, fragment);
            }
            // Returns null for a position that builds no fragment.
            return mFragments.get(position);

        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // This returns either the fragment the FragmentManager restored or the one from
            // getItem. Caching it here keeps mFragments pointing at restored instances after
            // recreation, when getItem is skipped.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            mFragments.put(position, fragment);
            if (position == 2 && needGoToPage == 2 && bundleGoToPage != null) {
                ((TVProgramFragment) fragment).setJumpToChannelId(bundleGoToPage.getInt("PARAM_CHANNEL_ID"));
                // Cleared so the channel jump is applied once, not each time the TV page is
                // instantiated.
                needGoToPage = -1;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            // Four tabs, as set in setupViewPager.
            return TITLES.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return TITLES[position];
        }

    }

    public void goToPage(int position) {
        if (viewPager != null) {
            // Read before setCurrentItem, which would otherwise already make the positions equal.
            boolean samePage = position == viewPager.getCurrentItem();
            // Clears any pending request, because this call is the navigation itself.
            viewPager.setCurrentItem(position, false);
            needGoToPage = -1;
            // selecting the page that is already current fires no onPageSelected, so notify the listener directly
            if (samePage) {
                // The listener call runs on a later turn of the main message loop, after
                // setCurrentItem has returned.
                viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        mOnPageChangeListener.onPageSelected(viewPager.getCurrentItem());

                    }
                });
            }
        }
    }

    /**
     * False until the first selection of tab 0 has passed; see onPageSelected.
     */
    public boolean changeTabByUser = false;

    /**
     * If the TV fragment is not cached yet, needGoToPage stays set so instantiateItem applies the
     * channel when it adds that fragment.
     */
    public void goToPageTVProgram(Bundle bundle) {
        // Position 2 is the TV tab. When it is cached, the bundle must be non-null because getInt
        // is called on it.
        TVProgramFragment tvProgramFragment = (TVProgramFragment)mFragments.get(2);
        if (tvProgramFragment != null) {
            tvProgramFragment.setJumpToChannelId(bundle.getInt("PARAM_CHANNEL_ID"));
            needGoToPage = -1;
        }
        if (viewPager != null) {
            // When the TV page is created by this move, instantiateItem applies the pending
            // channel.
            viewPager.setCurrentItem(2, false);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The tab views are re-laid out, so the current font scale must be applied to them again.
        tabStrip.notifyDataSetChanged();
        updateFontForTabTrip();

        // A guide still on screen is dismissed and rebuilt, so showGuide looks up its target views
        // again.
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            if (Utils.isShowAppBarMainGuide) {
                mSpotlightView.dismiss();
                showGuide();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismissed here so a spotlight does not stay over views that are being torn down.
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
        EventBus.getDefault().unregister(this);
    }

    public void onCreateOptionMenuSuccessful() {
        // Only the first call can show the guide; later menu rebuilds do nothing.
        if (!createdOptionMenuSuccessful) {
            createdOptionMenuSuccessful = true;
            if (!DataPool.getInstance().isShowGuideNews && !SpotlightView.isShowingGuide && isResumed() && Utils.isShowAppBarMainGuide) {
                showGuide();
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

    }

    @Override
    public void onResume() {
        super.onResume();
        // True from onResume until onStop resets it.
        Utils.isShowAppbarFragment = true;
        FeedUtil.clear();

        // Handles a pending navigation. For 2 it goes to the TV tab with bundleGoToPage; for any
        // other value it calls goToPage, which clears the request.
        if (needGoToPage >= 0) {
            if (needGoToPage == 2) { // TV
                goToPageTVProgram(bundleGoToPage);
            } else {
                goToPage(needGoToPage);
            }

        } else {
            // With nothing pending, the current tab is selected again on each resume. That
            // refreshes the last category, the ads state and the fragments' selected state, with
            // no repeat Gemius report.
            viewPager.post(new Runnable() {
                @Override
                public void run() {
                    mOnPageChangeListener.onPageSelected(viewPager.getCurrentItem());
                }
            });
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        Utils.isShowAppbarFragment = false;
    }

    @Override
    public void onPause() {
        super.onPause();

    }

    /**
     * No threadMode is given, so greenrobot delivers this on the posting thread.
     */
    @Subscribe
    public void onEvent(EventData eventData) {
        if (eventData.getType() == EventData.EVENT_OPEN_TAB_WEEEKLY) {
            // Switches to the weekly tab before forwarding the URL as EVENT_SENT_UTL_TO_WEEEKLY
            // for the weekly content to pick up.
            viewPager.setCurrentItem(3);
            String url = (String)eventData.getData();
            EventBus.getDefault().post(new EventData(EventData.EVENT_SENT_UTL_TO_WEEEKLY, url));
        }
    }

    /**
     * Captured once when the fragment is constructed; onPageSelected and showGuide use it.
     */
    public MainActivity mainActivity = MainActivity.getInstance();

    /**
     * The number is kept so that initViews can apply it again when the tab strip is recreated.
     */
    public void setNumberBadgeNews(int number) {
        numberBadgeNews = number;
        if (tabStrip != null) {
            // Tab 0 is the news tab.
            tabStrip.setBadgeNumberForTab(0, number);
        }
    }

    /**
     * Set once by onCreateOptionMenuSuccessful; initViews needs it before it shows the guide.
     */
    private boolean createdOptionMenuSuccessful = false;
    /**
     * Builds up to three spotlight steps in this order: navigation icon, notification action view
     * and tab strip. Any target that is missing is skipped.
     */
    public void showGuide() {
        Toolbar toolbar = mainActivity.getToolbar();
        List<SpotlightItem> items =  new ArrayList<SpotlightItem>();

        View navigationIcon = ToolbarNavigationUtil.getToolbarNavigationIcon(toolbar);
        if (navigationIcon != null) {
            items.add(new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getBaseActivity().getString(R.string.guide_navigation_left_menu))
                    .target(navigationIcon)
                    .build());
        }

        if (mainActivity.getNotificationMenuItem() != null) {
            View view = mainActivity.getNotificationMenuItem().getActionView();
            if (view != null) {
                items.add(new SpotlightItem.Builder(getBaseActivity())
                        .setConfiguration(Common.getSpotlightConfiguration())
                        .headingTvText(getBaseActivity().getString(R.string.guide_notification_action_bar))
                        .target(view)
                        .build());
            }
        }

        if (tabStrip != null) {
            items.add(new SpotlightItem.Builder(getBaseActivity())
                    .setConfiguration(Common.getSpotlightConfiguration())
                    .headingTvText(getBaseActivity().getString(R.string.guide_notification_tabtrip_app_bar_main))
                    .target(tabStrip)
                    .setShapeType(SpotlightItem.ShapeType.Rectangle)
                    .build());
        }

        mSpotlightView = new SpotlightView(getBaseActivity());
        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
        mSpotlightView.setupWithListSpotlightItem("AppBarMainFragment", items);
        mSpotlightView.show(getBaseActivity());

        // Only on the first dismissal recorded by the spotlight preferences, the flag is set and
        // EVENT_NOTIFY_SHOW_ONE_TRUST is posted, so later guides post nothing.
        mSpotlightView.setRunnableDismiss(new Runnable() {
            @Override
            public void run() {
                PreferencesManager preferencesManager = new PreferencesManager(getContext());
                if (preferencesManager.getFirstShowGuildLine()) {
                    preferencesManager.setFirstShowGuildLine();
                    EventBus.getDefault().post(new EventData(EventData.EVENT_NOTIFY_SHOW_ONE_TRUST));
                }
            }
        });
        // Set so that initViews and onCreateOptionMenuSuccessful skip the guide from now on;
        // onConfigurationChanged does not check it.
        DataPool.getInstance().isShowGuideNews = true;
    }
}
