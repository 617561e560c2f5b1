/*
 * Shows a paged list of commentaries in an infinite-scrolling list, with a selection grid that
 * switches between all commentators and a single one. The fragment is the view side of
 * CommentPresenter. Author picks, pull-to-refresh and reaching the end of the list go to the
 * presenter, which answers through showListComments, showListAuthors or showError. Those callbacks
 * use mAdapter, so initViews builds the adapter before it attaches the presenter, and
 * onDestroyView detaches it again. Tapping a row opens CommentContainerFragment, seeded with the
 * presenter's list and paging state.
 */
package pl.prinodex.polsatsport.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.sa90.infiniterecyclerview.InfiniteRecyclerView;
import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.activity.MainActivity;
import pl.prinodex.polsatsport.adapter.CommentAdapter;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.comment.Commentator;
import pl.prinodex.polsatsport.data.newsfeed.Commentary;
import pl.prinodex.polsatsport.mvpview.CommentMVPView;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;
import pl.prinodex.polsatsport.presenter.CommentContainerPresenter;
import pl.prinodex.polsatsport.presenter.CommentPresenter;
import pl.prinodex.polsatsport.utils.Common;
import pl.prinodex.polsatsport.view.DividerItemDecoration;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class CommentFragment extends BaseFragment implements CommentMVPView,
		SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener,
		CommentAdapter.OnItemClickListener {
	@BindView(R.id.recycler_view)
	public InfiniteRecyclerView mRecyclerView;
	@BindView(R.id.selection_grid)
	public SelectionGridLayout mSelectionGridLayout;
	@BindView(R.id.ll_person)
	public View llPerson;
	@BindView(R.id.current_name)
	public TextView tvCurrentName;
	@BindView(R.id.current_avatar)
	public ImageView imgCurrentAvatar;
	@BindView(R.id.swipeContainer)
	public SwipeRefreshLayout swipeContainer;


	private CommentAdapter mAdapter;
	/**
	 * Created with the fragment instance rather than its view, so initViews can run again against
	 * the same presenter; isFirstTime is read there to decide whether to show the spinner.
	 */
	private CommentPresenter mPresenter = new CommentPresenter();

	public CommentFragment() {
	}

	@Override
	public int getLayoutResId() {
		return R.layout.fragment_comment;
	}

	@Override
	public void initViews(View view) {
		mAdapter = new CommentAdapter(getActivity());
		mAdapter.setOnItemClickListener(this);

		// Tablets get a grid with 2 columns in portrait and 3 in landscape, and phones get a
		// single-column list; onConfigurationChanged keeps the tablet span count in step later.
		if (PolsatApplication.getAppContext().isTablet()) {
			if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
				mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
			} else {
				mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
			}
		} else {
			mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		}
		DividerItemDecoration itemDecoration = new DividerItemDecoration(getBaseActivity(),
				R.dimen.divider_list_news, !PolsatApplication.getAppContext().isTablet());
		mRecyclerView.addItemDecoration(itemDecoration);
		mRecyclerView.setAdapter(mAdapter);
		mSelectionGridLayout.setItemListener(new SelectionGridLayout.SelectionGridLayoutItemListener() {
			@Override
			public void onClick(View view, SelectionGridLayout.SelectionObject object, int index) {
				// Index 0 is the all-commentators entry: rows show their author, the single-author
				// header is hidden and the presenter loads with a null commentator. Any other
				// index expects the selection object to be a Commentator, fills the header from it
				// and records the index in the presenter.
				if (index == 0) {
					mAdapter.setNeedShowAuthor(true);
					llPerson.setVisibility(View.GONE);
					mPresenter.loadListComments(null);
				} else {
					mAdapter.setNeedShowAuthor(false);
					Commentator commentator = (Commentator) object.getObject();
					tvCurrentName.setText(commentator.getName());
					ImageLoader.getInstance().displayImage(commentator.getPhoto(), imgCurrentAvatar, Common.avatarDisplayImageOptions);
					llPerson.setVisibility(View.VISIBLE);
					mPresenter.selectedCommentator = index;
					mPresenter.loadListComments(commentator);
				}
				// The old list is cleared, load-more is switched off and the spinner is shown
				// until the new list arrives; showListComments turns load-more back on and, for a
				// fresh load, stops the spinner.
				mAdapter.clearAll();
				mRecyclerView.setShouldLoadMore(false);
				swipeContainer.setRefreshing(true);
			}
		});
		mRecyclerView.setOnLoadMoreListener(this);
		swipeContainer.setOnRefreshListener(this);
		mPresenter.attachView(this);
		// Posted so that setRefreshing runs after the view has been laid out.
		if (mPresenter.isFirstTime) {
			swipeContainer.post(new Runnable() {
				@Override
				public void run() {
					swipeContainer.setRefreshing(true);
				}
			});
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		// Only tablets change the span count. On tablets initViews always installs a
		// GridLayoutManager, so the cast holds.
		if (PolsatApplication.getAppContext().isTablet()) {
			if (getScreenOrientation() == Configuration.ORIENTATION_PORTRAIT) {
				if (mRecyclerView.getLayoutManager() == null) {
					mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
				} else {
					GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
					manager.setSpanCount(2);
				}
			} else {
				if (mRecyclerView.getLayoutManager() == null) {
					mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 3));
				} else {
					GridLayoutManager manager = (GridLayoutManager) mRecyclerView.getLayoutManager();
					manager.setSpanCount(3);
				}
			}
			// mAdapter is null until initViews has run.
			if (mAdapter != null) {
				mAdapter.notifyDataSetChanged();
			}

		}
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		mPresenter.detachView();
	}

	@Override
	public void showListComments(List<Commentary> listComment, boolean isLoadMore, boolean isLastPage) {
		// The adapter takes the list as passed and is fully redrawn; on tablets the spans are
		// recomputed afterwards.
		mAdapter.setListComments(listComment);
		mAdapter.notifyDataSetChanged();
		if (PolsatApplication.getAppContext().isTablet()) {
			mAdapter.updateSpan(mRecyclerView);
		}
		// A fresh load or refresh stops the spinner and jumps to the top, while a load-more keeps
		// the scroll position.
		if (!isLoadMore) {
			swipeContainer.setRefreshing(false);
			mRecyclerView.getLayoutManager().scrollToPosition(0);
		}
		// Ends the current load-more, then allows another only when the presenter says this was
		// not the last page.
		mRecyclerView.moreDataLoaded();
		mRecyclerView.setShouldLoadMore(!isLastPage);
	}

	@Override
	public void showListEmpty() {

	}

	@Override
	public void showError() {
		// Only the spinner is stopped; whatever list is already shown stays unchanged.
		swipeContainer.setRefreshing(false);
	}

	@Override
	public void onItemClick(int position, View view, Commentary item) {
		CommentContainerFragment fragment = new CommentContainerFragment();
		Bundle bundle = new Bundle();
		bundle.putInt("PARAM_TYPE", CommentContainerPresenter.TYPE_SWIPE);
		// putParcelableArrayList needs an ArrayList, so the presenter's list is copied into one.
		// The tapped position, the page list and the current page let the opened swipe screen
		// start on the same comment.
		ArrayList<Commentary> listComments = new ArrayList<>();
		listComments.addAll(mPresenter.getListCommentaries());
		bundle.putParcelableArrayList("PARAM_LIST_ALL_COMMENT", listComments);
		bundle.putStringArray("PARAM_LIST_PAGES",mPresenter.getPages());
		bundle.putInt("PARAM_INDEX_PAGE",mPresenter.getCurrentPage());
		bundle.putInt("PARAM_INDEX_COMMENT", position);
		fragment.setArguments(bundle);
		MainActivity.getInstance().pushFragment(fragment, true, true, false);
		String gemiusId = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_comment);
		GemiusReport.getInstance(getBaseActivity()).audienceExtra(getBaseActivity(), "Interfejs/Przeglądanie", gemiusId);
		// Send a partial page view for the newly opened screen.
		AudienceReporter.getInstance().sendEventPartialPageView();
	}

	@Override
	public void onLoadMore() {
		mPresenter.onLoadMore();
	}

	@Override
	public void onRefresh() {
		mPresenter.onRefresh();
	}

	@Override
	public void showListAuthors(List<SelectionGridLayout.SelectionObject> listAuthors, int itemSelected) {
		// Mirrors the grid click handler for a selection the presenter restores, but does not
		// trigger a load. Index 0 hides the header, and any other index fills it from that entry's
		// Commentator.
		if (itemSelected == 0) {
			llPerson.setVisibility(View.GONE);
		} else {
			Commentator commentator = (Commentator) listAuthors.get(itemSelected).getObject();
			tvCurrentName.setText(commentator.getName());
			ImageLoader.getInstance().displayImage(commentator.getPhoto(), imgCurrentAvatar, Common.avatarDisplayImageOptions);
			llPerson.setVisibility(View.VISIBLE);
		}
		mSelectionGridLayout.setListData(listAuthors);
		mSelectionGridLayout.setSelectedItem(itemSelected);
		mAdapter.setNeedShowAuthor(itemSelected == 0);
	}
}
