/*
 * Holds the comments for a container screen, built from a Bundle. In swipe mode the Bundle
 * supplies a list, a start index, page URLs and the current page index; otherwise it holds a
 * single comment. Loading more fetches mPages[mCurrentPage], appends the result to the same list,
 * moves the page index forward and switches the view's load-more control.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.comment.CommentList;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentContainerMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class CommentContainerPresenter extends BasePresenter<CommentContainerMVPView> {

    /**
     * Bundle keys read by the constructor.
     */
    public static final String PARAM_TYPE = "PARAM_TYPE";
    public static final String PARAM_COMMENT_ITEM = "PARAM_COMMENT_ITEM";
    public static final String PARAM_LIST_ALL_COMMENT = "PARAM_LIST_ALL_COMMENT";
    public static final String PARAM_INDEX_COMMENT = "PARAM_INDEX_COMMENT";
    public static final String PARAM_LIST_PAGES = "PARAM_LIST_PAGES";
    public static final String PARAM_INDEX_PAGE = "PARAM_INDEX_PAGE";
    public static final int TYPE_NONE = 0;
    public static final int TYPE_SWIPE = 1;

    private int mType;
    private List<Commentary> mListCommentary;
    private int mCurrentIndex;
    private String[] mPages;
    /**
     * -1 means there is no page to load. It is read from the Bundle only in swipe mode.
     */
    private int mCurrentPage = -1;

    public CommentContainerPresenter(Bundle bundle) {
        super();
        mType = bundle.getInt(PARAM_TYPE, TYPE_NONE);

        if (mType == TYPE_SWIPE) {
            mListCommentary = bundle.getParcelableArrayList(PARAM_LIST_ALL_COMMENT);
            mCurrentIndex = bundle.getInt(PARAM_INDEX_COMMENT, 0);
            mPages = bundle.getStringArray(PARAM_LIST_PAGES);
            // With no default given, a missing key gives 0.
            mCurrentPage = bundle.getInt(PARAM_INDEX_PAGE);
        } else {
            // mPages stays null in this mode, so canLoadMorePage returns false, and the -1 page
            // makes onLoadMore stop before it reads mPages.
            Commentary commentary = bundle.getParcelable(PARAM_COMMENT_ITEM);
            mListCommentary = new ArrayList<>();
            mListCommentary.add(commentary);
            mCurrentIndex = 0;
        }
    }

    public int getCurrentIndex() {
        return mCurrentIndex;
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }

    public String[] getPages() {
        return mPages;
    }

    public int getType() {
        return mType;
    }

    public List<Commentary> getListComment() {
        return mListCommentary;
    }

    public boolean canLoadMorePage() {
        return mPages != null && mPages.length != 0 && mCurrentPage < mPages.length;
    }

    public void loadMoreComment() {
        checkViewAttached();
        if (mType == TYPE_SWIPE) {
            // mCurrentPage has to be inside mPages; onLoadMore checks this.
            DataManager.getInstance().getCommentList(this, mPages[mCurrentPage]);
        }
    }

    public void onLoadMore() {
        if (mCurrentPage > -1 && mCurrentPage < mPages.length) {
            // load more
            loadMoreComment();
        }
    }

    @Override
    public void attachView(CommentContainerMVPView mvpView) {
        super.attachView(mvpView);
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if (loader.getId().equals("ID_GET_COMMENT_LIST")) {
            CommentList commentList = (CommentList) response.getObject();
            // The new comments are added to the existing list, and the view receives the whole
            // list.
            mListCommentary.addAll(commentList.getRawCommentary());
            getMvpView().addListComment(mListCommentary);

            // With 3 pages, the reply for page 2 hides load-more and the index then becomes 3,
            // which ends loading.
            if (mCurrentPage >= mPages.length - 1) {
                getMvpView().showLoadMore(false);
            } else {
                getMvpView().showLoadMore(true);
            }
            mCurrentPage += 1;
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        if (loader.getId().equals("ID_GET_COMMENT_LIST")) {
            getMvpView().showError();
        }
        // Runs for every failure, whatever the loader id.
        getMvpView().hideRefreshingControl();
    }
}
