/*
 * Retrofit description of the air-quality endpoints under plus/gios: a list of stations, then for
 * one station its index, its sensors and the data of one sensor.
 */
package pl.prinodex.polsatsport.network;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.data.air.SensorDataResponse;
import pl.prinodex.polsatsport.data.air.SensorIndexResponse;
import pl.prinodex.polsatsport.data.air.SensorResponse;
import pl.prinodex.polsatsport.data.air.StationResponse;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface AirQualityService {

    @GET("plus/gios/stations")
    Observable<List<StationResponse>> getAllStation();

    @GET("plus/gios/stations/{stationId}/aqindexes")
    Observable<SensorIndexResponse> getSensorIndex(@Path("stationId") int stationId);

    /**
     * Both path values come from int arguments, so a sensor is always addressed together with its
     * station.
     */
    @GET("plus/gios/stations/{stationId}/sensors/{sensorId}")
    Observable<SensorDataResponse> getSensorData(@Path("stationId") int stationId, @Path("sensorId") int sensorId);

    @GET("plus/gios/stations/{stationId}/sensors")
    Observable<ArrayList<SensorResponse>> getSensors(@Path("stationId") int stationId);
}
