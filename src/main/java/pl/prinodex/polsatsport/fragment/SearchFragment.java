/*
 * Drives search over the search view that lives in the main activity's action bar. A submitted
 * query or a tapped suggestion goes through updateShowResults. That method locks the text field by
 * removing its key listener, clears the adapter and asks the presenter to search by text or by
 * tag. The presenter answers through showResults, addResults, showResultsEmpty, showLoadMore and
 * showError, and it also listens directly for pull-to-refresh and load-more. A null key listener
 * marks results mode, and the result callbacks check it. Item taps open a browser, a second
 * screen, an article container or a weekly page, while event bus messages update the adapter's
 * dual-screen marks between initViews and onDestroyView.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.KeyListener;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.core.view.MenuItemCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.vn.fa.font.FontManager;
import com.vn.fa.font.ViewGroupUtil;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pl.prinodex.lgdualscreen.LgDualScreenUtils;
import pl.prinodex.lgdualscreen.LgSecondScreenListener;
import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.NewsAdapter;
import pl.prinodex.polsatsport.adapter.SuggestionAdapter;
import pl.prinodex.polsatsport.adapter.phone.NewsPhoneAdapter;
import pl.prinodex.polsatsport.adapter.tablet.NewsTabletAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseActivity;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.dualscreen.SecondScreenActivity;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.fragment.weekly.WeeklyFragment;
import pl.prinodex.polsatsport.mvpview.SearchMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.polsatplayer.util.ScreenUtils;
import pl.prinodex.polsatsport.presenter.ArticleContainerPresenter;
import pl.prinodex.polsatsport.presenter.SearchPresenter;
import pl.prinodex.polsatsport.utils.Utility;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.widget.NewsSubcategoryView;

/**
 * Acts as the presenter's view, the adapter's click listener and a second-screen listener. The
 * presenter, adapter, query and mode flags outlive view rebuilds, while the bound views are
 * replaced on each build.
 */
public class SearchFragment extends BaseFragment implements SearchMVPView, NewsAdapter.OnNewsItemClickListener, LgSecondScreenListener {

    private static final String TAG = "SearchFragment";
    /**
     * Argument key, always set to true in the bundle handed to WeeklyFragment.
     */
    public static final String HIDE_ACTION_BAR = "hide_action_bar";

    /**
     * Cast from the host in initViews. Its searchMenuItem and searchView belong to the activity,
     * so any listener set on them here replaces the activity's own.
     */
    private MainActivity mainActivity;
    private Handler mHandler;
    private SearchView searchView;
    /**
     * The search field's editable key listener. Putting it back makes the field editable again,
     * and onDestroyView restores it so the activity's field is not left read-only.
     */
    private KeyListener mKeyListenerDefault;
    /**
     * Created on the first initViews only, as the tablet or phone variant, and reused on later
     * builds so loaded results survive.
     */
    private NewsAdapter mAdapter;
    /**
     * Created once per fragment instance, so the result list, page and query survive view
     * re-creation. It is attached in initViews and detached only in onDestroy.
     */
    private SearchPresenter mPresenter = new SearchPresenter();
    /**
     * Last query shown. Together with mIsShowResult it lets initViews put back the read-only field
     * and the result list after a rebuild.
     */
    private String mQuery;
    private boolean mIsShowResult = false;
    /**
     * One shared toast, so repeated network errors reuse it instead of stacking new toasts.
     */
    private Toast toastErrorNetwork;

    /**
     * Cleared at the end of the first initViews. Later builds, such as returning from a pushed
     * article, re-expand the search item.
     */
    private boolean mIsFirstTime = true;

    /**
     * The four bound views are assigned by SearchFragment_ViewBinding and set back to null by its
     * unbind.
     */
    @BindView(R.id.lv_suggestions)
    public ListView mLVSuggestion;

    @BindView(R.id.recycler_view_result)
    public InfiniteRecyclerView mRecyclerView;

    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    @BindView(R.id.empty_view)
    public View emptyView;

    private NewsSubcategoryView.OnSubCategoryClickListener onSubcategory1Click = new NewsSubcategoryView.OnSubCategoryClickListener() {
        @Override
        public void onSubCategoryClick(Category category) {
            Toast.makeText(getBaseActivity(), "Click1 [" + category.getName() + "]", Toast.LENGTH_SHORT).show();
        }
    };

    private NewsSubcategoryView.OnSubCategoryClickListener onSubcategory2Click = new NewsSubcategoryView.OnSubCategoryClickListener() {
        @Override
        public void onSubCategoryClick(Category category) {
            Toast.makeText(getBaseActivity(), "Click2 [" + category.getName() + "]", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_search;
    }

    @Override
    public void onVote(Survey survey, Answers answers) {

    }


    /**
     * Builds the article container's arguments so it can page through the search results: the
     * search type, the clicked item's index, a copy of the whole list, the current page, the query
     * and the last page. Returns null when no news is passed.
     */
    private Bundle createBundleFromNews(News news) {
        if (news == null) {
            return null;
        }

        Bundle bundle = new Bundle();
        bundle.putInt("PARAM_TYPE", ArticleContainerPresenter.TYPE_SEARCH);
        final int position = getNewsIndex(news.getSmall_news());
        bundle.putInt("PARAM_INDEX_NEWS", position);

        // putParcelableArrayList requires an ArrayList, so the presenter's list is copied into
        // one.
        ArrayList<SmallNews> listNews = new ArrayList<>();
        List<SmallNews> listRealNews = mPresenter.getListSmallNews();

        listNews.addAll(listRealNews);

        bundle.putParcelableArrayList("PARAM_LIST_ALL_NEWS", listNews);
        int index = mPresenter.getCurrentPage();
        bundle.putInt("PARAM_INDEX_PAGE", index);

        String query = mPresenter.getCurrentQuery();
        bundle.putString("PARAM_SEARCH_URL", query);

        int maxPage = mPresenter.getMaxPage();
        bundle.putInt("PARAM_MAX_PAGE", maxPage);

        return bundle;
    }

    /**
     * Finds the clicked item by linear search on news id. For example, with ids [a, b, c] a click
     * on b gives 1, while a null id or an id that is not found gives 0, so the container then
     * opens at the first item.
     */
    private int getNewsIndex(SmallNews news) {
        if (news.getNews_id() == null) {
            return 0;
        }

        for (int i = 0; i < this.mPresenter.getListSmallNews().size(); i++) {

            if (((SmallNews) mPresenter.getListSmallNews().get(i)).getNews_id() != null && ((SmallNews) this.mPresenter.getListSmallNews().get(i)).getNews_id().equals(news.getNews_id())) {
                return i;
            }
        }
        return 0;
    }

    /**
     * Chooses between three routes: posting to a running second screen, launching a second screen,
     * or pushing an article container in place.
     */
    private void openArticleNative(News news) {
        Bundle bundle = createBundleFromNews(news);

        String gemiusCategory = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news);
        // While a second screen is already running, the bundle goes to it over the event bus, and
        // nothing opens here.
        if (PolsatDualScreenHelper.isRunningDualScreen(getActivity())) {
            bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
            bundle.putString("article_hit_category", gemiusCategory);
            EventBus.getDefault().post(bundle);

        } else {
            // When the presenter keeps a retained dual-screen state and the device runs Android O
            // or later, a second screen is launched with the bundle.
            if (mPresenter.isDualScreenRetained() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                bundle.putInt("bundle_type", SecondScreenActivity.PARAMS_TYPE_NEWS);
                bundle.putString("article_hit_category", gemiusCategory);
                PolsatDualScreenHelper.launch2ndScreenDefault(getActivity(), bundle);

            } else {
                // Replaces the activity's expand listener before collapsing. initViews installs
                // it again through setupSearchActionExpand when this view is rebuilt.
                MenuItemCompat.setOnActionExpandListener(mainActivity.searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem menuItem) {
                        return false;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                        return false;
                    }
                });

                mainActivity.searchMenuItem.collapseActionView();

                ArticleContainerFragment baseFragment = new ArticleContainerFragment();
                baseFragment.setHitCategory(gemiusCategory);
                baseFragment.setArguments(bundle);

                // Pushed under "content_back_stack", so back returns to this search. The rebuild
                // then runs initViews with mIsFirstTime false.
                pushFragment(baseFragment, true, true, false, "content_back_stack");
            }
        }
    }

    /**
     * Takes the same collapse steps as the in-place article route, then pushes WeeklyFragment with
     * the item's URL. Any exception, for example one thrown while reading the item, is swallowed,
     * so the tap has no effect.
     */
    private void openWeeklyFragment(News news) {
        try {
            MenuItemCompat.setOnActionExpandListener(mainActivity.searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem menuItem) {
                    return false;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                    return false;
                }
            });

            mainActivity.searchMenuItem.collapseActionView();

            Fragment baseFragment = new WeeklyFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean(HIDE_ACTION_BAR, true);
            bundle.putString("URL", news.getSmall_news().getUrl());
            baseFragment.setArguments(bundle);
            pushFragment(baseFragment, true, true, false, "content_back_stack");
        } catch (Exception e) {
            // do nothing
        }
    }

    @Override
    public void addResults(List<News> data) {
        // Appends one more page. moreDataLoaded lets the infinite list request the next page when
        // the user scrolls to the end.
        mAdapter.addListNews(data);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
    }

    @Override
    public void showSuggestions(List<String> data) {

    }

    @Override
    public void showResults(List<News> data) {
        // A non-null key listener means the user has gone back to editing, so a late response is
        // dropped rather than replacing the suggestions view.
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        if (text.getKeyListener() != null) {
            return;
        }
        mAdapter.setListNews(data);
        mAdapter.notifyDataSetChanged();
        mRecyclerView.moreDataLoaded();
        emptyView.setVisibility(View.GONE);
        // The audience category is the last category kept by RuntimeVariableManager, or the
        // default news category string when that is empty.
        String category = RuntimeVariableManager.getInstance().getLastCategory();
        if (TextUtils.isEmpty(category)) {
            category = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_news);
        }

        // Reports one audience hit with a fixed page label for each accepted first page;
        // addResults sends no report.
        GemiusReport.getInstance(getBaseActivity()).audienceExtra(
                getBaseActivity(),
                "Interfejs/Wyszukiwanie",
                category);
        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    @Override
    public void showLoadMore(boolean isLoadMore) {
        // The presenter decides whether more pages exist. updateShowResults turns this off until a
        // response arrives.
        mRecyclerView.setShouldLoadMore(isLoadMore);
    }

    @Override
    public void showResultsEmpty() {
        TextView text = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // The empty view appears only in results mode, and it is scaled to the current font scale.
        if (text.getKeyListener() == null) {
            emptyView.setVisibility(View.VISIBLE);

            ViewGroupUtil.scaleUp(emptyView, FontManager.getDefault().getScale());
        }
    }

    @Override
    public void showError(DataLoader loader, RequestResponse response) {
        try {
            hideRefreshingControl();

            if (toastErrorNetwork == null) {
                toastErrorNetwork = Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT);
            }
            // only show the toast when it is not already on screen
            if (toastErrorNetwork.getView() == null || toastErrorNetwork.getView().getWindowVisibility() != View.VISIBLE) {
                toastErrorNetwork.show();
            }

            if (loader.getId().startsWith("ID_GET_NEWS_FEED")) {
                mRecyclerView.setLoading(false);
            }
        } catch (Exception e) {
            // If any step above throws, MainActivity is restarted in a fresh task, and the old
            // task is cleared.
            Intent myIntent = new Intent(getActivity(), MainActivity.class);
            myIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(myIntent);
            return;
        }
    }

    @Override
    public void showRefreshingControl() {
        // Both refresh methods post to the layout's queue, so a show followed by a hide takes
        // effect in that order on the UI thread.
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
    public void onNewsClick(View view, News news) {

        if (news.getSmall_news().getNews_type() != null) {
            switch (news.getSmall_news().getNews_type()) {
                case "browser":
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(news.getSmall_news().getUrl()));
                    startActivity(intent);
                    break;
                case "standard":
                    openArticleNative(news);
                    break;
                case "tygodnik":
                    openWeeklyFragment(news);
                    break;
            }

        } else {
            openArticleNative(news);
        }
    }

    //==============================================================================================
    //region LIFECYCLE METHODS
    //==============================================================================================

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void prepareViews() {
        // Sets the action bar elevation to 2 dp, converted to pixels.
        getBaseActivity().getSupportActionBar().setElevation(Utility.convertDpToPixel(getBaseActivity(), 2));
    }


    @Override
    public void initViews(View mainView) {
        getBaseActivity().getSupportActionBar().show();
        mHandler = new Handler();

        ArrayList<String> tempList = new ArrayList<>();

        BaseActivity baseActivity = getBaseActivity();
        SuggestionAdapter suggestionAdapter = new SuggestionAdapter(baseActivity, tempList);
        mLVSuggestion.setAdapter(suggestionAdapter);
        // Tapping a suggestion runs a search for that text and hides the keyboard.
        mLVSuggestion.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                updateShowResults((String) adapterView.getItemAtPosition(i));
                Utility.hideKeyboard(getActivity());
            }
        });

        mainActivity = (MainActivity) getBaseActivity();
        searchView = mainActivity.searchView;

        // On a rebuild, the search item is expanded again and the activity's expand listener is
        // put back, replacing the no-op listener installed before a fragment was pushed.
        if (!mIsFirstTime) {
            mainActivity.searchMenuItem.expandActionView();
            mainActivity.setupSearchActionExpand(mainActivity.searchMenuItem);
        }

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(final String s) {
                updateShowResults(s);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                return false;
            }
        });

        final EditText searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Tapping the locked field returns to edit mode: the listener is restored, the caret moves
        // to the end, the keyboard opens and suggestions are shown. Taps while the field is
        // editable do nothing extra.
        searchEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (searchEditText.getKeyListener() == null) {
                    searchEditText.setKeyListener(mKeyListenerDefault);
                    searchEditText.setSelection(searchEditText.getText().length());
                    searchEditText.requestFocus();

                    InputMethodManager mgr = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (mgr != null) {
                        mgr.showSoftInput(searchEditText, InputMethodManager.SHOW_IMPLICIT);
                    }

                    updateShowSuggestions(null);
                }
            }
        });

        mKeyListenerDefault = searchEditText.getKeyListener();
        View closeButton = searchView.findViewById(androidx.appcompat.R.id.search_close_btn);
        // Replaces the close button's behaviour. An empty field collapses the search view, and a
        // non-empty field is cleared, made editable and switched to suggestions.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TextView et = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
                if (TextUtils.isEmpty(et.getText())) {
                    searchView.onActionViewCollapsed();
                } else {
                    et.setKeyListener(mKeyListenerDefault);
                    et.setText("");
                    et.requestFocus();
                    InputMethodManager mgr = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (mgr != null) {
                        mgr.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT);
                    }

                    updateShowSuggestions(null);
                }
            }
        });

        // Tablets use 2 columns in portrait and 3 in landscape. A reused tablet adapter
        // recalculates its spans for the new list.
        if (PolsatApplication.isTablet()) {
            int orientation = getScreenOrientation();
            if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            } else {
                mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
            }

            if (mAdapter == null) {
                mAdapter = new NewsTabletAdapter(getBaseActivity(), mRecyclerView);
                mAdapter.fragment = this;
            } else {
                ((NewsTabletAdapter) mAdapter).updateSpan(mRecyclerView);
            }

        } else {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

            if (mAdapter == null) {
                mAdapter = new NewsPhoneAdapter(getBaseActivity());
                mAdapter.fragment = this;
            }

            // Phones turn off change animations, so item updates redraw without the default
            // cross-fade.
            RecyclerView.ItemAnimator animator = mRecyclerView.getItemAnimator();
            if (animator instanceof SimpleItemAnimator) {
                ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
            }
        }

        DividerItemDecoration dividerItemDecoration =
                new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, !PolsatApplication.isTablet());

        mRecyclerView.addItemDecoration(dividerItemDecoration);
        mAdapter.setOnItemClickListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // The presenter itself receives load-more and pull-to-refresh, so paging and refresh never
        // pass through this fragment.
        mRecyclerView.setOnLoadMoreListener(mPresenter);

        swipeContainer.setOnRefreshListener(mPresenter);

        mPresenter.attachView(this);

        // Puts results mode back after a rebuild: the query returns to the field, the field is
        // made read-only, the results are shown and the keyboard is hidden.
        if (mQuery != null && mIsShowResult) {
            searchEditText.setText(mQuery);
            searchEditText.setKeyListener(null);
            mLVSuggestion.setVisibility(View.GONE);
            swipeContainer.setVisibility(View.VISIBLE);
            searchView.clearFocus();
            ((InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE)).
                    hideSoftInputFromWindow(searchView.getWindowToken(), 0);
        }

        mIsFirstTime = false;

        // Registered on each build and removed in onDestroyView.
        LgDualScreenUtils.INSTANCE.registerSecondScreenListener(this);

        // initViews runs on every view build, and registering the same subscriber twice would
        // throw.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }


    /**
     * Phones keep their linear list. Tablets switch span count in place. This assumes the manager
     * is a GridLayoutManager and mHandler exists, both set in initViews.
     */
    private void updateLayoutWhenConfigChanged() {
        if (!PolsatApplication.isTablet()) {
            return;
        }

        int orientation = getScreenOrientation();
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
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

        // Tells the adapter whether to use the tablet layout, updates its spans and redraws every
        // item 500 ms later.
        if (mAdapter != null) {
            mAdapter.setUseTabletScreen(ScreenUtils.needUseTabletLayout(this));
            ((NewsTabletAdapter)mAdapter).updateSpan(mRecyclerView);

            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mAdapter.notifyDataSetChanged();
                }
            }, 500);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Runs when the host handles configuration changes itself. On phones it returns at once.
        updateLayoutWhenConfigChanged();
    }

    @Override
    public void onDestroyView() {
        // Unregisters the bus and the second-screen listener taken in initViews. It also restores
        // the activity-owned field, which outlives this view, to its editable listener.
        super.onDestroyView();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        LgDualScreenUtils.INSTANCE.unregisterSecondScreenListener(this);
        ((EditText) searchView.findViewById(androidx.appcompat.R.id.search_src_text)).setKeyListener(mKeyListenerDefault);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.detachView();
    }

    @Override
    public void onSecondScreenStateChanged(boolean isEnabled) {
        // Once dual-screen mode is off, the marks are cleared with the same argument
        // EVENT_DUAL_SCREEN_DISABLED passes.
        if (!PolsatDualScreenHelper.isDualScreenModeEnabled()) {
            mAdapter.clearNewsChangedInDualScreen(true);
        }
    }

    //endregion


    @Override
    public void onResume() {
        super.onResume();

        boolean useTablet = ScreenUtils.needUseTabletLayout(this);

        // Relayouts only when the tablet-layout decision differs from the one the adapter last
        // used, for example after a window change while paused.
        if (useTablet != mAdapter.isUseTabletScreen()) {
            updateLayoutWhenConfigChanged();
        }
    }


    /**
     * Plain text search with no tag.
     */
    public void updateShowResults(String query) {
        updateShowResults(query, null);
    }

    /** With a tag (a favourite of the left menu), the tag's articles by its id, under its name. */
    public void updateShowResults(String query, Category tag) {
        // A null or empty query is ignored, so submitting an empty field leaves the current view
        // unchanged.
        if (TextUtils.isEmpty(query)) {
            return;
        }

        mIsShowResult = true;
        mQuery = query;
        TextView searchEditText = searchView.findViewById(androidx.appcompat.R.id.search_src_text);
        // Setting a null listener makes the field read-only and switches into results mode, which
        // showResults, showResultsEmpty and the field's click listener all check.
        searchEditText.setKeyListener(null);
        searchEditText.setText(query);
        mLVSuggestion.setVisibility(View.GONE);
        swipeContainer.setVisibility(View.VISIBLE);
        // Old results are cleared before the request, so they are not shown while the new search
        // loads.
        mAdapter.clearAll();
        mAdapter.notifyDataSetChanged();
        showRefreshingControl();
        if (tag != null) {
            mPresenter.searchByTag(tag);
        } else {
            mPresenter.searchArticle(query);
        }
        emptyView.setVisibility(View.GONE);
        // Load-more stays off until the presenter reports that another page exists.
        showLoadMore(false);
    }

    /**
     * Switches to the suggestions list. Clearing mIsShowResult stops initViews from restoring
     * results on the next build.
     */
    public void updateShowSuggestions(String query) {
        emptyView.setVisibility(View.GONE);
        mIsShowResult = false;
        mLVSuggestion.setVisibility(View.VISIBLE);
        swipeContainer.setVisibility(View.GONE);
    }

    /** EVENT BUS */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(EventData event) {
        // Delivered on the main thread. A changed news id marks that single item, video changes
        // and clear-data events clear with false, and a disabled dual screen clears with true.
        // Other event types are ignored.
        switch (event.getType()) {
            case EventData.EVENT_NEWS_DUALSCREEN_CHANGED:
                String changedNewsId = (String) event.getData();
                if (changedNewsId != null) {
                    mAdapter.onNewsChangedInDualScreen(changedNewsId);
                }
                break;
            case EventData.EVENT_VIDEO_DUALSCREEN_CHANGED:
            case EventData.EVENT_CLEAR_DUALSCREEN_DATA:
                mAdapter.clearNewsChangedInDualScreen(false);
                break;
            case EventData.EVENT_DUAL_SCREEN_DISABLED:
                mAdapter.clearNewsChangedInDualScreen(true);
                break;
        }
    }

    /**
     * Static accessors that return the given fragment's private fields. Each returns null until
     * initViews has run on that fragment.
     */
    public static KeyListener getKeyListenerDefault(SearchFragment context) {
        return context.mKeyListenerDefault;
    }

    public static SearchView getSearchView(SearchFragment context) {
        return context.searchView;
    }

    public static NewsAdapter getAdapter(SearchFragment context) {
        return context.mAdapter;
    }
}
