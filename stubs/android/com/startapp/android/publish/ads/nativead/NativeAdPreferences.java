package com.startapp.android.publish.ads.nativead;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). Native ad request settings. */
public class NativeAdPreferences {
    public int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
