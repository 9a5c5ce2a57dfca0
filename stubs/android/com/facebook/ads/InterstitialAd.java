package com.facebook.ads;

import android.content.Context;

/** Stand-in for the Audience Network SDK (not served here; ad services are not rebuilt). loadAd reports loaded (or an error); show reports displayed, then dismissed. */
public class InterstitialAd implements Ad {
    public static int shown;
    public InterstitialAdListener listener;
    public boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void loadAd() {
        if (AudienceNetworkAds.failAds) {
            listener.onError(this, new AdError("no fill"));
            return;
        }
        loaded = true;
        listener.onAdLoaded(this);
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        shown++;
        listener.onInterstitialDisplayed(this);
        listener.onInterstitialDismissed(this);
        return true;
    }

    @Override
    public void destroy() {
        loaded = false;
    }
}
