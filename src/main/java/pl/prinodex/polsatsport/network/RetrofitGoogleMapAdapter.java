/*
 * Builds a Retrofit client for the maps service whose calls come back as RxJava 2 types and whose
 * JSON answers are read with Gson; each call to build makes a new HTTP client.
 */
package pl.prinodex.polsatsport.network;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import pl.prinodex.commonutils.BackendHost;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the client of the maps service (reverse geocoding, MapApiService).
 */
public class RetrofitGoogleMapAdapter {
    public static Retrofit build() {
        OkHttpClient.Builder httpClient = new OkHttpClient.Builder();
        // Connect and read limits are both 10 seconds; a slower server ends the call with an
        // error.
        httpClient.connectTimeout(10000, TimeUnit.MILLISECONDS);
        httpClient.readTimeout(10000, TimeUnit.MILLISECONDS);

        return new Retrofit.Builder()
                .baseUrl(BackendHost.url("https://maps.googleapis.com/"))
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(httpClient.build())
                .build();
    }
}
