/*
 * Retrofit geocoding lookup that sends a latlng string and an app key as query parameters.
 */
package pl.prinodex.polsatsport.network;

import io.reactivex.Observable;

import pl.prinodex.polsatsport.data.geoIp.GeoCoding;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MapApiService {
    @GET("maps/api/geocode/json")
    Observable<GeoCoding> getPlaceName(@Query("latlng") String latLng, @Query("key") String appKey);
}
