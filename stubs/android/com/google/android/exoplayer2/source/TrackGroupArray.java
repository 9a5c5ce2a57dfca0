package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Track groups. */
public final class TrackGroupArray {
}
