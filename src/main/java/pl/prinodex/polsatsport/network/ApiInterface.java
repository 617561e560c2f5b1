/*
 * Retrofit multipart POST to icm/ that carries one file part and is typed to return a String.
 */
package pl.prinodex.polsatsport.network;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface ApiInterface {
    @Multipart
    @POST("icm/")
    Call<String> upload(@Part MultipartBody.Part file);
}
