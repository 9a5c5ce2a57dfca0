package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for Unity Ads (not served here; ad services are not rebuilt).
 * initialize makes an ad ready at once; show reports start and finish (COMPLETED, or the
 * finishState a test sets) to the listener; failAds reports an error instead.
 */
public class UnityAds {
    public enum FinishState { ERROR, SKIPPED, COMPLETED }

    public enum UnityAdsError { NOT_INITIALIZED, INITIALIZE_FAILED, SHOW_ERROR }

    public static IUnityAdsListener listener;
    public static String gameId;
    public static boolean ready;
    public static boolean failAds;
    public static FinishState finishState = FinishState.COMPLETED;

    public static boolean isReady() {
        return ready;
    }

    public static void initialize(Activity activity, String id, IUnityAdsListener adsListener) {
        gameId = id;
        listener = adsListener;
        if (failAds) {
            listener.onUnityAdsError(UnityAdsError.INITIALIZE_FAILED, "unity stand-in: no ad");
            return;
        }
        ready = true;
        listener.onUnityAdsReady(id);
    }

    public static void show(Activity activity) {
        if (listener == null) return;
        ready = false;
        listener.onUnityAdsStart(gameId);
        listener.onUnityAdsFinish(gameId, finishState);
    }
}
