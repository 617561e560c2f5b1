/*
 * Describes the running device for event reporting. Client version, device class and device type
 * are plain settable fields. Platform is a constant. Model, vendor and OS version are read from
 * android.os.Build on every call, with all whitespace removed through StringUtils.withoutSpaces.
 */
package pl.prinodex.redeventsclient.Utils;

import android.os.Build;

public class ReDeviceInfo {

    private static final String PLATFORM = "Android";

    private String mClientVersion;
    private String mDevClass;
    private String mDevType;

    public ReDeviceInfo() {

    }

    public String getPlatform() {
        return PLATFORM;
    }

    public String getClientVersion() {
        return mClientVersion;
    }

    public void setClientVersion(String clientVersion) {
        mClientVersion = clientVersion;
    }

    public String getDevClass() {
        return mDevClass;
    }

    public void setDevClass(String devClass) {
        mDevClass = devClass;
    }

    public String getDevType() {
        return mDevType;
    }

    public void setDevType(String devType) {
        mDevType = devType;
    }

    /**
     * Nothing is cached: each call re-reads Build.MODEL, so a model reported as "Model X 10" comes
     * back as "ModelX10".
     */
    public String getDevModel () {
        return StringUtils.withoutSpaces(Build.MODEL);
    }

    public String getDevVendor () {
        return StringUtils.withoutSpaces(Build.MANUFACTURER);
    }

    public String getOsVersion () {
        return StringUtils.withoutSpaces(Build.VERSION.RELEASE);
    }


}
