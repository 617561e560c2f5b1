// Stand-in for ExoPlayer 2.x (a fork no registry serves): reads over HttpURLConnection and follows
// redirects itself. The fork's hook b(uri) lets a subclass change the address asked for, and e
// holds the request properties; StickyHttpDataSource in the app uses both.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.util.Predicate;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.util.Map;

public class DefaultHttpDataSource implements HttpDataSource {
    public static final int DEFAULT_CONNECT_TIMEOUT_MILLIS = 8 * 1000;
    public static final int DEFAULT_READ_TIMEOUT_MILLIS = 8 * 1000;
    private static final int MAX_REDIRECTS = 20;

    protected final String userAgent;
    protected final int connectTimeoutMillis;
    protected final int readTimeoutMillis;
    protected final RequestProperties e;
    private final Predicate<String> contentTypePredicate;
    private final TransferListener<? super DefaultHttpDataSource> listener;

    private HttpURLConnection connection;
    private InputStream inputStream;
    private boolean opened;

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate) {
        this(userAgent, contentTypePredicate, null);
    }

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DefaultHttpDataSource> listener) {
        this(userAgent, contentTypePredicate, listener, DEFAULT_CONNECT_TIMEOUT_MILLIS, DEFAULT_READ_TIMEOUT_MILLIS);
    }

    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DefaultHttpDataSource> listener,
                                 int connectTimeoutMillis, int readTimeoutMillis) {
        this(userAgent, contentTypePredicate, listener, connectTimeoutMillis, readTimeoutMillis, false, null);
    }

    /**
     * allowCrossProtocolRedirects is ignored: handleRedirect always follows redirects between http
     * and https, whereas ExoPlayer refuses them unless this flag is true.
     */
    public DefaultHttpDataSource(String userAgent, Predicate<String> contentTypePredicate, TransferListener<? super DefaultHttpDataSource> listener,
                                 int connectTimeoutMillis, int readTimeoutMillis, boolean allowCrossProtocolRedirects,
                                 RequestProperties defaultRequestProperties) {
        this.userAgent = userAgent;
        this.contentTypePredicate = contentTypePredicate;
        this.listener = listener;
        this.connectTimeoutMillis = connectTimeoutMillis;
        this.readTimeoutMillis = readTimeoutMillis;
        this.e = new RequestProperties();
        if (defaultRequestProperties != null) {
            for (Map.Entry<String, String> property : defaultRequestProperties.getSnapshot().entrySet()) {
                e.set(property.getKey(), property.getValue());
            }
        }
    }

    /**
     * The address actually asked for in place of uri; the same one here.
     */
    public String b(String uri) {
        return uri;
    }

    @Override
    public void setRequestProperty(String name, String value) {
        e.set(name, value);
    }

    @Override
    public long open(DataSpec dataSpec) throws HttpDataSourceException {
        try {
            connection = makeConnection(dataSpec);
        } catch (IOException ex) {
            throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri, ex, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        int responseCode;
        try {
            responseCode = connection.getResponseCode();
        } catch (IOException ex) {
            closeConnection();
            throw new HttpDataSourceException("Unable to connect to " + dataSpec.uri, ex, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        if (responseCode < 200 || responseCode > 299) {
            Map<String, java.util.List<String>> headers = connection.getHeaderFields();
            closeConnection();
            throw new InvalidResponseCodeException(responseCode, headers, dataSpec);
        }
        String contentType = connection.getContentType();
        if (contentTypePredicate != null && !contentTypePredicate.evaluate(contentType)) {
            closeConnection();
            // ExoPlayer throws its InvalidContentTypeException here; this stub throws the base
            // HttpDataSourceException.
            throw new HttpDataSourceException("Invalid content type: " + contentType, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        try {
            inputStream = connection.getInputStream();
        } catch (IOException ex) {
            closeConnection();
            throw new HttpDataSourceException(ex.getMessage(), ex, dataSpec, HttpDataSourceException.TYPE_OPEN);
        }
        opened = true;
        if (listener != null) {
            listener.onTransferStart(this, dataSpec);
        }
        // When a server answers a range request with 200, ExoPlayer skips the first position bytes
        // and also reads the length from Content-Range; this stub does neither, so reading starts
        // at byte 0 and the length comes only from Content-Length.
        long contentLength = connection.getContentLength();
        return dataSpec.length != C.LENGTH_UNSET ? dataSpec.length : contentLength >= 0 ? contentLength : C.LENGTH_UNSET;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        // Read errors leave as plain IOException, not as ExoPlayer's HttpDataSourceException of
        // TYPE_READ, and reading does not stop after dataSpec.length bytes.
        int read = inputStream.read(buffer, offset, readLength);
        if (read == -1) {
            return C.RESULT_END_OF_INPUT;
        }
        if (listener != null) {
            listener.onBytesTransferred(this, read);
        }
        return read;
    }

    @Override
    public Uri getUri() {
        return connection == null ? null : Uri.parse(connection.getURL().toString());
    }

    @Override
    public void close() throws HttpDataSourceException {
        try {
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException ex) {
            throw new HttpDataSourceException(ex.getMessage(), ex, null, HttpDataSourceException.TYPE_CLOSE);
        } finally {
            inputStream = null;
            closeConnection();
            if (opened) {
                opened = false;
                if (listener != null) {
                    listener.onTransferEnd(this);
                }
            }
        }
    }

    /**
     * The address a redirect points at, taken relative to the one that answered.
     */
    protected static URL handleRedirect(URL originalUrl, String location) throws IOException {
        if (location == null) {
            throw new ProtocolException("Null location redirect");
        }
        URL url = new URL(originalUrl, location);
        if (!"https".equals(url.getProtocol()) && !"http".equals(url.getProtocol())) {
            throw new ProtocolException("Unsupported protocol redirect: " + url.getProtocol());
        }
        return url;
    }

    private HttpURLConnection makeConnection(DataSpec dataSpec) throws IOException {
        URL url = new URL(b(dataSpec.uri.toString()));
        byte[] postBody = dataSpec.postBody;
        for (int redirects = 0; redirects <= MAX_REDIRECTS; redirects++) {
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(connectTimeoutMillis);
            connection.setReadTimeout(readTimeoutMillis);
            connection.setInstanceFollowRedirects(false);
            for (Map.Entry<String, String> property : e.getSnapshot().entrySet()) {
                connection.setRequestProperty(property.getKey(), property.getValue());
            }
            if (dataSpec.position != 0 || dataSpec.length != C.LENGTH_UNSET) {
                String range = "bytes=" + dataSpec.position + "-";
                if (dataSpec.length != C.LENGTH_UNSET) {
                    range += (dataSpec.position + dataSpec.length - 1);
                }
                connection.setRequestProperty("Range", range);
            }
            connection.setRequestProperty("User-Agent", userAgent);
            if ((dataSpec.flags & DataSpec.FLAG_ALLOW_GZIP) == 0) {
                connection.setRequestProperty("Accept-Encoding", "identity");
            }
            connection.setDoOutput(postBody != null);
            if (postBody != null) {
                connection.setRequestMethod("POST");
                connection.setFixedLengthStreamingMode(postBody.length);
                connection.connect();
                try (OutputStream os = connection.getOutputStream()) {
                    os.write(postBody);
                }
            } else {
                connection.connect();
            }
            int code = connection.getResponseCode();
            if (code < 300 || code > 308 || code == 304 || code == 305 || code == 306) {
                return connection;
            }
            String location = connection.getHeaderField("Location");
            connection.disconnect();
            url = handleRedirect(url, location);
            postBody = null;
        }
        throw new ProtocolException("Too many redirects");
    }

    private void closeConnection() {
        if (connection != null) {
            connection.disconnect();
            connection = null;
        }
    }
}
