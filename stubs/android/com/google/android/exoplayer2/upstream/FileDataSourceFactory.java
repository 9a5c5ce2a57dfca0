package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Makes file data sources. */
public final class FileDataSourceFactory implements DataSource.Factory {
    @Override
    public DataSource createDataSource() {
        return new FileDataSource();
    }
}
