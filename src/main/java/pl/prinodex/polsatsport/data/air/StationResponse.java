/*
 * Station model that is both a Gson target and a Room entity stored in the "station" table. Each
 * field carries a JSON key and, except id, a column name. The City field is stored through the
 * CityConverter registered on the class.
 */
package pl.prinodex.polsatsport.data.air;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import pl.prinodex.polsatsport.data.database.CityConverter;
import pl.prinodex.polsatsport.data.local.City;

@Entity(tableName = "station")
@TypeConverters(CityConverter.class)
public class StationResponse implements Serializable {

    @SerializedName("addressStreet")
    @Expose
    @ColumnInfo(name = "address_street")
    private String addressStreet;

    @SerializedName("city")
    @Expose
    @ColumnInfo(name = "city")
    private City city;

    /**
     * The JSON keys gegrLat and gegrLon are stored in the lat and lng columns. As primitives, they
     * read 0.0 when missing.
     */
    @SerializedName("gegrLat")
    @Expose
    @ColumnInfo(name = "lat")
    private double gegrLat;

    @SerializedName("gegrLon")
    @Expose
    @ColumnInfo(name = "lng")
    private double gegrLon;

    /**
     * The id from the JSON is used as the primary key as given, with no autoGenerate, so two
     * stations with the same id map to one row.
     */
    @SerializedName("id")
    @Expose
    @PrimaryKey
    private int id;

    @SerializedName("stationName")
    @Expose
    @ColumnInfo(name = "station_name")
    private String stationName;

    public String getAddressStreet() {
        return addressStreet;
    }

    public City getCity() {
        return city;
    }

    public double getGegrLat() {
        return gegrLat;
    }

    public double getGegrLon() {
        return gegrLon;
    }

    public int getId() {
        return id;
    }

    public String getStationName() {
        return stationName;
    }

    public void setAddressStreet(String addressStreet) {
        this.addressStreet = addressStreet;
    }

    public void setCity(City city) {
        this.city = city;
    }

    public void setGegrLat(double gegrLat) {
        this.gegrLat = gegrLat;
    }

    public void setGegrLon(double gegrLon) {
        this.gegrLon = gegrLon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }
}
