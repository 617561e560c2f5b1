/*
 * Shows up to 100 stored news notifications and keeps them current. attachView loads the list,
 * tells the view whether there is anything to show and registers on the event bus; a
 * notification-change event then reloads the list through the handler. Clearing, read-marking and
 * new-mark removal write through to the notification table, and detachView unregisters from the
 * bus.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.NewsNotificationModel;
import pl.prinodex.polsatsport.database.DbTblNewsNotification;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.ListNewsNotificationMVPView;

public class ListNewsNotificationPresenter extends BasePresenter<ListNewsNotificationMVPView> {

    public DbTblNewsNotification newsNotificationTable = SqliteManager.getInstance().getTblNewsNotification();
    private ArrayList<NewsNotificationModel> listNotification = new ArrayList<>();
    private Handler mHandler;
    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();


    @Override
    public void attachView(ListNewsNotificationMVPView view) {
        super.attachView(view);
        // Loading comes first so the show or hide decision sees the freshly read list.
        init();
        checkShowHideData();

        EventBus.getDefault().register(this);

        mHandler = new Handler();
    }

    public void init() {
        // Reads at most 100 rows starting at offset 0; any further notifications are not shown.
        listNotification = newsNotificationTable.getListNewsNotification(0, 100);
        getMvpView().showListNewsNotification(listNotification);
    }

    public void checkShowHideData() {
        // A null list and an empty list both count as nothing to show.
        getMvpView().checkShowData(listNotification != null && !listNotification.isEmpty());
    }

    @Override
    public void detachView() {
        super.detachView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Receives every posted object and filters inside, so only EventData of the
     * notification-change type has any effect.
     */
    @Subscribe
    public void onEvent(Object o) {

        if (!(o instanceof EventData)) {
            return;
        }

        EventData data = (EventData) o;

        switch (data.getType()) {
            case EventData.EVENT_NEWS_NOTIFICATION_CHANGE:
                // The reload runs through the handler, and the view is checked there because it
                // may have been detached before the runnable runs.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        listNotification = newsNotificationTable.getListNewsNotification(0, 100);

                        if (getMvpView() != null) {
                            getMvpView().showListNewsNotification(listNotification);
                        }
                    }
                });
                break;
        }
    }

    public void clearAll() {
        newsNotificationTable.clearAll();

        // A new empty list is handed to the view rather than clearing the one it already holds.
        this.listNotification = new ArrayList<>();
        getMvpView().showListNewsNotification(this.listNotification);
    }

    public void removeNewMark() {
        newsNotificationTable.removeNewMark();
    }

    /**
     * Marks the row read in the table and on the in-memory model, so the view can reflect it
     * without a reload; position is not used.
     */
    public void clickNews(int position, NewsNotificationModel model) {
        newsNotificationTable.markToRead(model.id);
        model.isRead = 1;
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }
}
