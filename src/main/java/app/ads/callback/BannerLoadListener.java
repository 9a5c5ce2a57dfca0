/*
 * Banner outcome callbacks: the loaded view to attach, or a network-tagged failure.
 */
package app.ads.callback;

import android.view.View;

import app.ads.error.AdException;

public interface BannerLoadListener {
    void onBannerLoaded(View view);

    void onFailed(String network, AdException adException);
}
