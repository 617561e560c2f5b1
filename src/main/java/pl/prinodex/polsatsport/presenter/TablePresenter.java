/*
 * Loads one standings table per configured entry, parses each answer with Gson, and shows all
 * tables together once every request has either succeeded or failed. A shared counter advances on
 * each outcome. A fixed-size array keeps results in configuration order, so answers arriving in
 * any order still line up with the names from getCharSequences. attachView must run first, because
 * it supplies the configured entries and the handler used to post results.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.softnet.BaseData;
import pl.prinodex.polsatsport.data.softnet.standings.ItemStandings;
import pl.prinodex.polsatsport.data.softnet.standings.Standings;
import pl.prinodex.polsatsport.mvpview.TableMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;

/**
 * Presenter za tabele wyników.
 */
public class TablePresenter extends BasePresenter<TableMVPView> implements SwipeRefreshLayout.OnRefreshListener {
    private List<Standings> standings;
    /**
     * Results by configuration position; a slot stays null when its request fails.
     */
    private Standings[] arrStandings;
    private List<ItemStandings> listDefault;
    /**
     * Outcomes counted so far this round, successes and failures alike.
     */
    private int mCount;
    private Handler mHandler;


    /**
     * Metoda do wyszukiwania pozycji standingów.
     */
    private int getIndexOfStanding(Standings standing) {
        for (int i = 0; i < listDefault.size(); i++) {
            ItemStandings standings = listDefault.get(i);
            if (standing.getId().equals(standings.getId())) {
                return i;
            }
        }
        // An id not found in configuration falls back to position 0, so that result would fill the
        // first slot and take the first name.
        return 0;
    }

    /**
     * Rozpocznij ładowanie listy wyników.
     */
    public void loadStandings() {
        // Resetting before any request goes out ties the counter and slots to this round; with no
        // configured entries no request is sent and neither display step runs.
        mCount = 0;
        standings = new ArrayList<Standings>();
        arrStandings = new Standings[listDefault.size()];
        for (ItemStandings itemStandings : listDefault) {
            DataManager.getInstance().getStandings(itemStandings.getId(), this);
        }
    }

    /**
     * Kiedy Pobieranie listy wyników zakończy się sukcesem.
     */
    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        super.onLoadingCompleted(dataLoader, response);
        if (dataLoader.getId().equals("ID_GET_STANDINGS")) {
            final BaseData baseData = (BaseData) response.getObject();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // Only the standings object inside the answer's data is parsed.
                    JsonObject object = baseData.getApi().getData().getAsJsonObject("standings");
                    Gson gson = new Gson();
                    // A parse error counts as a failed request, so this round still reaches the
                    // display step.
                    try {
                        final Standings standings = gson.fromJson(object, Standings.class);
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                // Example: configuration [A, B, C] with answers arriving C, A, B
                                // fills slots 2, 0, 1, so the list shown is still A, B, C.
                                int indexOfStading = getIndexOfStanding(standings);
                                ItemStandings itemStandings = listDefault.get(indexOfStading);
                                // The display name comes from configuration, not from the parsed
                                // data.
                                standings.setDisplayName(itemStandings.getName());
                                arrStandings[indexOfStading] = standings;
                                mCount++;
                                //Wszystki statics zostały załadowane.
                                if (mCount >= listDefault.size()) {
                                    // Slots of failed requests are added as nulls.
                                    Collections.addAll(TablePresenter.this.standings, arrStandings);
                                    getMvpView().showStandings(TablePresenter.this.standings, getCharSequences());
                                    getMvpView().hideRefreshingControl();
                                }
                            }
                        });
                    } catch (JsonSyntaxException ex) {
                        ex.printStackTrace();
                        mHandler.post(new Runnable() {
                            @Override
                            public void run() {
                                onLoadingFailed(dataLoader, response);
                            }
                        });
                    }
                }
            }).run();
        }
    }

    /**
     * Kiedy pobieranie danych o wyniki zakończy się niepowodzeniem.
     */
    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse error) {
        super.onLoadingFailed(dataLoader, error);
        // Counted like a success so the round still completes.
        mCount++;
        //Wszystki statics zostały załadowane.
        if (mCount >= listDefault.size()) {
            // Example: three entries with two failures give two nulls out of three, so the table
            // is shown with its empty slots; three failures give three out of three, so the empty
            // state is shown.
            Collections.addAll(standings, arrStandings);
            // Failed slots stay null; the list is empty when every slot is null.
            if (Collections.frequency(standings, null) < standings.size()) {
                getMvpView().showStandings(standings, getCharSequences());
            } else {
                standings.clear();
                getMvpView().showListEmpty();
            }
            getMvpView().hideRefreshingControl();
        }
    }

    /**
     * Pobierz listę rozwijalnych standingów dla wyników.
     */
    public CharSequence[] getCharSequences() {
        // Names in configuration order, the same order as the result slots.
        CharSequence[] charSequences = new CharSequence[listDefault.size()];
        for (int i = 0; i < listDefault.size(); i++) {
            charSequences[i] = listDefault.get(i).getName();
        }
        return charSequences;
    }

    /**
     * Pobierz listę wszystkich offline wyników.
     */
    public List<ItemStandings> getListDefault() {
        return listDefault;
    }

    /**
     * Pobierz listę wyników do ekranu.
     */
    public List<Standings> getStandings() {
        return standings;
    }

    @Override
    public void onRefresh() {
        loadStandings();
    }

    @Override
    public void attachView(TableMVPView mvpView) {
        super.attachView(mvpView);
        // Read on each attach; loadStandings sizes its array and sends its requests from it.
        listDefault = DataPool.getInstance().getConfiguration().getStandings();
        // Results are posted to the thread that attached the view.
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
