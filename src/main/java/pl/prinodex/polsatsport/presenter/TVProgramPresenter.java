/*
 * Fetches a TV schedule as seven separate day requests and collects the answers into a seven-slot
 * array. Once every slot is filled, a background thread merges them into one station list whose
 * programs span all days. The merged list goes back to the main thread through the handler created
 * in attachView, so attachView must run before any answer arrives. On tablets the view gets a date
 * picker and the programs of one date at a time through updateListFilter and filterResultByDate.
 * On phones it gets every station with all its days.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.sa90.infiniterecyclerview.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.tvprogram.ProgramDay;
import pl.prinodex.polsatsport.data.tvprogram.ProgramItem;
import pl.prinodex.polsatsport.data.tvprogram.TVProgramList;
import pl.prinodex.polsatsport.data.tvprogram.TVStation;
import pl.prinodex.polsatsport.mvpview.TVProgramMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.view.SelectionGridLayout;

/**
 * Presenter za zapytania do widoku TVProgram.
 */
public class TVProgramPresenter extends BasePresenter<TVProgramMVPView> implements SwipeRefreshLayout.OnRefreshListener, OnLoadMoreListener {
    public int currentDay = 1;

    /**
     * One slot per requested day; a slot stays null until that day's answer arrives, and the merge
     * starts only when no slot is null.
     */
    public TVProgramList[] dayPrograms = new TVProgramList[7];
    /**
     * Written on the background merge thread and read afterwards on the main thread by the filter
     * methods.
     */
    private volatile TVProgramList allTvProgramList = null;

    /**
     * Stations currently shown: for a null date this is the merged list itself, otherwise a list
     * of per-station clones.
     */
    private List<TVStation> tvStationList = null;

    /**
     * Date most recently passed to filterResultByDate, null when all days are shown;
     * updateListFilter uses it to pick the preselected date.
     */
    public String lastDate = null;
    /**
     * Distinct dates in the order they are first met across stations, rebuilt by updateListFilter.
     */
    private List<String> allListDate;
    /**
     * Posts merge results and errors back to the thread that called attachView.
     */
    private Handler mHandler;
    private long loadingUuid;


    /**
     * Pobierz listę programów TV w formie tablicy.
     */
    public void loadListTVStation() {
        checkViewAttached();
        // A fresh array clears the slots filled in an earlier round, so the merge waits for all
        // seven days again.
        dayPrograms = new TVProgramList[7];
        getMvpView().showRefreshingControl();
        // Each call asks for one day number from 1 to 7 with this presenter as the listener; each
        // answer is placed by its slot, so completion order does not matter.
        DataManager.getInstance().getTVProgram(1, this);
        DataManager.getInstance().getTVProgram(2, this);
        DataManager.getInstance().getTVProgram(3, this);
        DataManager.getInstance().getTVProgram(4, this);
        DataManager.getInstance().getTVProgram(5, this);
        DataManager.getInstance().getTVProgram(6, this);
        DataManager.getInstance().getTVProgram(7, this);
    }

    /**
     * Kiedy zapytanie o dane zakończy się sukcesem.
     *
     * @param dataLoader obiekt DataLoadera
     * @param response   Odpowiedź z serwera
     */
    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if ("ID_GET_TVPROGRAM_LIST".equals(dataLoader.getId())) {
            TVProgramList res = (TVProgramList) response.getObject();
            synchronized (dayPrograms) {
                // The loader's uuid picks the slot, shifted by one: a uuid of 1 fills slot 0 and a
                // uuid of 7 fills slot 6.
                dayPrograms[ (int) dataLoader.getUuid() -1] = res;
                // Stops at the first empty slot, so only the answer that fills the last slot goes
                // on to bindToViews; a failed day leaves its slot null, so a round with any
                // failure never merges.
                for (TVProgramList loaded : dayPrograms) {
                    if (loaded == null) {
                        return;
                    }
                }
            }
            //powiązanie danych.
            bindToViews();
        }
    }

    /**
     * Metoda do wyciągania wszystkich dni i kanałów z danych.
     */
    private void bindToViews() {
        // The current array is captured so the thread works on this round's days even if a refresh
        // assigns a new array meanwhile.
        final TVProgramList[] days = dayPrograms;
        synchronized (dayPrograms) {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        // Every presenter that asked gets the same answers, which the merge changes;
                        // the list is shown (on the main thread) only once each station has its days.
                        synchronized (TVProgramPresenter.class) {
                            TVProgramList merged = mergeChannels(days);
                            for (int i = 0; i < merged.channels.size(); i++) {
                                merged.channels.get(i).generateProgramDays();
                            }
                            allTvProgramList = merged;
                        }
                        // Views are touched only on the handler's thread, so display is posted
                        // there; the view may have detached by then, hence the null check.
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getMvpView() != null) {
                                    PolsatApplication.getAppContext();
                                    // Tablet: rebuilds the date picker, then shows only the first
                                    // date's programs for each station. Phone: shows all stations
                                    // with every day.
                                    if (PolsatApplication.isTablet()) {
                                        updateListFilter();
                                        if (allListDate.size() > 0) {
                                            filterResultByDate(allListDate.get(0));
                                        }
                                    } else {
                                        filterResultByDate(null);
                                    }
                                    getMvpView().hideRefreshingControl();
                                }
                            }
                        });
                    } catch (Exception ex) {
                        // If the merge throws, the refreshing control is hidden and an error shown.
                        ex.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                if (getMvpView() != null) {
                                    getMvpView().hideRefreshingControl();
                                    getMvpView().showError();
                                }
                            }
                        });
                    }
                }
            }).start();

        }
    }

    /**
     * Generuj wszystkie kanały dla TVProgramList
     *
     * @return Wygenerowane kanały tv.
     */
    private TVProgramList mergeChannels(TVProgramList[] days) {
        // Days are folded in array order: each station already merged takes the first station with
        // the same id from the next day and appends its programs after its own, and that station
        // is removed from the day's list; whatever remains is appended as new stations. Example:
        // day 1 [A(p1), B] and day 2 [A(p2), C] give [A(p1, p2), B, C]. The removal changes the
        // day lists passed in.
        TVProgramList allChannels = new TVProgramList();
        allChannels.channels = new ArrayList<TVStation>();
        for (TVProgramList listTv : days) {
            List<TVStation> tvStations = allChannels.channels;
            for (int i = 0; i < tvStations.size(); i++) {
                TVStation tvStation = tvStations.get(i);
                for (int j = 0; j < listTv.channels.size(); j++) {
                    TVStation tvStation1 = listTv.channels.get(j);
                    if (tvStation != null && tvStation1 != null && tvStation.id == tvStation1.id) {
                        // A new list keeps the earlier days' programs first, followed by this
                        // day's.
                        List<ProgramItem> programItems = new ArrayList<ProgramItem>();
                        for (int k = 0; k < tvStation.programs.size(); k++) {
                            programItems.add(tvStation.programs.get(k));
                        }
                        for (int k = 0; k < tvStation1.programs.size(); k++) {
                            programItems.add(tvStation1.programs.get(k));
                        }
                        tvStation.programs = programItems;
                        listTv.channels.remove(tvStation1);
                        break;
                    }
                }
            }
            //Dodaj pozostałe kanały
            for (int i = 0; i < listTv.channels.size(); i++) {
                tvStations.add(listTv.channels.get(i));
            }
            allChannels.channels = tvStations;
        }
        // Runs once on the complete merged list, after all seven days are folded in.
        allChannels.generateEndTime();
        return allChannels;
    }

    /**
     * Metoda do filtrowania stacji tv.
     *
     * @param entry data dnia lub null dla wszystkich dni
     */
    public void filterResultByDate(String entry) {
        // Must run after a merge has set allTvProgramList; a null date shares the merged list
        // itself rather than copying it.
        if (entry == null) {
            tvStationList = allTvProgramList.channels;
        } else {
            // For a date, each station is cloned and given at most the first program day with that
            // date; stations lacking that date are still listed.
            tvStationList = new ArrayList<TVStation>();
            //tablet
            List<TVStation> allStation = new ArrayList<>(allTvProgramList.channels);
            for (TVStation station : allStation) {
                TVStation tvStation = station.clone();
                List<ProgramDay> allProgramDays = new ArrayList<ProgramDay>(station.getProgramDays());
                for (ProgramDay programDay : allProgramDays) {
                    if (programDay != null && programDay.date.equals(entry)) {
                        tvStation.getProgramDays().add(programDay);
                        break;
                    }
                }
                tvStationList.add(tvStation);
            }
        }
        // Stored so a later updateListFilter can preselect this date.
        lastDate = entry;
        getMvpView().showListTVStation(tvStationList);
    }

    @Override
    public void onStartLoading(DataLoader dataLoader) {
        super.onStartLoading(dataLoader);
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse error) {
        super.onLoadingFailed(dataLoader, error);
        // A single failed day ends the round for the user: the control hides and an error shows
        // even if the other days succeed.
        getMvpView().hideRefreshingControl();
        getMvpView().showError();
    }

    @Override
    public void onRefresh() {
        // Reloads all seven days from scratch.
        loadListTVStation();
    }

    @Override
    public void attachView(TVProgramMVPView mvpView) {
        super.attachView(mvpView);
        // The handler binds to the calling thread's Looper, which is where merge results are
        // posted.
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();

    }

    @Override
    public void onLoadMore() {

    }

    public void setTvStationList(List<TVStation> tvStationList) {
        this.tvStationList = tvStationList;
    }

    public List<TVStation> getTvStationList() {
        return tvStationList;
    }

    public List<String> getAllListDate() {
        return allListDate;
    }

    public void updateListFilter() {
        // Collects each distinct date in the order it is first met across all stations and their
        // program days, and reports which one matches lastDate.
        List<SelectionGridLayout.SelectionObject> currentObject = new ArrayList<>();
        allListDate = new ArrayList<String>();
        int index = 0;
        // Positions count from 1 and index stays 0 when lastDate is null or not found. Example:
        // dates Mon, Tue, Wed with lastDate Tue give index 2.
        int selPosition = 1;
        for (int i = 0; i < allTvProgramList.channels.size(); i++) {
            TVStation tvStation = allTvProgramList.channels.get(i);
            if (tvStation != null) {
                List<ProgramDay> allProgramDays = new ArrayList<>(tvStation.getProgramDays());
                for (ProgramDay programDay : allProgramDays) {
                    if (programDay != null) {
                        if (!allListDate.contains(programDay.date)) {
                            currentObject.add(new SelectionGridLayout.SelectionObject(programDay.date));
                            allListDate.add(programDay.date);
                            if (lastDate != null && programDay.date != null && lastDate.equals(programDay.date)) {
                                index = selPosition;
                            }
                            selPosition++;
                        }
                    }
                }
            }
        }
        getMvpView().showListDate(currentObject, index);
    }
}
