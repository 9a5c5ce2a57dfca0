package com.facebook.ads;

/** Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt). Banner sizes. */
public enum AdSize { BANNER_HEIGHT_50 }
