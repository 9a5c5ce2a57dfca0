package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads (loads its code from Play services at run time, which a JVM cannot). Banner events. */
public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
