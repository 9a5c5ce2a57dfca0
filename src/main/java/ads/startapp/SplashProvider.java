/*
 * StartApp-backed AdProvider that only implements splash, banner and native ads. The constructor
 * initialises the StartApp SDK and turns off its automatic splash, so a splash appears only when
 * showSplash is called. Banner and native requests are handed to BannerLoader and NativeLoader,
 * using the activity saved at construction. Rewarded, interstitial and show calls do nothing,
 * isReady always returns false, and destroy releases nothing.
 */
package ads.startapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.provider.AdProvider;
import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;
import app.ads.callback.SuccessListener;

import com.module.ads.model.ads.Param;
import com.startapp.android.publish.ads.splash.SplashConfig;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class SplashProvider<T> implements AdProvider<T> {

    public AppCompatActivity activity;

    public SplashProvider(AppCompatActivity activity, Param param) {
        // With a null Param the SDK is not initialised and activity stays null, so every later
        // call passes a null activity to StartApp.
        if (param == null)
            return;

        this.activity = activity;
        // The app id and the return-ads flag both come from Param.
        StartAppSDK.init(activity, param.getStartAppId(), param.isStartAppReturnAdsEnabled());
        StartAppAd.disableSplash();
    }

    /**
     * appNameRes is a string resource id resolved through the given activity. logoRes is
     * passed to the config as is.
     */
    public final void showSplashScreen(AppCompatActivity activity, Bundle savedInstanceState, int appNameRes, int logoRes) {
        StartAppAd.showSplash(
                activity,
                savedInstanceState,
                new SplashConfig()
                        .setTheme(SplashConfig.Theme.OCEAN)
                        .setAppName(activity.getString(appNameRes))
                        .setLogo(logoRes)
                        .setOrientation(SplashConfig.Orientation.PORTRAIT)
        );
    }

    @Override
    public void showSplash(Bundle savedInstanceState, int appNameRes, int logoRes, SuccessListener successListener) {
        showSplashScreen(activity, savedInstanceState, appNameRes, logoRes);
        // Success is reported as soon as the StartApp splash call returns, not when the user
        // leaves the splash.
        successListener.onSuccess();
    }

    @Override
    public void loadNative(AdCallback adCallback) {
        if (adCallback == null)
            return;

        // Requests 3 native ads with primary image size 5. A new NativeLoader is made per call and
        // is not kept, so results arrive only through adCallback.
        new NativeLoader(activity).requestAd(NativeLoader.createPreferences(3, 5), adCallback);
    }

    @Override
    public void loadBanner(BannerLoadListener bannerListener) {
        // The returned loader is discarded, and the banner view reaches the caller only through
        // bannerListener.
        BannerLoader.create(activity, bannerListener);
    }

    @Override
    public void loadReward(ResultListener<T> resultListener) {

    }

    @Override
    public <E> void showInterstitial(E tag, InterstitialListener<E> interstitialListener) {

    }

    @Override
    public void showAd(T ad, ResultListener<T> resultListener) {

    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public <E> void loadInterstitial(E tag, InterstitialListener<E> interstitialListener) {

    }

    @Override
    public void destroy() {

    }

}
