package com.google.android.exoplayer2.offline;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). A stream of a media. */
public final class StreamKey {
}
