package com.google.android.exoplayer2.upstream.cache;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSink;
import com.google.android.exoplayer2.upstream.DataSource;

import java.io.File;
import java.io.IOException;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Reads a uri from the cache when it was downloaded there, else from upstream. */
public final class CacheDataSourceFactory implements DataSource.Factory {
    public final Cache cache;
    public final DataSource.Factory upstreamFactory;
    public final DataSource.Factory cacheReadFactory;

    /**
     * The write factory, flags and listener are ignored: unlike ExoPlayer, bytes read from
     * upstream are never written into the cache.
     */
    public CacheDataSourceFactory(Cache cache, DataSource.Factory upstreamFactory, DataSource.Factory cacheReadFactory,
                                  DataSink.Factory cacheWriteFactory, int flags, CacheDataSource.EventListener listener) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
        this.cacheReadFactory = cacheReadFactory;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource.Delegating() {
            @Override
            public long open(Uri uri) throws IOException {
                File cached = cache.getFile(uri.toString());
                if (cached.exists()) {
                    current = cacheReadFactory.createDataSource();
                    return current.open(Uri.fromFile(cached));
                }
                current = upstreamFactory.createDataSource();
                return current.open(uri);
            }
        };
    }
}
