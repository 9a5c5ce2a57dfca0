/*
 * Implements AdProvider over the AdMob SDK; only SDK start-up and banner event forwarding carry
 * behavior, isReady always reports false, and getName labels failures "admob". The constructor
 * starts MobileAds with the app id from param. The inner BannerAdListener reads the public
 * listener and adView fields when an event arrives, so both must be assigned before an AdView
 * fires events through adListener.
 */
package app.ads.admob;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.module.ads.model.ads.Param;

import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;
import app.ads.callback.SuccessListener;
import app.ads.error.AdException;
import ads.provider.AdProvider;

public class AdmobAd<T> implements AdProvider<T> {
    public AdListener adListener = new BannerAdListener();
    public Activity activity;
    public AdView adView;
    public BannerLoadListener listener;
    public Param param;

    class BannerAdListener extends AdListener {
        BannerAdListener() {
        }

        public void onAdLoaded() {
            listener.onBannerLoaded(adView);
        }

        /**
         * The SDK's errorCode is dropped; every load failure reaches the listener as AdException
         * code 105 tagged with the "admob" name.
         */
        public void onAdFailedToLoad(int errorCode) {
            listener.onFailed(getName(), new AdException(105));
        }
    }

    @Override
    public void loadBanner(BannerLoadListener bannerListener) {
    }

    @Override
    public void loadNative(AdCallback adCallback) {

    }

    @Override
    public void loadReward(ResultListener<T> resultListener) {
    }

    @Override
    public <E> void showInterstitial(E e, InterstitialListener<E> interstitialListener) {
    }

    @Override
    public <E> void loadInterstitial(E e, InterstitialListener<E> interstitialListener) {
    }

    @Override
    public void destroy() {
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void showAd(T t, ResultListener<T> resultListener) {
    }

    @Override
    public void showSplash(Bundle savedInstanceState, int appNameRes, int logoRes, SuccessListener successListener) {
    }

    public AdmobAd(Activity activity, Param param) {
        // With a null param nothing is stored and the SDK is not initialized, so activity and
        // param stay null.
        if (param != null) {
            this.activity = activity;
            this.param = param;
            MobileAds.initialize(this.activity, param.getAppId());
        }
    }

    public String getName() {
        return "admob";
    }
}
