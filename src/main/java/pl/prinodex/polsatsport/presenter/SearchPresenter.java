/*
 * Runs article and tag searches for a search screen and pages through the results. searchArticle,
 * searchArticleMore and searchByTag send requests through DataManager with this presenter as
 * listener, and onLoadingCompleted handles each reply: it drops replies that do not match the
 * current query or tag, shows or appends the results, records the page count and advances
 * mCurrentPage. onLoadMore and onRefresh repeat whichever kind of search ran last, chosen by
 * mIsTag. Small-news items from every loaded page are gathered for getListSmallNews.
 */
package pl.prinodex.polsatsport.presenter;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.search.SearchData;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.SearchMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class SearchPresenter extends BasePresenter<SearchMVPView> implements OnLoadMoreListener,
        SwipeRefreshLayout.OnRefreshListener {
    private String mCurrentQuery;
    private Category mCurrentTag;
    /**
     * Number of the next page to request. It starts at 1 and rises by one after each non-empty
     * matching reply.
     */
    private int mCurrentPage = 1;
    /**
     * Page count taken from the first page's reply. An empty first page sets it to 0, which stops
     * onLoadMore from sending any request.
     */
    private int mMaxPage;
    private boolean mIsTag;
    private List<SmallNews> mListSmallNews;
    /**
     * Cleared by the first matching reply, after which loadDataTagAtTheFirstTime does nothing.
     */
    private boolean isFirstTime = true;
    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    public void loadDataTagAtTheFirstTime(Category category) {
        if (isFirstTime) {
            getMvpView().showRefreshingControl();
            checkViewAttached();
            searchByTag(category);
        }
    }

    public List<SmallNews> getListSmallNews() {
        return mListSmallNews;
    }

    public String getCurrentQuery() {
        return mCurrentQuery;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getMaxPage() {
        return mMaxPage;
    }

    @Override
    public void onLoadMore() {
        // Example: with 3 pages, showing page 3 moves mCurrentPage to 4, so no further request is
        // made.
        if (mCurrentPage <= mMaxPage) {
            if (mIsTag) {
                searchByTag(mCurrentTag);
            } else {
                searchArticleMore(mCurrentQuery);
            }
        }
    }


    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse data) {
        super.onLoadingCompleted(dataLoader, data);

        // Only replies whose loader id prefix and extra data match the current query or tag get
        // through. A late reply to an earlier search is therefore ignored.
        if ((dataLoader.getId().startsWith("ID_SEARCH_ARTICLE")
                && mCurrentQuery.equals(dataLoader.getExtraData()))
                || (dataLoader.getId().startsWith("ID_SEARCH_TAG")
                && mCurrentTag.getId() == ((Category) dataLoader.getExtraData()).getId())
                ) {
            isFirstTime = false;
            SearchData searchData = (SearchData) data.getObject();
            if (searchData == null
                    || searchData.getResults() == null
                    || searchData.getResults().size() == 0) {
                getMvpView().hideRefreshingControl();
                // An empty result only changes the view on the first page. There it clears the
                // small-news list and the page count left from the previous search.
                if (mCurrentPage == 1) { // if this is first page
                    mListSmallNews = new ArrayList<>();
                    mMaxPage = 0;
                    getMvpView().showLoadMore(false);
                    getMvpView().showResultsEmpty();
                }
            } else {
                // A first page starts a fresh small-news list, and later pages append to the
                // existing one.
                if (mCurrentPage <= 1) {
                    mListSmallNews = new ArrayList<>();
                }

                // show data
                if (mCurrentPage > 1) {
                    getMvpView().addResults(searchData.getResults()); // get next page
                } else {
                    getMvpView().showResults(searchData.getResults()); // get first page
                    mMaxPage = searchData.getPages(); // max page
                }

                for (News news : searchData.getResults()) {
                    if (news.isNews()) {
                        mListSmallNews.add(news.getSmall_news());
                    }
                }

                getMvpView().hideRefreshingControl();
                // This check runs before the increment. With 3 pages, pages 1 and 2 leave
                // load-more on and page 3 turns it off.
                if (mCurrentPage >= mMaxPage) {
                    getMvpView().showLoadMore(false);
                } else {
                    getMvpView().showLoadMore(true);
                }
                mCurrentPage++;
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse data) {
        super.onLoadingFailed(dataLoader, data);
        // mCurrentPage does not advance on failure, so the next load-more or refresh asks for the
        // same page again.
        getMvpView().showError(dataLoader, data);
        getMvpView().hideRefreshingControl();
    }

    @Override
    public void onRefresh() {
        // Reset before searching because searchByTag sends whatever page mCurrentPage holds.
        mCurrentPage = 1;
        if (mIsTag) {
            searchByTag(mCurrentTag);
        } else {
            searchArticle(mCurrentQuery);
        }
    }

    public void searchArticle(String query) {
        if (query != null) {
            mIsTag = false;
            mCurrentQuery = query;
            mCurrentPage = 1;
            DataManager.getInstance().searchArticle(query, mCurrentPage, this);
        }
    }

    public void searchArticleMore(String query) {
        if (query != null) {
            mIsTag = false;
            mCurrentQuery = query;
            // Unlike searchArticle, this keeps mCurrentPage, so the next page in sequence is
            // requested.
            DataManager.getInstance().searchArticle(query, mCurrentPage, this);
        }
    }

    public void searchByTag(Category category) {
        if (category != null) {
            mIsTag = true;
            mCurrentTag = category;
            DataManager.getInstance().searchTag(category, mCurrentPage, this);
        }
    }

    @Override
    public void attachView(SearchMVPView mvpView) {
        super.attachView(mvpView);
        checkViewAttached();

    }

    @Override
    public void detachView() {
        super.detachView();

    }

    public boolean isDualScreenRetained(){
        // Reads the retain flag from the dual-screen helper, the same helper that
        // SecondScreenPresenter uses to set it.
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

}
