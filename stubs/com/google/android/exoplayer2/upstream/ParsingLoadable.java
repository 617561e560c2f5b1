// Stand-in for ExoPlayer 2.x (a fork no registry serves): loads a resource and parses it into an object.
package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.io.InputStream;

public final class ParsingLoadable<T> implements Loader.Loadable {

    public interface Parser<T> {
        T parse(Uri uri, InputStream inputStream) throws IOException;
    }

    public final int type;
    private final DataSource dataSource;
    private final DataSpec dataSpec;
    private final Parser<? extends T> parser;
    /**
     * No count of bytes loaded is kept, though ExoPlayer's ParsingLoadable reports one through
     * bytesLoaded.
     */
    private volatile T result;

    public ParsingLoadable(DataSource dataSource, Uri uri, int type, Parser<? extends T> parser) {
        this.dataSource = dataSource;
        this.dataSpec = new DataSpec(uri, null, 0, 0, DataSpec.LENGTH_UNSET, null, DataSpec.FLAG_ALLOW_GZIP);
        this.type = type;
        this.parser = parser;
    }

    public T getResult() {
        return result;
    }

    @Override
    public void cancelLoad() {
    }

    @Override
    public void load() throws IOException {
        DataSourceInputStream inputStream = new DataSourceInputStream(dataSource, dataSpec);
        try {
            inputStream.open();
            Uri uri = dataSource.getUri() != null ? dataSource.getUri() : dataSpec.uri;
            result = parser.parse(uri, inputStream);
        } finally {
            Util.closeQuietly(inputStream);
        }
    }
}
