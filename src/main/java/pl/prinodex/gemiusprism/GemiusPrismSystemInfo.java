/*
 * Holds the Prism-specific settings on top of the base report info: category path, client and
 * platform. GemiusPrism reads client and platform once when building its client, and reads the
 * category path on every hit it sends.
 */
package pl.prinodex.gemiusprism;

import pl.prinodex.flexistats.BaseReportSystemInfo;

/**
 * Report system info for GemiusPrism
 */
public class GemiusPrismSystemInfo extends BaseReportSystemInfo {

    private String categoryPath;
    private String client;
    private String platform;

    public String getCategoryPath() {
        return categoryPath;
    }

    public String getClient() {
        return client;
    }

    public String getPlatform() {
        return platform;
    }

    public void setCategoryPath(String categoryPath) {
        this.categoryPath = categoryPath;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }
}
