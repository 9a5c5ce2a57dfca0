package com.google.android.exoplayer2.drm;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). DRM session events. */
public interface DefaultDrmSessionEventListener {
}
