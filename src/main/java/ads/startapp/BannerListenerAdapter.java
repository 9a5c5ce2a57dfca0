package ads.startapp;

import android.view.View;

import app.ads.callback.BannerLoadListener;
import app.ads.error.AdException;

import com.startapp.android.publish.ads.banner.BannerListener;

/**
 * Passes StartApp banner events on to BannerLoadListener. Failures always report network "startapp"
 * with code 104, unlike the 100 used for construction errors.
 */
public class BannerListenerAdapter implements BannerListener {

    public final BannerLoadListener callback;
    public final BannerLoader loader;

    public BannerListenerAdapter(BannerLoader loader, BannerLoadListener callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onFailedToReceiveAd(View view) {
        callback.onFailed("startapp", new AdException(104));
    }

    @Override
    public void onReceiveAd(View view) {
        callback.onBannerLoaded(view);
    }

    @Override
    public void onClick(View view) {

    }
}
