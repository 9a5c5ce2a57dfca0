package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Logging. */
public final class Log {
    public static void d(String tag, String message, Throwable throwable) {
        android.util.Log.d(tag, message, throwable);
    }
}
