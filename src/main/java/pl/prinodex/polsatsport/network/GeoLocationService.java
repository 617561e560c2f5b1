/*
 * Retrofit description of one GET for geo-IP location data under plus/geoip.
 */
package pl.prinodex.polsatsport.network;

import io.reactivex.Observable;

import pl.prinodex.polsatsport.data.geoIp.GeoLocationResponse;

import retrofit2.http.GET;

public interface GeoLocationService {

    @GET("plus/geoip")
    Observable<GeoLocationResponse> getGeoLocation();
}
