/*
 * Builds the Retrofit client for the geo-location endpoint, with Gson parsing and RxJava2 call
 * adapters. An application interceptor adds HTTP Basic credentials from preferences to every
 * request, and fails the call with an IOException before sending when there is no network
 * connection. No response cache is configured, and each build call creates a new client.
 */
package pl.prinodex.polsatsport.network;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Credentials;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import pl.prinodex.commonutils.BackendHost;
import pl.prinodex.polsatsport.base.PolsatApplication;
import pl.prinodex.polsatsport.database.PreferencesHelper;
import pl.prinodex.polsatsport.utils.Utility;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RetrofitGeoLocationAdapter {
    public static Retrofit build () {
        final HttpLoggingInterceptor interceptor = new HttpLoggingInterceptor();
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        httpClient.addInterceptor(interceptor);
        httpClient.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                PreferencesHelper helper = PreferencesHelper.getInstance(PolsatApplication.getAppContext());
                Request request = chain.request();
                // Credentials are read from preferences on every request, so stored changes take
                // effect without rebuilding the client.
                String credential = Credentials.basic(helper.getString("PREF_GEO_USERNAME", ""), helper.getString("PREF_GEO_PASS", ""));
                // Rebuilding with the same method and body leaves the request unchanged except for
                // the Authorization header, which replaces any existing one.
                Request reWrite = request.newBuilder().header("Authorization", credential).method(request.method(), request.body()).build();
                if (!Utility.hasNetworkConnection(PolsatApplication.getAppContext())) {
                    // The IOException reaches the subscriber's onError; with the callback
                    // wrappers, the view is then told there is no connection.
                    throw new IOException();
                }
                return chain.proceed(reWrite);
            }
        });
        httpClient.connectTimeout(10000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(10000, TimeUnit.MILLISECONDS);

        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(BackendHost.url("https://api.weather.example/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build());

        return builder.build();
    }
}
