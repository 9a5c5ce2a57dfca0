package com.google.android.exoplayer2.upstream;

import android.net.Uri;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Reads http(s) uris with HttpURLConnection. */
public class HttpDataSource implements DataSource {
    public interface Factory extends DataSource.Factory {
    }

    public final String userAgent;
    public HttpURLConnection connection;
    public InputStream stream;

    public HttpDataSource(String userAgent) {
        this.userAgent = userAgent;
    }

    @Override
    public long open(Uri uri) throws IOException {
        connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        if (userAgent != null) connection.setRequestProperty("User-Agent", userAgent);
        int code = connection.getResponseCode();
        // This throws a plain IOException for a non-2xx code, unlike ExoPlayer, which throws
        // InvalidResponseCodeException carrying the code and headers.
        if (code / 100 != 2) throw new IOException("HTTP " + code + " for " + uri);
        stream = connection.getInputStream();
        return connection.getContentLengthLong();
    }

    @Override
    public int read(byte[] buffer, int offset, int length) throws IOException {
        return stream.read(buffer, offset, length);
    }

    @Override
    public void close() throws IOException {
        if (stream != null) stream.close();
        if (connection != null) connection.disconnect();
    }
}
