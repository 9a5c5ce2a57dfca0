package com.google.android.exoplayer2.source;

import java.io.IOException;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). A media to play. */
public interface MediaSource {
    /** Opens the media and reads it through; returns its length in bytes. */
    long load() throws IOException;
}
