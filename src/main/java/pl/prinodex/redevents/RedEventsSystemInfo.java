/*
 * Mutable settings bean that supplies BaseReportSystemInfo with the reporting interval and the
 * portal; the setters fill it in. Outside production the interval getter ignores the stored value.
 */
package pl.prinodex.redevents;

import pl.prinodex.flexistats.BaseReportSystemInfo;

public class RedEventsSystemInfo extends BaseReportSystemInfo {

    private int intervalInSeconds;

    private String portal;

    private boolean production;

    @Override
    public int getIntervalInSeconds() {
        // Production is checked on every call, so a non-production instance always reports 20
        // seconds, and switching the flag later takes effect at once.
        if(!isProduction()) {
            return 20;
        }

        return intervalInSeconds;
    }

    @Override
    public String getPortal() {
        return portal;
    }

    public boolean isProduction() {
        return production;
    }

    public void setIntervalInSeconds(int intervalInSeconds) {
        this.intervalInSeconds = intervalInSeconds;
    }

    public void setPortal(String portal) {
        this.portal = portal;
    }

    public void setProduction(boolean production) {
        this.production = production;
    }
}
