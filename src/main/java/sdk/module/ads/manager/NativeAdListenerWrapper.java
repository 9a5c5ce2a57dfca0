/*
 * Wraps a caller's native ad callback so that a ready picker passes through unchanged. On failure
 * it restarts loadNative, using the failure message as the current network name and keeping the
 * original callback.
 */
package sdk.module.ads.manager;

import app.ads.callback.AdCallback;
import app.ads.error.AdException;
import sdk.module.ads.model.NativeAdPicker;

public class NativeAdListenerWrapper implements AdCallback {

  public final AdCallback listener;
  public final AdsManagerImpl manager;

  public NativeAdListenerWrapper(AdsManagerImpl manager, AdCallback listener) {
    this.manager = manager;
    this.listener = listener;
  }

  @Override public void onAdReady(NativeAdPicker response) {

    listener.onAdReady(response);
  }

  @Override public void onAdFailed(String message, AdException e) {
    // Retry with the next network in the native priority list
    AdsManagerImpl.loadNativeFor(manager, message, listener);
  }
}
