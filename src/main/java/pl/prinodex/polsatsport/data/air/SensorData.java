package pl.prinodex.polsatsport.data.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One reading of a sensor; a missing value reads as 0.
 */
public class SensorData {
    @SerializedName("date")
    @Expose
    private String date;

    @SerializedName("value")
    @Expose
    private float value;

    public float getValue() {
        return value;
    }
}
