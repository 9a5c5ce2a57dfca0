package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Makes http data sources with a user agent. */
public final class DefaultHttpDataSourceFactory implements HttpDataSource.Factory {
    public final String userAgent;

    public DefaultHttpDataSourceFactory(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public DataSource createDataSource() {
        return new HttpDataSource(userAgent);
    }
}
