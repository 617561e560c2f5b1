/*
 * Callbacks a presenter uses to pass weather, a sensor index, name-day text, an air-quality sensor
 * list and loaded cities to a view. It extends MVPNetworkView, and HomeMVPView builds on it.
 */
package pl.prinodex.polsatsport.mvpview;

import java.util.ArrayList;
import java.util.List;

import pl.prinodex.polsatsport.base.mvp.MVPNetworkView;
import pl.prinodex.polsatsport.data.air.SensorIndexResponse;
import pl.prinodex.polsatsport.data.local.City;
import pl.prinodex.polsatsport.data.local.Sensor;
import pl.prinodex.polsatsport.data.weather.WeatherResponse;

public interface AdditionalInfoMVPView extends MVPNetworkView {
    void showWeather(WeatherResponse response, boolean isAnimated);
    void showSensorIndex(SensorIndexResponse  response, boolean isAnimated);
    void showNameDay(String str);
    void showAirQuality(ArrayList<Sensor> listStations);

    void onCitiesLoaded(List<City> cities);
}
