/*
 * Top-level weather reply that Gson fills from JSON: one City and the list of Forecast entries
 * under "forecasts".
 */
package pl.prinodex.polsatsport.data.weather;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import pl.prinodex.polsatsport.data.local.City;

public class WeatherResponse
{

    @SerializedName("city")
    @Expose
    private City city;
    /**
     * Stays null, not empty, when the JSON has no "forecasts" key, so callers must check for null
     * before iterating.
     */
    @SerializedName("forecasts")
    @Expose
    private ArrayList<Forecast> forecasts = null;

    public City getCity()
    {
        return city;
    }

    public ArrayList<Forecast> getForecasts()
    {
        return forecasts;
    }

    public void setCity(City city)
    {
        this.city = city;
    }

    public void setForecasts(ArrayList<Forecast> forecasts)
    {
        this.forecasts = forecasts;
    }

}
