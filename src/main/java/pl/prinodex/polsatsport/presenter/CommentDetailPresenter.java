/*
 * Loads one comment by URL and shows it. The loaded comment is shown again when a view
 * re-attaches, and a hit report is held until the comment has arrived.
 */
package pl.prinodex.polsatsport.presenter;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.mvpview.CommentDetailMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

public class CommentDetailPresenter extends BasePresenter<CommentDetailMVPView> {

    private String mUrl;
    private Comment mComment;
    private boolean retryPostHitWhenLoadedFinish = false;

    public CommentDetailPresenter() {
        super();
    }

    public Comment getComment() {
        return mComment;
    }

    public void loadComment(String url) {
        checkViewAttached();
        DataManager.getInstance().getCommentDetail(this, url);
        // The URL is kept so replies can be matched by loader URL, ignoring case.
        mUrl = url;
    }

    public void postHit() {
        if (mComment == null) {
            retryPostHitWhenLoadedFinish = true;
        } else {
            retryPostHitWhenLoadedFinish = false;
            // The hit is reported with the commentator id as a string, not an id of the comment.
            DataManager.getInstance().postContentReportHit(mComment.getCommentator_id() + "", this);
        }
    }

    @Override
    public void attachView(CommentDetailMVPView mvpView) {
        super.attachView(mvpView);
        // When a view re-attaches, the comment already loaded is shown again without a new
        // request.
        if (mComment != null) {
            getMvpView().showComment(mComment);
        }
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if (loader.getId().equals("ID_GET_COMMENT")) {
            if (mUrl != null && mUrl.equalsIgnoreCase(loader.getUrl())) {
                mComment = (Comment) response.getObject();
                getMvpView().showComment(mComment);
                if (retryPostHitWhenLoadedFinish) {
                    postHit();
                }
            }
        }
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        // Failures are matched by URL only, whatever the loader id.
        if (mUrl != null && mUrl.equalsIgnoreCase(loader.getUrl())) {
            getMvpView().showError(response.getStatusCode());
        }
    }
}
