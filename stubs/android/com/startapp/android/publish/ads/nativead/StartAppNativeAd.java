package com.startapp.android.publish.ads.nativead;

import android.content.Context;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). loadAd makes the number of plain ads asked for and reports them received. */
public class StartAppNativeAd extends Ad {
    public final ArrayList<NativeAdDetails> ads = new ArrayList<>();

    public StartAppNativeAd(Context context) {
    }

    public boolean loadAd(NativeAdPreferences preferences, AdEventListener listener) {
        ads.clear();
        if (StartAppSDK.failAds) {
            listener.onFailedToReceiveAd(this);
            return false;
        }
        for (int i = 0; i < preferences.adsNumber; i++) ads.add(new NativeAdDetails("Ad " + (i + 1)));
        listener.onReceiveAd(this);
        return true;
    }

    public ArrayList<NativeAdDetails> getNativeAds() {
        return ads;
    }
}
