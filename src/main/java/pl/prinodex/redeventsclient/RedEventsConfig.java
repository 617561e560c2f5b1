/*
 * Holds the events client's settings (device info, user agent, service URL, production flag) and
 * builds the versioned endpoint URL from them. The production flag is static, so setProduction on
 * any instance changes it for all, and RedEventsHandler reads it directly. The endpoint URL is
 * built on first request and then cached per instance.
 */
package pl.prinodex.redeventsclient;

import android.os.Build;

import pl.prinodex.redeventsclient.Utils.ReDeviceInfo;

public class RedEventsConfig {

    /**
     * Both patterns give six fraction digits, the last three literal zeros; before SDK 24 the
     * offset uses Z letters instead of X.
     */
    public static final String DATE_FORMAT = (Build.VERSION.SDK_INT >= 24) ? "yyyy-MM-dd HH:mm:ss.SSS000XXX" : "yyyy-MM-dd HH:mm:ss.SSS000ZZZZZ";

    private ReDeviceInfo deviceInfo;

    public static boolean production = false;

    /**
     * Appended to the base URL as the path segment "v5/".
     */
    private static final int VERSION_NO = 5;

    private static final String SLASH = "/";

    private static final String STAGING_URL = "http://staging.events.example/staging";

    private String userAgent;

    private String completeUrl;

    private String serviceUrl;

    public RedEventsConfig() {

    }

    public String getCompleteUrl() {
        return buildCompleteUrl(serviceUrl, production);
    }

    /**
     * The arguments matter only until completeUrl is first built; after that the cached URL is
     * returned even if serviceUrl or production change.
     */
    public String buildCompleteUrl(String serviceUrl, boolean production) {

        if(completeUrl == null) {
            // Returning here leaves completeUrl null, so a later call with a service URL set can
            // still build and cache it.
            if (production && null == serviceUrl) {
                return null;
            }

            String currentDomain = production ? serviceUrl : STAGING_URL;

            // Ensures exactly one slash before the version segment: a base ending in "/" gets
            // "v5/", any other base gets "/v5/". Staging thus becomes the staging URL plus "/v5/".
            String variablePart = currentDomain.endsWith(SLASH) ? "" : SLASH;

            completeUrl = currentDomain + variablePart;

            completeUrl += "v" + VERSION_NO + SLASH;
        }

        return completeUrl;
    }

    public ReDeviceInfo getDeviceInfo() {
        return deviceInfo;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setDeviceInfo(ReDeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public void setProduction(boolean production) {
        RedEventsConfig.production = production;
    }

    public void setServiceUrl(String serviceUrl) {
        this.serviceUrl = serviceUrl;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }


}
