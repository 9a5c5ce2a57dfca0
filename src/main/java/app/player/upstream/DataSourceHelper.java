/*
 * Returns an empty map of response headers for any DataSource; Collections.emptyMap is immutable,
 * so callers cannot add to the result.
 */
package app.player.upstream;

import com.google.android.exoplayer2.upstream.DataSource;

import java.util.Collections;
import java.util.Map;

public final class DataSourceHelper {
    public static Map getResponseHeaders(DataSource dataSource) {
        return Collections.emptyMap();
    }
}
