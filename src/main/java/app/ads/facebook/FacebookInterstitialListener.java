/*
 * Adapts Facebook interstitial events to an InterstitialListener, echoing the caller's tag with
 * each event so the caller can tell which request fired. On dismissal the listener hears onClosed
 * first, then the ad goes to FacebookProvider.closeAd together with the provider.
 */
package app.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

import app.ads.callback.InterstitialListener;

public class FacebookInterstitialListener implements InterstitialAdListener {
    public final FacebookProvider callback;
    public final InterstitialAd interstitialAd;
    /**
     * Raw type, so the Object tag reaches the typed callbacks without a compile-time check.
     */
    public final InterstitialListener listener;
    public final Object tag;

    public FacebookInterstitialListener(FacebookProvider facebookAd, InterstitialListener interstitialListener, Object tag, InterstitialAd interstitialAd) {
        callback = facebookAd;
        listener = interstitialListener;
        this.tag = tag;
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onLoaded(tag);
    }

    @Override
    public void onAdClicked(Ad ad) {
        listener.onClicked(tag);
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        listener.onImpression(tag);
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        listener.onDisplayed(tag);

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        listener.onClosed(tag);
        FacebookProvider.closeAd(callback, interstitialAd);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // Only the provider name and tag are reported; the AdError itself is not forwarded.
        listener.onFailed(callback.getName(), tag);
    }
}
