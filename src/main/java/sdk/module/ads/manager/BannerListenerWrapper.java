/*
 * Wraps a caller's banner listener so that a loaded view passes through unchanged. On failure it
 * restarts loadBanner, using the failure message as the current network name and keeping the
 * original listener.
 */
package sdk.module.ads.manager;

import android.view.View;

import app.ads.callback.BannerLoadListener;
import app.ads.error.AdException;

public class BannerListenerWrapper implements BannerLoadListener {

  public final BannerLoadListener listener;
  public final AdsManagerImpl manager;

  public BannerListenerWrapper(AdsManagerImpl manager, BannerLoadListener listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override public void onFailed(String message, AdException e) {
    // Retry with the next network in the banner priority list
    AdsManagerImpl.loadBannerFor(manager, message, listener);
  }

  @Override public void onBannerLoaded(View view) {

    listener.onBannerLoaded(view);
  }
}
