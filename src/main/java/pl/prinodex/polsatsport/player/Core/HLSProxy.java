/*
 * Runs a loopback HLS proxy that points a player's playlist and segment URLs back at itself, so it
 * can control where in a live stream playback starts. init binds the socket and start needs it,
 * and stop needs start. Seeking and pausing (seekTo, seekBy, pause) keep seekDate and a clock
 * start time, which requestFilter turns into a start= parameter on playlist URLs. PlaylistParser,
 * an inner class, takes each fetched playlist in fetch, parse, get order, sends its URLs through
 * the proxy port and writes the custom time, highlight and end tags into the same public fields.
 * QualityController separately picks stream qualities from screen size, available sources and
 * stored preferences.
 */
package pl.prinodex.polsatsport.player.Core;

import android.annotation.SuppressLint;
import android.os.SystemClock;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URL;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.acra.http.HttpRequest;

import pl.prinodex.polsatsport.player.Media.MediaSource;
import pl.prinodex.polsatsport.player.Media.PlaybackItem;
import pl.prinodex.polsatsport.player.Utilities.ScreenUtils;
import pl.prinodex.polsatsport.player.Utilities.SharedPreferencesUtils;

public class HLSProxy implements Runnable {
    private static final String LOG_TAG = "HLSProxy";
    private static final boolean showDebug = false;

    private static final int NUM_OF_DOWNLOAD_RETRIES = 5;
    private static final int CONNECTION_TIMEOUT = 4000;
    private static final int DOWNLOAD_TIMEOUT = 8000;
    /**
     * Used by checkTimeParameters: if the server's timestamp is more than this many seconds after
     * the requested start, the proxy seeks to that timestamp instead.
     */
    private static final int MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP = 10; // seconds
    /**
     * When false, isChunk never matches, so segment lines keep their original URLs and are fetched
     * directly rather than through the proxy.
     */
    private static final boolean CHUNKS_THROUGH_PROXY = true;
    private static final String HLS_TAG_TIMESTAMP = "#X-IPLA-TIMESTAMP";
    private static final String HLS_TAG_SEEKABLE_TO = "#X-IPLA-SEEKABLE-TO";
    private static final String HLS_TAG_START = "#X-IPLA-LIVE-START";
    private static final String HLS_TAG_LAST = "#X-IPLA-LIVE-LAST";
    private static final String HLS_TAG_DISCONTINUITY = "#EXT-X-DISCONTINUITY";
    private static final String HLS_TAG_LIVE_END = "#X-IPLA-LIVE-END";
    private static final String HLS_TAG_ENDLIST = "#EXT-X-ENDLIST";
    private static final String HLS_TAG_MEDIA_SEQUENCE = "#EXT-X-MEDIA-SEQUENCE";
    /**
     * Group 1 captures the tag suffix, such as COUNT or LOCATION; the tag must be followed by a
     * colon and a space.
     */
    private static final Pattern PATTERN_HIGHLIGHTS = Pattern.compile("#X-IPLA-HIGHLIGHT-(\\S+): ");
    /**
     * Captures the value of a start= query parameter up to the next '&' or whitespace, so
     * requestFilter can replace it.
     */
    private static final Pattern PATTERN_SEEK = Pattern.compile("start=([^&\\s]+)");
    private static final Pattern PATTERN_BANDWIDTH = Pattern.compile("BANDWIDTH=(\\d+)");
    private static final Set<Integer> IGNORED_BANDWIDTHS = new HashSet<Integer>(Arrays.asList(64000));
    public static final int HLS_ERROR_CODE = 6660;
    public static final int HLS_ERROR_INFO_WRONG_RESPONSE = 6661;
    public static final int HLS_ERROR_INFO_PARSE_ERROR = 6662;
    public static final int HLS_ERROR_INFO_TOO_MANY_REQUESTS = 6663;
    public static final int HLS_ERROR_INFO_SERVER_ERROR = 6664;
    public static final int HLS_ERROR_INFO_TIMEOUT_EXCEEDED = 6665;
    public static final int HLS_ERROR_INFO_UNKNOWN_EXCEPTION = 6666;
    public static final int HLS_ERROR_EMPTY_CHUNK = 6667;
    private static final int SLEEP_AFTER_WRONG_RESPONSE = 1500;
    private static final int MAX_REQUEST_PER_X_SECONDS = 4;
    private static final int MAX_REQUESTS_NUM = 40;

    @SuppressLint("SimpleDateFormat")
    private static final DateFormat DATE_FORMAT = new SimpleDateFormat("yyyyMMdd'T'HHmmss'Z'");

    /**
     * A lazily created singleton that reads the screen size once, in the constructor, and keeps
     * the supported quality indices in ascending order.
     */
    public static class QualityController {
        private static QualityController qualityController = null;
        private Vector<Integer> supportedQualities;
        private static final String mTag = "QualityController";
        private static final boolean mShowDebug = false;
        /**
         * These indices 0 to 3 are also the slot positions used by getAvailableQualities, so
         * results come out ordered from lowest to highest.
         */
        private final int QUALITY_320 = 0;
        private final int QUALITY_576 = 1;
        private final int QUALITY_720 = 2;
        private final int QUALITY_1080 = 3;

        private QualityController() {
            init();
        }

        private int getMinScreenDimension() {
            return Math.min(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight());
        }

        /**
         * Each level needs the smaller screen side to reach the previous level's height. Example:
         * a 600x1024 screen gives 600, which passes 320 and 576 but not 720, so the list is [0, 1,
         * 2] and 720p is allowed.
         */
        private void init() {
            supportedQualities = new Vector<Integer>();
            supportedQualities.add(QUALITY_320);

            int minDimension = getMinScreenDimension();

            if (minDimension >= 320) {
                supportedQualities.add(QUALITY_576);
                if (minDimension >= 576) {
                    supportedQualities.add(QUALITY_720);
                    if (minDimension >= 720) {
                        supportedQualities.add(QUALITY_1080);
                    }
                }
            }
        }

        public static QualityController getInstance() {
            if (qualityController == null) {
                qualityController = new QualityController();
            }
            return qualityController;
        }

        public ArrayList<String> getAvailableQualities(PlaybackItem request) {
            // The list starts with four null slots so set(index) with 0..3 stays in range. The
            // nulls are dropped before returning, leaving the found qualities in list order.
            ArrayList<String> qualitiesArray = new ArrayList<>(Arrays.asList(new String[4]));

            // "384p" sources count as 320p. A higher quality is kept only if the device supports
            // it, or if no quality has been found yet, which is when all four slots are still
            // null. Example: on a 320-only device with 720p and 1080p sources, 720p is kept but
            // 1080p is not. Every source must also pass PlayerUtils.rtspOrHls.
            for (MediaSource mediaSource : request.mediaItem.playback.mediaSources) {
                if (mediaSource.quality.equals("320p")
                        || mediaSource.quality.equals("384p")) {
                    if (PlayerUtils.rtspOrHls(mediaSource)) {
                        if (!qualitiesArray.contains("320p")) {
                            qualitiesArray.set(0, "320p");
                        }
                    }
                } else if (mediaSource.quality.equals("576p") && (getInstance().is576p() || Collections.frequency(qualitiesArray, null) == qualitiesArray.size())) {
                    if (PlayerUtils.rtspOrHls(mediaSource)) {
                        if (!qualitiesArray.contains("576p")) {
                            qualitiesArray.set(1, "576p");
                        }
                    }
                } else if (mediaSource.quality.equals("720p") && (getInstance().is720p() || Collections.frequency(qualitiesArray, null) == qualitiesArray.size())) {
                    if (PlayerUtils.rtspOrHls(mediaSource)) {
                        if (!qualitiesArray.contains("720p")) {
                            qualitiesArray.set(2, "720p");
                        }
                    }
                } else if (mediaSource.quality.equals("1080p") && (getInstance().is1080p() || Collections.frequency(qualitiesArray, null) == qualitiesArray.size())) {
                    if (PlayerUtils.rtspOrHls(mediaSource)) {
                        if (!qualitiesArray.contains("1080p")) {
                            qualitiesArray.set(3, "1080p");
                        }
                    }
                }
            }

            ArrayList<String> ret = new ArrayList<>();
            for (String q : qualitiesArray) {
                if (q != null) {
                    ret.add(q);
                }
            }
            return ret;
        }

        /**
         * Any index outside 0 to 3 falls back to "320p"; getIntQuality likewise maps unknown
         * strings to index 0.
         */
        public String getStringQuality(int quality) {
            switch (quality) {
                case QUALITY_320:
                    return "320p";
                case QUALITY_576:
                    return "576p";
                case QUALITY_720:
                    return "720p";
                case QUALITY_1080:
                    return "1080p";
                default:
                    return "320p";
            }
        }

        public int getIntQuality(String quality) {
            if (quality.equals("320p")) {
                return QUALITY_320;
            } else if (quality.equals("576p")) {
                return QUALITY_576;
            } else if (quality.equals("720p")) {
                return QUALITY_720;
            } else if (quality.equals("1080p")) {
                return QUALITY_1080;
            }
            return QUALITY_320;
        }

        /**
         * Returns null when no source qualifies; otherwise the first entry, which is the lowest
         * because the list is in slot order.
         */
        public String getLowestAvailableQuality(PlaybackItem request) {
            if (getAvailableQualities(request) == null || getAvailableQualities(request).isEmpty())
                return null;
            return getAvailableQualities(request).get(0);
        }

        /**
         * "quality_best" gives the highest level the screen allows and "quality_worst" always
         * gives 320p, since init adds levels in ascending order. Any other setting uses the key
         * last stored by onChangeQuality, with "320p" as the default.
         */
        public String getDefaultQuality() {
            String qualityPrefs = SharedPreferencesUtils.getString("settings_quality_default", "quality_last");
            if (qualityPrefs.equalsIgnoreCase("quality_best")) {
                return getStringQuality(supportedQualities.lastElement());
            } else if (qualityPrefs.equalsIgnoreCase("quality_worst")) {
                return getStringQuality(supportedQualities.firstElement());
            } else {
                String lastSetting = SharedPreferencesUtils.getString("settings_quality_last", "quality_320");
                if (lastSetting.equals("quality_320")) {
                    return "320p";
                } else if (lastSetting.equals("quality_576")) {
                    return "576p";
                } else if (lastSetting.equals("quality_720")) {
                    return "720p";
                } else if (lastSetting.equals("quality_1080")) {
                    return "1080p";
                }
                return "320p";
            }
        }

        public boolean is1080p() {
            return supportedQualities.contains(QUALITY_1080);
        }

        public boolean is576p() {
            return supportedQualities.contains(QUALITY_576);
        }

        public boolean is720p() {
            return supportedQualities.contains(QUALITY_720);
        }

        public ArrayList<Integer> getDeviceSupportedQualities() {
            return new ArrayList<Integer>(supportedQualities);
        }

        /**
         * The inverse of the key mapping in getDefaultQuality; an unrecognised quality is stored
         * as "quality_320".
         */
        public void onChangeQuality(String quality) {
            String qualityKey = "quality_320";
            if (quality.equals("320p")) {
                qualityKey = "quality_320";
            } else if (quality.equals("576p")) {
                qualityKey = "quality_576";
            } else if (quality.equals("720p")) {
                qualityKey = "quality_720";
            } else if (quality.equals("1080p")) {
                qualityKey = "quality_1080";
            }

            SharedPreferencesUtils.storeString("settings_quality_last", qualityKey);
        }
    }

    /**
     * Called by PlaylistParser.parse after each parse, once both the live start date and the last
     * seekable date are known.
     */
    public interface OnTimestampSetListener {
        void OnTimestampSet();
    }

    /**
     * Receives the most recent LOCATION value, read before the COUNT that grew.
     */
    public interface OnHighlightAddedListener {
        void onHighlightAdded(String location);
    }

    public enum ProxyError {
        SERVER_ERROR,
        WRONG_RESPONSE,
        TOO_MANY_REQUESTS,
        PARSE_ERROR,
        TIMEOUT_EXCEEDED,
        UNKNOWN_EXCEPTION
    }

    public interface OnProxyErrorListener {
        void onProxyError(ProxyError error, Object... objects);
    }

    /**
     * Set after a discontinuity tag. chunkName holds the name of the first segment line that
     * follows it, from its last slash onward.
     */
    public String chunkName = null;
    public boolean discontinuityPending = false;
    /**
     * While true, the next playlist URL line is dropped from the output, and the flag is then
     * cleared.
     */
    private boolean skipNextLine;
    private boolean mIsRunning = true;
    private boolean mIsPaused;
    private boolean mIsSeekRequested;
    /**
     * Elapsed-clock time at which playback from seekDate started counting; 0 means the clock is
     * stopped.
     */
    private long mSeekRequestDate;
    private int mPort;
    private Thread mThread;
    private ServerSocket mSocket;
    private OnHighlightAddedListener mOnHighlightAddedListener;
    private OnProxyErrorListener mOnProxyErrorListener;
    private OnTimestampSetListener mOnTimestampSetListener;
    private String mUserID;
    private String mUserAgent;
    private String mHighlightLocation;
    private int mHighlightCount;
    public long lastRequestTime = SystemClock.elapsedRealtime();
    public long seekableTime = SystemClock.elapsedRealtime();
    /**
     * Null means live playback; otherwise this is the point in the stream that the requested
     * playback starts from.
     */
    public Date seekDate;
    public Date startDate;
    public Date liveLastDate;
    public Date lastSeekableDate;
    public Date currentTimestamp;
    public boolean liveEnded;
    public boolean endlistReached;
    public Date playlistStartDate;
    /** The start date of the last playlist request, and the server's timestamp with the clock time it came. */
    public Date lastRequestDate;
    /**
     * The value of the first timestamp tag in the last parsed playlist; timestampElapsedTime
     * records the elapsed-clock time it was read.
     */
    public Date timestampDate;
    public long timestampElapsedTime;
    private URI mCurrentRequest;
    /**
     * Added to each server media sequence so the sequences the player sees never go backwards,
     * even across playlist switches.
     */
    private int mMediaSequenceCorrection;
    private int mLastMediaSequence;
    /**
     * Keeps only the newest 40 dates: each add removes entries from the head, the oldest first,
     * until the size is back within the cap.
     */
    private final List<Date> mLastRequestsDates = new LinkedList<Date>() {
        @Override
        public boolean add(Date object) {
            super.add(object);
            while (this.size() > MAX_REQUESTS_NUM) {
                this.remove();
            }
            return true;
        }
    };

    private String dateToIso(Date date) {
        return DATE_FORMAT.format(date);
    }

    private Date isoToDate(String string) throws ParseException {
        return DATE_FORMAT.parse(string);
    }

    private boolean isPlaylist(String url) {
        return url.contains(".m3u8");
    }

    /**
     * A plain substring test, so any line containing ".ts" anywhere, including in a query, counts
     * as a segment.
     */
    private boolean isChunk(String url) {
        return url.contains(".ts") && CHUNKS_THROUGH_PROXY;
    }

    /**
     * Only playlist URLs are changed. With no seek, playlistStartDate is cleared, so isPlayingLive
     * reports true. Otherwise start is seekDate plus the whole seconds played since the clock
     * started. Example: seeked 30 s ago and not paused gives seekDate + 30 s.
     */
    private String requestFilter(String url) {
        if (seekDate == null) {
            playlistStartDate = null;
            return url;
        }
        if (!isPlaylist(url)) {
            return url;
        }

        int seconds = 0;
        // The first request after a seek starts exactly at seekDate and starts the clock.
        if (mIsSeekRequested) {
            seconds = 0;
            mIsSeekRequested = false;
            mSeekRequestDate = SystemClock.elapsedRealtime();
        } else if (!mIsPaused && mSeekRequestDate != 0) {
            // Integer division drops part seconds, for example 2999 ms becomes 2 s.
            seconds = (int) ((SystemClock.elapsedRealtime() - mSeekRequestDate) / 1000);
        }

        Calendar cal = Calendar.getInstance();
        cal.setTime(seekDate);
        cal.add(Calendar.SECOND, seconds);

        playlistStartDate = cal.getTime();
        lastRequestDate = playlistStartDate;

        lastRequestTime = SystemClock.elapsedRealtime();

        Matcher m = PATTERN_SEEK.matcher(url);
        if (m.find()) {
            // Replaces every occurrence of the old start value in the URL, not only the one inside
            // the parameter.
            url = url.replace(m.group(1), dateToIso(playlistStartDate));
        } else {
            if (url.contains("?")) {
                url += "&";
            } else {
                url += "?";
            }
            url += "start=" + dateToIso(playlistStartDate);
        }

        return url;
    }

    private void processRequest(HttpRequest request, Socket socket) throws IOException, ParseException {
    }

    public void init() {
        try {
            // Port 0 lets the system pick a free port on loopback only. The 5 s accept timeout
            // lets a blocked accept return regularly. On failure mSocket stays null, so start
            // throws.
            mSocket = new ServerSocket(0, 50, InetAddress.getByAddress(new byte[]{127, 0, 0, 1}));
            mSocket.setSoTimeout(5000);
            mPort = mSocket.getLocalPort();
        } catch (IOException e) {
            return;
        }
    }

    public int getPort() {
        return mPort;
    }

    public Date getLastSeekableDate() {
        return lastSeekableDate;
    }

    public boolean isPlayingLive() {
        return playlistStartDate == null;
    }

    public boolean isRunning() {
        return mIsRunning;
    }

    /**
     * Pausing folds the time played into seekDate and stops the clock; a live stream is first
     * pinned to the current time. Example: seekDate T with the clock started 90 s ago becomes T +
     * 90 s. Resuming restarts the clock. Repeated calls with the same state do nothing.
     */
    public void pause(boolean pause) {
        if (pause == mIsPaused) {
            return;
        }

        if (pause) {
            Calendar cal = Calendar.getInstance();
            if (seekDate == null) {
                seekDate = cal.getTime();
            }
            if (seekDate != null && mSeekRequestDate != 0) {
                cal.setTime(seekDate);
                cal.add(Calendar.SECOND, (int) ((SystemClock.elapsedRealtime() - mSeekRequestDate) / 1000));
                seekDate = cal.getTime();
                mSeekRequestDate = 0;
            }
        } else {
            mSeekRequestDate = SystemClock.elapsedRealtime();
        }
        mIsPaused = pause;
    }

    @Override
    public void run() {
    }

    /**
     * Moves relative to the server's latest timestamp if one has been seen, otherwise relative to
     * seekDate. Example: a timestamp T and seekBy(-30) give T - 30 s. It does nothing when neither
     * is known.
     */
    public void seekBy(int seconds) {
        if (currentTimestamp == null && seekDate == null) {
            return;
        }

        Calendar cal = Calendar.getInstance();
        if (currentTimestamp != null) {
            cal.setTime(currentTimestamp);
        } else {
            cal.setTime(seekDate);
        }
        cal.add(Calendar.SECOND, seconds);
        seekDate = cal.getTime();
        mIsSeekRequested = true;
    }

    /**
     * Stores a copy, so later changes to the caller's Date do not move the seek point.
     */
    public void seekTo(Date date) {
        seekDate = new Date(date.getTime());
        mIsSeekRequested = true;
    }

    /**
     * Clearing all three values makes the next playlist request go out without a start parameter,
     * which is live playback.
     */
    public void seekToCurrent() {
        seekDate = null;
        mSeekRequestDate = 0;
        mIsSeekRequested = false;
    }

    public void setOnHighlightAddedListener(OnHighlightAddedListener listener) {
        mOnHighlightAddedListener = listener;
    }

    public void setOnProxyErrorListener(OnProxyErrorListener listener) {
        mOnProxyErrorListener = listener;
    }

    public void setOnTimestampSetListener(OnTimestampSetListener listener) {
        mOnTimestampSetListener = listener;
    }

    public void setPlaylistStartDate(Date date) {
        playlistStartDate = date;
    }

    public void setUserAgent(String userAgent) {
        mUserAgent = userAgent;
    }

    public void setUserID(String userID) {
        mUserID = userID;
    }

    /**
     * Requires a successful init; the proxy loop runs on a new thread each time start is called.
     */
    public void start() {
        mIsRunning = true;
        if (mSocket == null) {
            throw new IllegalStateException("hls proxy nie zostalo zainicjalizowane!");
        }
        mThread = new Thread(this);
        mThread.start();
    }

    /**
     * Clears the running flag and interrupts the thread. With wait, it blocks up to 5 s for the
     * thread to end. It throws if start was never called.
     */
    public void stop(boolean wait) {
        mIsRunning = false;
        if (mThread == null) {
            throw new IllegalStateException("hls proxy nie zostalo wystartowane!");
        }
        mThread.interrupt();
        if (wait) {
            try {
                mThread.join(5000);
            } catch (InterruptedException ignored) {
            }
        }
    }

    /**
     * A non-static inner class, because it reads and writes the proxy's seek, date and listener
     * fields. Its private constructor means only HLSProxy creates it.
     */
    public class PlaylistParser {
        private byte[] playlist;
        private byte[] parsedPlaylist;
        private boolean isCurrentTimestampSet;
        private boolean isLiveEnd;
        private boolean isEndlist;

        private PlaylistParser() {
        }

        /**
         * Needs mCurrentRequest to be set; the listener gets the request URI and the raw playlist
         * text.
         */
        private void reportParseError() {
            if (mOnProxyErrorListener != null) {
                mOnProxyErrorListener.onProxyError(ProxyError.PARSE_ERROR, mCurrentRequest.toString(), new String(playlist));
            }
        }

        @SuppressLint("DefaultLocale")
        private String checkUrls(String line) throws MalformedURLException {
            if (line.startsWith("http://")) {
                URL url = new URL(line);
                if (!url.getHost().equals("127.0.0.1")) {
                    line = line.replace(url.toString(), String.format("http://127.0.0.1:%d/%s", mPort, url.toString().replace("http://", "")));
                }
            } else if (isPlaylist(line)) {
                String url = mCurrentRequest.resolve(line).toString();
                line = String.format("http://127.0.0.1:%d/%s", mPort, url.replace("http://", ""));
            } else if (isChunk(line)) {
                String url = mCurrentRequest.resolve(line).toString();
                line = String.format("http://127.0.0.1:%d/%s", mPort, url.replace("http://", ""));
            }
            return line;
        }

        /**
         * The value is the text between the first and second colon with non-word characters
         * removed, so it must be in the compact date form. Only the first timestamp tag per
         * playlist counts. Example: a requested start S and a timestamp S + 25 s differ by more
         * than 10 s, so the proxy seeks to the timestamp; a negative difference never does.
         */
        private void checkTimeParameters(String line) throws ParseException {
            if (line.startsWith(HLS_TAG_START)) {
                startDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if (line.startsWith(HLS_TAG_LAST)) {
                liveLastDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if (line.startsWith(HLS_TAG_SEEKABLE_TO)) {
                seekableTime = SystemClock.elapsedRealtime();
                lastSeekableDate = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
            } else if (!isCurrentTimestampSet && line.startsWith(HLS_TAG_TIMESTAMP)) {
                currentTimestamp = isoToDate(line.split(":")[1].replaceAll("[^\\w]", ""));
                isCurrentTimestampSet = true;
                timestampDate = currentTimestamp;
                timestampElapsedTime = SystemClock.elapsedRealtime();
                if (playlistStartDate != null
                        && (currentTimestamp.getTime() - playlistStartDate.getTime()) / 1000 > MAX_DIFFERENCE_BETWEEN_SEEK_AND_CURRENT_TIMESTAMP) {
                    seekTo(currentTimestamp);
                }
            }
        }

        /**
         * The listener fires only when COUNT grows, and it gets the location from the latest
         * earlier LOCATION line. A count that is not a number throws NumberFormatException, which
         * performChecks reports as a parse error.
         */
        private void checkHighlights(String line) {
            Matcher m = PATTERN_HIGHLIGHTS.matcher(line);

            if (m.find()) {
                if (m.group(1).equals("COUNT")) {
                    int newHighlightCount = Integer.valueOf(line.split(": ")[1]);
                    if (newHighlightCount > mHighlightCount) {
                        mHighlightCount = newHighlightCount;
                        if (mOnHighlightAddedListener != null) {
                            mOnHighlightAddedListener.onHighlightAdded(mHighlightLocation);
                        }
                    }
                } else if (m.group(1).equals("LOCATION")) {
                    mHighlightLocation = line.split(": ")[1];
                }
            }
        }

        private void checkLiveEnd(String line) {
            if (line.startsWith(HLS_TAG_LIVE_END)) {
                isLiveEnd = true;
            } else if (line.startsWith(HLS_TAG_ENDLIST)) {
                isEndlist = true;
            }
        }

        /**
         * Example: with no correction yet, the last sequence at 120 and a new playlist saying 5, 5
         * < 120 sets the correction to 120 - 5 + 1 = 116, and the line becomes sequence 121. A
         * later 6 becomes 122. The line is rewritten only when a correction applies.
         */
        private String checkMediaSequence(String line) throws ParseException {
            if (line.startsWith(HLS_TAG_MEDIA_SEQUENCE)) {
                int parsedSequence = Integer.parseInt(line.split(":")[1].replaceAll("[^\\d]", ""));
                int mediaSequence = mMediaSequenceCorrection + parsedSequence;

                if (mediaSequence < mLastMediaSequence) {
                    mMediaSequenceCorrection = mLastMediaSequence - parsedSequence + 1;
                    mediaSequence = parsedSequence + mMediaSequenceCorrection;
                }

                mLastMediaSequence = mediaSequence;

                if (mediaSequence != parsedSequence) {
                    line = HLS_TAG_MEDIA_SEQUENCE + ": " + mediaSequence;
                }
            }
            return line;
        }

        /**
         * Resets the per-playlist flags and then runs every line through the checks. Discontinuity
         * tags and skipped playlist lines are left out, and every other line ends with CRLF. Any
         * parse failure reports the error and returns null, so get falls back to the raw playlist.
         */
        private byte[] performChecks(InputStream in) throws IOException {
            BufferedReader buffReader = new BufferedReader(new InputStreamReader(in));
            StringBuilder resultStringBuilder = new StringBuilder();
            String line = "";
            isCurrentTimestampSet = false;
            isLiveEnd = false;
            isEndlist = false;

            while ((line = buffReader.readLine()) != null) {
                if (skipNextLine && isPlaylist(line)) {
                    skipNextLine = false;
                    continue;
                }

                // Uses the original line before rewriting; the name keeps its leading slash, for
                // example "dir/seg7.ts" gives "/seg7.ts".
                if (discontinuityPending && isChunk(line)) {
                    discontinuityPending = false;
                    int lastSlash = line.lastIndexOf("/");
                    if (lastSlash == -1) {
                        chunkName = line;
                    } else {
                        chunkName = line.substring(lastSlash);
                    }
                }

                Matcher bandwidthMatcher = PATTERN_BANDWIDTH.matcher(line);

                if (line.startsWith(HLS_TAG_DISCONTINUITY)) {
                    discontinuityPending = true;
                    chunkName = null;
                    continue;
                }

                // Every check reads the original line. Only checkUrls and then checkMediaSequence
                // can change what is written out.
                try {
                    checkTimeParameters(line);
                    checkHighlights(line);
                    checkLiveEnd(line);
                    line = checkUrls(line);
                    line = checkMediaSequence(line);
                    resultStringBuilder.append(line).append("\r\n");
                } catch (MalformedURLException e) {
                    reportParseError();
                    return null;
                } catch (ParseException e) {
                    reportParseError();
                    return null;
                } catch (RuntimeException e) {
                    reportParseError();
                    return null;
                }
            }

            // Published only after the whole playlist is read, so a playlist that failed to parse
            // leaves the earlier end flags in place.
            liveEnded = isLiveEnd;
            endlistReached = isEndlist;

            // An ended live stream with no seek and no server timestamp is replayed from its
            // recorded start.
            if ((liveEnded) && seekDate == null && currentTimestamp == null && startDate != null) {
                seekTo(startDate);
            }

            // Both the reader above and getBytes use the default charset.
            return resultStringBuilder.toString().getBytes();
        }

        /**
         * Reads the stream to its end in 8 KB blocks into the raw playlist; closing the stream is
         * left to the caller.
         */
        public void fetch(InputStream in) throws IOException {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();

            byte[] tmp = new byte[8192];
            int len;
            while ((len = in.read(tmp)) != -1) {
                byteStream.write(tmp, 0, len);
            }

            byteStream.flush();
            playlist = byteStream.toByteArray();
            byteStream.close();
        }

        public byte[] get() {
            return parsedPlaylist == null ? playlist : parsedPlaylist;
        }

        /**
         * fetch must be called first. The listener is notified after every parse whenever both
         * dates are known, including values kept from earlier playlists.
         */
        public void parse() throws IOException {
            if (playlist == null) {
                throw new IllegalStateException();
            }

            ByteArrayInputStream playlistStream = new ByteArrayInputStream(playlist);
            parsedPlaylist = performChecks(playlistStream);
            playlistStream.close();

            if (startDate != null && lastSeekableDate != null && mOnTimestampSetListener != null) {
                mOnTimestampSetListener.OnTimestampSet();
            }
        }
    }
}
