package com.google.android.exoplayer2.upstream;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Reads file uris from disk and the others through the given factory. */
public final class DefaultDataSourceFactory implements DataSource.Factory {
    public final DataSource.Factory baseFactory;

    public DefaultDataSourceFactory(Context context, DataSource.Factory baseFactory) {
        this.baseFactory = baseFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource.Delegating() {
            @Override
            public long open(Uri uri) throws IOException {
                boolean local = uri.getScheme() == null || "file".equals(uri.getScheme());
                current = local ? new FileDataSource() : baseFactory.createDataSource();
                return current.open(uri);
            }
        };
    }
}
