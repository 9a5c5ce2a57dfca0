package com.google.android.exoplayer2;

import android.content.Context;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Makes players. */
public final class ExoPlayerFactory {
    public static SimpleExoPlayer newSimpleInstance(Context context) {
        return new SimpleExoPlayer();
    }
}
