package com.google.android.exoplayer2.source;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Media source events. */
public interface MediaSourceEventListener {
    final class LoadEventInfo {
    }

    final class MediaLoadData {
    }
}
