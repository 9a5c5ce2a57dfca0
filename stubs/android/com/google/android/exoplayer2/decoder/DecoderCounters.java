package com.google.android.exoplayer2.decoder;

/** Stand-in for ExoPlayer 2.9 (only 2.14 and later are served, without this API). Decoder counters. */
public final class DecoderCounters {
}
