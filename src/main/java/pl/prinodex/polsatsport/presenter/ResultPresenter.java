/*
 * Fetches the results list through DataManager and turns it into per-day groups (resultsByDay) and
 * discipline filter chips for the results view. Grouping runs on worker threads and the view is
 * updated through a Handler created in attachView, so attachView must run first on a Looper
 * thread. Every rebuild takes a new number from mRequestGeneration, and a worker writes
 * resultsByDay only if its number is still the latest, so a slow older rebuild cannot overwrite a
 * newer filter. Swipe-to-refresh calls loadListResults directly.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.Days;
import pl.prinodex.polsatsport.data.result.Result;
import pl.prinodex.polsatsport.data.result.ResultList;
import pl.prinodex.polsatsport.mvpview.ResultMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class ResultPresenter extends BasePresenter<ResultMVPView>
        implements SwipeRefreshLayout.OnRefreshListener {

    private ResultList mResultList;
    /**
     * Replaced as a whole by the rebuild methods, never modified in place by them; the getters
     * hand out the current reference.
     */
    public List<Days> resultsByDay;

    /**
     * Filter chips: the "all" entry at 0, then each distinct discipline; mCurrentSelection indexes
     * this list.
     */
    private List<SelectionGridLayout.SelectionObject> mSelectionObjects;
    private int mCurrentSelection;

    // Incremented for each list rebuild request; only the latest request may replace resultsByDay.
    private int mRequestGeneration;

    /**
     * Synchronized on the presenter, the same lock the workers hold while comparing generations,
     * so increments and checks see one consistent value.
     */
    private synchronized int nextGeneration() {
        return ++mRequestGeneration;
    }

    /**
     * When set, updateListFilters selects the chip with this discipline name after a reload.
     */
    public String lastDiscipline = null;

    @Override
    public void onRefresh() {
        loadListResults();
    }

    @Override
    public void attachView(ResultMVPView mvpView) {
        super.attachView(mvpView);
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    private Handler mHandler;

    /**
     * Also builds team images before grouping, and does nothing when the response object was null.
     * Unlike the filters, a superseded run still rebuilds the chips and posts to the view, which
     * then shows whatever resultsByDay holds at that moment.
     */
    private void bindToViews() {
        final int generation = nextGeneration();
        new Thread(new Runnable() {
            @Override
            public void run() {
                if (mResultList != null) {
                    mResultList.generateResultTeamImage();
                    List<Days> days = mResultList.generateResultByDay();
                    synchronized (ResultPresenter.this) {
                        if (generation == mRequestGeneration) {
                            resultsByDay = days;
                        }
                        updateListFilters();
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getMvpView() != null) {
                                getMvpView().showListResult(resultsByDay);
                                getMvpView().showCategoryData(mSelectionObjects, mCurrentSelection);
                                getMvpView().hideRefreshingControl();
                            }
                        }
                    });
                }
            }
        }).start();

    }

    public int getCurrentSelection() {
        return mCurrentSelection;
    }

    /**
     * Selection 0 is the "all" chip and is set at once on the calling thread, before the rebuild
     * finishes. A superseded run exits without notifying the view.
     */
    public void filterResultAll() {
        final int generation = nextGeneration();
        mCurrentSelection = 0;
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Days> days = mResultList.generateResultByDay();
                synchronized (ResultPresenter.this) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    resultsByDay = days;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getMvpView() != null) {
                            getMvpView().notifyChanged();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Chips follow first appearance. Example: disciplines A, B, A, C with lastDiscipline C give
     * All, A, B, C and selection 3. If lastDiscipline is not found, mCurrentSelection keeps its
     * old value.
     */
    private void updateListFilters() {
        mSelectionObjects = new ArrayList<>();
        mSelectionObjects.add(
                new SelectionGridLayout.SelectionObject(PolsatApplication.getAppContext().getString(R.string.all)));
        int index = 0;
        List<String> filter = new ArrayList<>();
        for (Result result : mResultList.results) {
            if (!filter.contains(result.discipline)) {
                index++;
                SelectionGridLayout.SelectionObject selectionObject = new SelectionGridLayout.SelectionObject(
                        result.discipline);
                mSelectionObjects.add(selectionObject);

                filter.add(result.discipline);
                if (lastDiscipline != null && result.discipline != null &&
                        lastDiscipline.equals(result.discipline)) {
                    mCurrentSelection = index;
                }
            }
        }
    }

    /**
     * Always filters the full mResultList rather than the current view, so filters never stack;
     * matching is exact, case-sensitive String.equals.
     */
    public void filterResultByDiscipline(final String disciplineName) {
        final int generation = nextGeneration();
        new Thread(new Runnable() {
            @Override
            public void run() {
                Result[] results = mResultList.results;
                List<Result> listResult = new ArrayList<>();
                for (Result result : results) {
                    if (disciplineName.equals(result.discipline)) {
                        listResult.add(result);
                    }
                }

                ResultList resultDiscipline = new ResultList();
                resultDiscipline.results = listResult.toArray(new Result[listResult.size()]);
                List<Days> days = resultDiscipline.generateResultByDay();
                synchronized (ResultPresenter.this) {
                    if (generation != mRequestGeneration) {
                        return;
                    }
                    resultsByDay = days;
                }
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (getMvpView() != null) {
                            getMvpView().notifyChanged();
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Runs on the calling thread and takes no generation number, assigning resultsByDay directly
     * and calling the view without a null check.
     */
    public void filterResultByRound(String roundName) {

        Result[] results = mResultList.results;
        List<Result> listResult = new ArrayList<>();
        for (Result result : results) {
            if (roundName.equals(result.round)) {
                listResult.add(result);
            }
        }

        ResultList resultDiscipline = new ResultList();
        resultDiscipline.results = listResult.toArray(new Result[listResult.size()]);
        resultsByDay = resultDiscipline.generateResultByDay();
        getMvpView().notifyChanged();
    }

    public void loadCategoryData() {
        List<SelectionGridLayout.SelectionObject> list = new ArrayList<>();
        List<Category> categories = DataPool.getInstance().getAllCategories();

        for (Category category : categories) {
            SelectionGridLayout.SelectionObject selectionObject = new SelectionGridLayout.SelectionObject(
                    category.getName());
            list.add(selectionObject);
        }

    }

    public List<Days> getListResultByDay() {
        return resultsByDay;
    }

    /**
     * Labels follow resultsByDay order, so an index chosen in the dialog is also an index into
     * resultsByDay; resultsByDay must be non-null.
     */
    public CharSequence[] getListDateSelectedDialog() {
        CharSequence[] charSequences = new CharSequence[resultsByDay.size()];
        int index = 0;

        for (Days days : resultsByDay) {
            charSequences[index] = days.displayDate;
            index++;
        }
        return charSequences;
    }

    /**
     * The refresh control is shown from here only before any list has been received.
     */
    public void loadListResults() {
        checkViewAttached();
        if (mResultList == null) {
            getMvpView().showRefreshingControl();
        }
        DataManager.getInstance().getResult(this);
    }

    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        super.onLoadingCompleted(dataLoader, requestResponse);
        // Other loader ids are ignored; a new list replaces the old one and is regrouped using the
        // current lastDiscipline.
        if ("ID_GET_RESULTS_LIST".equals(dataLoader.getId())) {
            mResultList = (ResultList) requestResponse.getObject();
            bindToViews();
        }
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        super.onLoadingFailed(dataLoader, requestResponse);
        // Any failure hides the refresh control and shows the error, whatever the loader id.
        getMvpView().hideRefreshingControl();
        getMvpView().showError();
    }
}
