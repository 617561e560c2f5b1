/*
 * Builds the Retrofit client for the air-quality endpoints, with Gson parsing, RxJava2 call
 * adapters and an OkHttp client backed by a disk cache under the app cache directory. One
 * interceptor serves both the application and network stages. Online, responses are marked
 * cacheable for 60 seconds; offline, requests may be answered only from the cache, with entries up
 * to 28 days stale. Each call to build creates a new client and a new Cache object over the same
 * directory.
 */
package pl.prinodex.polsatsport.network;

import java.io.File;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.utils.Utility;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitAirQualityAdapter {
    public static Retrofit build() {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        File httpCacheDirectory = new File(PolsatApplication.getAppContext().getCacheDir(), "responses");
        int cacheSize = 10 * 1024 * 1024; // 10 MiB
        Cache cache = new Cache(httpCacheDirectory, cacheSize);

        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(interceptor);
        // Fresh lifetime in seconds that is written into online responses.
        int CACHE_TIME = 60;
        Interceptor cacheInterceptor = new Interceptor() {
            // 28 days in seconds: 60 * 60 * 24 * 28 = 2,419,200.
            int CACHE_STALE_SEC = 60 * 60 * 24 * 28;

            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                // Offline, the request is limited to cached data; online, only the Cache-Control
                // header of the response is replaced.
                if (Utility.hasNetworkConnection(PolsatApplication.getAppContext())) {
                    Response originalResponse = chain.proceed(request);
                    return originalResponse.newBuilder()
                            .header("Cache-Control", "public, max-age=" + CACHE_TIME)
                            .build();
                } else {
                    // If only-if-cached is set and no usable entry exists, OkHttp answers with a
                    // 504 instead of going to the network.
                    request = request.newBuilder()
                            .header("Cache-Control", "public, only-if-cached, max-stale=" + CACHE_STALE_SEC)
                            .build();
                    return chain.proceed(request);
                }
            }

        };
        // Registered at both stages. As a network interceptor it rewrites the header before the
        // cache stores the response. As an application interceptor it adds the offline directive
        // before the cache is consulted.
        httpClient.addInterceptor(cacheInterceptor);
        httpClient.addNetworkInterceptor(cacheInterceptor);
        httpClient.cache(cache);
        // Connecting and reading each time out after 10 seconds.
        httpClient.connectTimeout(10000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(10000, TimeUnit.MILLISECONDS);

        return new Retrofit.Builder()
                .baseUrl(BackendHost.url("http://api.weather.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
    }
}
