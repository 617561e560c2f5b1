/*
 * Gson-bound model of a station's air-quality index. It holds an overall level and separate PM10
 * and PM2.5 levels, each a StIndexLevel, plus a station reference with no JSON mapping of its own.
 */
package pl.prinodex.polsatsport.data.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SensorIndexResponse {

    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("stIndexLevel")
    @Expose
    private StIndexLevel stIndexLevel;

    @SerializedName("pm10IndexLevel")
    @Expose
    private StIndexLevel stIndexLevelPm10;

    @SerializedName("pm25IndexLevel")
    @Expose
    private StIndexLevel stIndexLevelPm25;

    private StationResponse stationResponse;

    public Integer getId() {
        return id;
    }

    public StIndexLevel getStIndexLevel() {
        return stIndexLevel;
    }

    public StIndexLevel getStIndexLevelPm10() {
        return stIndexLevelPm10;
    }

    public StIndexLevel getStIndexLevelPm25() {
        return stIndexLevelPm25;
    }

    public StationResponse getStationResponse() {
        return stationResponse;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setStIndexLevel(StIndexLevel stIndexLevel) {
        this.stIndexLevel = stIndexLevel;
    }

    public void setStIndexLevelPm10(StIndexLevel stIndexLevelPm10) {
        this.stIndexLevelPm10 = stIndexLevelPm10;
    }

    public void setStIndexLevelPm25(StIndexLevel stIndexLevelPm25) {
        this.stIndexLevelPm25 = stIndexLevelPm25;
    }

    public void setStationResponse(StationResponse stationResponse) {
        this.stationResponse = stationResponse;
    }
}
