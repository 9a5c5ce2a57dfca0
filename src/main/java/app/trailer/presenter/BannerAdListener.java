/*
 * Banner callback for the trailer detail screen: a loaded banner view goes to the view with the
 * position the ads manager reports, while load failures do nothing.
 */
package app.trailer.presenter;

import android.view.View;

import app.ads.callback.BannerLoadListener;
import app.ads.error.AdException;

public class BannerAdListener implements BannerLoadListener {
    private final TrailerDetailPresenter presenter;

    public BannerAdListener(TrailerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBannerLoaded(View adView) {
        // The position is read when the banner arrives.
        presenter.view.showBanner(adView, presenter.adsManager.getBannerPosition());
    }

    @Override
    public void onFailed(String appName, AdException error) {

    }
}
