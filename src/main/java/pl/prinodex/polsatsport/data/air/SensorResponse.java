/*
 * Gson-bound model of one sensor: its numeric id and the Param it measures.
 */
package pl.prinodex.polsatsport.data.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SensorResponse {
    /**
     * Primitive int, so a missing "id" key reads as 0 rather than null.
     */
    @SerializedName("id")
    @Expose
    private int id;

    @SerializedName("param")
    @Expose
    private Param param;

    public int getId() {
        return id;
    }

    public Param getParam() {
        return param;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setParam(Param param) {
        this.param = param;
    }
}
