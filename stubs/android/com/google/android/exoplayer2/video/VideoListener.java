package com.google.android.exoplayer2.video;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Video size events. */
public interface VideoListener {
}
