package pl.prinodex.polsatsport.network;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import pl.prinodex.commonutils.BackendHost;

import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Retrofit client of the content site, where user content is uploaded (ApiInterface); the answer
 * is read as plain text.
 */
public class ApiClient {

    public static Retrofit getClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.MINUTES)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        return new Retrofit.Builder()
                .baseUrl(BackendHost.url("https://www.mediahub.example/"))
                .addConverterFactory(ScalarsConverterFactory.create())
                .client(client)
                // callbacks on the main thread, where the screens they update live
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
    }
}
