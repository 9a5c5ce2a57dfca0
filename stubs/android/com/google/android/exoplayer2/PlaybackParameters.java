package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Playback speed. */
public final class PlaybackParameters {
}
