/*
 * Rewarded-ad provider backed by Unity Ads; only loadReward, showAd and isReady do any work.
 * showAd stores the item and listener, then either shows at once when the SDK is ready or sets
 * showPending and initialises the SDK. SDK events come back through UnityListenerAdapter to the
 * static entry points, which call the instance methods below. Every callback goes to whichever
 * listener was stored last and is dropped while that listener is null.
 */
package ads.unity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.provider.AdProvider;
import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;
import app.ads.callback.SuccessListener;

import com.module.ads.model.ads.Param;
import com.unity3d.ads.UnityAds;

public class UnityProvider<T> implements AdProvider<T> {

    public T item;
    public ResultListener<T> listener;
    public AppCompatActivity activity;
    /**
     * Filled from Param's Unity game id and passed to UnityAds.initialize as the game id.
     */
    public String placementId;

    /**
     * Set by showAd when the SDK was not ready. It is consumed by the first ready event
     * afterwards, so the deferred ad is shown once.
     */
    public boolean showPending;

    public UnityProvider(AppCompatActivity activity, Param param) {
        // A null Param leaves placementId and activity null.
        if (param == null)
            return;

        this.placementId = param.getUnityGameId();
        this.activity = activity;

        // If the SDK is already ready, showPending stays unset.
        if (UnityAds.isReady())
            return;

        this.showPending = false;
    }

    // Entry points used by UnityListenerAdapter
    public static void onAdReady(UnityProvider provider) {
        provider.showIfReady();
    }

    public static void onAdStart(UnityProvider provider, String message) {
        provider.notifyStart(message);
    }

    public static void onAdFinish(UnityProvider provider, String message, UnityAds.FinishState finishState) {
        provider.notifyFinish(message, finishState);
    }

    public static void onAdError(UnityProvider provider, String name) {
        provider.reportError(name);
    }


    public final void initialize() {
        UnityAds.initialize(activity, placementId, new UnityListenerAdapter(this));
    }

    public final void notifyStart(String message) {
        if (listener == null)
            return;

        // Ad start is reported as a warning whose text is the placement id.
        listener.onWarning(message);
    }

    public final void reportError(String message) {
        if (listener == null)
            return;

        listener.onError(message);
    }

    public final void notifyFinish(String message, UnityAds.FinishState finishState) {

        if (listener == null)
            return;

        // COMPLETED calls onLoaded with the stored item, ERROR calls onError with the placement
        // id, and SKIPPED calls onDismissed with the item.
        switch (finishState) {
            case COMPLETED: {
                listener.onLoaded(item);
                break;
            }

            case ERROR: {
                listener.onError(message);
                break;
            }

            case SKIPPED: {
                listener.onDismissed(item);
                break;
            }
        }
    }

    public final void showIfReady() {
        // The flag is cleared before showing so that a repeated ready event cannot show the ad a
        // second time.
        if (showPending) {
            showPending = false;
            UnityAds.show(activity);
        }

        if (listener == null)
            return;

        // onStart runs on every ready event whether or not an ad was pending, including after
        // loadReward alone.
        listener.onStart();
    }

    @Override
    public void showSplash(Bundle savedInstanceState, int appNameRes, int logoRes, SuccessListener successListener) {

    }

    @Override
    public void loadBanner(BannerLoadListener bannerListener) {

    }

    @Override
    public void loadNative(AdCallback adCallback) {

    }

    @Override
    public void loadReward(ResultListener<T> resultListener) {
        // Storing the listener before initialize lets SDK events raised during initialisation
        // reach it.
        this.listener = resultListener;
        initialize();
    }

    @Override
    public <E> void showInterstitial(E tag, InterstitialListener<E> interstitialListener) {

    }

    @Override
    public void showAd(T item, ResultListener<T> resultListener) {
        // Without a listener the call is ignored, and neither item nor listener is updated.
        if (resultListener == null)
            return;

        this.item = item;
        listener = resultListener;

        // If the SDK is ready the ad is shown immediately. Otherwise it is deferred until
        // onAdReady, which runs showIfReady.
        if (isReady())
            UnityAds.show(activity);
        else {
            showPending = true;
            initialize();
        }
    }

    @Override
    public boolean isReady() {
        return UnityAds.isReady();
    }

    @Override
    public <E> void loadInterstitial(E tag, InterstitialListener<E> interstitialListener) {

    }

    @Override
    public void destroy() {

    }

    public String getNetworkName() {
        return "unity";
    }
}
