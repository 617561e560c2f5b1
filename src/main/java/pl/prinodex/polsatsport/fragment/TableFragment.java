/*
 * Shows league standings in a RecyclerView under a pull-to-refresh container, as the view side of
 * a presenter pair. initViews attaches the presenter, then either asks it to load standings,
 * showing the spinner, or replays data the presenter already holds, so a recreated view reuses
 * earlier results. The presenter reports back through showStandings, showError and the refreshing
 * toggles, and it receives swipe gestures directly as the refresh listener. Tablets get a
 * horizontal list with a kept adapter, and phones get a vertical list with a new adapter on each
 * update.
 */
package pl.prinodex.polsatsport.fragment;

import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.adapter.ListAdapterListener;
import pl.prinodex.polsatsport.adapter.TableAdapter;
import pl.prinodex.polsatsport.adapter.tablet.ListTabletAdapter;
import pl.prinodex.polsatsport.base.BaseFragment;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.mvpview.TableMVPView;
import pl.prinodex.polsatsport.presenter.TablePresenter;
import pl.prinodex.polsatsport.view.DividerItemDecoration;

public class TableFragment extends BaseFragment implements TableMVPView, ListAdapterListener{

    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;
    @BindView(R.id.swipeContainer)
    public SwipeRefreshLayout swipeContainer;

    /**
     * Tablet adapter, kept across view recreation so initViews can reattach it before new data
     * arrives; it stays null on phones.
     */
    private ListTabletAdapter mTableListAdapter;

    /**
     * Created with the fragment, so loaded standings outlive the view and can be replayed by
     * initViews.
     */
    private TablePresenter mPresenter = new TablePresenter();

    @Override
    public int getLayoutResId(){
        return R.layout.fragment_table;
    }

    @Override
    public void hideRefreshingControl(){
        // Posted to the container's message queue, so it runs after the caller returns and in
        // order with any toggle posted before it.
        swipeContainer.post(new Runnable() {
            @Override
            public void run(){
                swipeContainer.setRefreshing(false);
            }
        });
    }

    @Override
    public void initViews(View view){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setHasFixedSize(true);

        // The tablet branch replaces the vertical manager set just above with a horizontal one and
        // adds a divider; a kept adapter is reattached here because the new RecyclerView starts
        // without one.
        if(PolsatApplication.getAppContext().isTablet()){
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            DividerItemDecoration decoration = new DividerItemDecoration(getBaseActivity(), R.dimen.divider_list_news, false);
            mRecyclerView.addItemDecoration(decoration);
            if(mTableListAdapter != null){
                mRecyclerView.setAdapter(mTableListAdapter);
            }
        }
        else{
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            mRecyclerView.setHasFixedSize(true);
        }

        mPresenter.attachView(this);

        // A null result means nothing has loaded yet; otherwise the stored standings and text are
        // shown with no new load.
        if(mPresenter.getStandings() == null){
            showRefreshingControl();
            mPresenter.loadStandings();
        }
        else{
            showStandings(mPresenter.getStandings(), mPresenter.getCharSequences());
        }

        // Registered after attachView, so swipes go straight to a presenter that already has this
        // view.
        swipeContainer.setOnRefreshListener(mPresenter);
    }

    @Override
    public void needScrollToPosition(int index){
        // Out-of-range indexes are ignored: with 5 items, index 5 returns without scrolling, while
        // index 4 scrolls that item to the start edge with offset 0.
        if(index >= mRecyclerView.getAdapter().getItemCount()){
            return;
        }
        LinearLayoutManager linearLayoutManager = (LinearLayoutManager)mRecyclerView.getLayoutManager();
        linearLayoutManager.scrollToPositionWithOffset(index, 0);
    }

    @Override
    public void onDestroyView(){
        super.onDestroyView();
        // Detached so the presenter stops calling into this view once it is gone, while the
        // presenter keeps its data.
        mPresenter.detachView();
    }

    @Override
    public void showError(){
        Toast.makeText(getBaseActivity(), R.string.connection_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showListEmpty(){
    }

    @Override
    public void showRefreshingControl(){
        swipeContainer.post(new Runnable() {
            @Override
            public void run(){
                swipeContainer.setRefreshing(true);
            }
        });
    }

    @Override
    public void showStandings(List<Standings> standings, CharSequence[] stringBuilders){
        // On tablets the adapter is created once and later refilled with notifyDataSetChanged; on
        // phones each call builds a fresh TableAdapter and swaps it in.
        if(PolsatApplication.getAppContext().isTablet()){
            if(mTableListAdapter == null){
                mTableListAdapter = new ListTabletAdapter(getBaseActivity(), this);
                mTableListAdapter.setListData(standings, stringBuilders);
                mRecyclerView.setAdapter(mTableListAdapter);
            }
            else{
                mTableListAdapter.setListData(standings, stringBuilders);
                mTableListAdapter.notifyDataSetChanged();
            }
        }
        else{
            TableAdapter mTableAdapter = new TableAdapter(getBaseActivity());
            mTableAdapter.setData(standings, stringBuilders);
            mTableAdapter.setListener(this);
            mRecyclerView.setAdapter(mTableAdapter);
        }
    }
}
