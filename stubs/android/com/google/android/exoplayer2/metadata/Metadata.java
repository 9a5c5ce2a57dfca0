package com.google.android.exoplayer2.metadata;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Media metadata. */
public final class Metadata {
}
