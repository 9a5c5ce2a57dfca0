/*
 * Ignores the given MediaSource and always returns null as its tag.
 */
package app.player.source;

import com.google.android.exoplayer2.source.MediaSource;

public final class MediaSourceTagHelper {
    public static Object getMediaSourceTag(MediaSource source) {
        return null;
    }
}
