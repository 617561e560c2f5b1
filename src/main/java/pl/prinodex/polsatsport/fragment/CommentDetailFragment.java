/*
 * Displays one commentary page. It reads a JSON URL from its arguments, has its presenter load the
 * comment, and then renders it through showComment, or offers a retry through showError and the
 * reload control. Phones use one list with the Full adapter type. Tablets add a related list whose
 * direction and adapter type follow the orientation, and a header that stays hidden until a
 * comment arrives. The presenter lives as long as this fragment instance, so a view rebuilt after
 * a configuration change reuses the loaded comment instead of fetching it again.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.CommentDetailAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentDetailMVPView;
import pl.prinodex.polsatsport.presenter.CommentDetailPresenter;
import pl.prinodex.polsatsport.utils.DialogUtils;
import pl.prinodex.polsatsport.view.ReloadDataControl;

public class CommentDetailFragment extends BaseFragment implements CommentDetailMVPView, DialogUtils.ChangeFontSizeListener, ReloadDataControl.ReloadDataControlListener {

    public static final String PARAM_COMMENT_URL = "PARAM_COMMENT_URL";


    private View header;

    @BindView(R.id.reload_data_control)
    public ReloadDataControl reloadDataControl;

    private RecyclerView mRecyclerView;
    private RecyclerView mRecyclerViewSub;

    private CommentDetailAdapter mAdapter;
    private CommentDetailAdapter mAdapterSub;

    private CommentContainerFragment parentFragment;

    private String mUrl;

    /**
     * Created with the fragment rather than in initViews, so a loaded comment survives destroyed
     * and recreated views.
     */
    private CommentDetailPresenter mPresenter = new CommentDetailPresenter();

    public CommentDetailFragment() {

    }

    public void onPageSelected() {
        // The container calls this each time the page becomes current, so one page can post
        // several hits during a session.
        mPresenter.postHit();
    }

    public void onPageDeselected() {

    }

    public Comment getComment() {
        return mPresenter.getComment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_detail;
    }

    @Override
    public void initViews(View view) {

        // Falls back to an empty string when the argument is absent, and both the first load and
        // the retry use it.
        mUrl = getArguments().getString(PARAM_COMMENT_URL, "");

        mRecyclerView = view.findViewById(R.id.recycler_view);
        reloadDataControl.setListener(this);

        final LinearLayoutManager llm = new LinearLayoutManager(getBaseActivity());
        mRecyclerView.setLayoutManager(llm);

        // Only tablets have the related list and header. On phones mRecyclerViewSub and header
        // stay null, and showComment's phone branch never touches them.
        if (PolsatApplication.getAppContext().isTablet()) {

            mRecyclerViewSub = view.findViewById(R.id.recycler_view_related);

            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                int width = Resources.getSystem().getDisplayMetrics().heightPixels;
                mRecyclerView.getLayoutParams().width = width;
                mRecyclerView.requestLayout();

                LinearLayoutManager llm2 = new LinearLayoutManager(getBaseActivity());
                // Landscape stacks related items vertically, and portrait scrolls them
                // horizontally. This matches the Related and Related2 types chosen in showComment.
                mRecyclerViewSub.setLayoutManager(llm2);

            } else {
                LinearLayoutManager llm2 = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.HORIZONTAL, false);
                mRecyclerViewSub.setLayoutManager(llm2);
            }

            header = view.findViewById(R.id.header);
            header.setVisibility(View.GONE);
        }

        mPresenter.attachView(this);

        // A comment kept from an earlier view is shown at once, with no new request.
        if (mPresenter.getComment() == null) {
            mPresenter.loadComment(mUrl);
        } else {
            showComment(mPresenter.getComment());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        reinflateViews();

        if (PolsatApplication.getAppContext().isTablet()) {
            // Only the main adapter is refreshed, and only on tablets. Phones get no refresh here.
            if (mAdapter != null)
                mAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void showError(int statusCode) {
        // The status code is ignored. Every failure shows the same reload control, and its tap
        // comes back through onClickReload.
        reloadDataControl.showReload();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mPresenter.detachView();
    }

    public void setParentFragment(CommentContainerFragment fragment) {
        parentFragment = fragment;
    }

    public void goToCommentary (Commentary commentary) {
        // If the container never set itself as parent, the navigation request is silently dropped.
        if (parentFragment != null)
            parentFragment.goToCommentary(commentary);
    }

    @Override
    public void showComment(Comment comment) {

        // Hides the reload control on success, so a retry that works clears the error view.
        reloadDataControl.hide();

        if (!PolsatApplication.getAppContext().isTablet()) {
            if (mAdapter == null) {
                mAdapter = new CommentDetailAdapter(getBaseActivity(), CommentDetailAdapter.CommentDetailType.Full, this);
                mRecyclerView.setAdapter(mAdapterSub);
            }

            // The adapter is created once and reused, and later comments only replace its data.
            mAdapter.setComment(comment);
            mAdapter.notifyChanged();

            mRecyclerView.setAdapter(mAdapter);

        } else {
            header.setVisibility(View.VISIBLE);

            if (mAdapter == null) {
                mAdapter = new CommentDetailAdapter(getBaseActivity(), CommentDetailAdapter.CommentDetailType.Main, this);
            }

            mAdapter.setComment(comment);
            mRecyclerView.setAdapter(mAdapter);
            mAdapter.notifyChanged();

            // Related2 in portrait and Related in landscape, matching the layout managers chosen
            // in initViews.
            CommentDetailAdapter.CommentDetailType relatedType = CommentDetailAdapter.CommentDetailType.Related2;
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                relatedType = CommentDetailAdapter.CommentDetailType.Related;
            }

            if (mAdapterSub == null) {
                mAdapterSub = new CommentDetailAdapter(getBaseActivity(), relatedType, this);
            } else {
                // A sub-adapter kept from before an orientation change is retyped in place rather
                // than recreated.
                mAdapterSub.setDisplayType(relatedType);
            }
            mAdapterSub.setComment(comment);
            mAdapterSub.notifyChanged();
            mRecyclerViewSub.requestLayout();


            mRecyclerViewSub.setAdapter(mAdapterSub);
        }
    }

    @Override
    public void changeFontSize(int textSizeStep) {
        // Before the first comment arrives, mAdapter is null and the font step is ignored. Only
        // the main list is resized, not the related list. Setting the adapter again makes the list
        // rebind its rows at the new size.
        if (mAdapter != null) {
            mAdapter.setFont(textSizeStep);
            mAdapter.notifyDataSetChanged();
            mRecyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void onClickReload() {
        mPresenter.loadComment(mUrl);
    }
}
