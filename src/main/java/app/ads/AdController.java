package app.ads;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;

/**
 * T fixes the item type that showAd handles. loadAd declares its own E, so each call's argument
 * sets that listener's type independently of T.
 */
public interface AdController<T> {
    void init(AppCompatActivity activity, Bundle savedInstanceState, int appNameRes, int logoRes);

    void setBannerListener(BannerLoadListener bannerListener);

    <E> void loadAd(E e, InterstitialListener<E> interstitialListener);

    void showAd(T t, ResultListener<T> resultListener);

    void pause();

    void removeBannerListener(BannerLoadListener bannerListener);

    void resume();

    void onDestroy();

    int getType();

    void setInterstitialListener(AdCallback adCallback);
}
