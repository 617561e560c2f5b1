// Stand-in for ExoPlayer 2.x (a fork no registry serves): makes HTTP data sources.
package com.google.android.exoplayer2.upstream;

public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    private final String userAgent;
    private final TransferListener<? super DataSource> listener;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this(userAgent, null);
    }

    public DefaultHttpDataSourceFactory(String userAgent, TransferListener<? super DataSource> listener) {
        this.userAgent = userAgent;
        this.listener = listener;
    }

    @Override
    public HttpDataSource createDataSource() {
        // Unlike ExoPlayer's factory, no shared default request properties reach the sources made.
        return new DefaultHttpDataSource(userAgent, null, listener);
    }
}
