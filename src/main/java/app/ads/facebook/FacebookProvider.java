/*
 * Drives Audience Network full-screen ads through two slots: interstitialAd for plain
 * interstitials and rewardAd for the rewarded flow. Each load method creates a fresh ad and
 * attaches a listener. Each show method attaches a new listener, carrying the caller's tag or
 * item, before showing. closeAd destroys an ad and empties the slot that held it, so later show
 * calls fail at once until the next load. Splash and native calls do nothing.
 */
package app.ads.facebook;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.module.ads.model.ads.Param;

import ads.provider.AdProvider;
import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;
import app.ads.callback.SuccessListener;

/**
 * Audience Network provider: banners, interstitials and the rewarded full-screen ad, placed by the
 * network's appId. With a null param it does nothing.
 */
public class FacebookProvider<T> implements AdProvider<T> {
    public AppCompatActivity activity;
    public Param param;
    public InterstitialAd interstitialAd;
    public InterstitialAd rewardAd;

    public FacebookProvider(AppCompatActivity activity, Param param) {
        // Returning early leaves activity and param null, so each load method below then returns
        // without doing anything.
        if (param == null) return;
        this.activity = activity;
        this.param = param;
    }

    public String getName() {
        return "facebook";
    }

    /**
     * Run after an ad was dismissed: the ad is destroyed and no longer counts as ready.
     */
    public static void closeAd(FacebookProvider provider, InterstitialAd ad) {
        ad.destroy();
        // Slots are compared by reference. An old ad closed after a newer load replaced it leaves
        // the newer ad in its slot.
        if (provider.interstitialAd == ad) provider.interstitialAd = null;
        if (provider.rewardAd == ad) provider.rewardAd = null;
    }

    @Override
    public void showSplash(Bundle bundle, int appNameRes, int logoRes, SuccessListener successListener) {
    }

    @Override
    public void loadBanner(BannerLoadListener bannerListener) {
        if (param == null) return;
        AdView adView = new AdView(activity, param.getAppId(), AdSize.BANNER_HEIGHT_50);
        adView.setAdListener(new FacebookBannerListener(this, bannerListener, adView));
        adView.loadAd();
    }

    @Override
    public void loadNative(AdCallback adCallback) {
    }

    @Override
    public void loadReward(ResultListener<T> resultListener) {
        if (param == null) return;
        rewardAd = new InterstitialAd(activity, param.getAppId());
        // The load-time listener carries a null item. showAd later swaps in a listener carrying
        // the real one.
        rewardAd.setAdListener(new FacebookResultListener(this, resultListener, null, rewardAd));
        rewardAd.loadAd();
    }

    @Override
    public <E> void showInterstitial(E tag, InterstitialListener<E> interstitialListener) {
        // Only null is checked here, not isAdLoaded as in showAd. The caller's listener is told at
        // once, with the provider name and its tag.
        if (interstitialAd == null) {
            interstitialListener.onFailed(getName(), tag);
            return;
        }
        // Replacing the listener makes callbacks during display report this call's tag and
        // listener, not those given at load.
        interstitialAd.setAdListener(new FacebookInterstitialListener(this, interstitialListener, tag, interstitialAd));
        interstitialAd.show();
    }

    @Override
    public void showAd(T ad, ResultListener<T> resultListener) {
        if (!isReady()) {
            resultListener.onError(getName());
            return;
        }
        rewardAd.setAdListener(new FacebookResultListener(this, resultListener, ad, rewardAd));
        rewardAd.show();
    }

    @Override
    public boolean isReady() {
        // Both a created ad and the SDK's loaded flag are needed, so a load still in flight counts
        // as not ready.
        return rewardAd != null && rewardAd.isAdLoaded();
    }

    @Override
    public <E> void loadInterstitial(E tag, InterstitialListener<E> interstitialListener) {
        if (param == null) return;
        interstitialAd = new InterstitialAd(activity, param.getAppId());
        interstitialAd.setAdListener(new FacebookInterstitialListener(this, interstitialListener, tag, interstitialAd));
        interstitialAd.loadAd();
    }

    @Override
    public void destroy() {
        // The null checks cover slots that were never loaded or were emptied by closeAd.
        if (interstitialAd != null) interstitialAd.destroy();
        if (rewardAd != null) rewardAd.destroy();
    }
}
