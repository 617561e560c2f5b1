package pl.prinodex.polsatsport.data.database;

import androidx.room.TypeConverter;

import com.google.gson.Gson;

import pl.prinodex.polsatsport.data.local.City;

/**
 * Stores a station's city in one column as its JSON.
 */
public class CityConverter {

    @TypeConverter
    public static City fromJson(String json) {
        return json == null ? null : new Gson().fromJson(json, City.class);
    }

    @TypeConverter
    public static String toJson(City city) {
        return city == null ? null : new Gson().toJson(city);
    }
}
