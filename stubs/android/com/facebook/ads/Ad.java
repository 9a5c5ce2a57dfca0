package com.facebook.ads;

/** Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt). An ad. */
public interface Ad {
    void loadAd();

    void destroy();
}
