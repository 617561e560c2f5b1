/*
 * Builds one DataLoader per remote request and routes each loader's start, success and failure
 * events to listeners grouped by a string id. Each request method calls getDataLoader, which
 * subscribes the caller's listener under an id and makes this manager the loader's listener. The
 * loader's callbacks then come back here and are passed on to every listener stored under that
 * loader's id. A Handler-driven runnable refreshes the configuration about once a day and stores
 * it in DataPool and preferences. Content upload skips DataLoader and runs its own multipart
 * Retrofit call, reporting back through the uploader's listener.
 */
package pl.prinodex.polsatsport.network.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.Authenticator;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.net.CookieStore;
import java.net.PasswordAuthentication;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import pl.prinodex.flexidataadapter.media.PlaybackItem;
import pl.prinodex.polsatsport.CountingRequestBody;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.BaseData;
import pl.prinodex.polsatsport.data.article.Article;
import pl.prinodex.polsatsport.data.article.LiveBlog;
import pl.prinodex.polsatsport.data.article.VideoDetail;
import pl.prinodex.polsatsport.data.article.VideoSeeAlso;
import pl.prinodex.polsatsport.data.category.Category;
import pl.prinodex.polsatsport.data.category.CategoryData;
import pl.prinodex.polsatsport.data.category.Favourite;
import pl.prinodex.polsatsport.data.category.MostPopularData;
import pl.prinodex.polsatsport.data.category.TagsData;
import pl.prinodex.polsatsport.data.comment.Comment;
import pl.prinodex.polsatsport.data.comment.CommentList;
import pl.prinodex.polsatsport.data.config.AuthResponse;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.newsfeed.News;
import pl.prinodex.polsatsport.data.newsfeed.NewsFeed;
import pl.prinodex.polsatsport.data.newsfeed.UserContentFeed;
import pl.prinodex.polsatsport.data.newsfeed.VideoFeed;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.data.result.ResultList;
import pl.prinodex.polsatsport.data.search.SearchData;
import pl.prinodex.polsatsport.data.survey.Answers;
import pl.prinodex.polsatsport.data.survey.Survey;
import pl.prinodex.polsatsport.data.tvprogram.TVProgramList;
import pl.prinodex.polsatsport.data.usercontent.UserContentData;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.network.ApiClient;
import pl.prinodex.polsatsport.network.ApiInterface;
import pl.prinodex.polsatsport.network.cookie.PersistentCookieStore;
import pl.prinodex.polsatsport.network.dataloader.DataLoader;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderConstant;
import pl.prinodex.polsatsport.network.dataloader.DataLoaderListener;
import pl.prinodex.polsatsport.network.dataloader.RequestResponse;
import pl.prinodex.polsatsport.network.dataloader.ResponseCache;
import pl.prinodex.polsatsport.network.dataloader.ServiceConnection;
import pl.prinodex.polsatsport.utils.DateTimeUtils;
import pl.prinodex.polsatsport.utils.Utility;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the DataLoaderListener of every loader it creates, so it sits between the loaders and
 * the callers' listeners. The singleton must exist, through initialize or getInstance(Context),
 * before any request method runs, because those methods call the no-argument getInstance, which
 * returns null until then.
 */
public class DataManager implements DataLoaderListener {
    private static final String TAG = DataManager.class.getSimpleName();
    /**
     * Assigned only inside getInstance(Context), and kept for the life of the process once set.
     */
    private static DataManager _instance;
    /**
     * Handed to every DataLoader built in getDataLoader.
     */
    private Context applicationContext;
    /**
     * Backed by a PersistentCookieStore with ACCEPT_ALL, so every cookie offered is kept. The
     * manager is not installed as the default handler here; callers get it through
     * getCookieManager.
     */
    private CookieManager cookieManager;

    /**
     * The upload call in flight, or null when none is running; assigned in postContentUpload and
     * cleared by stopCurrentContentUpload.
     */
    private Call<String> mCallUpload;
    /**
     * A loader made only so that the upload has a subscribed id (ID_UPLOAD_CONTENT) and a listener
     * to report to; it sends no request itself. It is set to null when the upload is stopped,
     * which turns off the pending callbacks' reporting.
     */
    private DataLoader currentContentUploader;

    /**
     * On each run, forces a remote config post only when the stored timestamp is more than 24 h
     * old. On success it saves the result and schedules itself again 24 h later; on failure it
     * retries after 5 s. When the timestamp is still fresh the run ends without scheduling
     * anything, so the next run comes only from a later startLoadingConfigAfterTime call.
     */
    private Runnable mRunnableConfig = new Runnable() {
        @Override
        public void run() {
            // Reads the time saved on the last successful load; a default of 0 stands for no
            // config ever saved.
            if (PreferencesHelper.isMoreThan24h(PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0L))) {
                // Passing true skips sendConfig's own freshness check and always posts to the
                // server, because this runnable has already decided the data is stale.
                sendConfig(new DataLoaderListener() {
                    @Override
                    public void onStartLoading(DataLoader dataLoader) {
                    }

                    @Override
                    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
                        // The cast holds because sendConfig sets Configuration.class as the parse
                        // type for ID_LOAD_CONFIG.
                        Configuration config = (Configuration) response.getObject();
                        DataPool.getInstance().setConfiguration(config);
                        // One timestamp is taken and written to both DataPool and preferences, so
                        // the in-memory copy and the persisted copy agree.
                        long lastUpdateConfig = DateTimeUtils.getCalendarInstance().getTimeInMillis();
                        DataPool.getInstance().setLastUpdateConfigTimeMillis(lastUpdateConfig);

                        // Keeps the raw response text next to the parsed object, so the config
                        // survives a restart.
                        PreferencesHelper.getInstance(PolsatApplication.getAppContext())
                                .putString("PREF_CONFIG_APP", response.getData());
                        PreferencesHelper.getInstance(PolsatApplication.getAppContext())
                                .putLong("PREF_CONFIG_LAST_UPDATE", lastUpdateConfig);
                        // 24 * 60 * 60 * 1000 = 86,400,000 ms, which still fits in an int. The
                        // static accessors reach the outer instance's handler and runnable from
                        // inside this anonymous listener.
                        getHandler(DataManager.this).postDelayed(getRunnableConfig(DataManager.this), 24 * 60 * 60 * 1000);
                        // This listener is one-shot. Removing it from every id keeps later
                        // ID_LOAD_CONFIG results, such as the next scheduled run, from reaching it
                        // a second time.
                        DataManager.getInstance().unsubscribe(this);
                    }

                    // 5 * 1000 = 5000 ms. startLoadingConfigAfterTime cancels any pending run
                    // first, so repeated failures never stack up several retries.
                    @Override
                    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
                        // retry loading the config after a short delay
                        startLoadingConfigAfterTime(5 * 1000);
                        DataManager.getInstance().unsubscribe(this);
                    }

                }, true);
            }
        }
    };
    /**
     * Created lazily in startLoadingConfigAfterTime. The no-argument Handler constructor binds to
     * the calling thread's Looper, so the first scheduling call must come from a thread that has
     * one, such as the main thread.
     */
    private Handler mHandler;

    /**
     * Static accessors that expose private fields of a given instance; the config runnable uses
     * this one and getHandler to reschedule itself.
     */
    public static Runnable getRunnableConfig(DataManager dataManager) {
        return dataManager.mRunnableConfig;
    }

    public static Handler getHandler(DataManager dataManager) {
        return dataManager.mHandler;
    }

    /**
     * Returns the in-flight upload call as a raw Call, or null when no upload is running.
     */
    public static Call getCallUpload(DataManager dataManager) {
        return dataManager.mCallUpload;
    }

    /**
     * Returns the loader tied to the current upload, or null after stopCurrentContentUpload.
     */
    public static DataLoader getCurrentContentUploader(DataManager dataManager) {
        return dataManager.currentContentUploader;
    }

    /* Listener cho một service */
    private Map<String, Vector<DataLoaderListener>> mapServiceListener = new HashMap<>();

    /**
     * Public, so instances other than the singleton can be built. Each one gets its own persistent
     * cookie store, but the request methods still route through getInstance().
     */
    public DataManager(Context applicationContext) {
        this.applicationContext = applicationContext;
        CookieStore cookieStore = new PersistentCookieStore(applicationContext);
        cookieManager = new CookieManager(cookieStore, CookiePolicy.ACCEPT_ALL);
    }

    /**
     * Returns null until getInstance(Context) or initialize has run. The request methods call this
     * rather than using this, so their loaders and listeners always go to the singleton.
     */
    public static DataManager getInstance() {
        return _instance;
    }

    /**
     * Only the first call's context is kept; later calls return the existing instance and ignore
     * their argument.
     */
    public static DataManager getInstance(Context context) {
        if (_instance == null) {
            _instance = new DataManager(context);
        }

        return _instance;
    }

    /**
     * Creates the singleton ahead of any call to the no-argument getInstance; the returned
     * instance is discarded.
     */
    public static void initialize(Context context) {
        DataManager.getInstance(context);
    }

    /**
     * Subscribes first, then builds a fresh loader with this manager as its listener, so the
     * loader's events go through the fan-out below. Several loaders can share one id. For example,
     * if getArticle is called with listener A and then with listener B, both are stored under
     * ID_GET_ARTICLE, and when either loader finishes, both A and B receive onLoadingCompleted.
     */
    public DataLoader getDataLoader(DataLoaderListener listener, String id) {
        subscribe(listener, id);
        DataLoader dataLoader = new DataLoader(applicationContext);
        dataLoader.setId(id);
        dataLoader.setDataLoaderListener(this);
        return dataLoader;
    }

    /**
     * Adds a listener under an id while holding the map lock. The same listener object, compared
     * with ==, is never stored twice under one id, so a repeated subscribe does not cause a double
     * delivery.
     */
    public void subscribe(DataLoaderListener listener, String id) {
        synchronized (mapServiceListener) {
            Vector v = mapServiceListener.get(id);

            if (v != null) {
                // Scans a snapshot array rather than the live Vector for the identity check.
                DataLoaderListener[] listeners = (DataLoaderListener[]) v
                        .toArray(new DataLoaderListener[v.size()]);
                boolean found = false;
                for (DataLoaderListener l : listeners) {
                    if (l == listener) {
                        found = true;
                        break;
                    };
                }
                if (!found) {
                    v.add(listener);
                }
            } else {
                // First listener for this id: a new Vector is created and put into the map.
                v = new Vector();
                v.add(listener);

                mapServiceListener.put(id, v);
            }
        }
    }

    /**
     * Removes one occurrence of the listener from a single id. An unknown id does nothing, and an
     * emptied list stays in the map. The loop stops right after the removal, so the iterator is
     * never advanced over the changed list.
     */
    public void unsubscribe(DataLoaderListener listener, String id) {
        synchronized (mapServiceListener) {
            List v = mapServiceListener.get(id);

            if (v != null) {
                Iterator it = v.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    // Vector.remove(Object) matches with equals, which for listeners that do not
                    // override it is the same as this identity test.
                    if (o == listener) {
                        v.remove(listener);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Removes the listener from every id it is stored under. One removal per id is enough because
     * subscribe never stores the same object twice under one id. Anonymous one-shot listeners call
     * this so they do not need to know their id.
     */
    public void unsubscribe(DataLoaderListener listener) {
        synchronized (mapServiceListener) {
            for (Map.Entry<String, Vector<DataLoaderListener>> entry : mapServiceListener.entrySet()) {
                List value = entry.getValue();

                Iterator it = value.iterator();
                while (it.hasNext()) {
                    Object o = it.next();
                    if (o == listener) {
                        value.remove(listener);
                        break;
                    }
                }
            }
        }
    }

    /**
     * Xóa tất cả các listener
     */
    public void clearListener() {
        // Drops every id and listener. Loaders that are still running still call back into this
        // manager, but they find no list for their id, so their events go nowhere.
        mapServiceListener.clear();
    }

    /**
     * Keeps at most one config run pending: any scheduled run is removed before the new one is
     * posted. Handler.postDelayed treats a negative delay as zero, so a deadline already in the
     * past makes the run due at once.
     */
    public void startLoadingConfigAfterTime(long timeInMillis) {
        if (mHandler != null && mRunnableConfig != null) {
            mHandler.removeCallbacks(mRunnableConfig);
        }
        if (mHandler == null) mHandler = new Handler();
        mHandler.postDelayed(mRunnableConfig, timeInMillis);
    }

    /* Event call back khi có dữ liệu trả về */
    @Override
    public void onStartLoading(DataLoader dataLoader) {
        // Fan-out works the same way in all three callbacks: it takes the lock, copies the id's
        // listeners into an array, and calls each non-null one in order. The copy lets a listener
        // unsubscribe during the call, on the same thread that already holds the lock, without
        // disturbing the loop. A NullPointerException, including one thrown inside a listener, is
        // printed and ends delivery of that event to the remaining listeners.
        synchronized (mapServiceListener) {
            try {
                List pendingListeners = mapServiceListener.get(dataLoader.getId());
                if (pendingListeners != null) {
                    DataLoaderListener[] listeners = (DataLoaderListener[]) pendingListeners
                            .toArray(new DataLoaderListener[pendingListeners.size()]);

                    for (DataLoaderListener listener : listeners) {
                        if (listener != null) {
                            listener.onStartLoading(dataLoader);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Every listener under the id receives the same response object, including listeners that
     * subscribed for another loader with the same id.
     */
    @Override
    public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
        synchronized (mapServiceListener) {
            try {
                List pendingListeners = mapServiceListener.get(dataLoader
                        .getId());
                if (pendingListeners != null) {
                    DataLoaderListener[] listeners = (DataLoaderListener[]) pendingListeners
                            .toArray(new DataLoaderListener[pendingListeners.size()]);

                    for (DataLoaderListener listener : listeners) {
                        if (listener != null) {
                            listener.onLoadingCompleted(dataLoader, response);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same snapshot-and-forward pattern as onLoadingCompleted, for failures.
     */
    @Override
    public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
        synchronized (mapServiceListener) {
            try {
                List pendingListeners = mapServiceListener.get(dataLoader
                        .getId());
                if (pendingListeners != null) {
                    DataLoaderListener[] listeners = (DataLoaderListener[]) pendingListeners
                            .toArray(new DataLoaderListener[pendingListeners.size()]);

                    for (DataLoaderListener listener : listeners) {
                        if (listener != null) {
                            listener.onLoadingFailed(dataLoader, response);
                        }
                    }
                }
            } catch (NullPointerException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * With false, the loader gets only a parse type and calls handleStuff, with no URL. With true,
     * it posts the device fields to the config endpoint, with the device id in the query. It uses
     * ID_LOAD_CONFIG, the same id as sendConfig, so listeners of either method receive results
     * from both.
     */
    public void loadConfiguration(DataLoaderListener listener, boolean forceLoadRemoteData) {
        if (!forceLoadRemoteData) {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_LOAD_CONFIG");
            dataLoader.setResultParse(Configuration.class);
            dataLoader.handleStuff();
        } else {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_LOAD_CONFIG");
            dataLoader.setUrl(String.format("https://app.mediahub.example/api/v2/config/?device_id=%s",
                    PolsatApplication.DEVICE_ID));
            dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
            dataLoader.setIsConfigAuthorization();
            dataLoader.setResultParse(Configuration.class);
            String deviceName = Utility.getDeviceName();
            // The push token field is always sent as an empty string on this path.
            String deviceOs = "android", osVersion = Build.VERSION.RELEASE, pushToken = "";
            // The arguments are given as alternating field names and values.
            dataLoader.post("device_name", deviceName, "device_os", deviceOs, "os_version", osVersion, "push_token", pushToken, "dev_crt", DataLoaderConstant.CERT);
        }
    }

    /**
     * Mirrors loadConfiguration under ID_LOAD_AUTH, with AuthResponse as the parse type, and posts
     * the same device fields to the auth token endpoint.
     */
    public void loadAuthorization(DataLoaderListener listener, boolean forceLoadRemoteData) {
        if (!forceLoadRemoteData) {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_LOAD_AUTH");
            dataLoader.setResultParse(AuthResponse.class);
            dataLoader.handleStuff();
        } else {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_LOAD_AUTH");
            dataLoader.setUrl(String.format("https://app.mediahub.example/api/v2/auth/token/?device_id=%s",
                    PolsatApplication.DEVICE_ID));
            dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
            dataLoader.setIsConfigAuthorization();
            dataLoader.setResultParse(AuthResponse.class);
            String deviceName = Utility.getDeviceName();
            String deviceOs = "android", osVersion = Build.VERSION.RELEASE, pushToken = "";
            dataLoader.post("device_name", deviceName, "device_os", deviceOs, "os_version", osVersion, "push_token", pushToken, "dev_crt", DataLoaderConstant.CERT);
        }
    }

    /**
     * Calls getJson with no URL set; its own id keeps these results apart from ID_LOAD_AUTH
     * listeners.
     */
    public void getDefaultAuth(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_DEFAULT_AUTH");
        dataLoader.setResultParse(AuthResponse.class);
        dataLoader.getJson();
    }

    /**
     * Same as getDefaultAuth, but the loader parses a Configuration under ID_GET_DEFAULT_CONFIG.
     */
    public void getDefaultConfig(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_DEFAULT_CONFIG");
        dataLoader.setResultParse(Configuration.class);
        dataLoader.getJson();
    }

    /**
     * When not forced, a config saved within the last 24 h is served through handleStuff, and the
     * refresh runnable is scheduled for the moment that 24 h window ends. For example, a config
     * saved 10 h ago gives a delay of 24 h − 10 h = 14 h. A stored value of 0 (never saved), a
     * stale config or force=true falls through to a remote post, and that path schedules nothing
     * itself.
     */
    public void sendConfig(DataLoaderListener listener, boolean forceLoadRemoteData) {
        if (!forceLoadRemoteData) {
            long lastUpdate = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0L);
            if (lastUpdate > 0L) {
                long currentTime = Utility.getCurrentTime();
                if (!PreferencesHelper.isMoreThan24h(lastUpdate)) {
                    // The toast appears only when the static mock flag is on.
                    if (sMockConfig) {
                        Toast.makeText(applicationContext, "Using previous config", Toast.LENGTH_SHORT).show();
                    }
                    DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_LOAD_CONFIG");
                    dataLoader.setResultParse(Configuration.class);
                    dataLoader.handleStuff();
                    // The delay is lastUpdate + 86,400,000 − currentTime, which is the time left
                    // until the saved config turns 24 h old.
                    startLoadingConfigAfterTime(lastUpdate + 24 * 60 * 60 * 1000 - currentTime);
                    return;
                }
            }
        }
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_LOAD_CONFIG");
        // The mock flag swaps the production endpoint for a fixed local-network address; the body
        // fields sent are the same either way.
        if (sMockConfig) {
            dataLoader.setUrl("http://192.168.1.38:8001/api");
        } else {
            dataLoader.setUrl(String.format("https://app.mediahub.example/api/v2/config/?device_id=%s",
                    PolsatApplication.DEVICE_ID));
        }
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setIsConfigAuthorization();
        dataLoader.setResultParse(Configuration.class);
        String deviceName = Utility.getDeviceName();
        String deviceOs = "android", osVersion = Build.VERSION.RELEASE, pushToken = "";
        dataLoader.post("device_name", deviceName, "device_os", deviceOs, "os_version", osVersion, "push_token", pushToken, "dev_crt", DataLoaderConstant.CERT);
    }

    /**
     * A plain GET to a fixed local-network address, with no parse type or authorization set on the
     * loader.
     */
    public void getConfigTimePeriod(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_CONFIG_PERIOD");
        dataLoader.setUrl("http://192.168.1.42/api/timeconfig/");
        dataLoader.get();
    }

    /**
     * Calls getJson with no URL; its id has no page suffix, so it stays apart from the paged feed
     * ids.
     */
    public void getNewFeedFirstTime(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_NEWS_FEED");
        dataLoader.setResultParse(NewsFeed.class);
        dataLoader.getJson();
    }

    /**
     * The page number is part of the id, so each page has its own listener list; page 2, for
     * example, uses "ID_GET_NEWS_FEED2". A null url falls back to the default feed address. The
     * returned uuid lets the caller match a response to this request.
     */
    public long getNewFeedByUrl(int page, String url, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_NEWS_FEED" + page);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl((url == null ? "http://json.mediahub.example/newsfeed/" : url));
        dataLoader.setResultParse(NewsFeed.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();

        return dataLoader.getUuid();
    }

    /**
     * Here removeOld true serves through handleStuff with no URL, and false fetches the video
     * category list with a GET.
     */
    public void getVideoCategory(boolean removeOld, DataLoaderListener listener) {
        if (removeOld) {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_VIDEO_CATEGORY");
            dataLoader.setResultParse(CategoryData.class);
            dataLoader.handleStuff();
        } else {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_VIDEO_CATEGORY");
            dataLoader.setUrl("http://json.mediahub.example/cat-wideo/");
            dataLoader.setResultParse(CategoryData.class);
            dataLoader.setBaseHttpAuthorization();
            dataLoader.get();
        }
    }

    /**
     * With removeOld true, handleStuff is used only when a non-empty PREF_CATEGORY string is
     * stored; otherwise getJson runs. With false, the category list is fetched with a GET.
     */
    public void getCategory(boolean removeOld, DataLoaderListener listener) {
        if (removeOld) {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_CATEGORY");
            dataLoader.setResultParse(CategoryData.class);
            if (!PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CATEGORY", "").isEmpty()) {
                dataLoader.handleStuff();
            } else {
                dataLoader.getJson();
            }
        } else {
            DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_CATEGORY");
            dataLoader.setUrl("http://json.mediahub.example/cat/");
            dataLoader.setResultParse(CategoryData.class);
            dataLoader.setBaseHttpAuthorization();
            dataLoader.get();
        }
    }

    /**
     * Uses private authorization and passes the device id in the query, unlike the feed calls,
     * which use basic authorization.
     */
    public void getMostPopularTags(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_MOST_POPULAR_TAGS");
        dataLoader.setResultParse(MostPopularData.class);
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/favorites/most_popular_tags?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setIsPrivateAuthorization();
        dataLoader.get();
    }

    /**
     * Fetches the full tag list with basic authorization; the result is not cached.
     */
    public void getAllTags(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_TAGS");
        dataLoader.setResultParse(TagsData.class);
        dataLoader.setUrl("http://json.mediahub.example/tags/");
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    /**
     * Per-page id and null-url fallback, as in getNewFeedByUrl, but for the video feed and
     * VideoFeed parsing.
     */
    public long getVideoFeedByUrl(int page, String url, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_VIDEO_FEED" + page);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl((url == null ? "http://json.mediahub.example/newsfeed-wideo/" : url));
        dataLoader.setResultParse(VideoFeed.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * One id for every url, so all listeners of the user content feed get every page; the returned
     * uuid tells the requests apart.
     */
    public long getUserContentFeedByUrl(String url, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_USER_CONTENT_FEED");
        dataLoader.setNeedCache(true);
        dataLoader.setUrl((url == null ? "http://json.mediahub.example/user-content-feed/" : url));
        dataLoader.setResultParse(UserContentFeed.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * The url is used exactly as given, with no default.
     */
    public void getCommentList(DataLoaderListener listener, String url) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_COMMENT_LIST");
        dataLoader.setResultParse(CommentList.class);
        dataLoader.setUrl(url);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    public void getArticle(DataLoaderListener listener, String url) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_ARTICLE");
        dataLoader.setUrl(url);
        dataLoader.setResultParse(Article.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    /**
     * The module id is part of the listener id, so each live blog module gets its own listener
     * list.
     */
    public long getLiveBlog(String moduleId, String url, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_LIVE_BLOG" + moduleId);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(url);
        dataLoader.setResultParse(LiveBlog.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    public void getVideoDetail(DataLoaderListener listener, String url) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_VIDEO_DETAIL");
        dataLoader.setUrl(url);
        dataLoader.setResultParse(VideoDetail.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    public void getCommentDetail(DataLoaderListener listener, String url) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_COMMENT");
        dataLoader.setResultParse(Comment.class);
        dataLoader.setUrl(url);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    /**
     * Cached results list fetched with GET in body mode; the url local is built but never passed
     * to the loader.
     */
    public void getResult(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_RESULTS_LIST");
        dataLoader.setNeedCache(true);
        String url = "DEVICE_ID=" + PolsatApplication.DEVICE_ID;

        dataLoader.setUrl("http://json.mediahub.example/results/");
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setResultParse(ResultList.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    /**
     * setUuid(pageNumber) makes the returned uuid equal the page number. Page 3, for example,
     * requests the page3 path and returns 3. All pages share one id, so listeners tell pages apart
     * by uuid.
     */
    public long getTVProgram(int pageNumber, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_TVPROGRAM_LIST");
        dataLoader.setUuid(pageNumber);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(String.format("http://json.mediahub.example/ptv/module/page%d/", pageNumber));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setResultParse(TVProgramList.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * Same URL format and parse type as getTVProgram, but under ID_GET_LIVE, so its listeners stay
     * separate.
     */
    public long getLive(int pageNumber, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_LIVE");
        dataLoader.setUuid(pageNumber);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(String.format("http://json.mediahub.example/ptv/module/page%d/", pageNumber));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setResultParse(TVProgramList.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * A TypeToken is needed because a class literal cannot carry the News type argument of the
     * list. This method and getSeeAlsoVideo share ID_SEE_ALSO, so listeners of either one receive
     * both result types.
     */
    public long getSeeAlsoArticles(String url, DataLoaderListener listener) {
        Type type = new TypeToken<ArrayList<News>>() {
        }.getType();
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_SEE_ALSO");
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(url);
        dataLoader.setResultParse(type);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * For a non-generic class this TypeToken gives the same Type as VideoSeeAlso.class.
     */
    public long getSeeAlsoVideo(String url, DataLoaderListener listener) {
        Type type = new TypeToken<VideoSeeAlso>() {
        }.getType();
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_SEE_ALSO");
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(url);
        dataLoader.setResultParse(type);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * The whole url is part of the id, so each distinct media url has its own listener list.
     */
    public long getPreplayData(String url, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_PREPLAYDATA" + url);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(url);
        dataLoader.setResultParse(PlaybackItem.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * No authorization is set for this host. BaseData is written with its full package name
     * because another BaseData class is imported in this file.
     */
    public long getEventDetail(String eventId, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_EVENT_DETAIL");
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(String.format("http://203.0.113.10/softnet/v2/events/%s", eventId));
        dataLoader.setResultParse(pl.prinodex.polsatsport.data.softnet.BaseData.class);
        dataLoader.setTypeAuthorization(ServiceConnection.TYPE_AUTHORIZATION.NONE);
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * Same setup as getEventDetail, with the category id placed in the standings path.
     */
    public long getStandings(String categoryId, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_STANDINGS");
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(String.format("http://203.0.113.10/softnet/v2/standings/%s", categoryId));
        dataLoader.setResultParse(pl.prinodex.polsatsport.data.softnet.BaseData.class);
        dataLoader.setTypeAuthorization(ServiceConnection.TYPE_AUTHORIZATION.NONE);
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * Always requests the first page of the poll module.
     */
    public void getSurvey(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_SURVEY");
        dataLoader.setUrl("http://json.mediahub.example/poll/module/page1/");
        dataLoader.setResultParse(Survey.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
    }

    /**
     * A null text returns 0 at once and sends no request. Otherwise the raw text is part of the id
     * and is attached as extra data, so listeners can tell searches apart. URLEncoder turns "a b"
     * into "a+b". UTF-8 is an encoding every Java runtime must support.
     */
    public long searchArticle(String text, int pageNumber, DataLoaderListener listener) {
        if (text == null) {
            return 0;
        }
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_SEARCH_ARTICLE" + text);
        String encodedText = null;
        try {
            encodedText = URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        dataLoader.setExtraData(text);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(String.format("http://json.mediahub.example/search/search?cfg=pnewsapptext&pagedType=eventapp&text=%s&pageNumber=%d", encodedText, pageNumber));
        dataLoader.setResultParse(SearchData.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * The category must not be null. The %d conversion requires getId to return an integer type;
     * any other type throws IllegalFormatConversionException when the URL is built.
     */
    public long searchTag(Category category, int pageNumber, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_SEARCH_TAG" + category.getId());
        dataLoader.setExtraData(category);
        dataLoader.setNeedCache(true);
        dataLoader.setUrl(String.format("http://json.mediahub.example/search/search?cfg=pnewsapptag&pagedType=eventapp&text=%d&pageNumber=%d", category.getId(), pageNumber));
        dataLoader.setResultParse(SearchData.class);
        dataLoader.setBaseHttpAuthorization();
        dataLoader.get();
        return dataLoader.getUuid();
    }

    /**
     * Posts the module, poll and question ids as form fields, with no parse type or authorization
     * set.
     */
    public void postVote(Survey survey, Answers answers, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_POST_VOTE");
        dataLoader.setUrl(String.format("https://www.mediahub.example/icm/", PolsatApplication.DEVICE_ID));
        dataLoader.post("module_id", survey.getModuleId(), "POLLING_ID", survey.getId(), "QUESTION_ID", answers.getQuestionId());
    }

    /**
     * Posts a fixed set of counter fields together with the element id. The user is identified by
     * ResponseCache.md5 of the device id rather than the raw id.
     */
    public void postContentReportHit(String elementId, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_POST_CONTENT_REPORT_HIT");
        dataLoader.setUrl(String.format("https://www.mediahub.example/icm/", PolsatApplication.DEVICE_ID));
        dataLoader.post("module_id", "MzI5Mg==", "ELEMENT_ID", elementId, "FK_ELEMENT_TYPES_ID", "3", "ref", "app-pnews-and", "platform", "2", "COUNT_TYPE", "2", "user_id", ResponseCache.md5(PolsatApplication.DEVICE_ID));
    }

    /**
     * Reads the app version and subscriber id from preferences, using empty strings when they are
     * missing, and sends everything in the query string of a PUT with private authorization.
     */
    public void updatePushToken(DataLoaderListener listener, String pushToken) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_UPDATE_PUSH_TOKEN");
        String appVersion = PreferencesHelper.getInstance(applicationContext).getString("CURRENT_VERSION", "");
        String subscriberId = PreferencesHelper.getInstance(applicationContext).getString("PREF_SUBSCRIBER_ID", "");
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/devices/update?device_id=%s&push_token=%s&app_version=%s&subscriber_id=%s", PolsatApplication.DEVICE_ID, pushToken, appVersion, subscriberId));
        dataLoader.setIsPrivateAuthorization();
        dataLoader.put();
    }

    /**
     * The int flag is sent as its decimal string, for example 1 becomes "1", in a PUT body.
     */
    public void updateSetting(DataLoaderListener listener, int receiveNotification) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_UPDATE_SETTINGS");
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/settings/update?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setIsPrivateAuthorization();
        dataLoader.put("push_notification", String.valueOf(receiveNotification));
    }

    /**
     * Fetches the device's favourites with private authorization, parsed as Favourite.
     */
    public void getFavourite(DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_GET_FAVOURITE");
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/favorites/?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setIsPrivateAuthorization();
        dataLoader.setResultParse(Favourite.class);
        dataLoader.get();
    }

    /**
     * The fixed client parameters are added to the path through getParam. HashMap gives no
     * iteration order, so the order of these parameters in the query can change between runs.
     */
    public void getPrePlayData(String playerId, String mediaId, DataLoaderListener listener) {
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_PRE_PLAY_DATA");
        String url = "https://distro.streamplatform.example/partner_api/v1/" + playerId + "/media/" + mediaId + "/live/player_data";
        HashMap<String, String> params = new HashMap<>();
        params.put("dev", "mobile");
        params.put("os", "android");
        params.put("player", "flexi");
        params.put("app", "native");
        params.put("build", "2161400");
        url = url + getParam(url, params);
        dataLoader.setUrl(url);
        dataLoader.get();
    }

    /**
     * The first pair gets '?' only when nothing has been added yet and the url has no '?'; every
     * other pair gets '&'. For example, a url with no query and {dev=mobile, os=android} gives
     * "?dev=mobile&os=android", while a url already holding "?x=1" gives "&dev=mobile&os=android".
     * A null map gives "". Each pair is also printed to standard output.
     */
    private String getParam(String url, HashMap<String, String> params) {
        String param = "";
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                System.out.println(entry.getKey() + " : " + entry.getValue());
                if (param.isEmpty() && !url.contains("?")) {
                    param = param + "?" + entry.getKey() + "=" + entry.getValue();
                } else {
                    param = param + "&" + entry.getKey() + "=" + entry.getValue();
                }
            }
        }
        return param;
    }

    /**
     * Cancels any running upload before building a new one, so at most one upload is active and
     * the old call's callbacks fail their isCanceled check. The loader made here only carries the
     * listener. The request itself is a multipart Retrofit call, wrapped in CountingRequestBody
     * for progress and run with enqueue.
     */
    public void postContentUpload(UserContentData data, DataLoaderListener listener, final DataLoader.UploadProgressListener uploadListener) {
        stopCurrentContentUpload();
        currentContentUploader = getInstance().getDataLoader(listener, "ID_UPLOAD_CONTENT");

        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("module_id", data.getModule_id())
                .addFormDataPart("survey_id", data.getSurvey_id())
                .addFormDataPart("accept", "1")
                .addFormDataPart("question695", data.getEmail())
                .addFormDataPart("question696", data.getUserPhoneNo())
                .addFormDataPart("question697", data.getUserName())
                .addFormDataPart("question699", data.getTextContent());

        // A null or empty file array adds no file parts; the text fields are still sent.
        if (data.getFiles() != null && data.getFiles().length > 0) {
            for (int i = 0; i < data.getFiles().length; i++) {
                // The media type may be null, and RequestBody.create then builds a part with no
                // Content-Type.
                MediaType mediaType = getFileMediaType(data.getFiles()[i]);
                // Parts are numbered from zero, so three files become question698_0, question698_1
                // and question698_2.
                builder.addFormDataPart("question698_" + i, data.getFiles()[i].getName(), RequestBody.create(mediaType, data.getFiles()[i]));
            }
        }
        MultipartBody requestBody = builder.build();

        ApiInterface interfaceUpload = ApiClient.getClient().create(ApiInterface.class);
        // The multipart body, wrapped for counting, is passed to the interface as a single part.
        mCallUpload = interfaceUpload.upload(
                MultipartBody.Part.create(new CountingRequestBody(requestBody, new CountingRequestBody.Listener() {
                    @Override
                    public void onRequestProgress(long bytesWritten, long contentLength) {

                        // Progress is reported only while this call is current and not cancelled.
                        // Multiplying by 100L before dividing keeps integer division from
                        // truncating: 512 of 2048 bytes gives 51200 / 2048 = 25.
                        if (mCallUpload != null && !mCallUpload.isCanceled()) {
                            long progress = 100L * bytesWritten / contentLength;
                            uploadListener.onProgressUpdated(progress);
                        }

                    }
                })));

        mCallUpload.enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // Results are dropped when the upload was stopped, because the uploader is null or
                // the call is cancelled, so a replaced upload never reports to the new one's
                // listener.
                if (currentContentUploader != null && currentContentUploader.getDataLoaderListener() != null
                        && call != null && !call.isCanceled() && response != null) {
                    JSONObject properties = new JSONObject();
                    try {
                        // The response body is recorded in the analytics event; appending "" turns
                        // a null body into the text "null".
                        properties.put("upload status", response.body() + "");
                        PolsatApplication.getMixpanel().track("upload status", properties);
                    } catch (JSONException ignored) {
                    }

                    // Success passes the body text on. Any other status reports failure with the
                    // code as text, for example "500".
                    if (response.isSuccessful()) {
                        currentContentUploader.getDataLoaderListener().onLoadingCompleted(currentContentUploader, RequestResponse.newRequestResponse(true, response.body() + ""));
                    } else {
                        currentContentUploader.getDataLoaderListener().onLoadingFailed(currentContentUploader, RequestResponse.newRequestResponse(false, response.code() + ""));
                    }
                }
            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                t.printStackTrace();
                // Same guard as onResponse. The throwable's message, which may be null and then
                // becomes "null", is tracked and passed to the failure callback.
                if (currentContentUploader != null && currentContentUploader.getDataLoaderListener() != null
                        && call != null && !call.isCanceled()) {
                    JSONObject properties = new JSONObject();
                    try {
                        properties.put("throwable message", t.getMessage() + "");
                        PolsatApplication.getMixpanel().track("upload status", properties);
                    } catch (JSONException ignored) {
                    }
                    currentContentUploader.getDataLoaderListener().onLoadingFailed(currentContentUploader, RequestResponse.newRequestResponse(false, t.getMessage() + ""));
                }
            }
        });
    }

    /**
     * The MIME type guessed from the file extension takes priority; for example, "/x/clip.mp4"
     * gives "mp4" and then "video/mp4". The content resolver's type is used only when the
     * extension gives none, and null is returned when neither gives a type.
     */
    private MediaType getFileMediaType(File file) {
        String contentType = PolsatApplication.getAppContext().getContentResolver()
                .getType(Uri.fromFile(file));
        String extension = MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath());
        // the extension's MIME type wins over the content resolver's
        String mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        if (mimeType == null) {
            mimeType = contentType;
        }
        return mimeType != null ? MediaType.parse(mimeType) : null;
    }

    /**
     * Does nothing when no upload is running. Clearing both fields makes the cancelled call's
     * callbacks fail their guards, so nothing is reported.
     */
    public void stopCurrentContentUpload() {
        if (mCallUpload != null) {
            mCallUpload.cancel();
            mCallUpload = null;
            currentContentUploader = null;
        }
    }

    /**
     * Sends a one-element JSON array with the category id and name as a POST body, with no caching
     * and with private authorization.
     */
    public void appendFavorite(Category category, DataLoaderListener listener) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("category_id", category.getId());
        jsonObject.addProperty("category_name", category.getName());
        jsonArray.add(jsonObject);

        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_APPEND_FAVORITE");
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/favorites/register/append?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setNeedCache(false);
        dataLoader.setIsPrivateAuthorization();
        dataLoader.setResultParse(BaseData.class);
        dataLoader.post(jsonArray.toString());
    }

    /**
     * Sends every given category in one array; an empty list posts "[]".
     */
    public void registerFavourite(List<Category> categories, DataLoaderListener listener) {
        JsonArray jsonArray = new JsonArray();
        for (Category category : categories) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("category_id", category.getId());
            jsonObject.addProperty("category_name", category.getName());

            jsonArray.add(jsonObject);
        }
        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_FAVOURITE_REGISTER");
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/favorites/register/?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setNeedCache(false);
        dataLoader.setIsPrivateAuthorization();
        dataLoader.setResultParse(BaseData.class);
        dataLoader.post(jsonArray.toString());
    }

    /**
     * Same body shape as appendFavorite, sent to the delete endpoint under its own id.
     */
    public void deleteFavourite(Category category, DataLoaderListener listener) {
        JsonArray jsonArray = new JsonArray();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("category_id", category.getId());
        jsonObject.addProperty("category_name", category.getName());
        jsonArray.add(jsonObject);

        DataLoader dataLoader = getInstance().getDataLoader(listener, "ID_DELETE_FAVORITE");
        dataLoader.setUrl(String.format("https://app.mediahub.example/api/favorites/register/delete?device_id=%s", PolsatApplication.DEVICE_ID));
        dataLoader.setTypeHttp(ServiceConnection.TYPE_HTTP.BODY);
        dataLoader.setNeedCache(false);
        dataLoader.setIsPrivateAuthorization();
        dataLoader.setResultParse(BaseData.class);
        dataLoader.post(jsonArray.toString());
    }

    /**
     * The reload period is stored in seconds and converted to milliseconds; the 86400 default
     * gives 86,400,000 ms, which is one day. When Utility.isTimeExpired reports the period has
     * passed, auth is reloaded from the server, and a one-shot listener stores the result and then
     * removes itself. Nothing is scheduled and failures are not retried.
     */
    public void checkUpdateAuthorizationData() {
        long lastCheckTime = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_AUTH_LAST_UPDATE", 0L);
        long validPeriod = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_AUTH_RELOAD_PERIOD", 86400L) * 1000L;

        boolean isTimeExpired = Utility.isTimeExpired(lastCheckTime, validPeriod);
        if (isTimeExpired) {
            loadAuthorization(new DataLoaderListener() {
                @Override
                public void onStartLoading(DataLoader dataLoader) {
                }

                @Override
                public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
                    // The cast holds because loadAuthorization sets AuthResponse.class as the
                    // parse type.
                    AuthResponse items = (AuthResponse) response.getObject();
                    DataPool.getInstance().setAuth(items.getAuth());
                    long lastUpdateAuth = DateTimeUtils.getCalendarInstance().getTimeInMillis();
                    PreferencesHelper.getInstance(PolsatApplication.getAppContext())
                            .putString("PREF_AUTH_APP", response.getData());
                    PreferencesHelper.getInstance(PolsatApplication.getAppContext())
                            .putLong("PREF_AUTH_LAST_UPDATE", lastUpdateAuth);
                    DataManager.getInstance().unsubscribe(this);
                }

                @Override
                public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
                    DataManager.getInstance().unsubscribe(this);
                }

            }, true);
        }
    }

    /**
     * Like checkUpdateAuthorizationData, but for the configuration. Unlike the timer runnable, it
     * neither schedules a next run on success nor retries on failure.
     */
    public void checkUpdateConfig() {
        long lastCheckTime = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_LAST_UPDATE", 0L);
        long validPeriod = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getLong("PREF_CONFIG_RELOAD_PERIOD", 86400L) * 1000L;

        boolean isTimeExpired = Utility.isTimeExpired(lastCheckTime, validPeriod);
        if (isTimeExpired) {
            loadConfiguration(new DataLoaderListener() {
                @Override
                public void onStartLoading(DataLoader dataLoader) {
                }

                @Override
                public void onLoadingCompleted(DataLoader dataLoader, RequestResponse response) {
                    Configuration config = (Configuration) response.getObject();
                    DataPool.getInstance().setConfiguration(config);
                    long lastUpdateConfig = DateTimeUtils.getCalendarInstance().getTimeInMillis();
                    DataPool.getInstance().setLastUpdateConfigTimeMillis(lastUpdateConfig);
                    PreferencesHelper.getInstance(PolsatApplication.getAppContext())
                            .putString("PREF_CONFIG_APP", response.getData());
                    PreferencesHelper.getInstance(PolsatApplication.getAppContext())
                            .putLong("PREF_CONFIG_LAST_UPDATE", lastUpdateConfig);
                    DataManager.getInstance().unsubscribe(this);
                }

                @Override
                public void onLoadingFailed(DataLoader dataLoader, RequestResponse response) {
                    DataManager.getInstance().unsubscribe(this);
                }

            }, true);
        }
    }

    /**
     * Gives callers the persistent cookie manager built in the constructor.
     */
    public CookieManager getCookieManager() {
        return cookieManager;
    }

    /**
     * Replaces the process-wide default Authenticator, so every host that asks for credentials
     * gets this login and password. A new char array is made from the password on each request.
     */
    public void setBaseAuthenticator(final String login, final String password) {
        Authenticator.setDefault(new Authenticator() {
            @Override
            public PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(login, password.toCharArray());
            }
        });
    }

    /**
     * A public mutable flag read by sendConfig; when true it swaps the config endpoint for a local
     * address and shows a toast when a cached config is reused.
     */
    public static boolean sMockConfig = false;
}
