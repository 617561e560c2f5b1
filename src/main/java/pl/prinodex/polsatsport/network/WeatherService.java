/*
 * Retrofit description of one GET that returns the weather for a city chosen by an int id in the
 * path.
 */
package pl.prinodex.polsatsport.network;

import io.reactivex.Observable;

import pl.prinodex.polsatsport.data.weather.WeatherResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface WeatherService {

    @GET("plus/city/{cityId}")
    Observable<WeatherResponse> getWeather(@Path("cityId") int cityId);
}
