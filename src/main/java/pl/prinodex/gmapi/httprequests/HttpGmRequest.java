/*
 * Sends a synchronous HTTP GET to a backend path resolved by BackendHost.url, with the parameter
 * map turned into query parameters. The constructor only stores the path, user agent and map.
 * makeRequestOk builds the URL through getUriForGetMethod, which starts from getUri, then runs the
 * call with OkHttp. It returns the open response body on status 200; for any other status it
 * closes the response and returns null.
 */
package pl.prinodex.gmapi.httprequests;

import android.net.Uri;
import android.util.Base64;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import pl.prinodex.commonutils.BackendHost;

public class HttpGmRequest {

    private String mRequestUrl;
    private String mUserAgent;
    private Map<String, Object> mParams;

    public HttpGmRequest(String requestUrl, String userAgent, Map<String, Object> params){
        this.mRequestUrl = requestUrl;
        this.mUserAgent = userAgent;
        this.mParams = params;
    }

    /**
     * The path is passed through BackendHost.url before parsing, so mRequestUrl is expected to be
     * relative to that host.
     */
    private Uri getUri(){
        return Uri.parse(BackendHost.url(mRequestUrl)).buildUpon().build();
    }

    /**
     * Only String, Integer, Boolean and byte[] values become query parameters; null values and any
     * other type (a Long, for example) are skipped without error. byte[] values are Base64-encoded
     * with the URL-safe alphabet before appendQueryParameter percent-escapes them. Parameter order
     * follows the map's keySet order.
     */
    private Uri getUriForGetMethod(){
        Uri.Builder builder =  getUri().buildUpon();

        if (mParams != null){
            for (String key : mParams.keySet()){
                Object val = mParams.get(key);
                if (val != null){
                    if (val instanceof String){
                        builder.appendQueryParameter(key, (String)val);
                    } else if (val instanceof Integer){
                        builder.appendQueryParameter(key, String.valueOf(val));
                    } else if (val instanceof Boolean){
                        builder.appendQueryParameter(key, String.valueOf(val));
                    }
                    else if (val instanceof byte[]){
                        String encoded = Base64.encodeToString((byte[])val, Base64.URL_SAFE);
                        builder.appendQueryParameter(key, encoded);
                    }
                }
            }
        }

        return builder.build();
    }

    public Object makeRequestOk() throws IOException {

        // A new client is built for each call, with a 5-second connect timeout and a 30-second
        // read timeout.
        final OkHttpClient client = new OkHttpClient.Builder().
                                                        connectTimeout(5, TimeUnit.SECONDS).
                                                        readTimeout(30, TimeUnit.SECONDS).
                                                        build();

        String uri = getUriForGetMethod().toString();

        Request.Builder requestBuilder = new Request.Builder().url(uri);

        if (mUserAgent != null){
            requestBuilder.addHeader("User-Agent", mUserAgent);
        }

        Call call = client.newCall(requestBuilder.build());
        // execute blocks the calling thread until headers arrive, and network failures surface as
        // the declared IOException.
        Response response = call.execute();
        // On 200 the response is left open: the returned ResponseBody is the caller's only handle,
        // so the caller must read it and close it. A 404, for example, instead closes the response
        // here and yields null.
        if (response != null && response.code() == 200 && response.body() != null) {
            return response.body();
        }
        if (response != null) {
            response.close();
        }
        return null;
    }
}
