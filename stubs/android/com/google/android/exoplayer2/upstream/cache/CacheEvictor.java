package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Decides what leaves a cache. */
public interface CacheEvictor {
}
