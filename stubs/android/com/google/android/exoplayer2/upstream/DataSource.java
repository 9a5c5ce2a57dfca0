package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Reads the bytes of a uri. */
public interface DataSource {
    interface Factory {
        DataSource createDataSource();
    }

    /** Opens the uri and returns its length, or -1 when unknown. */
    long open(Uri uri) throws IOException;

    /** Reads up to length bytes; -1 at the end. */
    int read(byte[] buffer, int offset, int length) throws IOException;

    void close() throws IOException;

    /** Reads and closes through the source that open picked for the uri. */
    abstract class Delegating implements DataSource {
        public DataSource current;

        @Override
        public int read(byte[] buffer, int offset, int length) throws IOException {
            return current.read(buffer, offset, length);
        }

        @Override
        public void close() throws IOException {
            if (current != null) current.close();
        }
    }
}
