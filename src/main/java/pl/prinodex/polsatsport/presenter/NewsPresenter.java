/*
 * Loads a category's paged news feed for the news view. mListNews holds the display items of the
 * latest response, while mListSmallNews collects article references across all loaded pages for
 * finding an article's position. mCurrentPage is -1 before the first page and afterwards indexes
 * the next URL in the first response's pages array. Responses arrive in onLoadingCompleted keyed
 * by loader id; with isNewsFeed set, the first page waits for a survey request whose handler
 * inserts the survey and shows the list.
 */
package pl.prinodex.polsatsport.presenter;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.BreakingNews;
import pl.prinodex.polsatsport.data.newsfeed.CovidFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.data.newsfeed.Slider;
import pl.prinodex.polsatsport.data.newsfeed.SmallNews;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.NewsMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class NewsPresenter extends BasePresenter<NewsMVPView> {

    private static final String TAG = "NewsPresenter";

    private List<SmallNews> mListSmallNews;

    private Category currentCategory;

    /**
     * Breaking news of the latest first page, or null when it had none; only a first-page response
     * sets it.
     */
    public List<BreakingNews> breakingNews;

    /**
     * The first-page response; its pages array supplies every later page URL, and it survives
     * onRefresh until a new non-empty first page replaces it.
     */
    private NewsFeed firstNewsFeed;

    private List<News> mListNews;

    /**
     * Kept from the last response that carried one; a response without it leaves the old value in
     * place.
     */
    private CovidFeedItem mCovidFeedItem;

    private Context mContext;

    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    private int mCurrentPage = -1;

    /**
     * Set through setIsNewsFeed; decides whether a first page triggers the survey request before
     * the list is shown.
     */
    private boolean isNewsFeed = false;

    /**
     * Attaches the view at once, so the presenter can load right after construction.
     */
    public NewsPresenter(NewsMVPView newsMVPView) {
        attachView(newsMVPView);
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public CovidFeedItem getCovidFeedItem() {
        return mCovidFeedItem;
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    @Override
    public void attachView(NewsMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void setCurrentCategory(Category currentCategory) {
        this.currentCategory = currentCategory;
    }

    public Category getCurrentCategory() {
        return currentCategory;
    }

    public List<SmallNews> getListSmallNews() {
        return mListSmallNews;
    }

    /**
     * An entry matches when both news_id values are non-null and equal, or when the entry's
     * json_url equals the argument's, which is how URL-only breaking-news entries are found. The
     * first matching index is returned; null input, no match or any exception, such as
     * mListSmallNews still being null, all give 0.
     */
    public int getNewsIndexInTheList(SmallNews smallNews) {
        if (smallNews == null) {
            return 0;
        }

        try {
            for (int i = 0; i < mListSmallNews.size(); i++) {
                SmallNews smallNewsItem = mListSmallNews.get(i);
                if ((smallNewsItem != null && smallNewsItem.getNews_id() != null &&
                        smallNews.getNews_id() != null && smallNewsItem.getNews_id()
                        .equals(smallNews.getNews_id())) ||
                        (smallNewsItem != null && smallNewsItem.getJson_url() != null &&
                        smallNewsItem.getJson_url().equals(smallNews.getJson_url()))) {
                    return i;
                }
            }
        } catch (Exception ex) {
            return 0;
        }

        return 0;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Null until a first page has loaded.
     */
    public String[] getPages() {
        return firstNewsFeed != null ? firstNewsFeed.getPages() : null;
    }

    public void setContext(Context context) {
        mContext = context;
    }

    /**
     * Reattaches the view if needed and starts a load only while no first page has been received,
     * so later calls do nothing.
     */
    public void loadNewsFeedAtFirstTime(NewsMVPView newsMVPView) {
        if (getMvpView() == null) {
            attachView(newsMVPView);
        }
        checkViewAttached();
        if (mCurrentPage == -1) {
            if (getMvpView() != null) {
                getMvpView().showRefreshingControl();
            }
            loadNewsFeed();
        }
    }

    public void loadNewsFeed() {
        DataManager.getInstance()
                .getNewFeedByUrl(currentCategory.getId(), currentCategory.getUrl(), this);
    }

    public void loadSurvey() {
        DataManager.getInstance().getSurvey(this);
    }

    /**
     * Resetting to -1 makes the response be handled as a new first page, which rebuilds
     * mListSmallNews and rebinds breaking news.
     */
    public void onRefresh() {
        mCurrentPage = -1;
        loadNewsFeed();
    }

    /**
     * Ignored before the first page (-1), once past the last page, or when the first response has
     * no pages.
     */
    public void onLoadMore() {

        if (firstNewsFeed == null || firstNewsFeed.getPages() == null ||
                mCurrentPage >= firstNewsFeed.getPages().length || mCurrentPage <= -1) {
            return;
        }
        loadMoreNews();
    }

    public void postVote(Survey mSurvey, Answers answers) {
        DataManager.getInstance().postVote(mSurvey, answers, this);
    }

    /**
     * Fetches the URL at mCurrentPage in the first response's pages; it has no bounds check of its
     * own, onLoadMore supplies one.
     */
    public void loadMoreNews() {
        checkViewAttached();
        DataManager.getInstance().getNewFeedByUrl(currentCategory.getId(),
                firstNewsFeed.getPages()[mCurrentPage], this);
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        super.onLoadingCompleted(dataLoader, requestResponse);

        if (dataLoader.getId().startsWith("ID_GET_NEWS_FEED")) {

            NewsFeed newsFeed = (NewsFeed) requestResponse.getObject();

            // Covid info is pushed to the view on every non-null response, even when its feed is
            // empty.
            if (newsFeed != null) {
                if (newsFeed.getCovid() != null) {
                    mCovidFeedItem = newsFeed.getCovid();
                }
                getMvpView().updateCovidInfo(mCovidFeedItem);
            }

            if (newsFeed == null || newsFeed.getNewsfeed().length == 0) {
                // On an empty first page of the news feed, the survey still loads, and its handler
                // shows the cleared mListNews.
                if (isNewsFeed && mCurrentPage < 0) {
                    mListNews = new ArrayList<>();
                    loadSurvey();
                } else {
                    getMvpView().hideRefreshingControl();
                }
                // An empty page still advances the index and, if pages remain, requests the next
                // one, so runs of empty pages are skipped. After a refresh with an empty first
                // page the kept firstNewsFeed is used: -1 becomes 0 and pages[0] is requested.
                if (firstNewsFeed != null && firstNewsFeed.getPages() != null) {
                    mCurrentPage++;
                    // Example: with pages.length 3, mCurrentPage reaching 3 hides load-more.
                    if (mCurrentPage >= firstNewsFeed.getPages().length) {
                        getMvpView().showLoadMore(false);
                    } else {
                        getMvpView().showLoadMore(true);
                        onLoadMore();
                    }
                }

                return;
            }
            // Holds only this response's items; later pages pass them to addListNews.
            mListNews = new ArrayList<>();
            // mListSmallNews is rebuilt on a first page and appended to on later ones.
            if (mCurrentPage <= -1) {
                mListSmallNews = new ArrayList<>();
            }
            // All slides go into one News item, while each slide's article joins the flat list.
            if (newsFeed.getSlider() != null && newsFeed.getSlider().length > 0) {
                News slide = new News();
                slide.setSliders(newsFeed.getSlider());
                mListNews.add(slide);
                for (Slider slider : newsFeed.getSlider()) {
                    mListSmallNews.add(slider.getNews());
                }
            }

            // Breaking news enters the flat list only on the first page, as SmallNews carrying
            // just the URL.
            if (mCurrentPage == -1 && newsFeed.getBreaking_news() != null &&
                    newsFeed.getBreaking_news().size() > 0) {
                for (BreakingNews breakingNews : newsFeed.getBreaking_news()) {
                    SmallNews smallNews = new SmallNews();
                    smallNews.setJson_url(breakingNews.getUrl());
                    mListSmallNews.add(smallNews);
                }
            }

            // Plain news adds its small_news and a thematic box adds each inner item's small_news;
            // any other item type is displayed but not indexed.
            for (News news : newsFeed.getNewsfeed()) {
                mListNews.add(news);
                if (news.isNews()) {
                    mListSmallNews.add(news.getSmall_news());
                } else if (news.isThematicBox()) {
                    for (News n : news.getThematic_box().getItems()) {
                        mListSmallNews.add(n.getSmall_news());
                    }
                }
            }

            if (mCurrentPage > -1) {
                getMvpView().addListNews(mListNews);
            } else {
                firstNewsFeed = newsFeed;
                // Here the list is shown by the survey handler or, if the survey fails, by
                // onLoadingFailed; both also hide the refresh control.
                if (isNewsFeed) {
                    loadSurvey();
                } else {
                    getMvpView().showListNews(mListNews);
                    getMvpView().hideRefreshingControl();
                }
            }

            // Trace with 3 pages: after the first page mCurrentPage is -1 here, and pages[0] loads
            // next; the pages[0] and pages[1] responses keep load-more shown, and the pages[2]
            // response, with mCurrentPage 2 equal to length - 1, hides it.
            if (firstNewsFeed.getPages() == null ||
                    mCurrentPage >= firstNewsFeed.getPages().length - 1) {
                getMvpView().showLoadMore(false);
            } else {
                getMvpView().showLoadMore(true);
            }

            if (mCurrentPage == -1) {

                if (newsFeed.getBreaking_news() != null && newsFeed.getBreaking_news().size() > 0) {
                    breakingNews = newsFeed.getBreaking_news();
                    getMvpView().bindBreakingNews(newsFeed.getBreaking_news());
                } else {
                    breakingNews = null;
                    getMvpView().bindBreakingNews(null);
                }

            }

            // Moves to the next URL index; a first page goes from -1 to 0.
            mCurrentPage++;

        } else if ("ID_GET_SURVEY".equals(dataLoader.getId())) {

            // A survey is used only with an id and a non-empty question; its votable flag is read
            // from preferences through mContext, which setContext supplies.
            Survey mSurvey = (Survey) requestResponse.getObject();
            if (mListNews != null) {
                if (mListNews.size() > 0) {
                    if (mSurvey != null && mSurvey.getId() != null &&
                            mSurvey.getQuestion() != null && mSurvey.getQuestion().length() > 0) {
                        mSurvey.votable = PreferencesHelper.getInstance(mContext)
                                .checkVotable(mSurvey);
                        News first = mListNews.get(0);
                        News surveyNews = new News();
                        surveyNews.setSurvey(mSurvey);

                        // The survey goes right after a leading slider item, otherwise at the top.
                        if (first.isSlider()) {
                            mListNews.add(1, surveyNews);
                        } else {
                            mListNews.add(0, surveyNews);
                        }
                    }
                } else {
                    // An empty list, left by an empty first page, gets the survey item without the
                    // checks above.
                    News news = new News();
                    news.setSurvey(mSurvey);
                    mListNews.add(0, news);
                }
            }
            getMvpView().showListNews(mListNews);
            getMvpView().hideRefreshingControl();
        }
    }

    /**
     * A failed survey still shows the feed list, and the refresh control is hidden for every
     * failure.
     */
    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        super.onLoadingFailed(dataLoader, requestResponse);
        if (dataLoader.getId().startsWith("ID_GET_NEWS_FEED")) {
            getMvpView().showError(dataLoader, requestResponse);
        } else if ("ID_GET_SURVEY".equals(dataLoader.getId())) {

            getMvpView().showListNews(mListNews);
        }
        getMvpView().hideRefreshingControl();
    }

    public void setDualScreenShowMode(int mode) {
        mPolsatDualScreenHelper.setMode(mode);
    }

    public void setFirstNewsData(Bundle bundle, boolean isFullScreen) {
        mPolsatDualScreenHelper.setFirstNewsData(bundle, 0, isFullScreen);
    }

    public void setFirstNewsMode() {
        mPolsatDualScreenHelper.setMode(0);
    }

    public void setIsNewsFeed(boolean isNewsFeed) {
        this.isNewsFeed = isNewsFeed;
    }
}
