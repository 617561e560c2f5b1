/*
 * Manages a user's favourite categories on an edit screen. loadListCategory splits tags into
 * favourite and non-favourite lists, and didAddFavorite and didRemoveFavorite move one tag between
 * them while persisting it locally, notifying the server and posting an event. filter searches
 * tags on a background thread, and every toggle is recorded in a change map keyed by tag id so
 * search results reflect edits made since attachView. savingData uploads the whole favourites
 * list; onLoadingCompleted then rewrites the local favourite table before telling the view.
 * attachView must run before toggling or filtering, since it creates the change map and the
 * handler.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Handler;
import android.text.TextUtils;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

import pl.prinodex.polsatnews.R;
import pl.prinodex.polsatsport.audience.AudienceReporter;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.eventbus.EventData;
import pl.prinodex.polsatsport.mvpview.EditFavoriteMVPView;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.player.ReportingSystems.GemiusReport;

public class EditFavoritePresenter extends BasePresenter<EditFavoriteMVPView> implements DataLoaderListener {

    /**
     * Lists shown on the screen; loadListCategory rebuilds both and the toggle methods change them
     * in place.
     */
    public List<Category> favorites;
    public List<Category> unfavorites;
    /**
     * Latest state of each tag toggled since attachView, keyed by tag id; toggling the same tag
     * again overwrites its entry.
     */
    private SparseArray<Category> changes;
    /**
     * Query from the most recent filter call, used to drop stale background search results.
     */
    private String mQuery;
    private Handler mHandler;

    public void loadListCategory() {
        checkViewAttached();

        // Non-favourites come from promoted tags only, while favourites come from the whole
        // favourite table, so a favourite need not be promoted to appear.
        List<Category> allTags = SqliteManager.getInstance().getTableTag().getPromotedTags();

        unfavorites = new ArrayList<>();
        for (Category item : allTags) {
            if(!item.isFavorite()) {
                unfavorites.add(item);
            }
        }

        List<Category> constFavorites = SqliteManager.getInstance().getTableTag().getFavorites();
        // Copied into a new list so later add and remove calls change this presenter's list, not
        // the one returned by the table.
        favorites = new ArrayList<>();
        for (Category item : constFavorites) {
            favorites.add(item);
        }
        getMvpView().showListCategories(false, favorites, unfavorites);
    }

    public void didAddFavorite(Category tag) {

        // Guarded against duplicates; a new favourite goes to the top of the list.
        if(!favorites.contains(tag)) {
            favorites.add(0, tag);
        }

        unfavorites.remove(tag);
        tag.setIsFavorite(true);

        // Recorded so filter can prefer this in-memory state over the favourite flag on the
        // searched row.
        changes.put(tag.getId(), tag);

        SqliteManager.getInstance().getTableTag().addFavorite(tag);

        // Passes null as the listener, so no completion callback for this request reaches this
        // presenter.
        DataManager.getInstance().appendFavorite(tag, null);

        EventData eventData = new EventData(EventData.EVENT_ADD_FAVORITE);
        eventData.setData(tag);
        EventBus.getDefault().post(eventData);

        // The label is a string resource and the tag name joined by a slash.
        String prismLabel = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_favourites)+"/"+tag.getName();
        GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(PolsatApplication.getAppContext(), "Interfejs/Ulubione/Dodanie", prismLabel);

        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    public void didRemoveFavorite(Category tag){

        // Mirror of didAddFavorite: the tag returns to the top of the non-favourite list and the
        // change map records it as not favourite.
        if (!unfavorites.contains(tag)) {
            unfavorites.add(0, tag);
        }

        favorites.remove(tag);
        tag.setIsFavorite(false);

        changes.put(tag.getId(), tag);

        SqliteManager.getInstance().getTableTag().removeFavorite(tag);

        DataManager.getInstance().deleteFavourite(tag, null);

        EventData eventData = new EventData(EventData.EVENT_REMOVE_FAVORITE);
        eventData.setData(tag);
        EventBus.getDefault().post(eventData);

        String prismLabel = PolsatApplication.getAppContext().getResources().getString(R.string.gemius_prism_category_favourites)+"/"+tag.getName();
        GemiusReport.getInstance(PolsatApplication.getAppContext()).audienceExtra(PolsatApplication.getAppContext(), "Interfejs/Ulubione/Usunięcie", prismLabel);

        AudienceReporter.getInstance().sendEventPartialPageView();
    }

    public void filter(final String query) {
        if (!TextUtils.isEmpty(query)) {
            // Copied on the calling thread so the worker reads a fixed set of changes while
            // toggles keep changing the original map.
            final SparseArray<Category> changesSnapshot = changes.clone();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<Category> currentFilterCategory = SqliteManager.getInstance().getTableTag().querySearchTags(query);
                    final List<Category> newFavotites = new ArrayList<>();
                    final List<Category> newUnFavotites = new ArrayList<>();
                    for (Category cat : currentFilterCategory) {
                        // Example: if tag 7 was removed from favourites this session but its
                        // searched row still says favourite, the snapshot entry wins and tag 7
                        // lands in the non-favourite result.
                        Category change = changesSnapshot.get(cat.getId());
                        if (change != null) {
                            if (change.isFavorite()) {
                                newFavotites.add(change);
                            } else {
                                newUnFavotites.add(change);
                            }
                        } else {
                            if (cat.isFavorite()) {
                                newFavotites.add(cat);
                            } else {
                                newUnFavotites.add(cat);
                            }
                        }
                    }
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The user may have typed further by now; results are shown only if
                            // this query is still the latest in mQuery, so an older, slower search
                            // cannot replace a newer one.
                            if (!TextUtils.equals(query, mQuery)) {
                                return;
                            }
                            getMvpView().showListCategories(true, newFavotites, newUnFavotites);
                        }
                    });
                }
            }).start();
        } else {
            // An empty query restores the full lists without reading the database; false tells the
            // view this is not a filtered result.
            getMvpView().showListCategories(false, favorites, unfavorites);
        }
        // The posted result check reads this value when it runs, so it is updated on every call,
        // empty queries included.
        mQuery = query;
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        // Only the bulk registration request is handled; other loader ids are ignored.
        if ("ID_FAVOURITE_REGISTER".equals(loader.getId())) {
            final BaseData baseData = (BaseData) response.getObject();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // The local favourite table is rewritten off the calling thread, and the view
                    // is told through the handler afterwards.
                    SqliteManager.getInstance().getTableTag().updateAllFavorite(favorites);

                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            getMvpView().finishRegisterCategory(baseData);
                        }
                    });

                }
            }).start();
        }
    }


    @Override
    public void onLoadingFailed(DataLoader loader, RequestResponse response) {
        // On failure the local table is left as it was, but the view still receives
        // finishRegisterCategory with the response object.
        if ("ID_FAVOURITE_REGISTER".equals(loader.getId())) {
            BaseData baseData = (BaseData) response.getObject();
            getMvpView().finishRegisterCategory(baseData);
        }
    }

    public void savingData() {
        getMvpView().startRegisterCategory();

        // Flags are set from list membership before the upload, so each sent category matches the
        // list it sits in.
        for (Category cat : favorites) {
            cat.setIsFavorite(true);
        }

        for (Category cat : unfavorites) {
            cat.setIsFavorite(false);
        }

        // This presenter is the listener, so the outcome arrives through onLoadingCompleted or
        // onLoadingFailed.
        DataManager.getInstance().registerFavourite(favorites, this);

    }

    @Override
    public void attachView(EditFavoriteMVPView view) {
        super.attachView(view);
        // Each attach starts with an empty change map, so edits from an earlier attach no longer
        // override search results.
        changes = new SparseArray<>();
        mHandler = new Handler();
    }
}
