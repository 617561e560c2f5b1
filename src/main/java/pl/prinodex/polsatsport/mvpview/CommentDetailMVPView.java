/*
 * View contract that shows one Comment or reports an int error type.
 */
package pl.prinodex.polsatsport.mvpview;

import pl.prinodex.polsatsport.base.mvp.MVPView;
import pl.prinodex.polsatsport.data.comment.Comment;

public interface CommentDetailMVPView extends MVPView {

    void showComment(Comment comment);

    void showError(int errorType);
}
