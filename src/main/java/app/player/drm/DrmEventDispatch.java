/*
 * Static helpers for DRM key-loaded and key-removed events; both return without calling or reading
 * the passed listener.
 */
package app.player.drm;

import com.google.android.exoplayer2.drm.DefaultDrmSessionEventListener;

public final class DrmEventDispatch {
    public static void onDrmKeysLoaded(DefaultDrmSessionEventListener listener) {
    }

    public static void onDrmKeysRemoved(DefaultDrmSessionEventListener listener) {
    }
}
