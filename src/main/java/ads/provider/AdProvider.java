/*
 * Common contract for ad network providers, covering splash, banner, native, rewarded and
 * interstitial ads, each reporting back through a callback. T is the rewarded item type that
 * ResultListener receives, and E is a per-call tag type for interstitial calls.
 */
package ads.provider;

import android.os.Bundle;

import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;
import app.ads.callback.SuccessListener;

public interface AdProvider<T> {

    void showSplash(Bundle bundle, int appNameRes, int logoRes, SuccessListener successListener);

    void loadBanner(BannerLoadListener bannerListener);

    void loadNative(AdCallback adCallback);

    void loadReward(ResultListener<T> resultListener);

    <E> void showInterstitial(E tag, InterstitialListener<E> interstitialListener);

    void showAd(T ad, ResultListener<T> resultListener);

    boolean isReady();

    <E> void loadInterstitial(E tag, InterstitialListener<E> interstitialListener);

    void destroy();
}
