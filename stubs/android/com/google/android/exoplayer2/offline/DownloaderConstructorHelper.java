package com.google.android.exoplayer2.offline;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.cache.Cache;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). The cache downloads go to and the source they come from. */
public final class DownloaderConstructorHelper {
    public final Cache cache;
    public final DataSource.Factory upstreamFactory;

    public DownloaderConstructorHelper(Cache cache, DataSource.Factory upstreamFactory) {
        this.cache = cache;
        this.upstreamFactory = upstreamFactory;
    }
}
