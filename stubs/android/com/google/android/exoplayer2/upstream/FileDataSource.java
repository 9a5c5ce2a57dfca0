package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Reads local files. */
public class FileDataSource implements DataSource {
    public FileInputStream stream;

    @Override
    public long open(Uri uri) throws IOException {
        File file = new File(uri.getPath());
        stream = new FileInputStream(file);
        // Whole file length, always from the start; ExoPlayer's version honors a DataSpec position
        // and length.
        return file.length();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (stream != null) stream.close();
    }
}
