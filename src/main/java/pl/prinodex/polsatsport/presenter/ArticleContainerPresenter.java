/*
 * Presenter for a paged list of articles. The constructor reads a Bundle and picks one of four
 * modes: single article, news feed, search or tag. It seeds the article list, the start index and
 * the paging state from that Bundle. Further pages are requested through DataManager with this
 * presenter as the callback. onLoadingCompleted routes each result to the search or news-feed
 * handler, which appends new items to both the list and the view, toggles the load-more control
 * and advances mCurrentPage. In single-article mode loadFirstPage must run before paging can
 * start, because it fetches the article's category feed.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.search.SearchData;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.ArticleContainerMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class ArticleContainerPresenter extends BasePresenter<ArticleContainerMVPView> {
    private static final String TAG = "ArticleContainerPresent";
    //params
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_TAG = "PARAM_TAG";
    public static final String PARAM_LIST_ALL_NEWS = "PARAM_LIST_ALL_NEWS";
    public static final String PARAM_NEWS_ITEM = "PARAM_NEWS_ITEM";
    public static final String PARAM_INDEX_NEWS = "PARAM_INDEX_NEWS";
    public static final String PARAM_ARTICLE_MODE = "PARAM_ARTICLE_MODE";
    public static final String PARAM_ARTICLE_TITLE = "PARAM_ARTICLE_MODE";
    public static final String PARAM_INDEX_PAGE = "PARAM_INDEX_PAGE";
    public static final String PARAM_SEARCH_URL = "PARAM_SEARCH_URL";
    public static final String PARAM_LIST_PAGES = "PARAM_LIST_PAGES";
    public static final String PARAM_SEARCH_MAX_PAGE = "PARAM_MAX_PAGE";
    public static final String PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR = "PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR";
    public static final String PARAM_DUAL_SCREEN = "PARAM_DUAL_SCREEN";
    public static final String PARAM_PREPARE_DUAL_SCREEN = "PREPARE_DUAL_SCREEN";

    public static final int TYPE_NONE = 0;
    public static final int TYPE_NEWS_FEED = 1;
    public static final int TYPE_SEARCH = 2;
    public static final int TYPE_TAG = 3;

    /**
     * Every article the pager knows about, growing as pages arrive; the view is sent only the
     * newly added items.
     */
    private List<SmallNews> mListSmallNews;
    /**
     * Position in mListSmallNews of the article to open first.
     */
    private int mCurrentIndex;
    private int mType;
    private int mSearchMaxPages;
    private String mSearchUrl;
    private SmallNews mFirstNews;
    private String title;
    private Category mTag;
    private String[] mPages;
    private boolean isHidingActionBar;
    private boolean mIsDualScreen = false;
    private boolean mPrepareDualScreen = false;
    /**
     * Next page to request. -1 means no page has been loaded yet: onLoadMore does nothing in that
     * state, and the first result is checked for a duplicate of mFirstNews.
     */
    private int mCurrentPage = -1;

    //true while the first page still has to be loaded
    private boolean mNeedLoadFirstPage;
    /**
     * Shared helper instance that receives the first news data when dual screen is being prepared.
     */
    public PolsatDualScreenHelper dualScreenHelper = PolsatDualScreenHelper.getInstance();

    public ArticleContainerPresenter(Bundle data) {
        mType = data.getInt(PARAM_TYPE, 0);
        isHidingActionBar = data.getBoolean(PARAM_TYPE_FLOW_SEARCH_HIDING_ACTION_BAR, false);
        mIsDualScreen = data.getBoolean(PARAM_DUAL_SCREEN,false);
        // Preparing dual screen defaults to true when the Bundle lacks the flag.
        mPrepareDualScreen = data.getBoolean(PARAM_PREPARE_DUAL_SCREEN,true);
        // Outside dual-screen mode, the Bundle is marked with bundle_type 0 and handed to the
        // helper as the first news data.
        if (!mIsDualScreen && mPrepareDualScreen){
            data.putInt("bundle_type",0);
            dualScreenHelper.setFirstNewsData(data,1);
        }
        switch (mType) {
            // Unknown types fall through to the single-article case.
            default:
            case TYPE_NONE:
                // A single article: the list holds only it, and its category's first page is
                // fetched later by loadFirstPage.
                mFirstNews = data.getParcelable(PARAM_NEWS_ITEM);

                mListSmallNews = new ArrayList<>();
                mListSmallNews.add(mFirstNews);
                mCurrentIndex = 0;
                mNeedLoadFirstPage = true;
                break;
            case TYPE_NEWS_FEED:
                mListSmallNews = data.getParcelableArrayList(PARAM_LIST_ALL_NEWS);
                if (mListSmallNews != null) {
                    for (int i = 0; i < mListSmallNews.size(); i++) {
                        // After a removal, i-- keeps the index on the element that has shifted
                        // into slot i. For [std, video, std], i=1 removes video, and the next pass
                        // checks the former index 2 at slot 1. Items with a null type are kept.
                        if (mListSmallNews.get(i).getNews_type() != null && !mListSmallNews.get(i).getNews_type().equalsIgnoreCase("standard"))
                            mListSmallNews.remove(i--);
                    }

                    //drop the first article if it is not a standard one
                    if (mListSmallNews.size() > 0) {
                        if (mListSmallNews.get(0).getNews_type() != null && !mListSmallNews.get(0).getNews_type().equalsIgnoreCase("standard")) {
                            mListSmallNews.remove(0);
                        }
                    }
                }
                // Selects the article whose title matches; if none matches, the index is 0.
                title = data.getString("PARAM_ARTICLE_TITLE", "");
                if (title != null && !title.isEmpty()) {
                    mCurrentIndex = getCurrentPage(title, mListSmallNews);
                }
                mPages = data.getStringArray(PARAM_LIST_PAGES);
                // Without a default, a missing page index reads as 0.
                mCurrentPage = data.getInt(PARAM_INDEX_PAGE);
                break;
            case TYPE_SEARCH:
            case TYPE_TAG:
                if (mType == TYPE_TAG)
                    mTag = data.getParcelable(PARAM_TAG);
                mListSmallNews = data.getParcelableArrayList(PARAM_LIST_ALL_NEWS);
                if (mListSmallNews != null) {
                    for (int i = 0; i < mListSmallNews.size(); i++) {
                        if (mListSmallNews.get(i).getNews_type() != null && !mListSmallNews.get(i).getNews_type().equalsIgnoreCase("standard"))
                            mListSmallNews.remove(i--);
                    }

                    //drop the first article if it is not a standard one
                    if (mListSmallNews.size() > 0) {
                        if (mListSmallNews.get(0).getNews_type() != null && !mListSmallNews.get(0).getNews_type().equalsIgnoreCase("standard")) {
                            mListSmallNews.remove(0);
                        }
                    }
                }
                // In search and tag mode the start index comes directly from the Bundle, and a
                // missing max page reads as 0.
                mCurrentIndex = data.getInt(PARAM_INDEX_NEWS, 0);
                mSearchMaxPages = data.getInt(PARAM_SEARCH_MAX_PAGE);
                mCurrentPage = data.getInt(PARAM_INDEX_PAGE);
                mSearchUrl = data.getString(PARAM_SEARCH_URL, null);
                break;
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse resp) {
        super.onLoadingFailed(dataLoader, resp);
        // An error is shown only for news-feed loaders, but the refresh control is hidden after
        // any failure.
        if (dataLoader.getId().startsWith("ID_GET_NEWS_FEED")) {
            getMvpView().showError();
        }
        getMvpView().hideRefreshingControl();
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse resp) {
        super.onLoadingCompleted(loader, resp);
        // The loader id only filters by prefix; mType decides whether the result is cast to
        // SearchData or NewsFeed.
        if (loader.getId().startsWith("ID_GET_NEWS_FEED") || loader.getId().startsWith("ID_SEARCH_ARTICLE") || loader.getId().startsWith("ID_SEARCH_TAG")) {
            if (mType == TYPE_SEARCH || mType == TYPE_TAG) {
                SearchData data = (SearchData) resp.getObject();
                getMvpView().hideRefreshingControl();
                handleSearchSuccessfully(data);
            } else {
                NewsFeed newsFeed = (NewsFeed) resp.getObject();
                getMvpView().hideRefreshingControl();
                handleLoadNewsFeedSuccessfully(newsFeed);
            }
        }
    }

    /**
     * A non-empty result is converted, appended and paged. An empty result advances the page and,
     * while still within mSearchMaxPages, immediately requests the next one.
     */
    private void handleSearchSuccessfully(SearchData data) {
        if (data != null && data.getResults().size() != 0) {
            List<SmallNews> listNews = getListSmallNewsFromSearchData(data);
            if (mCurrentPage < 0) {
                if (mFirstNews != null) {
                    for (SmallNews news : listNews) {
                        if (news.getJson_url().equalsIgnoreCase(mFirstNews.getJson_url())) {
                            // Breaking right after the removal ends the for-each loop before its
                            // iterator can throw ConcurrentModificationException. The duplicate of
                            // the first article is found by json_url, ignoring case.
                            listNews.remove(news);
                            break;
                        }
                    }
                }
            }
            mListSmallNews.addAll(listNews);
            getMvpView().addListNews(listNews);
            // Load more stays visible while the current page is below the max. For example, with
            // max 3: page 2 shows it and becomes 3, then page 3 hides it and becomes 4.
            if (mCurrentPage >= mSearchMaxPages) {
                getMvpView().showLoadMore(false);
            } else {
                getMvpView().showLoadMore(true);
            }
            mCurrentPage++;
        } else {
            mCurrentPage++;
            if (mCurrentPage > mSearchMaxPages) {
                getMvpView().showLoadMore(false);
            } else {
                getMvpView().showLoadMore(true);
                onLoadMore();
            }
        }
    }

    /**
     * Same flow as the search handler, with the page count taken from the mPages URLs.
     */
    private void handleLoadNewsFeedSuccessfully(NewsFeed data) {
        if (data != null && data.getNewsfeed().length != 0) {
            List<SmallNews> listNews = getListSmallNewsFromNewsFeed(data);
            if (mCurrentPage < 0)
                if (mFirstNews != null)
                    for (SmallNews news : listNews) {
                        if (news.getJson_url().equalsIgnoreCase(mFirstNews.getJson_url())) {
                            listNews.remove(news);
                            break;
                        }
                    }
            mListSmallNews.addAll(listNews);
            getMvpView().addListNews(listNews);

            // When the Bundle gave no page URLs, the first response supplies them.
            if (mPages == null && data.getPages() != null)
                mPages = data.getPages();

            int maxPage = 0;

            if (mType == TYPE_SEARCH || mType == TYPE_TAG)
                maxPage = mSearchMaxPages;
            else
                maxPage = mPages == null ? -1 : mPages.length - 1;

            if (mCurrentPage >= maxPage)
                getMvpView().showLoadMore(false);
            else
                getMvpView().showLoadMore(true);
            mCurrentPage++;
        } else {
            mCurrentPage++;
            // An empty page is skipped by requesting the next one while mCurrentPage is still a
            // valid index into mPages.
            if (mPages == null || mCurrentPage >= mPages.length) {
                getMvpView().showLoadMore(false);
            } else {
                getMvpView().showLoadMore(true);
                onLoadMore();
            }
        }
    }

    /**
     * Works at most once. The flag is cleared even when no request is made, such as when the
     * article has no category or the category is missing from DataPool.
     */
    public void loadFirstPage(Article article) {
        if (article.getCategory() != null && mNeedLoadFirstPage) {
            Category destCat = DataPool.getInstance().findCategoryWithId(article.getCategory().getId());
            if (destCat != null) {
                // Requests the category feed by its URL. Because mCurrentPage is still -1, the
                // handler drops the duplicate of the opened article, and the page advances to 0.
                DataManager.getInstance().getNewFeedByUrl(1, destCat.getUrl(), this);
            }
        }
        mNeedLoadFirstPage = false;
    }

    /**
     * Slider items come first, then feed items, with each thematic box flattened into its inner
     * items. Entries that are neither news nor thematic boxes are skipped.
     */
    private List<SmallNews> getListSmallNewsFromNewsFeed(NewsFeed data) {
        List<SmallNews> newsList = new ArrayList<>();
        if (data.getSlider() != null && data.getSlider().length > 0) {
            for (Slider slider : data.getSlider()) {
                newsList.add(slider.getNews());
            }
        }

        for (News news : data.getNewsfeed()) {
            if (news.isNews()) {
                newsList.add(news.getSmall_news());
            } else if (news.isThematicBox()) {
                for (News insideNews : news.getThematic_box().getItems()) {
                    newsList.add(insideNews.getSmall_news());
                }
            }
        }
        return newsList;
    }

    /**
     * Same flattening as for news feeds, but without slider items.
     */
    private List<SmallNews> getListSmallNewsFromSearchData(SearchData searchdata) {
        List<SmallNews> newsList = new ArrayList<>();
        for (News news : searchdata.getResults()) {
            if (news.isNews()) {
                newsList.add(news.getSmall_news());
            } else if (news.isThematicBox()) {
                for (News insideNews : news.getThematic_box().getItems()) {
                    newsList.add(insideNews.getSmall_news());
                }
            }
        }
        return newsList;
    }

    public void onLoadMore() {
        if (mCurrentPage > -1) {
            boolean canLoad = false;
            // Search and tag pages are allowed up to and including mSearchMaxPages, while feed
            // pages need a valid index into mPages.
            if ((mType == TYPE_SEARCH || mType == TYPE_TAG) && mCurrentPage <= mSearchMaxPages)
                canLoad = true;
            if ((mType != TYPE_SEARCH && mType != TYPE_TAG) && mCurrentPage < mPages.length)
                canLoad = true;
            if (canLoad)
                loadMoreNews();
        }
    }


    /**
     * Same bounds as onLoadMore, without the -1 check. It returns false when no page URLs are
     * known.
     */
    public boolean canLoadMorePage() {
        if (mType == TYPE_NEWS_FEED || mType == TYPE_NONE) {
            if (mPages != null) {
                return mCurrentPage < mPages.length;
            } else
                return false;
        } else if (mType == TYPE_SEARCH || mType == TYPE_TAG) {
            if (mCurrentPage > mSearchMaxPages)
                return false;
            else
                return true;
        } else
            return false;
    }

    public void loadMoreNews() {
        // Any exception here, including from checkViewAttached, is printed and the request is
        // skipped.
        try {
            checkViewAttached();
            // Feed modes fetch the URL stored for the current page, while search and tag pass the
            // page number itself.
            if ((mType == TYPE_NEWS_FEED) || (mType == TYPE_NONE && mPages.length > mCurrentPage)) {
                DataManager.getInstance().getNewFeedByUrl(1, mPages[(mCurrentPage)], this);
            } else if (mType == TYPE_SEARCH) {
                DataManager.getInstance().searchArticle(mSearchUrl, mCurrentPage, this);
            } else if (mType == TYPE_TAG) {
                DataManager.getInstance().searchTag(mTag, mCurrentPage, this);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only in single-article mode, until loadFirstPage has run.
     */
    public boolean needLoadFirstPage() {
        return mType == TYPE_NONE && mNeedLoadFirstPage == true;
    }

    public int getType() {
        return mType;
    }

    /**
     * Returns the index of the first article whose title equals the given one, case-sensitively,
     * or 0 when none matches.
     */
    public int getCurrentPage(String title, List<SmallNews> listSmallNews) {
        for (int i = 0; i < listSmallNews.size(); i++) {
            if (title.equals(listSmallNews.get(i).getTitle())) {
                return i;
            }
        }
        return 0;
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public List<SmallNews> getListSmallNews() {
        return mListSmallNews;
    }

    public String[] getPages()
    {
        return mPages;
    }

    public String getSearchUrl() {
        return mSearchUrl;
    }

    /**
     * The page number the next load-more request will use.
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    public int getSearchMaxPages() {
        return mSearchMaxPages;
    }

    public boolean isHidingActionBar() {
        return isHidingActionBar;
    }

    public void setDualScreen(boolean mIsDualScreen) {
        this.mIsDualScreen = mIsDualScreen;
    }

    public boolean isDualScreen() {
        return mIsDualScreen;
    }

    public void setPrepareDualScreen(boolean mIsDualScreen) {
        this.mPrepareDualScreen = mIsDualScreen;
    }

    public boolean isPrepareDualScreen() {
        return mPrepareDualScreen;
    }

    @Override
    public void attachView(ArticleContainerMVPView mvpView) {
        super.attachView(mvpView);
    }

}
