/*
 * Adapts Facebook Audience Network banner events to a BannerLoadListener: a successful load hands
 * over the AdView given at construction, and an error reports failure under the provider's name.
 */
package app.ads.facebook;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;

import app.ads.callback.BannerLoadListener;
import app.ads.error.AdException;

/**
 * Bridges Facebook banner events to BannerLoadListener; clicks and impressions are ignored.
 */
public class FacebookBannerListener implements AdListener {
    /**
     * Used here only for getName, which labels failures.
     */
    public final FacebookProvider callback;
    public final AdView adView;
    public final BannerLoadListener listener;

    public FacebookBannerListener(FacebookProvider facebookAd, BannerLoadListener bannerListener, AdView adView) {
        callback = facebookAd;
        listener = bannerListener;
        this.adView = adView;

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }

    @Override
    public void onAdLoaded(Ad ad) {
        listener.onBannerLoaded(adView);
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        // The AdError is not inspected; every failure becomes AdException code 105, the same code
        // the AdMob banner path reports.
        listener.onFailed(callback.getName(), new AdException(105));
    }
}
