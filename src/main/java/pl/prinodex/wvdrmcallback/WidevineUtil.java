/*
 * Fetches a URL into a byte array through an ExoPlayer HttpDataSource. The given headers are set
 * on a new data source, the body is placed in the DataSpec, and the whole response is read and
 * returned. The stream is closed whether the read succeeds or throws.
 */
package pl.prinodex.wvdrmcallback;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSourceInputStream;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.HttpDataSource;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Map;

public class WidevineUtil {
    public static byte[] downloadBytes(HttpDataSource.Factory dataSourceFactory, String url, byte[] body, Map<String, String> requestProperties)
            throws IOException {

        HttpDataSource dataSource = dataSourceFactory.createDataSource();
        if (requestProperties != null) {
            for (Map.Entry<String, String> requestProperty : requestProperties.entrySet()) {
                dataSource.setRequestProperty(requestProperty.getKey(), requestProperty.getValue());
            }
        }

        DataSourceInputStream inputStream = null;
        try {
            // LENGTH_UNSET reads until the source ends, and FLAG_ALLOW_GZIP permits a compressed
            // response.
            DataSpec dataSpec = new DataSpec( Uri.parse(url),body, 0, 0, DataSpec.LENGTH_UNSET, null, DataSpec.FLAG_ALLOW_GZIP);
            inputStream = new DataSourceInputStream(dataSource, dataSpec);
            return Util.toByteArray(inputStream);
        } finally {
            // closeQuietly ignores errors on close, so an exception from reading is the one that
            // propagates.
            Util.closeQuietly(inputStream);
        }
    }

}
