package com.google.android.exoplayer2.analytics;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Analytics events. */
public interface AnalyticsListener {
    final class EventTime {
    }
}
