package com.google.android.exoplayer2.audio;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Audio attributes. */
public final class AudioAttributes {
}
