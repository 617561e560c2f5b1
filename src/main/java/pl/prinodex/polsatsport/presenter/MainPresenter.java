/*
 * Refreshes tag data for the home screen and relays dual-screen and weather-icon state. updateTags
 * starts two requests, one for all tags with their promoted ones and one for most popular tags,
 * and onLoadingCompleted stores each result. Each arrival recomputes the promoted set and writes
 * it to the local tag table as promoted tags followed by popular tags not already among them.
 * attachView subscribes to both loader ids and detachView unsubscribes. setHomeWeatherIcon reads a
 * sign on a computation scheduler and shows its icon on the UI scheduler.
 */
package pl.prinodex.polsatsport.presenter;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.base.mvp.BasePresenter;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.category.MostPopularData;
import pl.prinodex.polsatsport.data.category.TagsData;
import pl.prinodex.polsatsport.data.local.Sign;
import pl.prinodex.polsatsport.data.runtime.RuntimeVariableManager;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.dualscreen.PolsatDualScreenHelper;
import pl.prinodex.polsatsport.mvpview.HomeMVPView;
import pl.prinodex.polsatsport.network.CallbackSingleWrapper;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.SchedulerProvider;

public class MainPresenter extends BasePresenter<HomeMVPView> {

    /**
     * Results of the latest tag and popular requests; updateTags clears both before new requests
     * start.
     */
    private List<Category> mPromotedTags = new ArrayList<>();
    private List<Category> mPopularTags = new ArrayList<>();
    /**
     * Counts responses received since updateTags reset it to 0.
     */
    private int mCountStep = 0;
    private Bundle mFirstNewsData;

    private PolsatDualScreenHelper mPolsatDualScreenHelper = PolsatDualScreenHelper.getInstance();

    @Override
    public void attachView(HomeMVPView view) {
        super.attachView(view);
        DataManager.getInstance().subscribe(this, "ID_GET_TAGS");
        DataManager.getInstance().subscribe(this, "ID_MOST_POPULAR_TAGS");
    }

    @Override
    public void detachView() {
        super.detachView();
        DataManager.getInstance().unsubscribe(this);
    }

    public void updateTags() {
        mPromotedTags.clear();
        mPopularTags.clear();
        mCountStep = 0;
        DataManager.getInstance().getAllTags(this);
        DataManager.getInstance().getMostPopularTags(this);
    }

    /**
     * True when the runtime variable manager reports this URL as the current content.
     */
    public boolean needToSkipOpenData(String contentUrl) {
        return RuntimeVariableManager.getInstance().isCurrentContentUrl(contentUrl);
    }

    @Override
    public void onLoadingCompleted(DataLoader loader, RequestResponse response) {
        super.onLoadingCompleted(loader, response);

        if (loader.getId().equals("ID_GET_TAGS")) {
            TagsData data = (TagsData) response.getObject();
            for (Category category : data.getPromoted()) {
                // Promoted tags are also flagged high priority; popular tags below get only the
                // promoted flag.
                category.setPromoted(true);
                category.setHighPriority(true);
                mPromotedTags.add(category);
            }

            mCountStep++;
            // The full tag list is written on a separate thread, so it may finish before or after
            // the promoted update that follows.
            updateAllTags(data.getTags());
            checkToUpdatePromotedTags();
        } else if (loader.getId().equals("ID_MOST_POPULAR_TAGS")) {
            MostPopularData data = (MostPopularData) response.getObject();
            for (Category category : data.getFavorites()) {
                category.setPromoted(true);
                mPopularTags.add(category);
            }

            mCountStep++;
            // If this response comes first, mPromotedTags is still empty and nothing is written
            // until the tags response arrives.
            checkToUpdatePromotedTags();
        }
    }

    public void setHomeWeatherIcon(final String locationName, final int direction, String signId) {
        PolsatApplication.getPlusfunDatabase()
                .signDao()
                .getSign(signId)
                .subscribeOn(SchedulerProvider.getInstance().computation())
                .observeOn(SchedulerProvider.getInstance().ui())
                .subscribe(new CallbackSingleWrapper<Sign>(getMvpView()) {
                    @Override
                    public void handleResponse(Sign sign) {
                        // The view may be gone when the database read completes, so it is checked
                        // before use.
                        if (getMvpView() != null) {
                            getMvpView().showWeatherIcon(locationName, direction, sign.getIconNumber());
                        }
                    }
                });
    }

    private void checkToUpdatePromotedTags() {
        // Nothing is written while no promoted tags are known, so popular tags alone never replace
        // the promoted table.
        if (mPromotedTags.size() > 0) {
            List<Category> promotedTags = new ArrayList<>();
            promotedTags.addAll(mPromotedTags);

            // Duplicates are found by id alone. Example: promoted ids 1 and 2 with popular ids 2
            // and 5 give 1, 2, 5.
            for (Category tag : mPopularTags) {
                boolean contains = false;
                for (Category promoTag : mPromotedTags) {
                    if (tag.getId() == promoTag.getId()) {
                        contains = true;
                        break;
                    }
                }

                if (!contains) {
                    promotedTags.add(tag);
                }
            }

            SqliteManager.getInstance().getTableTag().updateAllPromotedTag(promotedTags);
        }
    }

    private void updateAllTags(final List<Category> newTags) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                SqliteManager.getInstance().getTableTag().updateAllTags(newTags);
            }
        }).start();
    }

    /**
     * The bundle is held only in this presenter instance and lasts as long as it does.
     */
    public void retainFirstNews(Bundle args) {
        mFirstNewsData = args;
    }

    public Bundle getFirstNewsData() {
        return mFirstNewsData;
    }

    public void setRetainDualScreen(boolean retain) {
        mPolsatDualScreenHelper.setRetainDualScreen(retain);
    }

    public boolean isDualScreenRetained() {
        return mPolsatDualScreenHelper.isRetainDualScreen();
    }

}
