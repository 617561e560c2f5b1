/*
 * Lists user-submitted content in an endlessly scrolling RecyclerView with pull-to-refresh, as the
 * view side of a presenter. initViews attaches the presenter and requests the first page; the
 * presenter answers through showListVideo, addListVideo and showLoadMore, while scroll-end and
 * swipe gestures are passed back to it. Tapping an item builds a bundle holding the whole loaded
 * list and opens it on a second screen or in an article fragment. Dual-screen events mark or clear
 * the item shown there. The adapter and presenter outlive the view.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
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
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.ArticleAdapter;
import pl.prinodex.polsatsport.adapter.UserContentAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.mvpview.UserContentMVPView;
import pl.prinodex.polsatsport.presenter.UserContentPresenter;
import pl.prinodex.polsatsport.utils.DynamicLinkUtil;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class UserContentFragment extends BaseFragment implements UserContentMVPView,
        OnLoadMoreListener, SwipeRefreshLayout.OnRefreshListener,
        SelectionGridLayout.SelectionGridLayoutItemListener,
        UserContentAdapter.OnUserContentItemClickListener,
        LgSecondScreenListener {
    private static final String TAG = "UserContentFragment";

    @BindView(R.id.recycler_view)
    public InfiniteRecyclerView mRecyclerView;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;


    /**
     * Created with the fragment and detached only in onDestroy, so paging state and the current
     * category survive view recreation.
     */
    private UserContentPresenter mPresenter = new UserContentPresenter();

    /**
     * Kept across view recreation; initViews builds it once and reattaches it to each new
     * RecyclerView along with its loaded items.
     */
    private UserContentAdapter mAdapter;
    /**
     * Hidden in initViews; a category chosen in it reaches this fragment through onClick.
     */
    @BindView(R.id.selection_grid)
    public SelectionGridLayout mSelectionGridLayout;


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video;
    }

    @Override
    public void showRefreshingControl() {
        // Posted to the container's message queue, so it runs after the caller returns and in
        // order with the hide toggle below.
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

    @Override
    public int getMenuResId() {
        return R.menu.user_content_add;
    }

    /**
     * Content-feed mode has no action bar; prepareViews reads this to decide whether to set up the
     * toolbar at all.
     */
    @Override
    public boolean hasActionBar() {
        return !mPresenter.isContentFeed();
    }

    @Override
    public void prepareViews() {
        if (hasActionBar()) {
            // Back navigation and a tap on the icon both close the upload screen; the icon tap
            // then also opens the new-content screen.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.getInstance().hideYourContentUploadFragment();
                }
            });
            View contentView = toolbar.findViewById(R.id.imgIcon);
            ImageView imgIcon = (ImageView) contentView;
            imgIcon.setImageResource(R.drawable.button_user_content_white);

            View badgeView = toolbar.findViewById(R.id.badge_number);
            badgeView.setVisibility(View.GONE);

            View rootViewContent = toolbar.findViewById(R.id.rootView);
            rootViewContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MainActivity.getInstance().hideYourContentUploadFragment();
                    MainActivity.getInstance().showNewUserContent();
                }
            });
            toolbar.setTitle(R.string.my_content_upload_title);
            toolbar.setTitleTextColor(Color.WHITE);
        }
    }

    @Override
    public void initViews(View v) {
        mPresenter.attachView(this);
        mPresenter.setContext(getBaseActivity());
        // Tablets get a grid of 2 columns in portrait and 3 in landscape, which
        // onConfigurationChanged later keeps in step; phones get a single vertical list.
        if(PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }
            DividerItemDecoration decoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(decoration);
        }
        else{
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            DividerItemDecoration decoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, true);
            mRecyclerView.addItemDecoration(decoration);
        }
        // The first view creates the adapter with its RecyclerView; later views reuse that
        // instance rather than building a new one.
        if (mAdapter == null) {
            mAdapter = new UserContentAdapter(getActivity(), mRecyclerView);
            mAdapter.setOnItemClickListener(this);
        }
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);
        mSelectionGridLayout.setVisibility(View.GONE);

        // Called on every initViews, including for a recreated view; whether it loads again when
        // items already exist is decided by the presenter.
        mPresenter.loadVideoAtFirstTime();

        // Paired with the unregister in onDestroyView.
        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);

        // initViews can run again for a new view, and EventBus throws when the same subscriber
        // registers twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        // Both are null-checked because the grid field is cleared on unbind and the adapter is
        // only created in initViews.
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        if (mSelectionGridLayout != null) {
            mSelectionGridLayout.notifyTextSizeChanged();
        }
    }


    @Override
    public void showListVideo(List<UserContentFeedItem> items) {
        // Replaces all items; moreDataLoaded follows each list change so the list's load-more in
        // progress is ended.
        mAdapter.setListVideo(items);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void addListVideo(List<UserContentFeedItem> items) {
        // Appends a page to the existing items, unlike showListVideo, which replaces them.
        mAdapter.addListVideo(items);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void showLoadMore(boolean visible) {
        mRecyclerView.moreDataLoaded();
        // Passing false stops the list from asking for more pages through onLoadMore.
        mRecyclerView.setShouldLoadMore(visible);
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void onRefresh() {
        mPresenter.onRefresh();
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        item.getItemId();
        return super.onMenuItemClick(item);
    }

    @Override
    public List<UserContentFeedItem> getListVideo() {
        return mAdapter.getListVideo();
    }

    public void setIsContentFeed(boolean isContentFeed) {
        mPresenter.setIsContentFeed(isContentFeed);
    }

    @Override
    public void showCategoryData(List<SelectionGridLayout.SelectionObject> listItem, int selectedIndex) {
    }

    /**
     * A category change clears the list at once, resets the page to -1 and reloads, so the feed
     * starts over for that category; the cast requires each selection object to carry a Category.
     */
    @Override
    public void onClick(View v, SelectionGridLayout.SelectionObject selectionObject, int selectedIndex) {
        showRefreshingControl();
        mAdapter.clearAll();
        mAdapter.notifyDataSetChanged();
        Category category = (Category) selectionObject.getObject();
        mPresenter.setCurrentCategory(category);
        mPresenter.setCurrentPage(-1);
        mPresenter.loadVideoFeed();
    }

    @Override
    public void onVideoClick(View view, UserContentFeedItem contentFeedItem) {
        final Bundle bundle = createBundleFromContentFeedItem(contentFeedItem);
        // Three targets, tried in order: a running second screen gets the bundle via EventBus, a
        // retained second screen on Android O or later is launched with it, and otherwise an
        // article fragment is pushed onto the back stack.
        if(PolsatDualScreenHelper.isRunningDualScreen(getActivity())){
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            EventBus.getDefault().post(bundle);
        } else if(mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);
        } else {
            // hit_category is set on the fragment directly as well as being passed within its
            // arguments.
            ArticleContainerFragment articleContainerFragment = new ArticleContainerFragment();
            articleContainerFragment.setHitCategory(bundle.getString("hit_category"));
            articleContainerFragment.setArguments(bundle);
            pushFragment(articleContainerFragment, true, true, false, "content_back_stack");
        }
    }

    @Override
    public void onShare(View view, UserContentFeedItem contentFeedItem) {
        // Nothing is shared without a URL, and a failed link creation shares the full URL. isAdded
        // matters because the link arrives asynchronously.
        if(contentFeedItem.getUser_content().getUrl()!=null){
            DynamicLinkUtil.createDynamicLink(contentFeedItem.getUser_content().getUrl(), new DynamicLinkUtil.OnCreateDynamicLinkListener() {
                @Override
                public void onComplete(final Uri shortLink) {
                    if (isAdded()) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("text/plain");
                        shareIntent.putExtra(Intent.EXTRA_TEXT, shortLink.toString());
                        startActivityForResult(Intent.createChooser(shareIntent, "Share with..."),1);
                    }
                }

                @Override
                public void onFailed() {
                    onComplete(Uri.parse(contentFeedItem.getUser_content().getUrl()));
                }
            });
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets use a grid, so phones need no change on rotation.
        if(PolsatApplication.getAppContext().isTablet()) {
            if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
                // The span count is changed in place when a grid manager exists; the cast assumes
                // the tablet grid set in initViews.
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                } else {
                    ((GridLayoutManager)mRecyclerView.getLayoutManager()).setSpanCount(2);
                }
            } else {
                if (mRecyclerView.getLayoutManager() == null) {
                    mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
                } else {
                    ((GridLayoutManager)mRecyclerView.getLayoutManager()).setSpanCount(3);
                }
            }
            if(mAdapter != null){
                // The adapter gets the RecyclerView so it can adapt its items to the new span
                // count.
                mAdapter.updateSpan(mRecyclerView);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detached only when the fragment itself is destroyed, so between views the presenter
        // still holds this fragment.
        mPresenter.detachView();
    }

    /**
     * Builds the article-screen arguments: the tapped item's index from the presenter, the user
     * content of every loaded item in order, and the presenter's page state. PARAM_TYPE is written
     * twice, so the value read back is 2. With 20 items loaded, PARAM_LIST_ALL_NEWS holds 20
     * entries and PARAM_INDEX_NEWS is whatever getContentIndexInList returns for the tapped one.
     */
    private Bundle createBundleFromContentFeedItem(UserContentFeedItem contentFeedItem) {
        Bundle bundle = new Bundle();
        int index;
        bundle.putString("hit_category", PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_usercontent));
        bundle.putInt("PARAM_TYPE", 1);
        index = mPresenter.getContentIndexInList(contentFeedItem.getUser_content());
        bundle.putInt("PARAM_INDEX_NEWS", index);
        ArrayList listNews = new ArrayList<>();
        int size = getListVideo().size();
        for (int i = 0; i < size; i++) {
            listNews.add(getListVideo().get(i).getUser_content());
        }
        bundle.putInt("PARAM_TYPE", 2);
        bundle.putParcelableArrayList("PARAM_LIST_ALL_NEWS", listNews);
        bundle.putInt("PARAM_INDEX_PAGE", mPresenter.getCurrentPage());
        bundle.putStringArray("PARAM_LIST_PAGES", mPresenter.getPages());
        bundle.putSerializable("PARAM_ARTICLE_MODE", ArticleAdapter.ArticleMode.USER_CONTENT_FEED);
        return bundle;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LgDualScreenUtils.INSTANCE.unregisterSecondScreenListener(this);
        // Tearing down the view also closes the upload screen through the activity instance.
        MainActivity.getInstance().hideYourContentUploadFragment();
    }

    @Override
    public void onSecondScreenStateChanged(boolean isActive) {

        if(!isActive) {
            // Leaving second-screen mode clears the adapter's marks with true, the same call
            // EVENT_DUAL_SCREEN_DISABLED makes.
            mAdapter.clearNewsChangedInDualScreen(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData eventData) {
        // EVENT_NEWS_DUALSCREEN_CHANGED marks an item by id, and a null id is ignored.
        // EVENT_VIDEO_DUALSCREEN_CHANGED and EVENT_CLEAR_DUALSCREEN_DATA clear with false;
        // EVENT_DUAL_SCREEN_DISABLED clears with true. Other codes are ignored.
        switch (eventData.getType()){
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED: {
                String id = (String) eventData.getData();
                if(id != null){
                    mAdapter.onNewsChangedInDualScreen(id);
                }
                break;
            }
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA: {
                mAdapter.clearNewsChangedInDualScreen(false);
                break;
            }
            case EventData.EVENT_DUAL_SCREEN_DISABLED: {
                mAdapter.clearNewsChangedInDualScreen(true);
                break;
            }
        }
    }
}
