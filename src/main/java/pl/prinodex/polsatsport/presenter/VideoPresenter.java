/*
 * Loads a paged video feed. mCurrentPage is -1 until the first response arrives. That response
 * replaces the view's list and stores the page URLs. Each later load fetches
 * pages.get(mCurrentPage) and appends to the list. Every successful response advances mCurrentPage
 * and shows load-more while page URLs remain. onRefresh resets the state, and setCurrentCategory
 * picks which feed the next first-page request uses.
 */
package pl.prinodex.polsatsport.presenter;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeed;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeedItem;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.VideoMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class VideoPresenter extends BasePresenter<VideoMVPView> {

    /**
     * -1 means no page has loaded yet. After that it is the index in pages of the next URL to
     * fetch.
     */
    private int mCurrentPage = -1;
    /**
     * Page URLs from the first-page response. Later pages are fetched from this list in order.
     */
    private List<String> pages = new ArrayList<>();
    private Category currentCategory;

    private PolsatDualScreenHelper mPolsatDualScreenHelper;

    private Context mContext;

    /**
     * Attaches the view at construction. loadVideoAtFirstTime attaches again only if the view has
     * been detached since.
     */
    public VideoPresenter(VideoMVPView videoMvpView) {
        attachView(videoMvpView);
        mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();
    }

    public void loadVideoAtFirstTime(VideoMVPView videoView) {
        if (getMvpView() == null)
            attachView(videoView);
        this.checkViewAttached();
        // Requests only when nothing has loaded yet. It always asks for the default feed (category
        // -1, no URL) and ignores currentCategory.
        if (mCurrentPage == -1) {
            if (getMvpView() != null)
                getMvpView().showRefreshingControl();
            DataManager.getInstance().getVideoFeedByUrl(-1, null, this);
        }
    }

    public void loadVideoFeed() {
        try {
            // Any exception, including one thrown by checkViewAttached, ends the call without a
            // request.
            checkViewAttached();
            int currentCateId = currentCategory == null ? -1 : currentCategory.getId();
            if (mCurrentPage < 0) {
                if (currentCateId == -1) {
                    DataManager.getInstance().getVideoFeedByUrl(currentCateId, null, this);
                } else if (currentCategory.getUrl() != null) {
                    // Maps a news-category URL to its video counterpart. For example,
                    // ".../cat-news-main/5" becomes ".../cat-wideo-main/5". If the category has no
                    // URL, nothing is requested.
                    String url = currentCategory.getUrl().replace("cat-news-main", "cat-wideo-main");
                    DataManager.getInstance().getVideoFeedByUrl(currentCateId, url, this);
                }
            } else {
                // Requests nothing once every stored page URL has been used.
                if (pages.size() > mCurrentPage) {
                    DataManager.getInstance().getVideoFeedByUrl(currentCateId, pages.get(mCurrentPage), this);
                }
            }
        } catch(Exception e) {

        }
    }

    public void onLoadMore() {
        loadVideoFeed();
    }

    public void onRefresh() {
        // Going back to -1 with no pages makes the next load a first-page request, whose response
        // replaces the list.
        mCurrentPage = -1;
        pages.clear();
        loadVideoFeed();
    }

    public void setCurrentCategory(Category currentCategory) {
        this.currentCategory = currentCategory;
    }

    @Override
    public void onStartLoading(DataLoader loader) {

    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        // Matches any loader id that begins with this prefix.
        if (loader.getId().startsWith("ID_GET_VIDEO_FEED")) {
            // The refresh indicator is hidden for every feed reply, even an unsuccessful one.
            getMvpView().hideRefreshingControl();
            if (response.isSuccess()) {
                VideoFeed tempList = (VideoFeed) response.getObject();
                ArrayList<VideoFeedItem> videos = new ArrayList<>();
                for (VideoFeedItem item : tempList.getVideos())
                    videos.add(item);
                // The first page replaces the list and captures the page URLs. Later pages append
                // to the list.
                if (mCurrentPage == -1) {
                    getMvpView().showListVideo(videos);
                    pages.clear();
                    for (String url : tempList.getPages())
                        pages.add(url);
                } else {
                    getMvpView().addListVideo(videos);
                }

                // Example: the first reply lists 3 page URLs, so -1 becomes 0 and 0 < 3 shows
                // load-more. After pages 0, 1 and 2 load, the counter is 3 >= 3, so load-more is
                // hidden.
                mCurrentPage++;
                if (mCurrentPage >= pages.size())
                    getMvpView().showLoadMore(false);
                else
                    getMvpView().showLoadMore(true);
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        if (loader.getId().startsWith("ID_GET_VIDEO_FEED")) {
            getMvpView().hideRefreshingControl();
        }
    }

    //region Dual Screen
    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }
    //endregion

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.mCurrentPage = currentPage;
    }

    public void setContext(Context context) {
        this.mContext = context;
    }

    /**
     * Returns the field itself, so callers and this presenter share one list.
     */
    public List<String> getListPages() {
        return pages;
    }

}
