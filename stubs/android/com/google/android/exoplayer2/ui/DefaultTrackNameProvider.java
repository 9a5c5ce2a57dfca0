package com.google.android.exoplayer2.ui;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Names tracks. */
public class DefaultTrackNameProvider implements TrackNameProvider {
    public DefaultTrackNameProvider(android.content.res.Resources resources) {
    }

    @Override
    public String getTrackName(com.google.android.exoplayer2.Format format) {
        return "Unknown";
    }
}
