package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Cache flags and events. */
public final class CacheDataSource {
    public static final int FLAG_IGNORE_CACHE_ON_ERROR = 2;

    public interface EventListener {
    }
}
