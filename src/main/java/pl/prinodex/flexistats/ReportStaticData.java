/*
 * Process-wide singleton for values attached to statistics reports, such as session and user ids,
 * the current material with its license and sell model, and device type. init must run before
 * getInstance, which otherwise returns null, and each init replaces the instance and drops all
 * earlier state. License id and sell model are pulled from the registered LicenseChange on each
 * read, with the last known value kept as a cache.
 */
package pl.prinodex.flexistats;

import android.content.Context;

import pl.prinodex.commonutils.Device;

public class ReportStaticData {

    private static ReportStaticData INSTANCE;
    private String materialId;
    private String currentLicenseId;
    private String sellModel;

    private String previousMaterialId;

    private String appVersionName;
    private int appVersion;
    private String userId;
    private String appSessionId;
    private String sessionId;

    private LicenseChange licenseChangeListener;

    private Long streamingSpeed;

    private Integer algoId;


    private FlexiLogger flexiLogger;

    private int selectionSource;
    private Device.TYPE deviceType;

    public static ReportStaticData getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        INSTANCE = new ReportStaticData();
        INSTANCE.setDeviceType(Device.getType(context));
    }

    private void setDeviceType(Device.TYPE deviceType) {
        this.deviceType = deviceType;
    }

    public Integer getAlgoId() {
        return algoId;
    }

    public String getAppSessionId() {
        return appSessionId;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public String getAppVersionName() {
        return appVersionName;
    }

    public String getCurrentLicenseId() {
        // Asks the listener for the license of the current materialId. A non-null license id
        // replaces the cached field; otherwise the cached value from setCurrentLicenseId or
        // setPlayingData is returned. getLicense is called up to three times per read. Exceptions
        // from the listener are printed and the cached value is returned.
        try {
            if (licenseChangeListener != null
                    && licenseChangeListener.getLicense(materialId) != null
                    && licenseChangeListener.getLicense(materialId).getLicenseId() != null) {
                currentLicenseId = licenseChangeListener.getLicense(materialId).getLicenseId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return currentLicenseId;
    }

    public Device.TYPE getDeviceType() {
        return this.deviceType;
    }

    public String getMaterialId() {
        return materialId;
    }

    public String getPrevMaterialId() {
        return previousMaterialId;
    }

    public int getSelectionSource() {
        return selectionSource;
    }

    public String getSellMode() {
        // Same pull-then-cache pattern as getCurrentLicenseId, applied to the sell model.
        try {
            if (licenseChangeListener != null
                    && licenseChangeListener.getLicense(materialId) != null
                    && licenseChangeListener.getLicense(materialId).getSellModel() != null) {
                sellModel = licenseChangeListener.getLicense(materialId).getSellModel();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return sellModel;
    }

    public String getSessionId() {
        return sessionId;
    }

    public Long getStreamingSpeed() {
        return streamingSpeed;
    }

    public String getUserId() {
        return userId;
    }

    public void postInfo(Throwable throwable, String info, boolean includeStackTrace) {
        // A no-op until setFlexiLogger has been called.
        if (flexiLogger != null) {
            flexiLogger.log(throwable, info, includeStackTrace);
        }
    }

    /**
     * Clears only the two cached license values. materialId and the listener stay, so the next
     * read may refill them from the listener.
     */
    public void reset() {
        sellModel = null;
        currentLicenseId = null;
    }

    /**
     * Stored boxed; getAlgoId returns null until this is called.
     */
    public void setAlgoId(int algoId) {
        this.algoId = algoId;
    }

    public void setAppSessionId(String appSessionId) {
        this.appSessionId = appSessionId;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public void setAppVersionName(String appVersionName) {
        this.appVersionName = appVersionName;
    }

    public void setCurrentLicenseId(String currentLicenseId) {
        this.currentLicenseId = currentLicenseId;
    }

    public void setFlexiLogger(FlexiLogger flexiLogger) {
        this.flexiLogger = flexiLogger;
    }

    public void setLicenseChangeListener(LicenseChange licenseChangeListener) {
        this.licenseChangeListener = licenseChangeListener;
    }

    public void setMaterialId(String materialId) {
        this.materialId = materialId;
    }

    /**
     * Updates the cached sell model and license id and forwards all three values to the listener.
     * The stored materialId is not changed here; it only comes from setMaterialId.
     */
    public void setPlayingData(String materialId, String sellModel, String licenseId) {
        setSellModel(sellModel);
        setCurrentLicenseId(licenseId);
        if (null != licenseChangeListener) {
            licenseChangeListener.onChange(materialId, sellModel, licenseId);
        }
    }

    public void setPrevMaterialId(String previousMaterialId) {
        this.previousMaterialId = previousMaterialId;
    }

    public void setSelectionSource(int selectionSource) {
        // negative values fall back to source 2
        if (selectionSource < 0) {
            this.selectionSource = 2;
        } else {
            this.selectionSource = selectionSource;
        }
    }

    public void setSellModel(String sellModel) {
        this.sellModel = sellModel;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * getStreamingSpeed returns null until the first update.
     */
    public void updateStreamingSpeed(long streamingSpeed) {
        this.streamingSpeed = streamingSpeed;
    }

    public interface FlexiLogger {
        void log(Throwable throwable, String info, boolean includeStackTrace);
    }


    /**
     * Supplies the license for a material id on each license or sell-model read, and is told when
     * setPlayingData sets new values.
     */
    public interface LicenseChange {
        LicenseHolder getLicense(String materialId);
        void onChange(String materialId, String sellModel, String licenseId);
    }
}
