/*
 * Singleton holding the hit endpoint, the send interval with its unit, and the user agent, all
 * replaced together by setConfigData. Until that call, URL and agent are null and the interval is
 * 350 seconds. With a null URL and agent, RedEventsHit falls back to its default URL and to the
 * app user agent.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

public class RedEventsConfigData {

    private static final int TEST_INTERVAL_LENGTH = 30;
    private static final boolean mShowDebug = true;
    private static final String mTag = "RED_EVENTS_HIT";
    private static volatile RedEventsConfigData mInstance;

    private String mUrl;
    private int mInterval;
    private String mIntervalType;
    private String mUserAgent;

    private RedEventsConfigData() {
        mInterval = 350;
        mIntervalType = INTERVAL_TYPE.SECONDS;
        if (mShowDebug) {
            String log = "Default RedEventsConfigData " + "url: " + mUrl + ", interval: " + mInterval + ", interval type: " + mIntervalType;
        }
    }

    public static RedEventsConfigData getInstance() {
        if (mInstance == null) {
            synchronized (RedEventsConfigData.class) {
                if (mInstance == null) {
                    mInstance = new RedEventsConfigData();
                }
            }
        }
        return mInstance;
    }

    /**
     * For "seconds" the stored value is returned as is. For "percentages" it is read as a percent
     * of playingTime; for example, 10 percent of 600 gives 60. Any other type returns the stored
     * value. intervalType must not be null, because equalsIgnoreCase is called on it.
     */
    public int getInterval(int playingTime) {
        if (mIntervalType.equalsIgnoreCase(INTERVAL_TYPE.SECONDS)) {
            return mInterval;
        } else if (mIntervalType.equalsIgnoreCase(INTERVAL_TYPE.PERCENT)) {
            return Math.round((playingTime / 100f) * mInterval);
        }
        return mInterval;
    }

    public String getUrl() {
        return mUrl;
    }

    public String getUserAgent() {
        return mUserAgent;
    }

    public void setConfigData(String url, int interval, String intervalType, String userAgent) {
        mUrl = url;
        mInterval = interval;
        mIntervalType = intervalType;
        mUserAgent = userAgent;
    }

    public static class INTERVAL_TYPE {
        public static final String SECONDS = "seconds";
        public static final String PERCENT = "percentages";
    }
}
