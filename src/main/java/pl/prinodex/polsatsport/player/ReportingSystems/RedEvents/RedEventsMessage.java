/*
 * Carries one playback-reporting event: content kind, event code, media and licence ids, sell
 * model, score, timing, quality and portal. Every value is set by the constructor and read back
 * through plain getters. There are no setters, so an instance keeps what it was built with. The
 * nested EVENT_TYPE and CONTENT_TYPE classes hold the codes that callers pass as eventType and
 * type. The constructor checks nothing and stores any string or int as given.
 */
package pl.prinodex.polsatsport.player.ReportingSystems.RedEvents;

public class RedEventsMessage {
    private static final String mTag = "RED_EVENTS_HIT";
    private static final boolean mShowDebug = true;

    private int mType;                  /** 0 - live, 1 - vod, 2 - category **/
    private String mEventType;          /** Values from EVENT_TYPE **/
    private String mMediaId;            /** Live_id, Category_id, Vod_id **/
    private int mScore;
    private String mSellModel;          /** SELL_MODEL as string **/
    private String mLicenseId;          /** String with licence id **/
    private int mPlayingTime;           /** Playing time in milisec **/
    private int mVideoLength;           /** Vod length in milisec **/
    private String mQuality;
    private String mPortal;             /** "android" or "android_tab" **/

    /**
     * The arguments are not in field order: videoLength comes before playingTime, and score comes
     * after both. Swapping two of these int arguments still compiles and silently stores the wrong
     * numbers.
     */
    public RedEventsMessage(int type, String eventType, String mediaId, String sellModel,
                        String licenseId, int videoLength, int playingTime, int score, String quality, String portal) {
        mType = type;
        mEventType = eventType;
        mMediaId = mediaId;
        mScore = score;
        mSellModel = sellModel;
        mLicenseId = licenseId;
        mPlayingTime = playingTime;
        mVideoLength = videoLength;
        mQuality = quality;
        mPortal = portal;
    }

    /**
     * Short codes stored in mEventType, e.g. BEGIN is "b" and BEGIN_PREROLL is "bp". All seventeen
     * values differ, so each received code maps back to exactly one constant.
     */
    public static class EVENT_TYPE {
        public static final String BEGIN = "b";
        public static final String CYCLE = "c";
        public static final String STOP = "s";
        public static final String END = "e";
        public static final String BEGIN_PREROLL = "bp";
        public static final String BEGIN_MIDROLL = "bm";
        public static final String END_MIDROLL = "em";
        public static final String BEGIN_POSTROLL = "br";
        public static final String END_POSTROLL = "er";
        public static final String ERROR_ADV = "ea";
        public static final String BEGIN_DRM = "bd";
        public static final String ERROR_DRM = "ed";
        public static final String TRY = "t";
        public static final String ERROR_NOT_LOGGED_IN = "el";
        public static final String ERROR_VOD = "ev";
        public static final String CHANGE_QUALITY = "cq";
        public static final String RESTART_APP = "rs";
    }

    /**
     * Numeric kinds for mType. RedEventsUtils.getContentType turns other type codes into these
     * values.
     */
    public static class CONTENT_TYPE {
        public static final int LIVE = 0;
        public static final int VOD = 1;
        public static final int CATEGORY = 2;
    }

    /**
     * Returns mType unchanged, so a value outside 0–2 passes through if one was constructed.
     */
    public int getContentType() {
        return mType;
    }

    public String getEventType() {
        return mEventType;
    }

    public String getLicenseId() {
        return mLicenseId;
    }

    public String getMediaId() {
        return mMediaId;
    }

    public int getPlayingTime() {
        return mPlayingTime;
    }

    public String getPortal() {
        return mPortal;
    }

    public String getQuality() {
        return mQuality;
    }

    public int getScore() {
        return mScore;
    }

    public String getSellModel() {
        return mSellModel;
    }

    public int getVideoLength() {
        return mVideoLength;
    }
}
