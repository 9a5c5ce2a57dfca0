package sdk.module.ads.manager;

import app.ads.callback.InterstitialListener;
import ads.provider.AdProvider;

/**
 * Keeps AdsManagerImpl.interstitialProvider in step with interstitial events.
 */
public class InterstitialCallbackImpl implements InterstitialListener<AdProvider> {
  public final AdsManagerImpl manager;

  public InterstitialCallbackImpl(AdsManagerImpl manager) {
    this.manager = manager;
  }

  /**
   * Failure drops the stored provider first, so showInterstitial reports failure while the next
   * network loads.
   */
  @Override public void onFailed(String message, AdProvider ad) {
    onInterstitialFailed(message, ad);
  }

  /**
   * Clears the stored provider, so showInterstitial fails until a later onLoaded stores one again.
   */
  @Override public void onDisplayed(AdProvider ad) {
    onInterstitialClosed(ad);
  }

  @Override public void onOpened() {

  }

  @Override public void onClicked(AdProvider ad) {
    onInterstitialStarted(ad);
  }

  /**
   * Only this event makes a provider available to showInterstitial.
   */
  @Override public void onLoaded(AdProvider ad) {
    setInterstitialProvider(ad);
  }

  @Override public void onClosed(AdProvider ad) {
    clearInterstitialProvider(ad);
  }

  @Override public void onImpression(AdProvider ad) {
    onInterstitialCompleted(ad);
  }

  public void setInterstitialProvider(AdProvider provider) {
    AdsManagerImpl.setInterstitialProvider(manager, provider);
  }

  public void clearInterstitialProvider(AdProvider provider) {

    AdsManagerImpl.setInterstitialProvider(manager, null);
  }

  public void onInterstitialClosed(AdProvider provider) {
    AdsManagerImpl.setInterstitialProvider(manager, null);
  }

  public void onInterstitialFailed(String message, AdProvider provider) {
    AdsManagerImpl.setInterstitialProvider(manager, null);
    AdsManagerImpl.loadInterstitialFor(manager, message);
  }

  public void onInterstitialStarted(AdProvider provider) {

  }

  public void onInterstitialCompleted(AdProvider provider) {

  }
}
