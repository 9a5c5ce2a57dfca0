package com.google.android.exoplayer2.util;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Utilities. */
public final class Util {
    public static final int SDK_INT = android.os.Build.VERSION.SDK_INT;

    public static String fromUtf8Bytes(byte[] bytes) {
        return bytes == null ? null : new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
    }
}
