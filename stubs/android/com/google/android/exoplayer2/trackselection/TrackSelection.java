package com.google.android.exoplayer2.trackselection;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). A track selection. */
public interface TrackSelection {
    void updateSelectedTrack(long playbackPositionUs, long bufferedDurationUs, long availableDurationUs);
}
