/*
 * Shows sports results grouped by day, filtered by discipline through a selection grid, with a
 * ResultPresenter loading the data and calling back into this fragment as its view. On tablets the
 * days appear as a horizontal list of columns in a ListTabletAdapter; on phones they appear as one
 * vertical list in a ResultAdapter. Results are reloaded every minute while the fragment is
 * started, and also on resume when the last load is older than that. A one-time spotlight guide
 * points at the calendar icon once that view is bound, the fragment is resumed and its view-pager
 * page is selected. DataPool.isShowGuideResult records whether the guide has already been handled.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.ResultAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.ResultMVPView;
import pl.prinodex.polsatsport.presenter.ResultPresenter;
import pl.prinodex.polsatsport.sharedpreferences.PolsatSharePreference;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class ResultFragment extends BaseFragment implements ResultMVPView, View.OnClickListener, ListAdapterListener, GenerateViewAdapterListener {

    @BindView(R.id.selection_grid)
    public SelectionGridLayout mSelectionGridLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    private ResultPresenter mPresenter = new ResultPresenter();

    /**
     * True until the first showListResult, so the automatic scroll to today happens only on the
     * first load.
     */
    private boolean mIsFirstTimeLoadData = true;

    private List<SelectionGridLayout.SelectionObject> categoryData = new ArrayList<>();

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.adView)
    public LinearLayout adView;

    @BindView(R.id.scrollView)
    @Nullable
    public ScrollView mScrollView;

    private SpotlightView mSpotlightView;
    private SpotlightItem mSpotlightItem;
    private Handler mHandler;

    /**
     * Tracks whether this page is the selected view-pager page; the spotlight guide is only shown
     * while it is true.
     */
    private boolean mIsShowing = false;

    /**
     * Registered in initViews and unregistered in onDestroyView; it shows the guide on request,
     * but only while the fragment is resumed and visible and no other guide is on screen.
     */
    private BroadcastReceiver mReceiverSettingGuide = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (isResumed() && isShowing(ResultFragment.this)) {
                if (!SpotlightView.isShowingGuide) {
                    showSpotlight(ResultFragment.this);
                }
            }
        }
    };

    private ListTabletAdapter mResultListAdapter;

    /**
     * Index of today's entry in the last list shown, or -1 if the list has no entry for today.
     */
    private int mIndexToday;
    /**
     * 60 * 1000 = 60000; the timer uses it as milliseconds, and onResume compares it with
     * Utility.getCurrentTime.
     */
    private static final long REFRESH_TIME_INTERVAL = 60 * 1000;

    /**
     * Time of the last showListResult; it is 0 until data has first been shown, so onResume skips
     * its staleness check before then.
     */
    private long timeRefresh = 0;
    public ResultAdapter resultAdapter;

    private Timer mTimerRefresh;

    /**
     * Inflates one header and one row and measures them with unconstrained specs (0 means
     * UNSPECIFIED) to get their natural heights. The list is then made tall enough for the day
     * with the most results. Example: header 40 px, row 60 px, days with 3, 5 and 2 results gives
     * 40 + 60 * 5 = 340. An empty list gives just the header height.
     */
    private int calculateMaxHeightForTablet(final List<Days> results) {
        View header = LayoutInflater.from(getBaseActivity()).inflate(R.layout.item_live_section, null, false);
        header.measure(0, 0);
        View item = LayoutInflater.from(getBaseActivity()).inflate(R.layout.item_result, null, false);
        item.measure(0, 0);
        int headerHeight = header.getMeasuredHeight();
        int itemHeight = item.getMeasuredHeight();
        int maxRow = 0;
        for (Days day : results) {
            if (maxRow < day.results.size()) {
                maxRow = day.results.size();
            }
        }
        return headerHeight + itemHeight * maxRow;
    }

    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View view) {
        PolsatApplication.getAppContext();
        // On tablets every day column reports its binding, but only the column for today carries
        // the calendar target the guide points at.
        if (PolsatApplication.isTablet() && position != mIndexToday) {
            return;
        }
        // The spotlight item is built once, the first time a bound view has a visible calendar
        // icon; later bindings are ignored until onConfigurationChanged resets it.
        if (mSpotlightItem == null) {
            View target = view.findViewById(R.id.imgCalendar);
            if (target != null && target.getVisibility() == View.VISIBLE) {
                mSpotlightItem = new SpotlightItem.Builder(getBaseActivity())
                        .setConfiguration(Common.getSpotlightConfiguration())
                        .headingTvText(getString(R.string.guide_change_date))
                        .target(target)
                        .build();
                if (mSpotlightItem != null && !DataPool.getInstance().isShowGuideResult &&
                        isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
                    showSpotlightView();
                }
            }
        }
    }

    @Override
    public void hideRefreshingControl() {
        // Posting queues the change on the view's UI thread, so it also works when called off that
        // thread.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    @Override
    public void initViews(View view) {
        // count app start
        incrementAppStart();
        // Attaches the view first so the presenter's callbacks have a target before any load
        // starts.
        mPresenter.attachView(this);
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false));
            DividerItemDecoration dividerLiveTvTabletItemDecoration =
                    new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(dividerLiveTvTabletItemDecoration);

            // After the view is recreated, the adapter kept from the earlier view is reattached so
            // the existing day columns reappear without waiting for a reload.
            if (mResultListAdapter != null) {
                mRecyclerView.setAdapter(mResultListAdapter);
            }

        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
        }

        // Data held by the presenter from an earlier view is shown again instead of being fetched
        // again.
        if (mPresenter.getListResultByDay() == null) {
            mPresenter.loadListResults();
        } else {
            showListResult(mPresenter.getListResultByDay());
        }

        mSelectionGridLayout.setListData(categoryData);

        swipeContainer.setOnRefreshListener(mPresenter);
        mSelectionGridLayout.setItemListener(new SelectionGridLayout.SelectionGridLayoutItemListener() {
            @Override
            public void onClick(View view, SelectionGridLayout.SelectionObject data, int position) {
                getPresenter(ResultFragment.this).lastDiscipline = data.getSelectionTitle();
                if (position == 0) {
                    mPresenter.filterResultAll();
                } else {
                    mPresenter.filterResultByDiscipline(data.getSelectionTitle());
                }
            }
        });
        // Restores the discipline chosen before the view was rebuilt; a negative value means
        // nothing has been chosen yet.
        if (mPresenter.getCurrentSelection() > -1) {
            mSelectionGridLayout.setSelectedItem(mPresenter.getCurrentSelection());
        }
        mHandler = new Handler();

        IntentFilter filter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mReceiverSettingGuide, filter);


    }

    private void incrementAppStart() {
        // Each call, which happens every time this view is built, records one app start under the
        // S2_250 ad type.
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S2_250);
    }

    @Override
    public void needScrollToPosition(int position) {
        // Positions past the end of the current adapter are ignored.
        if (position >= mRecyclerView.getAdapter().getItemCount()) {
            return;
        }
        ((LinearLayoutManager) mRecyclerView.getLayoutManager()).
                scrollToPositionWithOffset(position, 0);
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            try {
                // On tablets the columns are rebound after the scroll, and any exception from that
                // is swallowed.
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception ex) {

            }
        }

    }

    @Override
    public void notifyChanged() {
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            // Tablets rebuild through showListResult, which also recomputes today's index and the
            // list height. Phones push the presenter's filtered days and date-dialog entries into
            // the existing ResultAdapter.
            showListResult(mPresenter.getListResultByDay());
        } else {
            ((ResultAdapter) mRecyclerView.getAdapter()).setListData(mPresenter.getListResultByDay(),
                    mPresenter.getListDateSelectedDialog());
            ((ResultAdapter) mRecyclerView.getAdapter()).notifyChanged();
        }
    }

    @SuppressWarnings("unused")
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent fontChangeEvent) {
        if (this.mResultListAdapter != null) {
            this.mResultListAdapter.notifyTextSizeChanged();
        } else if (this.resultAdapter != null) {
            this.resultAdapter.notifyTextSizeChanged();
        }
        if (this.mSelectionGridLayout != null) {
            this.mSelectionGridLayout.notifyTextSizeChanged();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            if (mResultListAdapter != null) {
                mResultListAdapter.notifyDataSetChanged();
            }

            // An open guide is closed and both the shown flag and the item are reset, so the guide
            // can be rebuilt against the new layout the next time today's view is bound.
            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideResult = false;
                mSpotlightItem = null;
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onDeselectedByViewPager() {
        mIsShowing = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached in onDestroy rather than onDestroyView, so the presenter and its cached data
        // outlive view recreation.
        mPresenter.detachView();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Matches the registration in initViews, so the receiver is registered once per view.
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mReceiverSettingGuide);
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Example: data last shown at time 1,000,000 and resumed at 1,070,000 gives 1,070,000 >
        // 1,060,000, so the list is reloaded.
        if (timeRefresh > 0) {
            long currentTime = Utility.getCurrentTime();
            if (currentTime > timeRefresh + REFRESH_TIME_INTERVAL) {
                mPresenter.loadListResults();
            }
        }

        // A new timer is created only if none is running. The first reload comes one interval
        // after resume, then one every interval after that. onStop cancels the timer and clears
        // the field so the next resume makes a fresh one, because a cancelled Timer cannot be
        // scheduled again.
        if (mTimerRefresh == null) {
            mTimerRefresh = new Timer();
            mTimerRefresh.schedule(new TimerTask() {
                @Override
                public void run() {

                    // TimerTask runs on the timer's own thread, so the load is handed to the UI
                    // thread.
                    getBaseActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            getPresenter(ResultFragment.this).loadListResults();
                        }
                    });
                }
            }, REFRESH_TIME_INTERVAL, REFRESH_TIME_INTERVAL);
        }
    }


    @Override
    public void onSelectedByViewPager() {
        mIsShowing = true;

        // The guide is shown here if the spotlight item was built while the page was hidden.
        if (!DataPool.getInstance().isShowGuideResult && isResumed() && mIsShowing && mSpotlightItem != null) {
            if (!SpotlightView.isShowingGuide) {
                showSpotlightView();
            }
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mTimerRefresh != null) {
            mTimerRefresh.cancel();
            mTimerRefresh = null;
        }
    }

    /**
     * Static accessors let anonymous listeners and timer tasks reach this instance's state through
     * the fragment reference.
     */
    public static ResultPresenter getPresenter(ResultFragment instance) {
        return instance.mPresenter;
    }

    @Override
    public void showCategoryData(List<SelectionGridLayout.SelectionObject> data, int selectedIndex) {
        categoryData = data;
        mSelectionGridLayout.setListData(categoryData);
        mSelectionGridLayout.setSelectedItem(selectedIndex);
        // Index 0 is the all-disciplines entry; any other index filters by that entry's title.
        if (selectedIndex == 0) {
            mPresenter.filterResultAll();
        } else {
            mPresenter.filterResultByDiscipline(categoryData.get(selectedIndex).getSelectionTitle());
        }
    }

    @Override
    public void showError() {
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showListEmpty() {
    }

    @Override
    public void showListResult(List<Days> listResults) {
        // Builds the display dates in the same order as the days, and passes them to the adapter
        // alongside the list.
        CharSequence[] tempListDate = new CharSequence[listResults.size()];
        int index = 0;
        for (Days season : listResults) {
            tempListDate[index] = season.displayDate;
            index++;
        }

        // Today is formatted as yyyy-MM-dd in the device's default time zone and compared with
        // each day's date string; the first match becomes mIndexToday.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        String today = df.format(date);
        mIndexToday = -1;
        for (int i = 0; i < listResults.size(); i++) {
            if (listResults.get(i).date.equals(today)) {
                mIndexToday = i;
                break;
            }
        }
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            // The tablet adapter is created and wired once; later loads replace its data and
            // rebind it.
            if (this.mResultListAdapter == null) {
                this.mResultListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                this.mResultListAdapter.fragment = this;
                this.mResultListAdapter.setListData(listResults, tempListDate);
                this.mResultListAdapter.setGenerateViewAdapterListener(this);
                this.mRecyclerView.setAdapter(this.mResultListAdapter);
            } else {
                this.mResultListAdapter.setListData(listResults, tempListDate);
                this.mResultListAdapter.notifyDataSetChanged();
            }
            if (mIndexToday >= 0 && mIsFirstTimeLoadData) {
                needScrollToPosition(mIndexToday);
            }
            mRecyclerView.getLayoutParams().height = calculateMaxHeightForTablet(listResults);
            mRecyclerView.requestLayout();

        } else {
            // On phones, an adapter already attached to the list is reused and its reference is
            // refreshed in resultAdapter.
            if (mRecyclerView.getAdapter() == null) {
                resultAdapter = new ResultAdapter(getBaseActivity());
                resultAdapter.fragment = this;
                resultAdapter.setListener(this);
                resultAdapter.setRecyclerView(mRecyclerView);
                resultAdapter.setGenerateViewAdapterListener(this);
                this.mRecyclerView.setAdapter(resultAdapter);
            } else {
                resultAdapter = (ResultAdapter) mRecyclerView.getAdapter();
            }
            resultAdapter.setListData(listResults, tempListDate);
            resultAdapter.notifyDataSetChanged();
            if (mIndexToday >= 0 && mIsFirstTimeLoadData) {
                // The phone adapter maps the day index to a row position in its list; a negative
                // result means there is nothing to scroll to.
                int indexScroll = resultAdapter.getPositionScrollOfIndexDate(mIndexToday);
                if (indexScroll >= 0) {
                    needScrollToPosition(indexScroll);
                }
            }
        }
        mIsFirstTimeLoadData = false;
        // Recorded for onResume's check of whether the data is older than one interval.
        timeRefresh = Utility.getCurrentTime();
    }

    @Override
    public void showRefreshingControl() {
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
            }
        });
    }

    /**
     * Scrolls today's entry into place first so the guide's target can be on screen. Without a
     * spotlight item the guide is marked as handled and skipped.
     */
    private void showSpotlightView() {
        PolsatApplication.getAppContext();
        if (PolsatApplication.isTablet()) {
            needScrollToPosition(mIndexToday);
        } else {
            int indexScroll = ((ResultAdapter) mRecyclerView.getAdapter()).getPositionScrollOfIndexDate(mIndexToday);
            if (indexScroll >= 0) {
                needScrollToPosition(indexScroll);
            }
        }
        if (mSpotlightItem == null) {
            DataPool.getInstance().isShowGuideResult = true;
            return;
        }
        // check view need show in screen
        int[] locations = new int[2];
        // A window location of (0, 0) is treated as not yet laid out or not visible.
        mSpotlightItem.getTargetView().getView().getLocationInWindow(locations);
        if ((locations[0] != 0 || locations[1] != 0) && !DataPool.getInstance().isShowGuideResult) {
            // The flag is set before posting so repeated calls cannot open a second guide.
            DataPool.getInstance().isShowGuideResult = true;
            getBaseActivity().runOnUiThread(new Runnable() {
                public void run() {
                    mSpotlightView = new SpotlightView(getBaseActivity());
                    List<SpotlightItem> spotlightItems = new ArrayList<SpotlightItem>();
                    spotlightItems.add(mSpotlightItem);
                    mSpotlightView.setupWithListSpotlightItem("ResultFragment", spotlightItems);
                    MainActivity.getInstance().closeNavDrawer();
                    mSpotlightView.show(getBaseActivity());
                }
            });
        } else {
            // While the target is not placed, this retries every 100 ms as long as the page is
            // visible and SpotlightView.canShowView allows it. Otherwise the guide is marked as
            // handled and never retried.
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (isShowing(ResultFragment.this) && SpotlightView.canShowView(DataPool.getInstance().spotlightManager)) {
                        showSpotlightView();
                    } else {
                        DataPool.getInstance().isShowGuideResult = true;
                    }
                }
            }, 100);
        }
    }

    public static boolean isShowing(ResultFragment instance) {
        return instance.mIsShowing;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_result;
    }

    public static void showSpotlight(ResultFragment instance) {
        instance.showSpotlightView();
    }

    public static SpotlightView getSpotlightView(ResultFragment instance) {
        return instance.mSpotlightView;
    }

    public static SpotlightItem getSpotlightItem(ResultFragment instance) {
        return instance.mSpotlightItem;
    }

    public static SpotlightView setSpotlightView(ResultFragment instance, SpotlightView instanceToSet) {
        instance.mSpotlightView = instanceToSet;
        return instance.mSpotlightView;
    }

}
