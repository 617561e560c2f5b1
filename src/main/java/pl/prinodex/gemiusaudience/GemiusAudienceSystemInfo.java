/*
 * Carries the settings specific to the audience report system on top of BaseReportSystemInfo: six
 * string fields and one int typology. Each field is exposed through a plain getter and setter with
 * no validation, conversion or defaults, so readers get back exactly what was last set, and
 * strings stay null until set.
 */
package pl.prinodex.gemiusaudience;

import pl.prinodex.flexistats.BaseReportSystemInfo;

/**
 * Report system info for Gemius Audience Report System
 */
public class GemiusAudienceSystemInfo extends BaseReportSystemInfo {

    private String categoryPath;
    private String client;
    private String functionalCategory;
    private String platform;
    private String premiereDate;
    private String series;
    /**
     * Being a primitive, typology reads 0 until setTypology is called, so an unset value cannot be
     * told apart from an explicit 0.
     */
    private int typology;

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getClient() {
        return client;
    }

    public String getFunctionalCategory() {
        return functionalCategory;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPremiereDate() {
        return premiereDate;
    }

    public String getSeries() {
        return series;
    }

    public int getTypology() {
        return typology;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setFunctionalCategory(String functionalCategory) {
        this.functionalCategory = functionalCategory;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setPremiereDate(String premiereDate) {
        this.premiereDate = premiereDate;
    }

    public void setSeries(String series) {
        this.series = series;
    }

    public void setTypology(int typology) {
        this.typology = typology;
    }
}
