/*
 * Gson-bound model of one index level, pairing a numeric id with its display name. Both are
 * reference types and stay null when their keys are absent.
 */
package pl.prinodex.polsatsport.data.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class StIndexLevel {
    @SerializedName("id")
    @Expose
    private Integer id;


    @SerializedName("indexLevelName")
    @Expose
    private String indexLevelName;

    public Integer getId() {
        return id;
    }

    public String getIndexLevelName() {
        return indexLevelName;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setIndexLevelName(String indexLevelName) {
        this.indexLevelName = indexLevelName;
    }

}
