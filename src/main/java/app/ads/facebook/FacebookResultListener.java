/*
 * Adapts Facebook interstitial events to a ResultListener with a different mapping from the
 * interstitial adapter: a load triggers onStart, display sends the ad's string form as a warning,
 * dismissal returns the tag and then passes the ad to FacebookProvider.closeAd, and errors report
 * only the provider name. Clicks and impressions are ignored.
 */
package app.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.callback.ResultListener;

public class FacebookResultListener implements InterstitialAdListener {
    public final FacebookProvider callback;
    public final InterstitialAd interstitialAd;
    /**
     * Raw type, so the Object tag reaches onDismissed unchecked.
     */
    public final ResultListener listener;
    public final Object tag;

    public FacebookResultListener(FacebookProvider facebookAd, ResultListener resultListener, Object tag, InterstitialAd interstitialAd) {
        callback = facebookAd;
        listener = resultListener;
        this.tag = tag;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onStart();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        listener.onWarning(ad.toString());
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onDismissed(tag);
        FacebookProvider.closeAd(callback, interstitialAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        listener.onError(callback.getName());
    }
}
