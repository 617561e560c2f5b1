/*
 * Shows TV programme listings in two layouts: on tablets a date selection grid with a horizontal
 * list of stations, on phones a vertical list for one selected channel. initViews attaches the
 * presenter, sets up the adapters and registers for EventBus events and a local broadcast, and
 * onDestroyView undoes each of these. The presenter reports back through showListTVStation,
 * showListDate and the refresh methods. As the adapters bind rows, generateViewsSuccessfully fills
 * an array of spotlight guide items (one slot on tablet, three on phone). The guide is shown only
 * when every slot is filled, the fragment is resumed and selected in the view pager, and neither
 * DataPool.isShowGuideTVProgram nor SpotlightView.isShowingGuide is set.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.wooplr.spotlight.SpotlightView;
import com.wooplr.spotlight.utils.SpotlightItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.GenerateViewAdapterListener;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.phone.TVProgramPhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.advertising.AdManager;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.TVProgramMVPView;
import pl.prinodex.polsatsport.presenter.TVProgramPresenter;
import pl.prinodex.polsatsport.sharedpreferences.PolsatSharePreference;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.utils.Constants;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;
import pl.prinodex.polsatsport.view.dialog.CustomWindowDialog;

public class TVProgramFragment extends BaseFragment implements TVProgramMVPView, ListAdapterListener,
        GenerateViewAdapterListener {
    /**
     * Phone adapter, built only when null in initViews, so it survives view recreation and keeps
     * its selected channel.
     */
    private TVProgramPhoneAdapter mAdapter;

    /**
     * Slot counts for mListSpotlightItems: the tablet guide points at an alarm icon, the phone
     * guide at a channel row, a calendar icon and an alarm icon.
     */
    public static final int SPOTLIGHT_SIZE_TABLET = 1;
    public static final int SPOTLIGHT_SIZE_PHONE = 3;

    @BindView(R.id.recycler_view) public RecyclerView mRecyclerView;

    @Nullable
    @BindView(R.id.scrollView)
    public NestedScrollView mScrollView;

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    private SelectionGridLayout mSelectionGridLayout;
    private ListTabletAdapter mProgramListAdapter;
    /**
     * Created with the fragment, so it outlives the views; it is attached in initViews and
     * detached in onDestroyView.
     */
    private TVProgramPresenter mPresenter = new TVProgramPresenter();
    public boolean mPendingSpotlight = false;

    /**
     * Null until views report in; showListTVStation and onConfigurationChanged replace it with an
     * empty array so that freshly bound rows refill it.
     */
    private SpotlightItem[] mListSpotlightItems;
    /**
     * -1 means no date has been picked yet. Any value above -1 makes initViews reapply the
     * presenter's filter when the view is recreated.
     */
    private int selectedPosition = -1;
    /**
     * Set at the end of showListTVStation; onResume ignores the phone channel selection until
     * then.
     */
    public boolean mDataLoaded = false;

    /**
     * Id of a station the phone layout should switch to, or -1 for none; reset to -1 once applied.
     */
    private int jumpToChannelId = -1;

    private SpotlightView mSpotlightView;
    private CustomWindowDialog mDialogReminder;
    private String mPrismCategory;

    /**
     * True while the view pager has this page selected; every path that shows the guide checks it.
     */
    private boolean mIsShowing = false;

    /**
     * Returns true only when the array exists and no slot is null. Example: a phone array with
     * slots 0 and 1 set but slot 2 null gives false.
     */
    private boolean checkSpotlightFull() {
        if (mListSpotlightItems == null)
            return false;

        for (int i = 0; i < mListSpotlightItems.length; i++) {
            if (mListSpotlightItems[i] == null)
                return false;
        }

        return true;
    }

    /**
     * Bumps the saved app-start count for three ad types each time the view is initialised.
     */
    private void incrementAppStart() {
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S2_250);
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S3_250);
        PolsatSharePreference.getInstance().saveCountAppStart(Constants.AdType.S4_250);
    }

    /**
     * Reacts to the "ACTION_CHANGE_SETTING_GUIDE" local broadcast registered in initViews, but
     * only while this page is resumed, visible in the pager and no other guide is on screen.
     */
    public BroadcastReceiver mSettingGuideReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Update UI
            if (isResumed() && mIsShowing && !SpotlightView.isShowingGuide) {
                reloadToShowSpotlightView();
            }
        }
    };

    /**
     * Scrolls back to the first row so the rows the guide targets are bound again. On tablet it
     * also scrolls the outer scroll view to the top and shows the guide straight away if all slots
     * are already filled. On phone it drops the array and rebinds every row, so
     * generateViewsSuccessfully collects new targets.
     */
    private void reloadToShowSpotlightView() {
        needScrollToPosition(0);
        if (PolsatApplication.isTablet()) {
            mScrollView.scrollTo(0, 0);
            if (checkSpotlightFull())
                showSpotlightView();

        }
        else {
            mListSpotlightItems = null;
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_tvprogram;
    }

    /**
     * The presenter must be attached before any presenter call here, because those calls report
     * back into this view. Spotlight state is cleared because it refers to views of any earlier
     * layout.
     */
    @Override
    public void initViews(View view) {
        incrementAppStart();

        mPrismCategory = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_tv);

        mPresenter.attachView(this);
        mSpotlightView = null;
        mListSpotlightItems = null;

        if (PolsatApplication.isTablet()) {
            mSelectionGridLayout = view.findViewById(R.id.selection_grid);
            mSelectionGridLayout.setItemListener(new SelectionGridLayout.SelectionGridLayoutItemListener() {
                @Override
                public void onClick(View view, SelectionGridLayout.SelectionObject selectionObject, int position) {
                    // The stored position tells initViews to reapply the presenter's filter if the
                    // view is recreated later.
                    selectedPosition = position;
                    mPresenter.filterResultByDate(selectionObject.getSelectionTitle());

                }
            });

            // If a date was picked before, the presenter's current filter is reapplied. Otherwise,
            // if stations are already cached, the first listed date is applied as the filter.
            if (selectedPosition > -1) {
                mPresenter.updateListFilter();
            } else if ((mPresenter.getTvStationList() != null)) {
                mPresenter.filterResultByDate(mPresenter.getAllListDate().get(0));
            }

            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(dividerItemDecoration);
            // When no tablet adapter exists yet, showListTVStation creates it and sets it on the
            // list.
            if (mProgramListAdapter != null) {
                mRecyclerView.setAdapter(mProgramListAdapter);
            }
        }
        else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getBaseActivity()));

            // A null date is passed on phone; the phone layout has no date grid to take a date
            // from.
            if ((mPresenter.getTvStationList() != null)) {
                mPresenter.filterResultByDate(null);
            }

            if (mAdapter == null) {
                mAdapter =  new TVProgramPhoneAdapter(getActivity());
                mAdapter.fragment = this;
                mAdapter.setPrismCategory(mPrismCategory);
                mAdapter.setListener(this);
            }

            mAdapter.setShouldLoadMore(false);
            mRecyclerView.setAdapter(mAdapter);
            showLoadMore(false);
        }

        // Reuses stations the presenter already holds, for example after the view is recreated. A
        // null or empty list triggers a fresh load instead.
        if ((mPresenter.getTvStationList() != null) && (mPresenter.getTvStationList().size() != 0)) {
            showListTVStation(mPresenter.getTvStationList());
        } else {
            mPresenter.loadListTVStation();
        }

        // Pull-to-refresh is handled by the presenter itself.
        swipeContainer.setOnRefreshListener(mPresenter);

        // These registrations are undone in onDestroyView. EventBus refuses a second registration
        // of the same subscriber, so initViews and onDestroyView must stay paired.
        EventBus.getDefault().register(this);

        IntentFilter filter = new IntentFilter("ACTION_CHANGE_SETTING_GUIDE");
        LocalBroadcastManager.getInstance(getBaseActivity()).registerReceiver(mSettingGuideReceiver, filter);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Takes any posted object and acts only on alarm-change EventData. The alarm list is updated
     * on the posting thread, and the adapter notifications are moved onto the UI thread.
     */
    @Subscribe
    public void onEvent(Object message) {
        if (!(message instanceof EventData)) {
            return;
        }

        EventData eventData = (EventData) message;
        if (eventData.getType() == EventData.EVENT_ALARM_NOTIFICATION_CHANGE) {
            if (mAdapter != null) mAdapter.updateListProgramAlarm();
            getBaseActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (mAdapter != null) mAdapter.notifyChanged();
                    if (mProgramListAdapter != null) mProgramListAdapter.notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public void onDeselectedByViewPager() {
        // Stops the receiver and the adapter callbacks from showing the guide while another page
        // is in front.
        mIsShowing = false;
    }

    @Override
    public void onSelectedByViewPager() {
        mIsShowing = true;
        // Tries to show the guide only if it has not been shown yet, as recorded in DataPool.
        if (!DataPool.getInstance().isShowGuideTVProgram && isResumed() && mIsShowing && !SpotlightView.isShowingGuide)
            reloadToShowSpotlightView();
        if(mAdapter != null) mAdapter.notifyAdViewChange();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent message) {
        if (mAdapter != null) mAdapter.notifyTextSizeChanged();
        if (mSelectionGridLayout != null) mSelectionGridLayout.notifyTextSizeChanged();
        if (mProgramListAdapter != null) mProgramListAdapter.notifyTextSizeChanged();
    }

    /**
     * Phone only, and only after data has loaded. A pending jump selects the station whose id
     * matches. Example: with jumpToChannelId 5 and the station at index 3 having id 5, channel 3
     * is selected and the id is reset. If no id matches, the jump stays pending. With no pending
     * jump, the current channel is applied again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!PolsatApplication.isTablet() && mDataLoaded) {
            if (jumpToChannelId >= 0) {
                for (int i = 0; i<mPresenter.getTvStationList().size(); i++) {
                    if (mPresenter.getTvStationList().get(i).id == jumpToChannelId) {
                        mAdapter.changeCurrentChannel(i);
                        mAdapter.notifyDataSetChanged();
                        jumpToChannelId = -1;
                        break;
                    }
                }
            } else {
                mAdapter.changeCurrentChannel(mAdapter.getCurrentChannelSelected());
            }
        }
    }

    /**
     * On tablet the list is redrawn and a reminder dialog's guide that is still active is
     * refreshed. An open fragment guide is dismissed, the DataPool flag is cleared so the guide
     * may show again, and a new one-slot array is made so the relaid rows supply new targets.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        if (PolsatApplication.isTablet()) {
            if (mProgramListAdapter != null) mProgramListAdapter.notifyDataSetChanged();
            if (mDialogReminder != null && mDialogReminder.isShowing() &&  mDialogReminder.getSpotlightView() != null && !mDialogReminder.getSpotlightView().isDismiss())
                mDialogReminder.refreshSpotlightView();

            if (mSpotlightView != null && !mSpotlightView.isDismiss()) {
                mSpotlightView.dismiss();
                DataPool.getInstance().isShowGuideTVProgram = false;
                mListSpotlightItems = new SpotlightItem[1];

            }
        }
    }

    /**
     * The guide is dismissed because it is attached to the activity, not to this fragment's views,
     * and would outlive them.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration made in initViews.
        EventBus.getDefault().unregister(this);
        LocalBroadcastManager.getInstance(getBaseActivity()).unregisterReceiver(mSettingGuideReceiver);
        mPresenter.detachView();

        if (mSpotlightView != null && !mSpotlightView.isDismiss())
            mSpotlightView.dismiss();

        AdManager.getInstance().markAdToUnloaded("AD_KEY_S1_250", "AD_KEY_S3_250");
    }

    @Override
    public void showError() {
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    /**
     * A null list is ignored. The stored position makes initViews reapply the filter when the view
     * is recreated.
     */
    @Override
    public void showListDate(List<SelectionGridLayout.SelectionObject> listDate, int position) {
        if (listDate == null) return;

        mSelectionGridLayout.setListData(listDate);
        selectedPosition = position;
        mSelectionGridLayout.setSelectedItem(selectedPosition);
    }

    /**
     * Returns the value it stores, the way an assignment expression does.
     */
    public static int setSelectedPosition(TVProgramFragment fragment, int value) {
        fragment.selectedPosition = value;
        return value;
    }

    public static TVProgramPresenter getPresenter(TVProgramFragment fragment) {
        return fragment.mPresenter;
    }

    public static boolean isShowing(TVProgramFragment fragment) {
        return fragment.mIsShowing;
    }

    public static void reloadSpotlightView(TVProgramFragment fragment) {
        fragment.reloadToShowSpotlightView();
    }

    /**
     * Stations with nothing to show are removed from the given list object itself, so the caller's
     * list shrinks too. The method is synchronized, so two deliveries cannot interleave.
     */
    @Override
    public synchronized void showListTVStation(List<TVStation> listChannels) {
        if (PolsatApplication.isTablet()) {
            // Collect stations without programmes first, removing while iterating would fail
            List<TVStation> emptyChannels = new ArrayList<>();
            for (TVStation channel : listChannels) {
                if (channel.getProgramDays() == null || channel.getProgramDays().size() == 0) {
                    emptyChannels.add(channel);
                } else if (channel.getProgramDays().get(0).program_items == null || channel.getProgramDays().get(0).program_items.size() == 0) {
                    emptyChannels.add(channel);
                }
            }
            listChannels.removeAll(emptyChannels);

            // The adapter is created on the first delivery and reused after that.
            if (mProgramListAdapter == null) {
                mProgramListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                mProgramListAdapter.setListData(listChannels, null);
                mRecyclerView.setAdapter(mProgramListAdapter);
            } else {
                mProgramListAdapter.setListData(listChannels, null);
                mProgramListAdapter.notifyDataSetChanged();
            }

            mProgramListAdapter.setGenerateViewAdapterListener(this);
            // A new slot array makes the rows bound for this data supply the tablet guide target.
            mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_TABLET];
        } else {
            List<TVStation> emptyChannels = new ArrayList<>();
            for (TVStation channel : listChannels) {
                if (channel.programs == null || channel.programs.size() == 0) {
                    emptyChannels.add(channel);
                }
            }
            listChannels.removeAll(emptyChannels);

            // Alarm state is refreshed before the list is handed over, so the rows bind with
            // current reminders.
            mAdapter.updateListProgramAlarm();
            mAdapter.setTVProgramList(listChannels);
            // Example: if the pending id is 7 and no station has it, the block below falls back to
            // channel 0. If the list is empty, the id stays pending for onResume or the next
            // delivery.
            if (jumpToChannelId >= 0) {
                for (int i = 0; i<listChannels.size(); i++) {
                    if (listChannels.get(i).id == jumpToChannelId) {
                        mAdapter.changeCurrentChannel(i);
                        mAdapter.notifyDataSetChanged();
                        jumpToChannelId = -1;
                        break;
                    }
                }

                if (jumpToChannelId >= 0 && listChannels.size() > 0) {
                    mAdapter.changeCurrentChannel(0);
                    mAdapter.notifyDataSetChanged();
                    jumpToChannelId = -1;
                }
            }
            else {
                mAdapter.changeCurrentChannel(mAdapter.getCurrentChannelSelected());
                mAdapter.notifyDataSetChanged();
            }

            mAdapter.setGenerateViewListener(this);
            // Three new empty slots, filled by rows 0, 1 and one of rows 2 to 5 as they are bound.
            mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_PHONE];
        }
        mDataLoaded = true;
    }

    public static ListTabletAdapter getProgramListAdapter(TVProgramFragment fragment) {
        return fragment.mProgramListAdapter;
    }

    public static TVProgramPhoneAdapter getPhoneAdapter(TVProgramFragment fragment) {
        return fragment.mAdapter;
    }

    /**
     * The guide is built from every slot in order and keyed by this class's simple name. The
     * navigation drawer is closed before showing. Setting the DataPool flag keeps the other paths
     * from showing the guide again.
     */
    private void showSpotlightView() {
        mSpotlightView = new SpotlightView(getBaseActivity());
        mSpotlightView.setupWithListSpotlightItem(TVProgramFragment.class.getSimpleName(), Arrays.asList(mListSpotlightItems));
        mSpotlightView.setHudGravity(SpotlightView.HUD_Gravity.Bottom);
        MainActivity.getInstance().closeNavDrawer();
        mSpotlightView.show(getBaseActivity());

        DataPool.getInstance().isShowGuideTVProgram = true;
    }

    /**
     * Called by either adapter when a row view is bound at an adapter position. Once the array is
     * full it is left unchanged, and the guide is shown if the page is visible and no guide has
     * been shown.
     */
    @Override
    public void generateViewsSuccessfully(RecyclerView.Adapter adapter, int position, View view) {
        if (mListSpotlightItems == null) {
            if (PolsatApplication.isTablet())
                mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_TABLET];
            else
                mListSpotlightItems = new SpotlightItem[SPOTLIGHT_SIZE_PHONE];
        }

        if (!checkSpotlightFull()) {
            if (PolsatApplication.isTablet()) {
                // No null check here, so a visible alarm icon in row 2 replaces one taken from row
                // 1.
                if (position == 1 || position == 2) {
                    View icon = view.findViewById(R.id.imgAlarm);
                    if (icon != null && icon.getVisibility() == View.VISIBLE) {
                        SpotlightItem spotlightItem = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_to_set_reminder_for_selected_event))
                                .target(icon)
                                .build();
                        mListSpotlightItems[0] = spotlightItem;
                    }
                }
            } else {
                // Row 0 is outlined as a rectangle and replaced on every rebind until the array is
                // full.
                if ((position == 0)) {
                    if (view != null) {
                        SpotlightItem spotlightItem1 = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_here_to_check_TV_Programme_for_specific_channel))
                                .target(view)
                                .setShapeType(SpotlightItem.ShapeType.Rectangle)
                                .build();
                        mListSpotlightItems[0] = spotlightItem1;
                    }

                }
                else if (position == 1) {
                    View icon = view.findViewById(R.id.imgCalendar);
                    if (icon != null) {
                        SpotlightItem spotlightItem = new SpotlightItem.Builder(getBaseActivity())
                                .setConfiguration(Common.getSpotlightConfiguration())
                                .headingTvText(getString(R.string.click_here_to_scroll_to_specific_day))
                                .target(icon)
                                .build();
                        mListSpotlightItems[1] = spotlightItem;
                    }
                }
                else if (position >= 2 && position <= 5) {
                    View icon = view.findViewById(R.id.imgAlarm);
                    if (icon != null && icon.getVisibility() == View.VISIBLE) {
                        if (mListSpotlightItems[2] == null) {
                            SpotlightItem spotlightItem = new SpotlightItem.Builder(getBaseActivity())
                                    .setConfiguration(Common.getSpotlightConfiguration())
                                    .headingTvText(getString(R.string.click_to_set_reminder_for_selected_event))
                                    .target(icon)
                                    .build();
                            mListSpotlightItems[2] = spotlightItem;
                        }
                    }
                }
            }
        }

        if (checkSpotlightFull()) {
            if (!DataPool.getInstance().isShowGuideTVProgram && isResumed() && mIsShowing && !SpotlightView.isShowingGuide)
                showSpotlightView();
        }
    }

    /**
     * Kept so onConfigurationChanged can refresh the dialog's own guide.
     */
    public void updateDialogReminder(CustomWindowDialog customWindowDialog) {
        mDialogReminder = customWindowDialog;
    }

    /**
     * The cast holds because initViews sets a LinearLayoutManager in both layouts. The item at
     * index total is placed at the top edge with zero offset.
     */
    @Override
    public void needScrollToPosition(int total) {
        RecyclerView.LayoutManager layoutMangager = mRecyclerView.getLayoutManager();

        ((LinearLayoutManager) layoutMangager).scrollToPositionWithOffset(total, 0);
    }

    @Override
    public void moreDataLoaded() {

    }

    @Override
    public void showLoadMore(boolean isLoadMore) {

    }

    @Override
    public void showListEmpty() {

    }

    @Override
    public void showRefreshingControl() {
        // Posted to the view's queue so the change runs on the UI thread, whatever thread the
        // presenter calls from.
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void hideRefreshingControl() {
        swipeContainer.post(new Runnable() {
            @Override
            public void run() {
                swipeContainer.setRefreshing(false);
            }
        });
    }

    /**
     * On phone, the id is used at the next showListTVStation or onResume; the tablet paths never
     * read it.
     */
    public void setJumpToChannelId(int jumpToChannelId) {
        this.jumpToChannelId = jumpToChannelId;
    }
}
