package pl.prinodex.polsatsport.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeed;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedItem;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeedSubItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.UserContentMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class UserContentPresenter extends BasePresenter<UserContentMVPView>{

    private Context mContext;
    public boolean contentFeed = true;
    private Category currentCategory;

    /**
     * -1 means nothing has loaded yet. The first successful response sets the page list and moves
     * this to 0.
     */
    private int mCurrentPage = -1;
    private List<String> pages = new ArrayList<>();

    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    public UserContentPresenter(){
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    /**
     * Pobierz pozycję podanego elementu na liście widoku.
     *
     * @param videoPlayFeed Szukany element
     * @return Pozycja elementu lub 0, jeśli nie znaleziono.
     */
    public int getContentIndexInList(UserContentFeedSubItem videoPlayFeed) {
        // Matches on news_id first, then on json_url. Returns 0 when nothing matches, which cannot
        // be told apart from a match on the first item.
        int realIndex = 0;
        List<UserContentFeedItem> listContentFeedHighlights = this.getMvpView().getListVideo();
        int size = listContentFeedHighlights.size();
        for (int i = 0; i < size; i++) {
            UserContentFeedItem contentFeedHighlightsItem = listContentFeedHighlights.get(i);
            if (contentFeedHighlightsItem.getUser_content().getNews_id().equals(videoPlayFeed.getNews_id())) {
                realIndex = i;
                break;
            }
            else {
                if (contentFeedHighlightsItem.getUser_content().getJson_url().equals(videoPlayFeed.getJson_url())) {
                    realIndex = i;
                    break;
                }
            }
        }
        return realIndex;
    }

    /**
     * Załaduj filmy przy pierwszym uruchomieniu.
     */
    public void loadVideoAtFirstTime() {
        // Loads only before the first page. Once any page has loaded, this call does nothing.
        if(mCurrentPage == -1) {
            this.getMvpView().showRefreshingControl();
            checkViewAttached();
            DataManager.getInstance().getUserContentFeedByUrl(null, this);
        }
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {

    }


    /**
     * Załaduj filmy i załaduj więcej informacji z feedu.
     */
    public void loadVideoFeed() {
        checkViewAttached();
        // -1 marks "no category" and loads the default feed.
        int catId = currentCategory == null? -1: currentCategory.getId();
        if (this.mCurrentPage < 0) {
            if (catId == -1) {
                DataManager.getInstance().getUserContentFeedByUrl(null, this);
            } else {
                // The category URL is switched from its news variant to its video variant by text
                // replacement.
                DataManager.getInstance().getUserContentFeedByUrl(currentCategory.getUrl().replace("cat-news-main", "cat-wideo-main"), this);
            }
        } else {

            // pages holds the next-page URLs from the first response. Example: with 3 URLs, loads
            // after the first use pages[0], pages[1] and pages[2]. After that mCurrentPage is 3
            // and load-more is hidden.
            DataManager.getInstance().getUserContentFeedByUrl(pages.get(this.mCurrentPage), this);
        }
    }

    /**
     * Załaduj więcej.
     */
    public void onLoadMore() {
        loadVideoFeed();
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {

        // Prefix match, so every loader id beginning with this text is handled here.
        if(dataLoader.getId().startsWith("ID_GET_USER_CONTENT_FEED")){
            this.getMvpView().hideRefreshingControl();
            if (response.isSuccess()){
                UserContentFeed resValue = (UserContentFeed) response.getObject();
                ArrayList<UserContentFeedItem> listFeeds = new ArrayList<>();
                for (UserContentFeedItem feeds : resValue.getUser_content_feed()) {
                    listFeeds.add(feeds);
                }
                // The first page replaces the list and the page URLs; later pages are appended.
                if (mCurrentPage == -1) {
                    this.getMvpView().showListVideo(listFeeds);
                    pages.clear();
                    for (String page : resValue.getPages()) {
                        pages.add(page);
                    }
                } else {
                    this.getMvpView().addListVideo(listFeeds);
                }
                mCurrentPage++;
                // Load-more is shown only while an unfetched page URL remains.
                if (mCurrentPage >= pages.size()) {
                    this.getMvpView().showLoadMore(false);
                } else {
                    this.getMvpView().showLoadMore(true);
                }
            }
            else {
                this.getMvpView().showLoadMore(false);
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse error) {
        this.getMvpView().hideRefreshingControl();
        this.getMvpView().showLoadMore(false);

    }

    /**
     * Kiedy użytkownik odświeży listę (przeciągając listę w dół).
     */
    public void onRefresh() {
        // Reset first so the response is treated as the first page and replaces the list.
        mCurrentPage = -1;
        pages.clear();
        loadVideoFeed();
    }

    /**
     * Ustaw kontekst.
     */
    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Ustaw aktualną wybraną kategorię.
     *
     * @param category Kategoria lub null, jeśli żadna.
     */
    public void setCurrentCategory(Category category) {
        currentCategory = category;
    }


    /**
     * Pobierz obecny numer strony.
     *
     * @return Numer strony
     */
    public int getCurrentPage() {
        return mCurrentPage;
    }

    /**
     * Ustaw obecny numer strony (-1 przed pierwszym załadowaniem).
     *
     * @param currentPage Numer bieżącej strony
     */
    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    /**
     * Pobierz listę stron z API.
     *
     * @return Lista stron z API
     */
    public List<String> getListPages() {
        return pages;
    }
    /**
     * Pobierz listę stron z API jako tablica String []
     *
     * @return Lista stron z API jako tablica String[]
     */

    public String[] getPages() {
        // A new array is built on each call, so later changes to pages are not reflected in it.
        return pages.toArray(new String[pages.size()]);
    }

    /**
     * Pobiera informację o tym czy ekran dzielony jest włączony.
     *
     * @return true jeśli ekran dzielony jest włączony, false w przeciwnym razie
     */
    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    /**
     * Pobiera aktualnie wybrany tryb.
     *
     * @return true - user content feed
     */
    public boolean isContentFeed() {
        return contentFeed;
    }

    /**
     * Ustaw aktualnie wybrany tryb.
     *
     * @param flag true - user content feed
     */
    public void setIsContentFeed(boolean flag) {
        contentFeed = flag;
    }
}
