/*
 * Classifies a media URL before playback. getExtensionType inspects the URL path with the query
 * removed. getMediaType maps that extension to a MediaType; for remote DASH and for HLS it first
 * downloads the playlist to decide liveness or to find a protection header. Both results are
 * cached after their first computation. getMediaType switches on the cached extension field and
 * does not call getExtensionType, so getExtensionType must run first or the result becomes
 * UNSUPPORTED. Network failures are not thrown: the message is stored in mExceptionMessage, and
 * the methods fall back to null, empty text or false.
 */
package pl.prinodex.flexiplayercore.player;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class MediaTypeExtractor {

    private static final String PARAM_UA = "User-Agent";
    private static final String PARAM_RANGE = "Range";
    private static final String GET = "GET";
    private static final String PARAM_CONNECTION = "Connection";
    private static final String PROPERTY_CLOSE = "close";

    private static final String HTTP = "HTTP";
    private static final String DASH = ".mpd";
    private static final String HLS = ".m3u8";
    private static final String MP4 = ".mp4";
    private static final String DASH_ALTERNATIVE = ".livx";
    private static final int CONNETION_TIMEOUT = 15000;
    private static final String PROPERTY_BYTE_RANGE = "bytes=0-";
    private static final String IRDETO_PLAYLIST_HEADER = "#X-IRDETO-PROTECT-HEADER";
    private static final String WIDEVINE_PLAYLIST_TYPE = "type";
    private static final String WIDEVINE_PLAYLIST_TYPE_DYNAMIC = "dynamic";
    private static final String WIDEVINE_PLAYLIST_TYPE_STATIC = "static";
    private static final byte[] FTYP_HEADER = new byte[]{0x66, 0x74, 0x79, 0x70};
    private static final int FTYP_HEADER_START = 4;
    private static final int FTYP_HEADER_BYTES = 12;

    /**
     * Upper bound on the bytes any download keeps, 10240. Longer bodies are still read in full,
     * but the excess is dropped.
     */
    private static final int MAX_BUFFER = 10*1024;
    /**
     * Sentinel for downloadBytes meaning that no Range header is sent.
     */
    private static final int ALL_BYTES = -1;

    //Live states
    private boolean mIsLive = false;

    public enum ExtensionType { UNTESTED, UNSUPPORTED, MP4, HLS, DASH; }

    private ExtensionType mExtensionType = ExtensionType.UNTESTED;

    public enum MediaType {    UNTESTED, UNSUPPORTED, ANDROID, IRDETO, DASH;  }

    private MediaType mMediaType = MediaType.UNTESTED;

    /**
     * Message of the most recent exception caught by a network call. Each new exception overwrites
     * it, and nothing here clears it.
     */
    private String mExceptionMessage = null;
    private int mResponseCode = 200;

    private final String mUrl;
    private final String mUserAgent;

    public MediaTypeExtractor(String url, String userAgent) {

        this.mUrl = url;
        this.mUserAgent = userAgent;
    }

    /**
     * Compares bytes.length entries of allbytes, beginning at start. The caller must ensure that
     * start + bytes.length fits within allbytes, or an ArrayIndexOutOfBoundsException is thrown.
     */
    private boolean areEqualBytes(byte[] allbytes, int start, byte[] bytes) {
        for (int i = 0; i < bytes.length; i++) {
            if (allbytes[start + i] != bytes[i])
                return false;
        }
        return true;
    }

    /**
     * Downloads mUrl with GET and returns at most MAX_BUFFER bytes. It returns null on a status
     * other than 200 or 206, or on any exception. A limit other than ALL_BYTES sends Range
     * bytes=0-limit, and that range is inclusive; for example, limit 11 asks for 12 bytes.
     */
    private byte[] downloadBytes(int limit) {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setRequestProperty(PARAM_UA, mUserAgent);

            connection.setConnectTimeout(15000);
            connection.setReadTimeout(15000);
            connection.setRequestMethod("GET");
            connection.setDoOutput(false);
            connection.setDoInput(true);
            connection.setInstanceFollowRedirects(true);
            if (limit != ALL_BYTES)
                connection.setRequestProperty(PARAM_RANGE, PROPERTY_BYTE_RANGE + Integer.valueOf(limit).toString());
            connection.connect();

            // 206 is accepted because a server may answer a Range request with partial content.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK && connection.getResponseCode() != HttpURLConnection.HTTP_PARTIAL) {
                return null;
            }

            int contentLength = connection.getContentLength();
            InputStream connectionInputStream = connection.getInputStream();

            // An unknown length (-1, e.g. a chunked answer) is read into MAX_BUFFER bytes until
            // the stream ends.
            byte[] allBytes = new byte[(contentLength < 0 || contentLength > MAX_BUFFER) ? MAX_BUFFER : contentLength];
            // For example, contentLength 4000 sizes both arrays to 4000. A length of 50000 sizes
            // them to 10240, and putToFinalBuffer drops the bytes that arrive past that point.
            byte[] buffer = new byte[(contentLength < 0 || contentLength > MAX_BUFFER) ? MAX_BUFFER : contentLength];

            // A contentLength of 0 skips the loop and returns an empty array.
            int loadedBytes = 0;
            // A read of 0 is retried. End of stream (before contentLength, or at any point when
            // the length is unknown) returns what was gathered, and the rest of the array stays
            // zero.
            while (contentLength < 0 || loadedBytes < contentLength) {
                int countRead = connectionInputStream.read(buffer);
                if (countRead != 0) {
                    if (countRead < 0) { // jesli nie wiadomo ile bylo puste
                        return allBytes;
                    } else {
                        putToFinalBuffer(buffer, allBytes, loadedBytes, countRead);
                        loadedBytes += countRead;
                    }
                }
            }
            return allBytes;
        } catch (MalformedURLException e) {
            mExceptionMessage = e.getMessage();
        } catch (IOException e) {
            mExceptionMessage = e.getMessage();
        } catch (Exception e) {
            mExceptionMessage = e.getMessage();
        } finally {
            // Runs on every path, including the early returns inside try, so the connection is
            // always disconnected.
            if (connection != null)
                connection.disconnect();
        }

        return null;
    }

    /**
     * Keeps the text before the first '?'; for example, a.mpd?x=1 gives a.mpd. A URL with no '?'
     * comes back whole.
     */
    private String getPath(String url){
        return url.split("\\?")[0];
    }

    /**
     * Copies countRead bytes into output at offset and stops silently at the end of output. This
     * is where bytes beyond MAX_BUFFER are discarded.
     */
    private void putToFinalBuffer(byte[] buffer, byte[] output, int offset, int countRead) {
        for (int i = 0; i < countRead; ++i) {
            if (offset + i >= output.length)
                return;
            output[offset + i] = buffer[i];
        }
    }

    /**
     * Local file URLs count as reachable without any request. For a remote URL only status 200
     * returns true; any other status, or an exception, returns false.
     */
    public boolean isUrlReachable() {
        HttpURLConnection connection = null;
        try {
            if (isLocalFile()) {
                return true;
            }

            connection = (HttpURLConnection) new URL(mUrl).openConnection();
            connection.setRequestProperty(PARAM_UA, mUserAgent);
            connection.setRequestProperty(PARAM_CONNECTION, PROPERTY_CLOSE);
            connection.setConnectTimeout(CONNETION_TIMEOUT);
            connection.setReadTimeout(CONNETION_TIMEOUT);
            connection.connect();

            if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                return true;
            }
        } catch (MalformedURLException e) {
            mExceptionMessage = e.getMessage();
        } catch (IOException e) {
            mExceptionMessage = e.getMessage();
        } catch (Exception e) {
            mExceptionMessage = e.getMessage();
        } finally {
            if (connection != null)
                connection.disconnect();
        }
        return false;
    }

    public boolean isLocalFile(){
        return mUrl.startsWith("file://");
    }

    /**
     * extracts extension from url
     */
    public ExtensionType getExtensionType() {
        String path = getPath(mUrl);

        // Computed once. Later calls return the cached value, even when that value is UNSUPPORTED.
        if (mExtensionType == ExtensionType.UNTESTED) {
            mExtensionType = ExtensionType.UNSUPPORTED;
            if (isLocalFile()){
                // Local files never become HLS: any local path not ending in .mpd or .livx is
                // taken as MP4.
                if ( path.endsWith(DASH) || path.endsWith(DASH_ALTERNATIVE) )
                    mExtensionType = ExtensionType.DASH;
                else
                    mExtensionType = ExtensionType.MP4;
            }
            else {
                // Order matters. MP4 and DASH use endsWith, but HLS uses contains. A path such as
                // x.m3u8.mp4 is therefore MP4, while x.m3u8/seg.ts is HLS.
                if (path.endsWith(MP4)) {
                    mExtensionType = ExtensionType.MP4;
                } else if (path.endsWith(DASH) || path.endsWith(DASH_ALTERNATIVE)) {
                    mExtensionType = ExtensionType.DASH;
                } else if (path.contains(HLS)) {
                    mExtensionType = ExtensionType.HLS;
                }
            }
        }
        return mExtensionType;
    }

    private String getPlaylistAsString() {
        // The whole body is requested, but only the first 10240 bytes survive, so markers past
        // that point are never seen.
        byte[] all = downloadBytes(ALL_BYTES);
        String text =  "";
        if (all != null){
            // Decodes with the platform default charset. Any zero padding left by downloadBytes
            // stays in the text.
            text = new String(all);
        }
        return text;
    }

    /**
     * analyze resource and extract mediatype
     */
    public MediaType getMediaType() {
        // The cache is filled on the first call whatever the outcome. If mExtensionType is still
        // UNTESTED, no case matches and UNSUPPORTED is stored permanently.
        if (mMediaType == MediaType.UNTESTED) {
            mMediaType = MediaType.UNSUPPORTED;
            switch (mExtensionType) {
                case MP4:
                    mMediaType = MediaType.ANDROID;
                    mIsLive = false;
                    break;
                case DASH:
                    mMediaType = MediaType.DASH;
                    if (!isLocalFile()) {
                        String playlist = getPlaylistAsString();
                        // Finds the first "type" anywhere in the text, then reads seven characters
                        // starting two past its end, which lines up with a value written as
                        // type="dynamic". For example, an index of 10 reads characters 16 to 23.
                        // If the text ends too early, substring throws
                        // StringIndexOutOfBoundsException to the caller.
                        int indexOfType = playlist.indexOf(WIDEVINE_PLAYLIST_TYPE);
                        // When the text contains no "type", mIsLive keeps its previous value,
                        // which is false by default. Local DASH files skip the download entirely
                        // and stay non-live.
                        if (indexOfType != -1) {
                            if (playlist.substring(indexOfType + WIDEVINE_PLAYLIST_TYPE.length() + 2, indexOfType + WIDEVINE_PLAYLIST_TYPE.length() + 2 + WIDEVINE_PLAYLIST_TYPE_DYNAMIC.length()).equals(WIDEVINE_PLAYLIST_TYPE_DYNAMIC)) {
                                mIsLive = true;
                            } else {
                                mIsLive = false;
                            }
                        }
                    }
                    break;
                case HLS:
                    String playlist = getPlaylistAsString();
                    //need to check if contains irdeto playlist header
                    if (playlist.contains(IRDETO_PLAYLIST_HEADER)) {
                        mMediaType = MediaType.IRDETO;
                    } else {
                        mMediaType = MediaType.ANDROID;
                    }
                    // Every HLS source is reported live; the playlist is not examined for this.
                    mIsLive = true;
                    break;
            }
        }
        return mMediaType;
    }

    /**
     * Meaningful only after getMediaType has run; before that it returns false.
     */
    public boolean isLive(){
        return mIsLive;
    }
}
