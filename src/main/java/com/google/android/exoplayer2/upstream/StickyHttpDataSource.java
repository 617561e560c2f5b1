/*
 * Rewrites media segment requests so they go straight to a node learned by following HTTP
 * redirects. On each open, the code first decides whether the URL may be checked. It then drops
 * the cached node when the node is older than a minute or the URL's directory has changed. If no
 * node is cached, it sends HEAD requests to read a redirect Location. From that Location's
 * directory plus the requested file name it builds mCurrentRedirectUrl, which the overridden b
 * returns in place of the URI. A 404 from the parent open forces a fresh lookup and one retry, and
 * the fields carry this state from one open call to the next.
 */
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.util.Predicate;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class StickyHttpDataSource extends DefaultHttpDataSource {
    /**
     * Age in milliseconds after which a cached node is dropped by detachFromNodeIfNecessary.
     */
    private final static long MAX_ATTACH_TIME = 60 * 1000; // 60sec

    private final static String TAG = "StickyHttpDataSource";

    /**
     * mRedirectionBaseUrl holds the node's Location header, mCurrentUrlPrefix the last requested
     * URL up to its last slash, and mCurrentRedirectUrl the rewritten URL for the current open, or
     * null to use the URI as given.
     */
    private String mRedirectionBaseUrl = null, mCurrentUrlPrefix = null, mCurrentRedirectUrl = null;
    /**
     * Zero means detached; since the current time minus zero exceeds MAX_ATTACH_TIME, the age test
     * always detaches in that state.
     */
    private long mAttachTimestamp = 0;

    public StickyHttpDataSource(String userAgent, Predicate<String> contentTypePredicate) {
        super(userAgent, contentTypePredicate);
    }

    public StickyHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DefaultHttpDataSource> listener) {
        super(userAgent, contentTypePredicate, listener);
    }

    public StickyHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DefaultHttpDataSource> listener, int connectTimeoutMillis, int readTimeoutMillis) {
        super(userAgent, contentTypePredicate, listener, connectTimeoutMillis, readTimeoutMillis);
    }

    public StickyHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DefaultHttpDataSource> listener, int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects, RequestProperties defaultRequestProperties) {
        super(userAgent, contentTypePredicate, listener, connectTimeoutMillis, readTimeoutMillis, allowCrossProtocolRedirects, defaultRequestProperties);
    }

    /**
     * On an IOException only the stack trace is printed, so mRedirectionBaseUrl is not assigned,
     * and the prefix and timestamp keep their old values.
     */
    private void attachToNode(DataSpec dataSpec) {
        try {
            mRedirectionBaseUrl = checkRedirection(dataSpec);
            mCurrentUrlPrefix = getBaseUrlPrefix(dataSpec.uri.toString());
            mAttachTimestamp = System.currentTimeMillis();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any URL containing .mpd or init.mp4 skips the lookup and is never rewritten.
     */
    private boolean canCheckRedirection(DataSpec dataSpec) {
        return dataSpec != null && dataSpec.uri != null
                && !dataSpec.uri.toString().contains(".mpd")
                && !dataSpec.uri.toString().contains("init.mp4");
    }

    /**
     * Returns the Location header of the response at which makeHeadConnection stopped, or null for
     * a non-redirect response or when it gave up; connection failures are rethrown as an open-type
     * HttpDataSourceException.
     */
    private String checkRedirection(DataSpec dataSpec) throws IOException {
        String ret = null;
        HttpURLConnection conn;
        try {
            conn = makeHeadConnection(dataSpec);
        } catch (IOException e) {
            throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri.toString(), e,
                    dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        if (conn != null) {
            ret = conn.getHeaderField("Location");
            conn.disconnect();
        }

        return ret;
    }

    /**
     * mCurrentUrlPrefix is left in place so the next open can still compare against it.
     */
    private void detachFromNode() {
        mRedirectionBaseUrl = null;
        mAttachTimestamp = 0;
    }

    private void detachFromNodeIfNecessary(DataSpec dataSpec) {
        if ((System.currentTimeMillis() - mAttachTimestamp) > MAX_ATTACH_TIME || mCurrentUrlPrefix == null
                || !mCurrentUrlPrefix.equals(getBaseUrlPrefix(dataSpec.uri.toString())))
            detachFromNode();
    }

    private String getBaseUrlPrefix(String url) {
        if (url != null && url.lastIndexOf('/') != -1)
            return url.substring(0, url.lastIndexOf('/'));
        return null;
    }

    private String getRedirectionUrl(String fullUrl, String redirectLocation) {
        if (redirectLocation != null && fullUrl != null) {
            if (redirectLocation.contains(".mp4") && fullUrl.contains(".mp4")) {
                int fileNameStart = fullUrl.lastIndexOf('/');
                int fileNameEnd = fullUrl.lastIndexOf(".mp4") + ".mp4".length();
                String redirectUrl = redirectLocation.substring(0, redirectLocation.lastIndexOf('/')) + fullUrl.substring(fileNameStart, fileNameEnd);

                return redirectUrl;
            }
        }

        return null;
    }

    /**
     * Redirects are followed by hand with HEAD requests, and the connection that is returned is
     * still open, so the caller must disconnect it.
     */
    private HttpURLConnection makeHeadConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(dataSpec.uri.toString());
        byte[] postBody = dataSpec.postBody;
        boolean allowGzip = ((dataSpec.flags & DataSpec.FLAG_ALLOW_GZIP) != 0);

        int redirectCount = 0;
        boolean isFirstRedirection = true;
        // A Location containing this host marks the point after which the next redirect is kept
        // rather than followed.
        String destinationHost = "r.dcs.redcdn.pl";

        // Follows at most 20 redirects; stops at the first redirect after the destination host was reached.
        while (redirectCount++ < 20) {
            HttpURLConnection connection = makeHeadConnection(url, postBody, allowGzip);
            int responseCode;
            try {
                responseCode = connection.getResponseCode();
            } catch (IOException e) {
                connection.disconnect();
                throw e;
            }
            // 307 and 308 count as redirects only without a body, so a POST answered by 307 is
            // returned as the final response.
            if (responseCode == HttpURLConnection.HTTP_MULT_CHOICE || responseCode == HttpURLConnection.HTTP_MOVED_PERM
                    || responseCode == HttpURLConnection.HTTP_MOVED_TEMP || responseCode == HttpURLConnection.HTTP_SEE_OTHER
                    || (postBody == null && (responseCode == 307 /* HTTP_TEMP_REDIRECT */
                    || responseCode == 308) /* HTTP_PERM_REDIRECT */)) {
                String location = connection.getHeaderField("Location");
                if (location.contains(destinationHost))
                    isFirstRedirection = false;
                else if (!isFirstRedirection)
                    return connection;

                connection.disconnect();
                url = handleRedirect(url, location);
                // Later hops are sent without the body.
                postBody = null;
            } else {
                return connection;
            }
        }

        return null;
    }

    /**
     * Automatic redirects are off so that makeHeadConnection(DataSpec) sees each 3xx response
     * itself.
     */
    private HttpURLConnection makeHeadConnection(URL url, byte[] postBody, boolean allowGzip) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("HEAD");
        connection.setConnectTimeout(connectTimeoutMillis);
        connection.setReadTimeout(readTimeoutMillis);
        connection.setInstanceFollowRedirects(false);

        // The lock on e is held while its snapshot is copied into request headers.
        synchronized (e) {
            for (Map.Entry<String, String> property : e.getSnapshot().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
        }

        // Set after the snapshot, so this value replaces any User-Agent taken from the properties.
        connection.setRequestProperty("User-Agent", userAgent);
        if (!allowGzip)
            connection.setRequestProperty("Accept-Encoding", "identity");
        connection.setDoOutput(postBody != null);
        // The body is written through a fixed-length stream before the connection is returned.
        if (postBody != null) {
            connection.setFixedLengthStreamingMode(postBody.length);
            connection.connect();
            OutputStream os = connection.getOutputStream();
            os.write(postBody);
            os.close();
        } else {
            connection.connect();
        }

        return connection;
    }

    /**
     * Returns the URL rewritten by the last open when there is one, otherwise the given uri
     * unchanged.
     */
    @Override
    public String b(String uri) {
        if (mCurrentRedirectUrl != null) {
            return mCurrentRedirectUrl;
        }

        return uri;
    }

    @Override
    public long open(DataSpec requestedDataSpec) throws HttpDataSourceException {
        if (canCheckRedirection(requestedDataSpec)) {
            // Seeding the prefix on the first checkable open means the prefix comparison does not
            // detach only for lack of a prefix.
            if (mCurrentUrlPrefix == null)
                mCurrentUrlPrefix = getBaseUrlPrefix(requestedDataSpec.uri.toString());
            detachFromNodeIfNecessary(requestedDataSpec);
            if (mRedirectionBaseUrl == null)
                attachToNode(requestedDataSpec);
            // Null when no node is known or either URL lacks .mp4, in which case the request uses
            // its own URI.
            mCurrentRedirectUrl = getRedirectionUrl(requestedDataSpec.uri.toString(), mRedirectionBaseUrl);
        } else
            mCurrentRedirectUrl = null;

        try {
            return super.open(requestedDataSpec);
        } catch (Exception e) {
            // For a 404 on a checkable URL the node is looked up again and the open retried once;
            // a second failure propagates, as do all other errors.
            if (e instanceof InvalidResponseCodeException
                    && ((InvalidResponseCodeException) e).responseCode == 404
                    && canCheckRedirection(requestedDataSpec)) {
                detachFromNode();
                attachToNode(requestedDataSpec);
                mCurrentRedirectUrl = getRedirectionUrl(requestedDataSpec.uri.toString(), mRedirectionBaseUrl);
                return super.open(requestedDataSpec);
            }
            throw e;
        }
    }
}
