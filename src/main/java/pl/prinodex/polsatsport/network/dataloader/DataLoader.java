/*
 * Runs one asynchronous request per call: an HTTP exchange, a JSON asset read, or a read of JSON
 * saved in preferences. Each run reports start, success and failure to a DataLoaderListener on the
 * main thread. A caller sets the URL, id, authorization type, cache flags and an optional Gson
 * target Type, then calls get, post, put, delete, postFileUpload, getJson or handleStuff, and each
 * starts an AsyncTask on the thread pool executor (plain execute below Honeycomb). The network
 * tasks copy the loader's fields into a new ServiceConnection inside doInBackground, so those
 * fields are read when the background work starts, not when the call is made. When resultParse is
 * set, successful response text is also converted with Gson into the response's object.
 */
package pl.prinodex.polsatsport.network.dataloader;

import android.content.Context;
import android.net.http.HttpResponseCache;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.data.config.Auth;
import pl.prinodex.polsatsport.data.config.Configuration;
import pl.prinodex.polsatsport.data.pool.DataPool;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.DateTimeUtils;

/**
 * General class for data loading
 *
 */
public class DataLoader {
    private static final String TAG = "DataLoader";
    private String id;
    /**
     * Passed to the ServiceConnection constructor by both LoadDataTask and UploadFileTask.
     */
    private ServiceConnection.TYPE_HTTP typeHttp = ServiceConnection.TYPE_HTTP.FORM_DATA;

    private String url;
    private String[] params;
    private ServiceConnection.HTTP_METHOD method;
    private Type resultParse;
    /**
     * Stays null until a setter is called; only BASE_HTTP makes the tasks pass username and
     * password to the connection.
     */
    private ServiceConnection.TYPE_AUTHORIZATION typeAuthorization;
    private boolean needStoreCookie;
    /**
     * Both cache settings are forwarded unchanged to every ServiceConnection this loader creates.
     */
    private long cacheExpireInterval = 0l;
    private boolean needCache = false;

    /**
     * Creation time in milliseconds, so two loaders built in the same millisecond get the same
     * value unless setUuid is called.
     */
    private long uuid;
    private boolean isPaused = true;

    // dataloader listener
    private DataLoaderListener dataLoaderListener;
    /**
     * Set to true by handleStuff and not reset anywhere in this class.
     */
    public boolean isHandleStuff = false;

    //  context
    private Context mContext;
    /**
     * The no-argument Handler constructor binds to the calling thread's Looper, so the loader must
     * be built on a thread that has one, such as the main thread.
     */
    private Handler mHandler;

    // thread's object
    private LoadDataTask mLoadDataTask;
    /**
     * Kept so cancelFileUploading can reach the running task and its connection.
     */
    private UploadFileTask mUploadFileTask;

    //extra data object
    private Object extraData;

    // username, password
    private String username;
    private String password;

    /**
     * Default credentials come from the shared DataPool's static auth info, with index 0 as
     * username and index 1 as password. This happens only when both configuration and auth are
     * loaded, and the array needs at least two entries. Otherwise both stay null until
     * setBaseHttpAuthorization(username, password) is called.
     */
    public DataLoader(Context context) {
        mContext = context;
        uuid = DateTimeUtils.getCalendarInstance().getTimeInMillis();
        mHandler = new Handler();

        Configuration configuration = DataPool.getInstance().getConfiguration();
        Auth auth = DataPool.getInstance().getAuth();
        if(configuration != null && auth != null && auth.getStaticAuthInfo() != null){
            String[] params = auth.getStaticAuthInfo();
            username = params[0];
            password = params[1];
        }
    }

    public String getId() {
        return id;
    }

    public ServiceConnection.TYPE_HTTP getTypeHttp() {
        return typeHttp;
    }

    public String getUrl() {
        return url;
    }

    public String[] getParams() {
        return params;
    }

    public ServiceConnection.HTTP_METHOD getMethod() {
        return method;
    }

    public Type getResultParse() {
        return resultParse;
    }

    public long getUuid() {
        return uuid;
    }

    public boolean isPaused() {
        return isPaused;
    }

    public DataLoaderListener getDataLoaderListener() {
        return dataLoaderListener;
    }

    public long getCacheExpireInterval() {
        return cacheExpireInterval;
    }

    public boolean isNeedCache() {
        return needCache;
    }

    public boolean isNeedStoreCookie() {
        return needStoreCookie;
    }

    public Object getExtraData() {
        return extraData;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTypeHttp(ServiceConnection.TYPE_HTTP typeHttp) {
        this.typeHttp = typeHttp;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setParams(String... params) {
        this.params = params;
    }

    public void setResultParse(Type resultParse) {
        this.resultParse = resultParse;
    }

    public void setUuid(long uuid) {
        this.uuid = uuid;
    }

    public void setIsPaused(boolean isPaused) {
        this.isPaused = isPaused;
    }

    public void setCacheExpireInterval(long cacheExpireInterval) {
        this.cacheExpireInterval = cacheExpireInterval;
    }

    public void setNeedCache(boolean needCache) {
        this.needCache = needCache;
    }

    public void setNeedStoreCookie(boolean needStoreCookie) {
        this.needStoreCookie = needStoreCookie;
    }

    public void setTypeAuthorization(ServiceConnection.TYPE_AUTHORIZATION typeAuthorization) {
        this.typeAuthorization = typeAuthorization;
    }

    public void setIsPrivateAuthorization() {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.PRIVATE;
    }

    public void setIsConfigAuthorization() {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.CONFIG;
    }

    public void setDataLoaderListener(DataLoaderListener dataLoaderListener) {
        this.dataLoaderListener = dataLoaderListener;
    }

    public void setExtraData(Object extraData) {
        this.extraData = extraData;
    }

    /**
     * Switches to basic authorization but keeps whatever credentials the constructor took from the
     * static auth info, which may be null.
     */
    public void setBaseHttpAuthorization() {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP;

    }

    /**
     * Replaces the constructor's default credentials for this loader only.
     */
    public void setBaseHttpAuthorization(String username, String password) {
        typeAuthorization = ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP;

        this.username = username;
        this.password = password;
    }

    /**
     * This function request get method on server
     */
    public void get() {
        // No arguments are passed, so LoadDataTask sees params.length == 0: the body stays empty
        // and getMapFromParams returns null, so no request parameters are sent.
        method = ServiceConnection.HTTP_METHOD.GET;
        mLoadDataTask = new LoadDataTask(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
        } else {
            mLoadDataTask.execute(new String[]{});
        }
    }
    /**
     * Same flow as get. Because it passes zero params, a successful result also flushes the
     * installed response cache.
     */
    public void delete() {
        method = ServiceConnection.HTTP_METHOD.DELETE;
        mLoadDataTask = new LoadDataTask(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{});
        } else {
            mLoadDataTask.execute(new String[]{});
        }
    }

    /**
     * This function request post method on server
     */
    public void post(String... params) {
        // A single argument is sent as the raw request body, and any other count is paired into
        // key/value form fields. For example post("{\"a\":1}") sends that JSON text as the body,
        // while post("a", "1", "b", "2") sends the map {a=1, b=2} with an empty body.
        method = ServiceConnection.HTTP_METHOD.POST;
        setParams(params);
        mLoadDataTask = new LoadDataTask(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            mLoadDataTask.execute(params);
        }
    }

    /**
     * This function request post method on server and upload a file by multipartentity
     */
    public void postFileUpload(RequestParams  params, UploadProgressListener uploadProgressListener) {
        // The upload is always a POST. Basic credentials are handed to the upload connection.
        method = ServiceConnection.HTTP_METHOD.POST;
        // Only the first RequestParams handed to execute is used by doInBackground.
        mUploadFileTask = new UploadFileTask(this, uploadProgressListener);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mUploadFileTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            mUploadFileTask.execute(params);
        }

    }

    /**
     * This function cancel uploading file
     */
    public void cancelFileUploading() {
        // The connection's own upload is stopped first because cancel(false) does not interrupt
        // the worker thread. After cancellation AsyncTask calls onCancelled instead of
        // onPostExecute, so the listener gets neither completion nor failure.
        if (mUploadFileTask != null && !mUploadFileTask.isCancelled()) {
            if (mUploadFileTask.connection != null) {
                mUploadFileTask.connection.cancelUploading();
            }
            mUploadFileTask.cancel(false);
        }
    }

    /**
     * This function request put method on server
     */
    public void put(String... params) {
        // Same parameter rules as post: one argument becomes the body, otherwise alternating keys
        // and values become form fields.
        method = ServiceConnection.HTTP_METHOD.PUT;
        setParams(params);
        mLoadDataTask = new LoadDataTask(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            mLoadDataTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            mLoadDataTask.execute(params);
        }
    }
    public void getJson() {
        // Maps loader ids to JSON files in the app's assets, so screens can load bundled sample
        // data instead of calling the server.
        final Map<String, String> urls = new HashMap<>();
        urls.put("ID_LOAD_CONFIG", "json/config.json");
        urls.put("ID_GET_DEFAULT_CONFIG", "json/default_config.json");
        urls.put("ID_GET_DEFAULT_AUTH", "json/default_auth.json");
        urls.put("ID_GET_NEWS_FEED", "json/hard-news.json");
        urls.put("ID_GET_CATEGORY", "json/category.json");
        urls.put("ID_GET_COMMENT", "json/comment-detail.json");
        urls.put("ID_GET_COMMENT_LIST", "json/comment.json");
        urls.put("ID_GET_TRANSMISSION_LIST", "json/transmissions.json");
        urls.put("ID_GET_RESULTS_LIST", "json/results.json");
        urls.put("ID_GET_TVPROGRAM_LIST", "json/tvprogram.json");
        urls.put("ID_GET_ARTICLE", "json/article.json");
        urls.put("ID_GET_PREPLAYDATA", "json/preplay.json");
        urls.put("ID_SEE_ALSO", "json/see-also.json");
        urls.put("ID_GET_SURVEY", "json/survey.json");

        AsyncTask<String, Void, RequestResponse> task = new AsyncTask<String, Void, RequestResponse>() {
            @Override
            public RequestResponse doInBackground(String... params) {
                try {
                    String id = params[0];
                    String uri = "";

                    // The comparison ignores case and the loop scans every entry. An id of
                    // "id_get_survey" therefore resolves to json/survey.json.
                    for (Map.Entry<String, String> entry : urls.entrySet()) {
                        if (id.equalsIgnoreCase(entry.getKey())) {
                            uri = entry.getValue();
                        }
                    }

                    // An id with no mapping leaves uri empty and falls through to the failure
                    // response below.
                    if ( !TextUtils.isEmpty(uri)) {
                        StringBuilder sb = new StringBuilder();
                        InputStream is = mContext.getAssets()
                                .open(uri);
                        BufferedReader reader = new BufferedReader(new InputStreamReader(
                                is,
                                "UTF-8"));
                        String line = null;
                        // readLine strips line breaks, so the file is joined into one line. That
                        // is harmless for JSON text.
                        while ((line = reader.readLine()) != null) {
                            sb.append(line);
                        }
                        reader.close();

                        RequestResponse result = RequestResponse.newRequestResponse(true, sb.toString());
                        // A Gson parse error is caught by the generic catch, turning the whole
                        // result into a failure rather than a success without an object.
                        if (getResultParse() != null) {
                            Gson gson = new Gson();
                            result.setObject(gson.fromJson(sb.toString(), getResultParse()));
                        }
                        return result;
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                // Reached for an unknown id or any exception, including a null id, since calling
                // equalsIgnoreCase on null throws inside the try.
                return RequestResponse.newRequestResponse(false, null);
            }

            @Override
            public void onPostExecute(RequestResponse result) {
                super.onPostExecute(result);
                // The listener is skipped entirely when the context is null, so neither callback
                // fires in that case.
                if (getDataLoaderListener() != null && mContext != null) {
                    if (result.isSuccess()) {
                        getDataLoaderListener().onLoadingCompleted(DataLoader.this, result);
                    } else {
                        getDataLoaderListener().onLoadingFailed(DataLoader.this, result);
                    }
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (getDataLoaderListener() != null) {
                    getDataLoaderListener().onStartLoading(DataLoader.this);
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            // The loader's id is the single task argument that selects the asset file.
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{getId()});
        } else {
            task.execute(new String[]{getId()});
        }
    }

    /**
     * Instead of using the network, loads JSON saved in preferences under a fixed key for each of
     * three ids.
     */
    public void handleStuff() {
        isHandleStuff = true;
        AsyncTask<String, Void, RequestResponse> task = new AsyncTask<String, Void, RequestResponse>() {
            @Override
            public RequestResponse doInBackground(String... params) {
                    String input = null;
                    String id = params[0];
                    // An id matching no case leaves input null, and it still becomes a success
                    // response below.
                    switch (id) {
                        case "ID_LOAD_AUTH":
                            input = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_AUTH_APP", "");
                            String text = "auth local: " + input;
                            break;
                        case "ID_LOAD_CONFIG":
                            input = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CONFIG_APP", "");
                            break;
                        case "ID_GET_CATEGORY":
                            input = PreferencesHelper.getInstance(PolsatApplication.getAppContext()).getString("PREF_CATEGORY", "");
                            break;
                    }

                    // The result is always marked successful here, whether or not the preference
                    // held any data.
                    RequestResponse result = RequestResponse.newRequestResponse(true, input);
                    if (getResultParse() != null) {
                        Gson gson = new Gson();
                        result.setObject(gson.fromJson(input, getResultParse()));
                    }
                    return result;
            }

            @Override
            public void onPostExecute(RequestResponse result) {
                super.onPostExecute(result);
                // Only onLoadingCompleted is reached here, because every result built by
                // doInBackground is successful.
                if (getDataLoaderListener() != null && mContext != null) {
                    if (result.isSuccess()) {
                        if (getDataLoaderListener() != null) {
                            getDataLoaderListener().onLoadingCompleted(DataLoader.this, result);
                        } else if (getDataLoaderListener() != null){
                            getDataLoaderListener().onLoadingFailed(DataLoader.this, result);
                        }
                    }
                }
            }

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (getDataLoaderListener() != null) {
                    getDataLoaderListener().onStartLoading(DataLoader.this);
                }
            }
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, new String[]{getId()});
        } else {
            task.execute(new String[]{getId()});
        }
    }

    /**
     * This function cancel loading
     */
    public void cancelLoading() {
        // Only the most recent LoadDataTask is tracked. Tasks from earlier calls and those started
        // by getJson or handleStuff cannot be cancelled through this method.
        if (mLoadDataTask != null && !mLoadDataTask.isCancelled()) {
            mLoadDataTask.cancel(false);
        }
    }

    /**
     * Interface for reporting uploading progess
     */
    public interface UploadProgressListener {
        public void onProgressUpdated(long progress);
    }

    /**
     * This class is responsible for loading data
     */
    public class LoadDataTask extends AsyncTask<String, String, RequestResponse> {
        /**
         * Always the outer loader, so fields read directly and fields read through mDataLoader
         * come from the same object.
         */
        private DataLoader mDataLoader;

        public LoadDataTask(DataLoader dataLoader) {
            mDataLoader = dataLoader;
        }

        @Override
        public RequestResponse doInBackground(String... params) {
            Map<String, String> requestParams = null;
            RequestResponse result = RequestResponse.newRequestResponse(false, null);

            try {
                // Each run gets a new connection carrying this loader's content type,
                // authorization, cookie and cache settings.
                ServiceConnection connection = new ServiceConnection(typeHttp);
                String body = "";
                connection.setTypeAuthorization(typeAuthorization);
                connection.setNeedStoreCookie(needStoreCookie);
                if (typeAuthorization == ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP) {
                    connection.setUsername(username);
                    connection.setPassword(password);
                }
                connection.setNeedCache(needCache);
                connection.setCacheExpireInterval(cacheExpireInterval);

                // Exactly one parameter is treated as a raw body (post or put with one argument).
                // Zero or several go through getMapFromParams.
                if (params.length == 1) {
                    body = params[0];
                } else {
                    requestParams = getMapFromParams(params);
                }
                // If an IOException is thrown, result keeps its initial failed value, so the
                // listener's failure callback fires.
                result = connection.request(mDataLoader.getUrl(), mDataLoader.getMethod(), requestParams, body);
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // A Gson error is caught separately, so the result stays successful with its object
            // left unset and the raw text still in getData.
            if (resultParse != null && result != null && result.isSuccess()) {
                Gson gson = new Gson();
                try {
                    result.setObject(gson.fromJson(result.getData(), resultParse));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            // After a successful request with zero or several params (get, delete, form post/put),
            // buffered entries in the installed HTTP response cache are written out. A single-body
            // request skips this.
            if (params.length != 1) {
                if (result != null && result.isSuccess()) {
                    HttpResponseCache responseCache = HttpResponseCache.getInstalled();

                    if (responseCache != null) {
                        responseCache.flush();
                    }
                }
            }
            String text = "url = " + getUrl() + ", reponse = " + result.getData();
            return result;
        }

        @Override
        public void onPostExecute(RequestResponse result) {
            super.onPostExecute(result);
            // Callbacks run on the main thread and are skipped when the listener or the context is
            // null.
            if (mDataLoader.getDataLoaderListener() != null && mContext != null) {
                if (result.isSuccess()) {
                    if (mDataLoader.getDataLoaderListener() != null) {
                        mDataLoader.getDataLoaderListener().onLoadingCompleted(mDataLoader, result);
                    }
                } else {
                    if (mDataLoader.getDataLoaderListener() != null) {
                        mDataLoader.getDataLoaderListener().onLoadingFailed(mDataLoader, result);
                    }
                }
            }

        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mDataLoader.getDataLoaderListener() != null) {
                mDataLoader.getDataLoaderListener().onStartLoading(mDataLoader);
            }
        }

        /**
         * Even indexes are keys and odd indexes are values. ("a", "1", "b", "2") gives {a=1, b=2},
         * while an odd count such as ("a", "1", "b") drops the trailing key, giving {a=1}. A
         * repeated key keeps its last value, and null or empty input returns null.
         */
        public Map<String, String> getMapFromParams(String... params) {
            Map<String, String> map = null;
            if (params == null || params.length <= 0) return map;

            map = new HashMap<String, String>();
            String key = "";
            for (int i = 0; i < params.length; ++i) {
                if (i % 2 == 1) {
                    map.put(key, params[i]);
                } else {
                    key = params[i];
                }
            }

            return map;
        }

    }

    /**
     * This class is responsible for uploading file for multipart entity
     */
    public class UploadFileTask extends AsyncTask<RequestParams, Long, RequestResponse> {
        /**
         * Public so cancelFileUploading can stop the transfer. It is null until doInBackground has
         * started.
         */
        public ServiceConnection connection;
        private UploadProgressListener mUploadProgressListener;
        private DataLoader mDataLoader;

        public UploadFileTask(DataLoader dataLoader, UploadProgressListener uploadProgressListener) {
            mDataLoader = dataLoader;
            mUploadProgressListener = uploadProgressListener;
        }

        @Override
        public RequestResponse doInBackground(RequestParams... params) {
            RequestResponse result = RequestResponse.newRequestResponse(false, null);
            connection = new ServiceConnection(typeHttp);
            connection.setTypeAuthorization(typeAuthorization);
            connection.setNeedStoreCookie(needStoreCookie);
            if (typeAuthorization == ServiceConnection.TYPE_AUTHORIZATION.BASE_HTTP) {
                connection.setUsername(username);
                connection.setPassword(password);
            }
            connection.setNeedCache(needCache);
            connection.setCacheExpireInterval(cacheExpireInterval);

            try {
                // The progress callback receives total and sent byte counts, and these are
                // converted to a whole percentage before publishing.
                result = connection.postOrPutFiles2(mDataLoader.getUrl(), params[0], new SimpleMultipartEntity.UploadProgressChangedListener() {
                    @Override
                    public void onProgressChanged(long max, long progress) {
                        // Multiplying before dividing keeps integer precision: 512 of 2048 bytes
                        // gives 51200 / 2048 = 25.
                        long percentage = (progress * 100) / max;
                        publishProgress(percentage);
                    }
                });
            } catch (IOException ex) {
                ex.printStackTrace();
            }

            // Only JsonSyntaxException is caught here, unlike the broader catch in LoadDataTask.
            if (resultParse != null && result != null && result.isSuccess()) {
                Gson gson = new Gson();
                try {
                    result.setObject(gson.fromJson(result.getData(), resultParse));
                } catch (JsonSyntaxException ex) {
                    ex.printStackTrace();
                }
            }

            // postFileUpload passes exactly one RequestParams, so this flush does not run for
            // uploads started through it.
            if (params.length != 1) {
                if (result != null && result.isSuccess()) {
                    HttpResponseCache responseCache = HttpResponseCache.getInstalled();

                    if (responseCache != null) {
                        responseCache.flush();
                    }
                }
            }
            String text = "url = " + getUrl() + ", reponse = " + result.getData();
            return result;
        }

        @Override
        public void onPostExecute(RequestResponse result) {
            super.onPostExecute(result);
            if (mDataLoader.getDataLoaderListener() != null && mContext != null) {
                if (result.isSuccess()) {
                    if (mDataLoader.getDataLoaderListener() != null) {
                        mDataLoader.getDataLoaderListener().onLoadingCompleted(mDataLoader, result);
                    }

                } else {
                    if (mDataLoader.getDataLoaderListener() != null) {
                        mDataLoader.getDataLoaderListener().onLoadingFailed(mDataLoader, result);
                    }
                }
            }
        }

        @Override
        public void onProgressUpdate(Long... values) {
            super.onProgressUpdate(values);
            if (mUploadProgressListener != null) {
                mUploadProgressListener.onProgressUpdated(values[0]);
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            if (mDataLoader.getDataLoaderListener() != null) {
                mDataLoader.getDataLoaderListener().onStartLoading(mDataLoader);
            }
        }
    }
}
