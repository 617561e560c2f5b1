/*
 * A paged list of comments with an author filter. The first page comes from mRootUrl, which is
 * either all comments or one commentator's URL. Its reply gives the array of page URLs, and later
 * pages are fetched from mPages[mIndexPage]. An index of -1 makes the next reply replace the list,
 * and each reply moves the index forward. The author list is built from a first-page reply, with
 * an "all" entry at position 0. Attaching a view shows the cached data or, when there is none,
 * starts a load.
 */
package pl.prinodex.polsatsport.presenter;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.comment.CommentList;
import pl.prinodex.polsatsport.data.comment.Commentator;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout.SelectionObject;

public class CommentPresenter extends BasePresenter<CommentMVPView> {

    private List<Commentary> mCommentaries;
    public int selectedCommentator;
    private Commentator[] mCommentators;
    private List<SelectionObject> mSelectionObjects;
    /**
     * -1 means the next reply is a first page and replaces the list.
     */
    private int mIndexPage = -1;
    private String mRootUrl = "http://jsonapp.sportnews.example/comments/";
    private String[] mPages;
    public boolean isFirstTime = true;

    public CommentPresenter() {
        super();
        mCommentaries = new ArrayList<>();
    }

    public int getCurrentPage() {
        return mIndexPage;
    }

    public String[] getPages() {
        return mPages;
    }

    @Override
    public void attachView(CommentMVPView mvpView) {
        super.attachView(mvpView);
        if (mCommentaries.size() > 0) {
            // The second flag says at least one page has loaded, and the third says all page URLs
            // have been used.
            getMvpView().showListComments(mCommentaries, mIndexPage >= 0, mIndexPage >= mPages.length);
            getMvpView().showListAuthors(mSelectionObjects, selectedCommentator);
        } else {
            loadListComments(null);
        }
        isFirstTime = false;
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    public void onRefresh() {
        // Keeps the current mRootUrl, so a refresh stays on the selected author.
        mIndexPage = -1;
        loadListComments();
    }

    public void onLoadMore() {
        if (mIndexPage < mPages.length && mIndexPage >= 0) {
            // load more
            loadListComments();
        }
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if (loader.getId().equals("ID_GET_COMMENT_LIST")) {
            CommentList commentList = (CommentList) response.getObject();
            if (mIndexPage < 0) {
                mCommentaries.clear();
                mPages = commentList.getPages();
                //only show list authors when load for the first time
                if (mCommentators == null) {
                    showListAuthors(commentList.getCommentators_list());
                }
            }

            mCommentaries.addAll(commentList.getRawCommentary());
            // With 3 page URLs, after the root reply the index is 0. The replies for mPages[0],
            // [1] and [2] give the end flag false, false and then true (3 >= 3), and onLoadMore
            // then stops.
            getMvpView().showListComments(mCommentaries, mIndexPage >= 0, mIndexPage + 1 >= mPages.length);
            mIndexPage += 1;
        }
    }

    public List<Commentary> getListCommentaries() {
        return mCommentaries;
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        getMvpView().showError();
    }

    public void showListAuthors(Commentator[] commentators) {
        mCommentators = commentators;
        mSelectionObjects = new ArrayList<>();
        // Entry 0 stands for all authors and carries no commentator object.
        mSelectionObjects.add(new SelectionObject(PolsatApplication.getAppContext().getString(R.string.all)));
        if (commentators != null) {
            for (Commentator commentator : commentators) {
                SelectionObject object = new SelectionObject(commentator.getName());
                object.setObject(commentator);
                mSelectionObjects.add(object);
            }
        }
        selectedCommentator = 0;
        mSelectionObjects.get(0).isSelected = true;
        getMvpView().showListAuthors(mSelectionObjects, selectedCommentator);
    }

    public void loadListComments(Commentator commentator) {
        // The root is reset on every call, so any earlier filter is dropped.
        mRootUrl = "http://jsonapp.sportnews.example/comments/";
        if (commentator != null) {
            mRootUrl = commentator.getUrl();
        } else {
            // A null author clears the cached authors, so the next first-page reply builds the
            // author list again.
            mCommentators = null;
        }
        mIndexPage = -1;
        loadListComments();
    }

    private void loadListComments() {
        checkViewAttached();
        if (mIndexPage < 0) {
            // The first page always comes from the root URL; after that the stored page URLs are
            // used.
            DataManager.getInstance().getCommentList(this, mRootUrl);
        } else {
            DataManager.getInstance().getCommentList(this, mPages[mIndexPage]);
        }
    }
}
