/*
 * Player-banner callback for the trailer detail screen: it passes the loaded view to the view's
 * onBannerLoaded, with no position, unlike BannerAdListener; failures do nothing.
 */
package app.trailer.presenter;

import android.view.View;

import app.ads.callback.BannerLoadListener;
import app.ads.error.AdException;

public class ForwardingBannerListener implements BannerLoadListener {
    private final TrailerDetailPresenter presenter;

    public ForwardingBannerListener(TrailerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBannerLoaded(View adView) {
        presenter.view.onBannerLoaded(adView);
    }

    @Override
    public void onFailed(String appName, AdException error) {

    }
}
