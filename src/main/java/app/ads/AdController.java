package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;

/**
 * T fixes the item type that showAd handles. showInterstitial declares its own E, so each
 * call's argument sets that listener's type independently of T.
 */
public interface AdController<T> {
    void init(AppCompatActivity activity, Bundle savedInstanceState, int appNameRes, int logoRes);

    void loadPlayerBanner(BannerLoadListener bannerListener);

    <E> void showInterstitial(E e, InterstitialListener<E> interstitialListener);

    void showAd(T t, ResultListener<T> resultListener);

    void preloadInterstitial();

    void loadBanner(BannerLoadListener bannerListener);

    void preloadReward();

    void onDestroy();

    int getBannerPosition();

    void loadNative(AdCallback adCallback);
}
