/*
 * Shows the live TV schedule as a list of program days and points a one-time spotlight guide at
 * the first visible alarm icon. The presenter loads the days and category data and calls back into
 * showListLive and showCategoryData; swipe-to-refresh is routed straight to the presenter. Phones
 * use a vertical LiveAdapter and tablets a horizontal ListTabletAdapter inside a scroll view.
 * Whether the guide may appear depends on mIsShowing (pager selection), isResumed, the shared
 * DataPool.isShowGuideLive flag and SpotlightView.isShowingGuide. initViews registers the
 * EventBus, the local broadcast receiver and the handler, and onDestroyView undoes each of them.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Handler;
import android.view.View;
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

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.LiveAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.LiveMVPView;
import pl.prinodex.polsatsport.presenter.LivePresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class LiveFragment extends BaseFragment implements LiveMVPView, View.OnClickListener, ListAdapterListener, GenerateViewAdapterListener {

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.selection_grid)
    public SelectionGridLayout mSelectionGridLayout;

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * Optional binding, so it stays null when the layout has no such view;
     * reloadToShowSpotlightView uses it only on tablets.
     */
    @Nullable
    @BindView(R.id.scrollView)
    public ScrollView mScrollView;

    /**
     * Created with the fragment, so it outlives each view; initViews reuses its loaded program
     * days instead of reloading them.
     */
    private LivePresenter mPresenter = new LivePresenter();
    /**
     * Phone adapter, built once in initViews and kept across view recreation.
     */
    private LiveAdapter mAdapter;
    /**
     * Tablet adapter, created lazily by showListLive when the first data arrives.
     */
    private ListTabletAdapter mLiveListAdapter;
    private String mPrismCategory;
    /**
     * Guide target, set by generateViewsSuccessfully to the first visible alarm icon; reset to
     * null in initViews and on a tablet configuration change so a stale view is never targeted.
     */
    private SpotlightItem mSpotlightItem;
    private SpotlightView mSpotlightView;
    /**
     * Created in initViews and used for the 100 ms layout retries; its pending callbacks are
     * removed in onDestroyView.
     */
    private Handler mHandler;

    /**
     * True only while the pager has this page selected.
     */
    private boolean mIsShowing = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_live;

    }

    /**
     * Listens for the local broadcast registered in initViews and re-shows the guide only when the
     * page is resumed, selected and no guide is already on screen.
     */
    public BroadcastReceiver settingGuideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
                reloadToShowSpotlightView();
            }
        }
    };

    /**
     * Scrolls the list to its first item; tablets also reset the scroll view and try to show the
     * guide at once, while phones only rebind the list and do not call showSpotlightView here.
     */
    private void reloadToShowSpotlightView() {
        needScrollToPosition(0);
        if (PolsatApplication.isTablet()) {
            mScrollView.scrollTo(0, 0);
            showSpotlightView();
        } else {
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Does nothing without a target; otherwise it waits for the target to be laid out before
     * building the overlay.
     */
    private void showSpotlightView() {
        if (mSpotlightItem == null)
            return;
        if (mIsShowing && SpotlightView.canShowView(DataPool.getInstance().spotlightManager)) {
            needScrollToPosition(0);
        }
        final int[] locationOfViewInWindow = new int[2];
        mSpotlightItem.getTargetView().getView().getLocationInWindow(locationOfViewInWindow);
        // A window location of (0, 0) is treated as not yet laid out, so the check is retried
        // after 100 ms for as long as the page is shown and the spotlight manager allows it;
        // otherwise the flag is set and the retrying stops.
        if ((locationOfViewInWindow[0] == 0 && locationOfViewInWindow[1] == 0) || DataPool.getInstance().isShowGuideLive) {
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mIsShowing && SpotlightView.canShowView(DataPool.getInstance().spotlightManager)) {
                        showSpotlightView();
                    } else {
                        DataPool.getInstance().isShowGuideLive = true;
                    }
                }
            }, 100);
        } else {
            // Set before the overlay is built so that onResume, onSelectedByViewPager and
            // generateViewsSuccessfully do not start a second guide.
            DataPool.getInstance().isShowGuideLive = true;
            final int targetY = locationOfViewInWindow[1];
            // Posted to the target view so that the overlay is built after its current layout
            // pass.
            mSpotlightItem.getTargetView().getView().post(new Runnable() {
                @Override
                public void run() {
                    mSpotlightView = new SpotlightView(getBaseActivity());
                    // Puts the text on the half away from the target: on a 1920 px screen a target
                    // at y = 1200 is past 960, so the text goes to the top.
                    if (targetY > PolsatApplication.SCREEN_HEIGHT / 2) {
                        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Top);
                    } else {
                        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
                    }
                    List<SpotlightItem> spotlightItems = new ArrayList<>();
                    spotlightItems.add(mSpotlightItem);
                    mSpotlightView.setupWithListSpotlightItem("LiveFragment", spotlightItems);
                    MainActivity.getInstance().closeNavDrawer();
                    mSpotlightView.show(getBaseActivity());
                }
            });
        }

    }

    /**
     * Runs on each view creation; the adapters and the presenter are kept, so only the views and
     * registrations are rebuilt.
     */
    @Override
    public void initViews(final View parentView) {

        mPrismCategory = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_live);
        mPresenter.attachView(this);
        // The old target belonged to the destroyed view, so a new one must be found by
        // generateViewsSuccessfully.
        mSpotlightItem = null;

        // recyclerview
        if (PolsatApplication.isTablet()) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            DividerItemDecoration divider = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(divider);
            // On a first creation there is no adapter yet; showListLive creates and attaches it.
            if (mLiveListAdapter != null) {
                mRecyclerView.setAdapter(mLiveListAdapter);
            }
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
            if (mAdapter == null) {
                mAdapter = new LiveAdapter(getActivity());
                mAdapter.setGenerateViewAdapterListener(this);
                mAdapter.setPrismCategory(mPrismCategory);
                mAdapter.setListener(this);
            }
            mAdapter.setShouldLoadMore(false);
            mRecyclerView.setAdapter(mAdapter);
        }

        // Null means the presenter has never loaded; otherwise the cached days are shown again
        // without a network call.
        if (mPresenter.getProgramDays() == null) {
            mPresenter.loadListLive();
        } else {
            showListLive(mPresenter.getProgramDays());
        }

        swipeContainer.setOnRefreshListener(mPresenter);

        mPresenter.loadCategoryData();

        // Paired with unregister in onDestroyView; EventBus throws if the same subscriber
        // registers twice.
        EventBus.getDefault().register(this);

        mHandler = new Handler();

        IntentFilter filter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(settingGuideReceiver, filter);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showCategoryData(List<SelectionGridLayout.SelectionObject> data) {
        mSelectionGridLayout.setListData(data);
    }

    @Override
    public void showLoadMore(boolean show) {

    }

    @Override
    public void moreDataLoaded() {

    }

    @Override
    public void showError() {
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideRefreshingControl() {
        // Posted so that setRefreshing runs on the view's UI queue after any pending layout.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    @Override
    public void showListEmpty() {

    }

    @Override
    public void showListLive(List<ProgramDay> days) {
        // Builds a date array parallel to days; with three days, programDays[i] is the date of
        // days.get(i) for i = 0..2.
        CharSequence[] programDays = new CharSequence[days.size()];
        int i = 0;
        for (ProgramDay programDay : days) {
            programDays[i++] = programDay.date;
        }

        if (PolsatApplication.isTablet()) {
            if (mLiveListAdapter == null) {
                mLiveListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                mLiveListAdapter.setListData(days, programDays);
                mLiveListAdapter.setGenerateViewAdapterListener(this);
                mRecyclerView.setAdapter(mLiveListAdapter);
            } else {
                mLiveListAdapter.setListData(days, programDays);
                mLiveListAdapter.notifyDataSetChanged();
            }
        } else {
            // Relies on initViews having created mAdapter before the presenter's first callback.
            mAdapter.setProgramDays(days, programDays);
        }
    }

    @Override
    public void needScrollToPosition(int position) {
        // Returns if the position is past the end of either existing adapter; with an empty list
        // even position 0 fails (0 >= 0), so nothing scrolls.
        if (mAdapter != null && position >= mAdapter.getItemCount() ||
                mLiveListAdapter != null && position >= mLiveListAdapter.getItemCount()) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) mRecyclerView.getLayoutManager();
        layoutManager.scrollToPositionWithOffset(position, 0);
        // Tablets rebind after scrolling; any exception thrown by the rebind is swallowed.
        if (PolsatApplication.isTablet()) {
            try {
                mRecyclerView.getAdapter().notifyDataSetChanged();
            } catch (Exception e) {
            }
        }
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
     * Delivered on the main thread, so the adapters and the grid can resize their text directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }

        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.notifyTextSizeChanged();
        }

        if (mLiveListAdapter != null) {
            mLiveListAdapter.notifyTextSizeChanged();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // After rotation the guide's position no longer fits, so a visible guide is dismissed and
        // the flag and target are cleared, letting a new target be picked and shown.
        if (PolsatApplication.isTablet()) {
            if (mLiveListAdapter != null) {
                mLiveListAdapter.notifyDataSetChanged();
            }
            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideLive = false;
                mSpotlightItem = null;
            }
            if (mAdapter != null) {
                mAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * The presenter is detached only here because it outlives the view.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    /**
     * Undoes every registration made in initViews, cancels pending retries and dismisses a visible
     * guide.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(settingGuideReceiver);
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
        if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
            mSpotlightView.dismiss();
        }
    }

    /**
     * Subscribing to Object receives every posted event on the poster's thread (EventBus's default
     * mode), so only alarm changes are handled here.
     */
    @Subscribe
    public void onEvent(Object object) {
        if (!(object instanceof EventData))
            return;
        EventData data = (EventData) object;
        if (data.getType() == EventData.EVENT_ALARM_NOTIFICATION_CHANGE) {
            if (mAdapter != null) {
                mAdapter.updateListProgramAlarm();
            }
            // Adapter notifications are moved to the UI thread because the event may arrive on
            // another thread.
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) {
                        mAdapter.notifyChanged();
                    }
                    if (mLiveListAdapter != null) {
                        mLiveListAdapter.notifyDataSetChanged();
                    }
                }
            });
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes a guide that has not been shown yet, but only on the selected page and with a
        // known target.
        if (!DataPool.getInstance().isShowGuideLive && mIsShowing && mSpotlightItem != null && !SpotlightView.isShowingGuide) {
            showSpotlightView();
        }
    }


    @Override
    public void onSelectedByViewPager() {
        mIsShowing = true;
        // Selection can come before the target or the resume, so each condition is checked again
        // here.
        if (!DataPool.getInstance().isShowGuideLive && isResumed() && mIsShowing && mSpotlightItem != null && !SpotlightView.isShowingGuide) {
            reloadToShowSpotlightView();
        }
    }

    @Override
    public void onDeselectedByViewPager() {
        mIsShowing = false;
    }

    /**
     * Called by the adapters for each generated row; the first row with a visible alarm icon
     * becomes the target, and later calls are ignored while a target exists.
     */
    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View view) {

        if (mSpotlightItem == null) {
            View iconAlarm = view.findViewById(R.id.imgAlarm);
            if (iconAlarm != null && iconAlarm.getVisibility() == View.VISIBLE) {
                mSpotlightItem = new SpotlightItem.Builder(getBaseActivity())
                        .setConfiguration(Common.getSpotlightConfiguration())
                        .headingTvText(getString(R.string.guide_reminder))
                        .target(iconAlarm)
                        .build();

                if (mSpotlightItem == null)
                    return;
                if (!DataPool.getInstance().isShowGuideLive && isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
                    showSpotlightView();
                }
            }
        }
    }
}
