package com.google.android.exoplayer2.source.ads;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Loads ads into a media source. */
public interface AdsLoader {
    interface EventListener {
    }
}
