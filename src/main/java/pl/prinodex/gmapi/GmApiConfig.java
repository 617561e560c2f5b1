/*
 * Process-wide settings for the API client, held in a single instance created eagerly and returned
 * by getInstance. They cover service URLs by name, a retry count, a JSON-RPC connection
 * configurator, a logging flag, and user-agent text and data. Each value is a plain field with a
 * getter and a setter, and nothing in this class synchronizes access to them.
 */
package pl.prinodex.gmapi;

import com.thetransactioncompany.jsonrpc2.client.ConnectionConfigurator;

import java.util.HashMap;
import java.util.Map;

public class GmApiConfig {
    private static final GmApiConfig ourInstance = new GmApiConfig();

    /**
     * Defaults to 1 until setAllowedRetriesCount changes it; any int is accepted, including zero
     * or negative values.
     */
    private int allowedRetriesCount = 1;
    private ConnectionConfigurator configurator;
    private boolean loggingEnabled = false;
    private String mUserAgent;
    private Map<String, Object> mUserAgentData;
    private Map<String, String> serviceUrls = new HashMap<>();

    private GmApiConfig() {
    }

    public static GmApiConfig getInstance() {
        return ourInstance;
    }

    /**
     * The first registration wins. If a name is already present it keeps its URL, and later calls
     * with a different URL are ignored.
     */
    public void addServiceUrl(String serviceName, String url) {
        if (serviceUrls.containsKey(serviceName)) {
            return;
        }
        serviceUrls.put(serviceName, url);
    }

    public int getAllowedRetriesCount() {
        return allowedRetriesCount;
    }

    public ConnectionConfigurator getConnectionConfigurator() {
        return configurator;
    }

    /**
     * Returns null for a name that was never registered.
     */
    public String getServiceUrl(String serviceName) {
        if (serviceUrls.containsKey(serviceName)) {
            return serviceUrls.get(serviceName);
        }
        return null;
    }

    public String getUserAgent() {
        String userAgent = mUserAgent;
        // Never returns null; an unset user agent reads as an empty string.
        return userAgent == null ? "" : userAgent;
    }

    public Map<String, Object> getUserAgentData() {
        return mUserAgentData;
    }

    public boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public void setAllowedRetriesCount(int count) {
        allowedRetriesCount = count;
    }

    public void setConnectionConfigurator(ConnectionConfigurator connectionConfigurator) {
        configurator = connectionConfigurator;
    }

    public void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public void setUserAgentData(Map<String, Object> userAgentData) {
        mUserAgentData = userAgentData;
    }
}
