/*
 * Gson-bound model of a measured parameter. Each field maps to the JSON key named in its
 * @SerializedName, and plain getters and setters read and replace the fields without checks.
 */
package pl.prinodex.polsatsport.data.air;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Param {

    /**
     * Boxed Integer, so the field stays null when the key is absent rather than defaulting to 0.
     * The string fields likewise stay null.
     */
    @SerializedName("idParam")
    @Expose
    private Integer idParam;
    @SerializedName("paramCode")
    @Expose
    private String paramCode;
    @SerializedName("paramFormula")
    @Expose
    private String paramFormula;
    @SerializedName("paramName")
    @Expose
    private String paramName;

    public Integer getIdParam() {
        return idParam;
    }

    public String getParamCode() {
        return paramCode;
    }

    public String getParamFormula() {
        return paramFormula;
    }

    public String getParamName() {
        return paramName;
    }

    public void setIdParam(Integer idParam) {
        this.idParam = idParam;
    }

    public void setParamCode(String paramCode) {
        this.paramCode = paramCode;
    }

    public void setParamFormula(String paramFormula) {
        this.paramFormula = paramFormula;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
}
