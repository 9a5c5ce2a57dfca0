package com.startapp.android.publish.adsCommon;

import android.app.Activity;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). Keeps the app id it is given; failAds makes the next loads fail (for tests). */
public class StartAppSDK {
    public static String appId;
    public static boolean failAds;

    public static void init(Activity activity, String id, boolean returnAdsEnabled) {
        appId = id;
    }
}
