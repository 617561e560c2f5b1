/*
 * Feeds the navigation drawer view from a NavDataProvider that holds alarm notifications in
 * section 0, the categories, and favorites in section 2. retrieveData does the first fill:
 * notifications from SQLite, then categories from DataPool or, if that is null or empty, from a
 * bundled JSON asset. After attachView the presenter is an EventBus subscriber, and category,
 * notification and favorite events patch the provider and push it back to the view. Favorites are
 * read from SQLite on a worker thread and handed back through a Handler made in attachView, so
 * attachView must run on a Looper thread before any reload.
 */
package pl.prinodex.polsatsport.presenter;

import android.content.Context;
import android.os.Handler;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.AlarmNotification;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.NavDataProvider;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.NavDrawerMVPView;

public class NavDrawerPresenter extends BasePresenter<NavDrawerMVPView> {

    /**
     * Created fresh on every attachView, so section data gathered before a detach and reattach is
     * dropped.
     */
    private NavDataProvider navDataProvider;

    private Context mContext;

    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    public static final int TOTAL_SECTIONS = 3;

    public NavDrawerPresenter(Context context) {
        this.mContext = context;
    }

    @Override
    public void attachView(NavDrawerMVPView mvpView) {
        super.attachView(mvpView);
        navDataProvider = new NavDataProvider();
        // Registration is what lets onEvent receive posts; greenrobot EventBus rejects registering
        // the same subscriber twice, so each attachView needs a detachView before the next one.
        EventBus.getDefault().register(this);
        // A Handler built without a Looper argument binds to the calling thread's Looper;
        // reloadFavoritesData posts its results back to that thread.
        mHandler = new Handler();
    }

    @Override
    public void detachView() {
        super.detachView();
        // Stops further onEvent calls once the view is gone.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Uses addNavData for section 0 during the first fill, whereas reloadListOfNotification uses
     * setNavData; it calls the view without a null check, so a view must be attached.
     */
    private void getListOfNotification() {
        ArrayList<AlarmNotification> listNotification = SqliteManager.getInstance()
                .getDbTblAlarmNotification()
                .getListNewsNotification(-1, -1);
        ArrayList<BaseData> newsList = new ArrayList<>();
        newsList.addAll(listNotification);
        navDataProvider.addNavData(newsList, 0);
        getMvpView().showNavData(navDataProvider);
    }

    /**
     * Runs from the notification-change event, which can arrive with no view attached, and then
     * does nothing; setNavData replaces section 0 instead of adding to it.
     */
    private void reloadListOfNotification() {
        if (getMvpView() != null) {
            ArrayList<AlarmNotification> listNotification = SqliteManager.getInstance()
                    .getDbTblAlarmNotification()
                    .getListNewsNotification(-1, -1);

            ArrayList<BaseData> newsList = new ArrayList<>();
            newsList.addAll(listNotification);
            navDataProvider.setNavData(newsList, 0);
            getMvpView().showNavData(navDataProvider);
        }
    }

    /**
     * Each element of the asset's categories array is mapped by Gson to a Category, then a
     * user-content category named from string resources is appended. On JSONException the list
     * parsed so far is returned without that extra entry, since the append sits inside the try.
     */
    public List<Category> getCategoryLocal() {
        List<Category> categories = new ArrayList<>();
        try {
            JSONObject json = new JSONObject(
                    getJsonFromAssets(PolsatApplication.getAppContext(), "json/category.json"));
            JSONArray categoriesJson = json.getJSONArray("categories");// categories is the key for the json array body

            for (int i = 0; i < categoriesJson.length(); i++) {
                JSONObject categoryJson = categoriesJson.getJSONObject(i);
                categories.add(new Gson().fromJson(String.valueOf(categoryJson), Category.class));

            }
            Category userContentCategory = new Category();
            userContentCategory.setId(Category.CATEGORY_USER_CONTENT);
            userContentCategory
                    .setName(PolsatApplication.getAppContext().getString(R.string.my_content_upload_title));
            categories.add(userContentCategory);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return categories;
    }

    /**
     * Ignores its context argument and opens the asset through the application context. It sizes
     * the buffer with available(), does a single read and decodes the bytes as UTF-8; on
     * IOException it returns null.
     */
    public String getJsonFromAssets(Context context, String fileName) {
        String jsonString;
        try {
            InputStream is = PolsatApplication.getAppContext().getAssets().open(fileName);
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonString = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
        return jsonString;
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

    /**
     * Receives every posted event type and keeps only EventData. Add and remove change the section
     * 2 list in place and ask the view to refresh just the favorites, while a category change
     * resets the categories and then reloads favorites from the database.
     */
    @Subscribe
    public void onEvent(Object event) {

        if (!(event instanceof EventData)) {
            return;
        }
        EventData eventData = (EventData) event;

        switch (eventData.getType()) {
            case EventData.EVENT_CATEGORY_CHANGE:
                navDataProvider.setCategories(DataPool.getInstance().getAllCategories());
                getMvpView().showNavData(navDataProvider);
                reloadFavoritesData();
                break;

            case EventData.EVENT_ALARM_NOTIFICATION_CHANGE:
                reloadListOfNotification();
                break;

            case EventData.EVENT_ADD_FAVORITE: {
                List<BaseData> navData = navDataProvider.getNavData(2);
                navData.add((Category) eventData.getData());
                getMvpView().notifyFavoritesSetChanged(navDataProvider);
                break;
            }
            case EventData.EVENT_REMOVE_FAVORITE:
                List<BaseData> navData = navDataProvider.getNavData(2);
                Category category = (Category) eventData.getData();

                // Removes only the first Category whose id equals the event's; every entry in
                // section 2 is cast to Category. The break right after remove stops the for-each
                // before its iterator advances over the changed list, which would otherwise throw
                // ConcurrentModificationException.
                for (BaseData data : navData) {
                    Category tempCategory = (Category) data;
                    if (tempCategory.getId() == category.getId()) {
                        navData.remove(tempCategory);
                        break;
                    }
                }
                getMvpView().notifyFavoritesSetChanged(navDataProvider);
                break;

        }
    }

    private Handler mHandler;

    /**
     * The database read runs on a new thread; its result is posted to mHandler, so deduplication
     * and delivery happen on the thread that called attachView.
     */
    public void reloadFavoritesData() {

        new Thread(new Runnable() {
            @Override
            public void run() {
                List<Category> favorites = SqliteManager.getInstance().getTableTag().getFavorites();

                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        List<Category> filter = new ArrayList<>();

                        // Deduplicates by Category.equals and keeps first occurrences in order,
                        // e.g. favorites A, B, A become A, B.
                        for (Category category : favorites) {
                            if (!filter.contains(category)) {
                                filter.add(category);
                            }
                        }

                        // The view may have detached while the query ran.
                        if (getMvpView() != null) {
                            getMvpView().reloadFavoritesData(filter);
                        }

                    }
                });

            }
        }).start();

    }

    /**
     * Requires an attached view. The view receives showNavData twice: first with notifications
     * only, then again with the categories set.
     */
    public void retrieveData() {

        checkViewAttached();
        getListOfNotification();
        // A null or empty pool falls back to the bundled asset list.
        if (DataPool.getInstance().getAllCategories() != null && DataPool.getInstance()
                .getAllCategories().size() > 0) {
            navDataProvider.setCategories(DataPool.getInstance().getAllCategories());
        } else {
            navDataProvider.setCategories(getCategoryLocal());
        }
        getMvpView().showNavData(navDataProvider);
    }
}
