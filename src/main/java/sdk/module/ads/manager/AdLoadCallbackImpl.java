/*
 * Reports a reward load back to the manager that began it: onStart records this provider as the
 * one showAd uses, before loading has finished.
 */
package sdk.module.ads.manager;

import app.ads.callback.ResultListener;
import ads.provider.AdProvider;

public class AdLoadCallbackImpl implements ResultListener {
  public final AdProvider provider;
  public final AdsManagerImpl manager;

  public AdLoadCallbackImpl(AdsManagerImpl manager, AdProvider provider) {
    this.manager = manager;
    this.provider = provider;
  }

  @Override public void onStart() {
    AdsManagerImpl.setRewardProvider(manager, provider);
  }

  @Override public void onError(String message) {
    // The error message goes to preloadReward as the network name to move past in the video
    // priority list.
    AdsManagerImpl.preloadRewardFor(manager, message);
  }

  @Override public void onLoaded(Object ad) {

  }

  @Override public void onWarning(String message) {

  }

  @Override public void onDismissed(Object ad) {

  }
}
