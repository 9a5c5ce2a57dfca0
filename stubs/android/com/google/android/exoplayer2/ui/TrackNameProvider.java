package com.google.android.exoplayer2.ui;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Names tracks. */
public interface TrackNameProvider {
    String getTrackName(com.google.android.exoplayer2.Format format);
}
