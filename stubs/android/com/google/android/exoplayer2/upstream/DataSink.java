package com.google.android.exoplayer2.upstream;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Writes bytes. */
public interface DataSink {
    interface Factory {
        DataSink createDataSink();
    }
}
