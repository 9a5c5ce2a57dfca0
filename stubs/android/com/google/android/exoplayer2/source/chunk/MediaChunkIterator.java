package com.google.android.exoplayer2.source.chunk;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Iterates media chunks. */
public interface MediaChunkIterator {
}
