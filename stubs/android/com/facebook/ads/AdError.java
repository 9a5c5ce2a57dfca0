package com.facebook.ads;

/** Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt). A load error. */
public class AdError {
    public final String message;

    public AdError(String message) {
        this.message = message;
    }
}
