package pl.prinodex.gemiusprismclient;

import android.net.Uri;

/**
 * One Gemius Prism hit. The goal decides, through GemiusPrismHitUtils, which of the given values
 * the hit carries: its category, the playback details, the advert number and position. They are
 * joined as "key=value|..." into the extra parameter of the collector URL that getFinalHitURL
 * gives.
 */
public class GemiusPrismHit {

    /**
     * The category of the last hit that had one; keep-alive hits with no category of their own
     * fall back to it.
     */
    public static String LAST_KNOWN_CATEGORY = null;

    private final String mFinalHitURL;
    private final boolean mOffline;
    private long mSendDelay;

    /**
     * -666 (GemiusPrismParams.PARAM_LENGTH_NONE, PARAM_ADVERT_NUMBER_NONE,
     * PARAM_ADVERT_POSITION_NONE) and null leave a value out.
     */
    public GemiusPrismHit(String gemiusUrl, String id, String version, String operatingSystemVersion, String vendor,
                          String hardware, String goalName, String category, String player, String server,
                          String advertParams, String video, long videoLength, String searchTerm, int advertNumber,
                          int advertPosition, String advertName, boolean offline, String client, String platform,
                          String eventType) {
        mOffline = offline;
        if (category != null) {
            LAST_KNOWN_CATEGORY = category;
        }
        if (gemiusUrl == null || gemiusUrl.isEmpty() || id == null || id.isEmpty() || goalName == null) {
            mFinalHitURL = null;
            return;
        }
        GemiusPrismHitUtils utils = new GemiusPrismHitUtils(goalName);
        StringBuilder extra = new StringBuilder();
        append(extra, utils, "goal", goalName);
        if (utils.isCategoriesPresent()) {
            append(extra, utils, "cat", new GemiusPrismUtils(null).deleteMultiplePart(category));
        }
        if (utils.isMediaPresent()) {
            append(extra, utils, "player", player);
            append(extra, utils, "server", server);
            append(extra, utils, "ad", advertParams);
            append(extra, utils, "video", video);
            if (videoLength != GemiusPrismParams.PARAM_LENGTH_NONE) {
                // Seconds to whole minutes, rounded up, for the length buckets.
                append(extra, utils, "length", utils.getPlaybackLengthFromDuration(videoLength > 0 ? (videoLength + 59) / 60 : videoLength));
            }
        }
        append(extra, utils, "search", searchTerm);
        if (utils.isAdvertNumberPresent() && advertNumber != GemiusPrismParams.PARAM_ADVERT_NUMBER_NONE) {
            append(extra, utils, "adnumber", String.valueOf(advertNumber));
        }
        if (utils.isAdvertPositionPresent() && advertPosition != GemiusPrismParams.PARAM_ADVERT_POSITION_NONE) {
            append(extra, utils, "adposition", String.valueOf(advertPosition));
        }
        append(extra, utils, "adname", advertName);
        append(extra, utils, "ver", version);
        append(extra, utils, "os", operatingSystemVersion);
        append(extra, utils, "vendor", vendor);
        append(extra, utils, "hw", hardware);
        append(extra, utils, "client", client);
        append(extra, utils, "platform", platform);
        append(extra, utils, "time", utils.getCurrentFormattedDate());
        if (offline) {
            append(extra, utils, "offline", "1");
        }
        String extraText = extra.length() > GemiusPrismParams.PARAM_MAX_LENGTH ? extra.substring(0, GemiusPrismParams.PARAM_MAX_LENGTH) : extra.toString();
        String separator = !gemiusUrl.contains("?") ? "?" : gemiusUrl.endsWith("?") || gemiusUrl.endsWith("&") ? "" : "&";
        mFinalHitURL = gemiusUrl + separator + "id=" + Uri.encode(id) + "&et=" + eventType + "&extra=" + Uri.encode(extraText);
    }

    private static void append(StringBuilder extra, GemiusPrismHitUtils utils, String key, String value) {
        if (value != null) {
            extra.append(extra.length() == 0 ? "" : "|").append(key).append('=').append(utils.getEscapedString(value));
        }
    }

    /**
     * Null when the hit has no collector URL, id or goal: such a hit is not queued.
     */
    public String getFinalHitURL() {
        return mFinalHitURL;
    }

    public boolean isOffline() {
        return mOffline;
    }

    public long getSendDelay() {
        return mSendDelay;
    }

    public void setSendDelay(long sendDelay) {
        mSendDelay = sendDelay;
    }
}
