/*
 * Shows a paged, pull-to-refresh list of video feed items that a category picker filters, acting
 * as the view side of VideoPresenter. initViews wires the list, the refresh control and the
 * category grid to this fragment. Two Handler runnables then poll until categories are available,
 * load the first page and fill the picker. The presenter answers through showListVideo,
 * addListVideo and the refresh-control methods, while category taps and load-more requests go back
 * to it. Listeners and polls started in initViews are released in onDestroyView.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.VideoAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.VideoMVPView;
import pl.prinodex.polsatsport.player.Utilities.Utils;
import pl.prinodex.polsatsport.presenter.VideoPresenter;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class VideoFragment  extends BaseFragment
    implements
    VideoMVPView,
    OnLoadMoreListener,
    SwipeRefreshLayout.OnRefreshListener,
    SelectionGridLayout.SelectionGridLayoutItemListener,
    VideoAdapter.OnVideoItemClickListener, LgSecondScreenListener {

    private static final String TAG = VideoFragment.class.getSimpleName();
    /**
     * Set by onSelectedByViewPager and cleared by onDeselectedByViewPager, so it tracks whether
     * the pager currently has this page selected.
     */
    private boolean mIsShowing;
    /**
     * Stays false through the first onResume, so only later resumes can trigger the empty-list
     * refresh in onResume.
     */
    private boolean isResume = false;
    /**
     * The bound view fields are public because VideoFragment_ViewBinding assigns and clears them
     * directly.
     */
    @BindView(R.id.recycler_view)
    public InfiniteRecyclerView mRecyclerView;
    private VideoAdapter mAdapter;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.selection_grid)
    public SelectionGridLayout mSelectionGridLayout;
    private VideoPresenter mPresenter;
    /**
     * The handler and both runnables are fields so onDestroyView can cancel whatever polls are
     * still pending.
     */
    private Handler handler;
    private Runnable runnableLoadCategory;
    private Runnable runnableLoadVideo;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video;
    }

    /**
     * The presenter is created here so it exists before onCreate and initViews attach the view to
     * it.
     */
    public VideoFragment() {
        mIsShowing = false;
        mPresenter = new VideoPresenter(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mPresenter != null)
            mPresenter.attachView(this);
    }


    /**
     * Packs the video of every loaded item, not just the tapped one, together with the tapped
     * video's position and the presenter's page list, so the receiver can page through the same
     * list. With three items loaded and the second tapped, the bundle holds three videos and
     * whatever index the adapter reports for the second.
     */
    private Bundle createBundleFromVideo(VideoFeedItem videoItem) {
        Bundle bundle = new Bundle();
        ArrayList listVideo = new ArrayList<>();
        for (VideoFeedItem item : mAdapter.getListVideo()) {
            listVideo.add(item.getVideo());
        }
        bundle.putParcelableArrayList("PARAM_VIDEO_ITEM", listVideo);
        bundle.putInt("PARAM_CURRENT_INDEX", mAdapter.getVideoIndexFromList(videoItem.getVideo()));
        bundle.putStringArray("PARAM_LIST_PAGES", mPresenter.getListPages().toArray(new String[]{}));
        return bundle;
    }

    @Override
    public void onSelectedByViewPager() {
        super.onSelectedByViewPager();
        mIsShowing = true;
    }

    @Override
    public void onDeselectedByViewPager() {
        super.onDeselectedByViewPager();
        mIsShowing = false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches here, but initViews attaches again if the presenter has no view.
        mPresenter.detachView();
    }


    @Override
    public void initViews(View view) {
        if (mPresenter.getMvpView() == null) {
            mPresenter.attachView(this);
        }
        mPresenter.setContext(getBaseActivity());
        // Tablets get a grid with 2 columns in portrait and 3 in landscape, and phones a
        // single-column list; onConfigurationChanged keeps the tablet span count in step with
        // rotation.
        if (PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
            DividerItemDecoration decoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(decoration);

        } else {
            // Disabling change animations makes item change updates redraw in place instead of
            // cross-fading.
            RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            DividerItemDecoration decoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, true);
            mRecyclerView.addItemDecoration(decoration);
        }
        // The adapter survives view recreation, so loaded items are kept and the click listener is
        // only set once.
        if (mAdapter == null) {
            mAdapter = new VideoAdapter(getActivity(), mRecyclerView);
            mAdapter.setOnItemClickListener(this);
        }
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
        mSelectionGridLayout.setItemListener(this);
        // Fills the picker with whatever categories are cached now, which may be only the
        // synthetic entry, before that entry is selected.
        bindCategory();
        mSelectionGridLayout.setSelectedItem(0);
        // Registering twice with EventBus throws, so each call here must be matched by the
        // unregister in onDestroyView.
        EventBus.getDefault().register(this);
        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);
        // A no-argument Handler uses the current thread's looper, so both polling runnables run on
        // the UI thread.
        handler = new Handler();
        // Polls until categories are loaded, then loads the first video page
        runnableLoadVideo = new Runnable() {
            @Override
            public void run() {
                // Utils.isLoadCategory is checked every 300 ms. Once it is set, the first page is
                // requested, further queued copies of this runnable are removed, and the picker is
                // rebuilt with the now-loaded categories.
                if (Utils.isLoadCategory && getPresenter(VideoFragment.this) != null) {
                    getPresenter(VideoFragment.this).loadVideoAtFirstTime(VideoFragment.this);
                    getHandler(VideoFragment.this).removeCallbacks(this);
                    bindCategory();
                } else {
                    getHandler(VideoFragment.this).postDelayed(this, 300);
                }
            }
        };
        handler.postDelayed(runnableLoadVideo, 300);

        // Retries every 2000 ms until DataPool returns a non-null category list, then rebuilds the
        // picker once and stops rescheduling.
        runnableLoadCategory = new Runnable() {
            public void run() {
                if (DataPool.getInstance().getAllCategories() != null) {
                    bindCategory();
                } else {
                    getHandler(VideoFragment.this).postDelayed(this, 2000);
                }
            }
        };
        handler.postDelayed(runnableLoadCategory, 2000);
    }

    /**
     * Ustawianie dancyh we view kategorii
     */
    public void bindCategory() {
        List<Category> listCategory = new ArrayList<>();
        try {
            // If no categories are cached, addAll gets null and throws, and the empty catch leaves
            // only the synthetic entry in the picker.
            listCategory.addAll(DataPool.getInstance().getAllCategories());
        } catch (Exception e) {

        }

        List<SelectionGridLayout.SelectionObject> selectionObjects = new ArrayList<>();
        // The synthetic "all" entry has id -1. It is always at index 0, which setSelectedItem(0)
        // in initViews selects.
        Category categoryFirst = new Category();
        categoryFirst.setId(-1);
        categoryFirst.setName(PolsatApplication.getAppContext().getString(R.string.all));

        SelectionGridLayout.SelectionObject selectionAll = new SelectionGridLayout.SelectionObject(categoryFirst.getName());
        selectionAll.setObject(categoryFirst);
        selectionObjects.add(selectionAll);
        for (Category category : listCategory) {
            // TextUtils.isEmpty treats null as empty, so categories without a URL never appear.
            // With category A having a URL and B an empty one, the picker shows the synthetic
            // entry and A.
            if (TextUtils.isEmpty(category.getUrl())) {
                continue;
            } else {
                SelectionGridLayout.SelectionObject selection = new SelectionGridLayout.SelectionObject(category.getName());
                selection.setObject(category);
                selectionObjects.add(selection);
            }
        }
        mSelectionGridLayout.setListData(selectionObjects);
    }


    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        if (mPresenter.getMvpView() != null) {
            mPresenter.attachView(this);
        }
        mPresenter.onRefresh();
    }

    /**
     * Picking a category clears the list and shows the spinner immediately. The presenter's
     * category and page (reset to -1) are set before loadVideoFeed, so the request uses the new
     * selection, including the id -1 entry.
     */
    @Override
    public void onClick(View view, SelectionGridLayout.SelectionObject object, int position) {
        showRefreshingControl();
        mAdapter.clearAll();
        mAdapter.notifyDataSetChanged();
        Category category = (Category) object.getObject();
        mPresenter.setCurrentCategory(category);
        mPresenter.setCurrentPage(-1);
        mPresenter.loadVideoFeed();

    }

    /**
     * The tapped item takes one of three routes. If dual screen is running, the bundle goes out as
     * a sticky event. Otherwise, if the presenter retains dual screen on API 26 or later, the
     * second screen is launched with it. In any other case, a detail fragment is pushed onto
     * content_back_stack.
     */
    @Override
    public void onVideoClick(View view, VideoFeedItem item) {
        String categoryVideo = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_video);
        Bundle extras = createBundleFromVideo(item);
        if (PolsatDualScreenHelper.isRunningDualScreen(getActivity())) {
            extras.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_VIDEO);
            extras.putString("hit_category", categoryVideo);
            // A sticky post is kept by EventBus, so a second-screen subscriber that registers
            // later still receives this bundle.
            EventBus.getDefault().postSticky(extras);
        } else if (mPresenter.isDualScreenRetained() &&  Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            extras.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_VIDEO);
            extras.putString("hit_category", categoryVideo);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), extras);
        } else {
            VideoDetailContainerFragment fragment = new VideoDetailContainerFragment();
            fragment.setHitCategory(categoryVideo);
            fragment.setArguments(extras);
            pushFragment(fragment, true, true, false, "content_back_stack");
        }

    }

    @Override
    public void onShare(View view, VideoFeedItem item) {
        // Items without a video URL are not shared. If link creation fails, the full URL is shared.
        if (item.getVideo().getUrl() != null) {
            DynamicLinkUtil.createDynamicLink(item.getVideo().getUrl(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                @Override
                public void onFailed() {
                    onComplete(Uri.parse(item.getVideo().getUrl()));
                }

                @Override
                public void onComplete(Uri shortLink) {
                    // The link is created asynchronously and may return after the fragment is
                    // detached. startActivityForResult would then throw, so sharing is skipped.
                    if (isAdded()) {
                        Intent sendIntent = new Intent();
                        sendIntent.setAction(Intent.ACTION_SEND);
                        sendIntent.setType("text/plain");
                        sendIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                        startActivityForResult(Intent.createChooser(sendIntent, "Share with..."), 1);
                    }

                }
            });
        }

    }

    /**
     * Replaces the whole list, while addListVideo appends a page. Both call moreDataLoaded so the
     * infinite list can request the next page again.
     */
    @Override
    public void showListVideo(List<VideoFeedItem> listVideo) {
        mAdapter.setListVideo(listVideo);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void addListVideo(List<VideoFeedItem> listVideo) {
        mAdapter.addListVideo(listVideo);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public List<VideoFeedItem> getListVideo() {
        return mAdapter.getListVideo();
    }

    @Override
    public void showLoadMore(boolean show) {
        // Passing false stops the list from issuing further onLoadMore calls, for example after
        // the last page.
        mRecyclerView.setShouldLoadMore(show);
    }

    @Override
    public void showRefreshingControl() {
        // Posting queues the change on the view's UI thread, so it also applies when called before
        // the swipe layout has been laid out.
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
     * Only tablets react. The existing GridLayoutManager gets its span count changed rather than
     * being replaced, and the cast relies on initViews having installed a grid on tablets.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(2);
                }
            } else {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                } else {
                    ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(3);
                }
            }
            if (mAdapter != null) {
                // Lets the adapter adjust its items to the new span count.
                mAdapter.updateSpan(mRecyclerView);
            }
        }

    }

    /**
     * Used by the polling runnables in initViews to reach this fragment's presenter and handler.
     */
    public static VideoPresenter getPresenter(VideoFragment fragment) {
        return fragment.mPresenter;
    }

    public static Handler getHandler(VideoFragment fragment) {
        return fragment.handler;
    }

    @Override
    public void showCategoryData(List<SelectionGridLayout.SelectionObject> data, int position) {
    }

    /**
     * The null checks matter because a font event can arrive while the views are unbound.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent fontChangeEvent) {

        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.notifyTextSizeChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        LgDualScreenUtils.INSTANCE.unregisterSecondScreenListener(this);
        if (handler != null) {
            // Cancelling the polls here keeps them from touching views and presenter state after
            // the view is gone.
            handler.removeCallbacks(runnableLoadVideo);
            handler.removeCallbacks(runnableLoadCategory);
        }
    }

    /**
     * Without a thread mode, EventBus runs this on the posting thread. News-changed and clear
     * events reset the adapter's dual-screen mark with false, and a disabled dual screen resets it
     * with true.
     */
    @Subscribe
    public void onEvent(EventData event) {
        switch (event.getType()) {
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA:
                mAdapter.clearVideoChangedInDualScreen(false);
                break;
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
                // Data for this type must be a String. Any other type throws ClassCastException,
                // and null is ignored.
                String videoId = (String) event.getData();
                // A null id leaves the adapter's current dual-screen mark unchanged.
                if (videoId != null) {
                    mAdapter.onVideoChangedInDualScreen(videoId);
                }
                break;
            case EventData.EVENT_DUAL_SCREEN_DISABLED:
                mAdapter.clearVideoChangedInDualScreen(true);
                break;
            default:
                // do nothing
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes refresh only when the adapter is empty, for example after a first load
        // that returned nothing. The first load itself is driven by the polling in initViews.
        if (isResume && mAdapter.getSize() == 0) {
            mPresenter.onRefresh();
        }
        isResume = true;
    }

    @Override
    public void onSecondScreenStateChanged(boolean enabled) {
        // Decides from the helper's current dual-screen mode rather than from the passed flag.
        if(!PolsatDualScreenHelper.isDualScreenModeEnabled())
            mAdapter.clearVideoChangedInDualScreen(true);
    }
}
