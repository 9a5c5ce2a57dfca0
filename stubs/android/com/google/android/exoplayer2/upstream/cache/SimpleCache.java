package com.google.android.exoplayer2.upstream.cache;

import java.io.File;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Keeps each cached media as one file of its folder, named from its key. */
public final class SimpleCache implements Cache {
    public final File cacheDir;

    public SimpleCache(File cacheDir, CacheEvictor evictor) {
        this.cacheDir = cacheDir;
        cacheDir.mkdirs();
    }

    @Override
    public File getFile(String key) {
        return new File(cacheDir, Integer.toHexString(key.hashCode()) + ".exo");
    }
}
