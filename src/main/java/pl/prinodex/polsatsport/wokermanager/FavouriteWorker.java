/*
 * Uploads the favourite categories stored in SQLite to the server as a JSON array. doWork sends
 * them only when Common.checkChangeFavorite returns false. The loader callbacks then record the
 * result with Common.setChangeFavourite: true on success, so later runs skip the upload, and false
 * on failure, so the next run tries again.
 */
package pl.prinodex.polsatsport.wokermanager;

import android.content.Context;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.database.SqliteManager;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;
import pl.prinodex.polsatsport.network.manager.DataManager;
import pl.prinodex.polsatsport.utils.Common;

public class FavouriteWorker extends Worker implements DataLoaderListener {
    public String className = this.getClass().getName();
    public Context context;
    public WorkerParameters workerParameters;

    public FavouriteWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
        this.context = context;
        this.workerParameters = params;
    }


    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse requestResponse) {
        // Marks the favourites as synced, whatever the response body says.
        Common.setChangeFavourite(context, true);
    }
    @Override
    public void onStartLoading(DataLoader dataLoader) {
    }

    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse requestResponse) {
        Common.setChangeFavourite(context, false);

        String msg = "onLoadingFailed sent category fail " + requestResponse.getData();
    }

    @NonNull
    @Override
    public Result doWork() {
        if (Looper.myLooper() == null)
            Looper.prepare();

        // The upload is sent only when the stored change flag reads false.
        if (!Common.checkChangeFavorite(context)) {
            registerFavourite(SqliteManager.getInstance().getTableTag().getFavorites(), FavouriteWorker.this);
        }

        Looper.myLooper().quit();

        return Result.success();
    }

    public void registerFavourite(List<Category> categories, DataLoaderListener listener) {

        JsonArray jsonArray = new JsonArray();
        // Each category becomes one object with its id added as an integer and its name. For
        // example, a category with id 7 named "Tennis" becomes
        // {"category_id":7,"category_name":"Tennis"}. An empty list sends [].
        for (Category category : categories) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("category_id", Integer.valueOf(category.getId()));
            jsonObject.addProperty("category_name", category.getName());
            jsonArray.add(jsonObject);
        }

        DataLoader loader = DataManager.getInstance().getDataLoader(listener, "ID_FAVOURITE_REGISTER");
        String url = String.format("https://app.mediahub.example/api/favorites/register/?device_id=%s", PolsatApplication.DEVICE_ID);
        loader.setUrl(url);
        loader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        // Caching is turned off, and the array is sent as the raw POST body using the private
        // authorization.
        loader.setNeedCache(false);
        loader.setIsPrivateAuthorization();
        loader.setResultParse(BaseData.class);
        loader.post(jsonArray.toString());
    }
}
