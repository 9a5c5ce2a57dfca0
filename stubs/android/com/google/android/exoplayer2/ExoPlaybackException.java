package com.google.android.exoplayer2;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). A playback failure. */
public final class ExoPlaybackException extends Exception {
    public ExoPlaybackException(Throwable cause) {
        super(cause);
    }

    public static ExoPlaybackException createForSource(java.io.IOException cause) {
        return new ExoPlaybackException(cause);
    }
}
