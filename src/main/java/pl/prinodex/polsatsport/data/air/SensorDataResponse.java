/*
 * Gson-bound model of a sensor's readings: a key plus a list of SensorData entries, read and
 * replaced through plain accessors.
 */
package pl.prinodex.polsatsport.data.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SensorDataResponse {
    @SerializedName("key")
    @Expose
    private String key;

    /**
     * Stays null when the "values" key is absent or null, so callers must check before iterating.
     */
    @SerializedName("values")
    @Expose
    private ArrayList<SensorData> values = null;

    public String getKey() {
        return key;
    }

    public ArrayList<SensorData> getValues() {
        return values;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setValues(ArrayList<SensorData> values) {
        this.values = values;
    }

}
