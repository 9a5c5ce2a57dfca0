package com.google.android.gms.ads;

import android.content.Context;

/** Stand-in for Google Mobile Ads (loads its code from Play services at run time, which a JVM cannot). Keeps the app id it is given. */
public class MobileAds {
    public static String appId;

    public static void initialize(Context context, String id) {
        appId = id;
    }
}
