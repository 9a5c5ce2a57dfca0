package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.os.Bundle;

import com.startapp.android.publish.ads.splash.SplashConfig;

/** Stand-in for the StartApp SDK (not served here; ad services are not rebuilt). Records the splash requests instead of showing a full-screen ad. */
public class StartAppAd {
    public static boolean splashDisabled;
    public static int splashShown;

    public static void disableSplash() {
        splashDisabled = true;
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState, SplashConfig config) {
        splashShown++;
    }
}
