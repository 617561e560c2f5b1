/*
 * Builds a live TV schedule from seven getLive requests, with arguments 1 to 7. loadListLive
 * resets a seven-slot array and sends every request; each completion stores its result in the slot
 * chosen by its loader uuid. Once no slot is empty, bindToViews merges the channels and groups
 * programmes into days on a background thread, then shows them through the handler. The slot array
 * itself is the lock for storing results and checking for gaps, and a failed request hides the
 * refresh indicator and shows an error.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVProgramList;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.mvpview.LiveMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

public class LivePresenter extends BasePresenter<LiveMVPView> implements
        SwipeRefreshLayout.OnRefreshListener,
        OnLoadMoreListener {

    private Handler mHandler;
    private List<ProgramDay> programDays;
    /**
     * One slot per request, filled from the loader uuid minus one.
     */
    private TVProgramList[] loadedPrograms = new TVProgramList[7];

    public void loadCategoryData() {

        List<Category> listCategory = DataPool.getInstance().getAllCategories();
        ArrayList<SelectionGridLayout.SelectionObject> selectionObject = new ArrayList<>();
        for (Category category : listCategory) {
            SelectionGridLayout.SelectionObject selection = new SelectionGridLayout.SelectionObject(category.getName());
            selectionObject.add(selection);
        }

        // The view gets only category names, wrapped as selection objects in the pool's order.
        getMvpView().showCategoryData(selectionObject);
    }

    public void loadListLive() {
        checkViewAttached();
        getMvpView().showRefreshingControl();
        // A new empty array means all seven slots must be filled again before the view is rebuilt.
        loadedPrograms = new TVProgramList[7];
        DataManager.getInstance().getLive(1, this);
        DataManager.getInstance().getLive(2, this);
        DataManager.getInstance().getLive(3, this);
        DataManager.getInstance().getLive(4, this);
        DataManager.getInstance().getLive(5, this);
        DataManager.getInstance().getLive(6, this);
        DataManager.getInstance().getLive(7, this);
    }

    @Override
    public void onRefresh() {
        loadListLive();
    }

    @Override
    public void onLoadMore() {

    }


    @Override
    public void attachView(LiveMVPView view) {
        super.attachView(view);
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);
        if ("ID_GET_LIVE".equals(loader.getId())) {
            TVProgramList tvProgramList = (TVProgramList) response.getObject();
            response.getData();
            synchronized (loadedPrograms) {
                // A uuid of 3, for example, fills index 2.
                loadedPrograms[(int) loader.getUuid() - 1] = tvProgramList;
                for (TVProgramList loaded : loadedPrograms) {
                    // Returning here leaves the merge to whichever completion fills the last empty
                    // slot.
                    if (loaded == null) {
                        return;
                    }
                }
            }
            bindToViews();
        }
    }

    private void bindToViews() {

        synchronized (loadedPrograms) {

            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Merging and day grouping run off the calling thread; the result goes back
                    // through the handler, which checks the view still exists before showing it.
                    TVProgramList list = mergeChannels();
                    programDays = generateToListChannelDayLive(list);
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (getMvpView() != null) {
                                getMvpView().showListLive(programDays);
                                getMvpView().hideRefreshingControl();
                            }
                        }
                    });
                }
            }).start();
        }
    }

    private TVProgramList mergeChannels() {

        TVProgramList mergedList = new TVProgramList();
        mergedList.channels = new ArrayList<>();

        // Each day's list is folded in: a station whose id is already present gets its programmes
        // appended after the existing ones, and new stations go at the end. Example: day 1 has A
        // and B, day 2 has B and C; the result is A, then B with both days' programmes, then C.
        for (TVProgramList list : loadedPrograms) {
            List<TVStation> tmpChannel = mergedList.channels;
            TVStation currentChannel = null;
            for (int c = 0; c < tmpChannel.size(); c++) {

                currentChannel = tmpChannel.get(c);
                for (int i = 0; i < list.channels.size(); i++) {
                    TVStation model = list.channels.get(i);
                    if (currentChannel != null && currentChannel.id == model.id) {
                        List<ProgramItem> tmpList = new ArrayList<>();
                        for (ProgramItem item : currentChannel.programs) {
                            tmpList.add(item);
                        }
                        for (ProgramItem item : model.programs) {
                            tmpList.add(item);
                        }
                        currentChannel.programs = tmpList;
                        // Merged stations are removed from the day's list so the loop below adds
                        // only unseen stations; this changes the loaded TVProgramList objects
                        // themselves.
                        list.channels.remove(model);
                        break;
                    }

                }
            }

            for (int i = 0; i < list.channels.size(); i++) {
                tmpChannel.add(list.channels.get(i));
            }
            mergedList.channels = tmpChannel;
        }


        // End times are generated once, after all days are merged.
        mergedList.generateEndTime();
        return mergedList;
    }

    public List<ProgramDay> generateToListChannelDayLive(TVProgramList programList) {
        try {
            // All programmes of all channels are pooled into one temporary station and sorted by
            // date, so day grouping sees one time-ordered list regardless of channel.
            TVStation tmp = new TVStation();
            tmp.programs = new ArrayList<>();
            for (TVStation channel : programList.channels) {
                tmp.programs.addAll(channel.programs);
            }

            Collections.sort(tmp.programs, new TVProgramList.ProgramItemDateComparator());
            tmp.generateProgramDaysLive();
            return tmp.getProgramDaysLive();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        super.onLoadingFailed(loader, response);
        // Runs for every loader id, so one failed day stops the indicator and shows the error
        // while the filled slots stay as they were.
        getMvpView().hideRefreshingControl();
        getMvpView().showError();
    }

    public List<ProgramDay> getProgramDays() {
        return programDays;
    }
}
