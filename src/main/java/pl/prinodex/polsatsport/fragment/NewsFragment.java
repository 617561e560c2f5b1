/*
 * onCreate reads the arguments, choosing between the main feed and a category feed, and hands the
 * category to the presenter. initViews attaches the presenter, picks the phone or tablet adapter
 * and layout manager, and wires refresh, load-more, the subcategory bar, the ticker and the COVID
 * box, then registers on EventBus and starts the first load. The presenter answers through the
 * NewsMVPView methods, which fill the adapter and toggle the spinner. EventBus is unregistered in
 * onDestroyView, but the presenter is detached only in onDestroy, so it outlives view rebuilds.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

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

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatnews.databinding.CoronaNewsLayoutBinding;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.phone.NewsPhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.NewsTabletAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.CovidFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.font.FontChangeEvent;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyFragment;
import pl.prinodex.polsatsport.mvpview.NewsMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.presenter.NewsPresenter;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;
import pl.prinodex.polsatsport.view.widget.ScrollingTextView;

/**
 * A news feed: the main feed (argument IS_NEWS) or a category's feed (PARAM_CATEGORY) with its
 * subcategory bar. Shows the breaking-news ticker and the COVID box above the list; pull to refresh
 * and reaching the end of the list load again and further.
 */
public class NewsFragment extends BaseFragment implements NewsMVPView, OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener, NewsAdapter.OnNewsItemClickListener {

    @BindView(R.id.recycler_view)
    public InfiniteRecyclerView mRecyclerView;
    @BindView(R.id.subCategoryBar)
    public NewsSubcategoryView mSubCategoryBar;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;
    @BindView(R.id.btnNewFeed)
    public TextView mBtnNewFeed;
    @BindView(R.id.ll_breaking_news)
    public LinearLayout llBreakingNews;
    @BindView(R.id.breaking_news)
    public ScrollingTextView tvBreakingNews;
    @BindView(R.id.covid_info_root_layout)
    public FrameLayout mCovidRootLayout;

    /**
     * Created in the constructor, so it lives as long as the fragment and still holds its state,
     * such as the breaking news and COVID item, when the view is rebuilt.
     */
    private NewsPresenter mPresenter;
    /**
     * Kept across view rebuilds; initViews reuses it instead of building a new one, so the items
     * already loaded reappear at once.
     */
    private NewsAdapter mAdapter;
    private Category mCategory;
    private boolean mIsNews;
    /**
     * Binding of the COVID box inflated into mCovidRootLayout; updateCovidInfo inflates it again
     * when its root is not inside the current container.
     */
    private CoronaNewsLayoutBinding mCovidBinding;
    /**
     * Created once and reused, so repeated failures show the same toast again instead of queueing
     * new ones.
     */
    private Toast mToastError;

    public NewsFragment() {
        // The presenter gets the fragment here; initViews and onRefresh still call attachView
        // whenever the presenter reports no view.
        mPresenter = new NewsPresenter(this);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_news;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments an empty Bundle is used: IS_NEWS reads false and no category is found,
        // so the presenter gets a blank Category.
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        mIsNews = args.getBoolean("IS_NEWS", false);
        mCategory = args.getParcelable("PARAM_CATEGORY");
        // the main feed has no url of its own: the data manager falls back to the news feed
        mPresenter.setCurrentCategory(mCategory != null ? mCategory : new Category());
        mPresenter.setIsNewsFeed(mIsNews);
    }

    @Override
    public void initViews(View view) {
        // Attached only when missing; after onDestroyView and a new initViews the presenter
        // usually still holds this fragment, since detachView runs only in onDestroy.
        if (mPresenter.getMvpView() == null) {
            mPresenter.attachView(this);
        }
        mPresenter.setContext(getBaseActivity());

        // tablets get the two (portrait) or three (landscape) column grid, phones one column
        if (PolsatApplication.isTablet()) {
            mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(),
                    getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT ? 2 : 3));
            // A new tablet adapter receives the RecyclerView; a reused one is handed the new
            // RecyclerView through updateSpan, because the old one went with the previous view.
            if (mAdapter == null) {
                mAdapter = new NewsTabletAdapter(getBaseActivity(), mRecyclerView);
            } else {
                ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
            }
        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            // Only phones turn off change animations, so an updated row is redrawn in place
            // without a cross-fade.
            RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
            if (mAdapter == null) {
                mAdapter = new NewsPhoneAdapter(getBaseActivity());
            }
        }
        // The adapter keeps a back reference to this fragment; item clicks reach onNewsClick
        // through the listener.
        mAdapter.fragment = this;
        mAdapter.setOnItemClickListener(this);
        // The divider decoration is added again on each initViews, on a RecyclerView that comes
        // new with each view; the last argument is true only on phones.
        mRecyclerView.addItemDecoration(new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, !PolsatApplication.isTablet()));
        mRecyclerView.setAdapter(mAdapter);
        mRecyclerView.setOnLoadMoreListener(this);
        swipeContainer.setOnRefreshListener(this);

        // The new-feed button starts hidden; a tap hides it again and jumps to the top of the
        // list.
        mBtnNewFeed.setVisibility(View.GONE);
        mBtnNewFeed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mBtnNewFeed.setVisibility(View.GONE);
                mRecyclerView.scrollToPosition(0);
            }
        });
        initSubCategoryBar();
        // Binds what the presenter already holds, so a rebuilt view shows the ticker and COVID box
        // before any new load; null or empty data hides them.
        bindBreakingNews(mPresenter.breakingNews);
        updateCovidInfo(mPresenter.getCovidFeedItem());

        // Checked first because EventBus throws when a subscriber that is already registered
        // registers again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mPresenter.loadNewsFeedAtFirstTime(this);
    }

    /**
     * A category's feed lets the user narrow it to a subcategory; the main feed has no bar.
     */
    private void initSubCategoryBar() {
        // The subcategories are copied into a new list, so the bar never shares the category's own
        // list; a missing category or list gives an empty one.
        List<Category> subcategories = mCategory != null && mCategory.getSubcategories() != null
                ? new ArrayList<>(mCategory.getSubcategories()) : new ArrayList<Category>();
        // For example, a category with subcategories [A, B] opened with IS_NEWS false shows the
        // bar; the main feed, or a category without subcategories, hides it.
        if (mIsNews || subcategories.isEmpty()) {
            mSubCategoryBar.setVisibility(View.GONE);
            return;
        }
        mSubCategoryBar.setVisibility(View.VISIBLE);
        showListSubcategory(subcategories);
        mSubCategoryBar.hideAllCategory();
        // One listener serves both levels of the bar, categories and subcategories.
        NewsSubcategoryView.OnSubCategoryClickListener listener = new NewsSubcategoryView.OnSubCategoryClickListener() {
            @Override
            public void onSubCategoryClick(Category category) {
                // "all" goes back to the category the screen was opened for
                showCategoryFeed(category.getId() == Category.CATEGORY_ALL_ID ? mCategory : category);
            }
        };
        mSubCategoryBar.setOnCategoryClickListener(listener);
        mSubCategoryBar.setOnSubCategoryClickListener(listener);
    }

    private void showCategoryFeed(Category category) {
        // The list is cleared and redrawn before the category changes, so items of the previous
        // category do not stay on screen while the new feed loads behind the spinner.
        mAdapter.clearAll();
        mAdapter.notifyDataSetChanged();
        mPresenter.setCurrentCategory(category);
        showRefreshingControl();
        mPresenter.onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The ticker stops scrolling once its view is gone; unregistering here keeps font events
        // from reaching a fragment without views.
        tvBreakingNews.setContinuousScrolling(false);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching only here lets the presenter keep this fragment as its view across view
        // rebuilds; in BasePresenter, detachView also stops listening to DataManager.
        mPresenter.detachView();
    }

    @Override
    public void onRefresh() {
        // Re-attaches if the presenter lost its view, so the refreshed data has somewhere to go.
        if (mPresenter.getMvpView() == null) {
            mPresenter.attachView(this);
        }
        mPresenter.onRefresh();
    }

    @Override
    public void onLoadMore() {
        mPresenter.onLoadMore();
    }

    @Override
    public void showListNews(List<News> listNews) {
        // A null list leaves the items shown untouched.
        if (listNews == null) {
            return;
        }
        // The whole list is replaced, then moreDataLoaded marks the infinite list's load as
        // finished.
        mAdapter.setListNews(listNews);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void addListNews(List<News> listNews) {
        // Appends the next page after the items already shown.
        mAdapter.addListNews(listNews);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void showListSubcategory(List<Category> listSubCategories) {
        // Top level of the bar; showListSubcategory2 below fills its second level.
        mSubCategoryBar.setListCategory(listSubCategories);
    }

    @Override
    public void showListSubcategory2(List<Category> listSubCategories) {
        mSubCategoryBar.setListSubcategory(listSubCategories);
    }

    @Override
    public void showListEmpty() {
        // An empty answer clears the list rather than keeping stale items.
        mAdapter.clearAll();
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void showError(DataLoader dataLoader, RequestResponse response) {
        // The spinner stops and a toast is shown for any failed request, whether a refresh or a
        // further page.
        hideRefreshingControl();
        if (mToastError == null) {
            mToastError = Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT);
        }
        mToastError.show();
        // the failed page may be asked for again when the end of the list is reached
        mRecyclerView.setLoading(false);
    }

    @Override
    public void showLoadMore(boolean isLoadMore) {
        // false stops the list from asking for further pages, for example after the last page.
        mRecyclerView.setShouldLoadMore(isLoadMore);
    }

    @Override
    public void showRefreshingControl() {
        // Posted rather than applied directly, so the change runs on the UI thread after the
        // current pass and takes effect even during view setup.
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
     * The ticker scrolls the headlines one after the other; a tap opens the first one.
     */
    @Override
    public void bindBreakingNews(final List<BreakingNews> listBreakingNews) {
        // Null or empty hides both the row and the text and stops the scrolling.
        if (listBreakingNews == null || listBreakingNews.isEmpty()) {
            llBreakingNews.setVisibility(View.GONE);
            tvBreakingNews.setVisibility(View.GONE);
            tvBreakingNews.setContinuousScrolling(false);
            return;
        }
        // Every title, the last one too, ends with the separator; titles "A" and "B" give "A",
        // separator, "B", separator.
        StringBuilder text = new StringBuilder();
        for (BreakingNews breakingNews : listBreakingNews) {
            text.append(breakingNews.getTitle()).append(ScrollingTextView.SEPARATOR_BREAKING_NEWS);
        }
        llBreakingNews.setVisibility(View.VISIBLE);
        tvBreakingNews.setVisibility(View.VISIBLE);
        // the text is shown twice, so the second copy fills the gap while the first scrolls away
        tvBreakingNews.setBreakingNewsText(text, text.toString() + text);
        tvBreakingNews.setContinuousScrolling(true);
        tvBreakingNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ticker holds only titles and URLs, so a SmallNews is built from the first
                // headline's JSON URL and title and opened with TYPE_NONE, with no feed list to
                // page through.
                SmallNews smallNews = new SmallNews();
                smallNews.setJson_url(listBreakingNews.get(0).getUrl());
                smallNews.setTitle(listBreakingNews.get(0).getTitle());
                Bundle bundle = new Bundle();
                bundle.putInt(ArticleContainerPresenter.PARAM_TYPE, ArticleContainerPresenter.TYPE_NONE);
                bundle.putParcelable(ArticleContainerPresenter.PARAM_NEWS_ITEM, smallNews);
                openArticleContainer(bundle);
            }
        });
    }

    /**
     * The COVID box shows the day's numbers; "share" sends its text, "more" opens its page.
     */
    @Override
    public void updateCovidInfo(final CovidFeedItem covidInfo) {
        // Null hides the box; the binding is kept for a later call.
        if (covidInfo == null) {
            mCovidRootLayout.setVisibility(View.GONE);
            return;
        }
        // Inflates again when there is no binding, or when its root no longer sits in the current
        // container, as after a view rebuild; removeAllViews drops any leftover copy first.
        if (mCovidBinding == null || mCovidBinding.getRoot().getParent() != mCovidRootLayout) {
            mCovidRootLayout.removeAllViews();
            mCovidBinding = CoronaNewsLayoutBinding.inflate(LayoutInflater.from(getBaseActivity()), mCovidRootLayout, true);
        }
        mCovidRootLayout.setVisibility(View.VISIBLE);
        mCovidBinding.tvCoronaNewsLabel.setText(R.string.covid_title);
        mCovidBinding.tvCovidInfectedLabel.setText(R.string.covid_infected);
        mCovidBinding.tvCovidDeathLabel.setText(R.string.covid_deaths);
        // This row's label uses the vaccinated string and, below, shows the vaccinated numbers.
        mCovidBinding.tvCovidRecoveredLabel.setText(R.string.covid_vaccinated);
        mCovidBinding.tvCovidNewsShare.setText(R.string.covid_share);
        // Each number is shown with its change in brackets; for example, 1000 and 25 give "1000
        // (25)".
        mCovidBinding.tvCovidInfected.setText(covidInfo.getInfected() + " (" + covidInfo.getInfectedIncr() + ")");
        mCovidBinding.tvCovidDeath.setText(covidInfo.getDeaths() + " (" + covidInfo.getDeathsIncr() + ")");
        mCovidBinding.tvCovidRecovered.setText(covidInfo.getVaccinated() + " (" + covidInfo.getvaccinatedIncr() + ")");
        // Visibility depends on getShareText being null, while the text actually sent comes from
        // getFormattedText.
        mCovidBinding.tvCovidNewsShare.setVisibility(covidInfo.getShareText() == null ? View.GONE : View.VISIBLE);
        mCovidBinding.tvCovidNewsShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sendIntent = new Intent(Intent.ACTION_SEND);
                sendIntent.setType("text/plain");
                sendIntent.putExtra(Intent.EXTRA_TEXT, covidInfo.getFormattedText());
                startActivity(Intent.createChooser(sendIntent, getString(R.string.covid_share)));
            }
        });
        // "More" is hidden when the link is null or empty, so its click never parses an empty URL.
        mCovidBinding.imCovidNewsSeemore.setVisibility(TextUtils.isEmpty(covidInfo.getLinkMore()) ? View.GONE : View.VISIBLE);
        mCovidBinding.imCovidNewsSeemore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(covidInfo.getLinkMore())));
            }
        });
    }

    /**
     * The presenter hands the whole loaded list; nothing keeps it here.
     */
    @Override
    public void retainFirstNewsForDualScreen(List<News> data) {
    }

    /**
     * A news opens in the article pager over the loaded feed (which pages on from there), a
     * "browser" news in the browser, a weekly in its own screen.
     */
    @Override
    public void onNewsClick(View view, News news) {
        // A feed entry without a small news part, such as a survey or box, is ignored on click.
        SmallNews smallNews = news.getSmall_news();
        if (smallNews == null) {
            return;
        }
        String type = smallNews.getNews_type();
        // Dispatch on news_type: "browser" opens the URL outside the app, "tygodnik" pushes a
        // WeeklyFragment with the URL, and null or "standard" opens the pager; any other type does
        // nothing.
        if ("browser".equals(type)) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(smallNews.getUrl())));
        } else if ("tygodnik".equals(type)) {
            WeeklyFragment fragment = new WeeklyFragment();
            Bundle bundle = new Bundle();
            bundle.putString("URL", smallNews.getUrl());
            fragment.setArguments(bundle);
            pushFragment(fragment, true, true, false, "content_back_stack");
        } else if (type == null || "standard".equals(type)) {
            Bundle bundle = new Bundle();
            bundle.putInt(ArticleContainerPresenter.PARAM_TYPE, ArticleContainerPresenter.TYPE_NEWS_FEED);
            // putParcelableArrayList needs an ArrayList, and the copy keeps later feed changes out
            // of the bundle; the clicked article itself is passed only by its title.
            bundle.putParcelableArrayList(ArticleContainerPresenter.PARAM_LIST_ALL_NEWS, new ArrayList<>(mPresenter.getListSmallNews()));
            bundle.putString("PARAM_ARTICLE_TITLE", smallNews.getTitle());
            bundle.putStringArray(ArticleContainerPresenter.PARAM_LIST_PAGES, mPresenter.getPages());
            bundle.putInt(ArticleContainerPresenter.PARAM_INDEX_PAGE, mPresenter.getCurrentPage());
            openArticleContainer(bundle);
        }
    }

    private void openArticleContainer(Bundle bundle) {
        ArticleContainerFragment fragment = new ArticleContainerFragment();
        // Every article opened from this screen is tagged with the news hit-category string.
        fragment.setHitCategory(getString(R.string.gemius_prism_category_news));
        fragment.setArguments(bundle);
        pushFragment(fragment, true, true, false, "content_back_stack");
    }

    /**
     * The vote shows at once; it is sent to the server and remembered on the device.
     */
    @Override
    public void onVote(Survey survey, Answers answers) {
        // The survey is marked voted and redrawn before the request goes out, so the screen does
        // not wait for the server; the vote is also stored in preferences right after the request
        // starts.
        survey.setHasVoted(true);
        mAdapter.notifySurveyChanged();
        Toast.makeText(getBaseActivity(), R.string.thank_you_for_your_vote, Toast.LENGTH_SHORT).show();
        mPresenter.postVote(survey, answers);
        PreferencesHelper.getInstance(getBaseActivity()).markVote(survey);
    }

    /**
     * Runs on the main thread because it redraws views; the size in the event is not read here,
     * and the adapter and bar rescale on their own.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onChangeFont(FontChangeEvent event) {
        if (mAdapter != null) {
            mAdapter.notifyTextSizeChanged();
        }
        mSubCategoryBar.notifyTextSizeChanged();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only tablets with a grid react: rotating to landscape sets 3 spans and portrait 2, then
        // updateSpan and a full redraw apply the new layout; phones keep one column.
        if (PolsatApplication.isTablet() && mRecyclerView.getLayoutManager() instanceof GridLayoutManager) {
            ((GridLayoutManager) mRecyclerView.getLayoutManager()).setSpanCount(getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT ? 2 : 3);
            ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
            mAdapter.notifyDataSetChanged();
        }
    }
}
