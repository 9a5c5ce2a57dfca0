package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). A folder of cached media, one file a key. */
public interface Cache {
    File getFile(String key);
}
