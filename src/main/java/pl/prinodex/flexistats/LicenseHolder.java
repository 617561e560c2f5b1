/*
 * Mutable record tying a material id to its sell model and license id. ReportStaticData gets one
 * from LicenseChange.getLicense for the current material id and reads its license id and sell
 * model. The no-argument constructor leaves all three null.
 */
package pl.prinodex.flexistats;

public class LicenseHolder {

    private String  materialId;
    private String  sellModel;
    private String  licenseId;

    public LicenseHolder() {
    }

    public String getLicenseId() {
        return licenseId;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getSellModel() {
        return sellModel;
    }

    public void setLicenseId(String licenseId) {
        this.licenseId = licenseId;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    public void setSellModel(String sellModel) {
        this.sellModel = sellModel;
    }

    public LicenseHolder(String materialId, String sellModel, String licenseId) {
        this.materialId = materialId;
        this.sellModel = sellModel;
        this.licenseId = licenseId;
    }
}
