/*
 * Picks and drives ad networks for one activity from a config bundle. Banner, native, splash,
 * interstitial and reward requests each walk a per-format priority list of network names and ask
 * the providers map for the next one. When a network fails, the callback wrappers call the static
 * helpers, so the same load method continues from the failed name. Interstitial providers are kept
 * once loaded and reward providers once loading starts, and the show methods read those fields.
 * showAd, showInterstitial and init first bump a stored counter and skip the ad unless the count
 * fits the configured interval.
 */
package sdk.module.ads.manager;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import ads.provider.AdProvider;
import ads.startapp.SplashProvider;
import ads.unity.UnityProvider;
import app.ads.AdController;
import app.ads.admob.AdmobAd;
import app.ads.callback.AdCallback;
import app.ads.callback.BannerLoadListener;
import app.ads.callback.InterstitialListener;
import app.ads.callback.ResultListener;
import app.ads.facebook.FacebookProvider;
import com.module.ads.model.ads.AdsBundle;
import com.module.ads.model.ads.Param;
import com.module.ads.model.ads.Type;
import util.prefs.PrefsHelper;

import java.util.HashMap;
import java.util.Map;

public class AdsManagerImpl<T> implements AdController<T> {

  /**
   * Set by InterstitialCallbackImpl on load and cleared on failure, display or close, and by
   * loadInterstitial when no next provider exists; null makes showInterstitial report onFailed.
   */
  public AdProvider<T> interstitialProvider;
  /**
   * Set through AdLoadCallbackImpl when a reward load starts; showAd starts a preload instead when
   * it is null.
   */
  public AdProvider<T> rewardProvider;
  /**
   * Keyed by the names that priority lists return; a name without an entry ends a load chain
   * without any callback.
   */
  public Map<String, AdProvider<T>> providers;
  public AppCompatActivity activity;
  public AdsBundle adsBundle;

  public AdsManagerImpl(AppCompatActivity activity, AdsBundle adsBundle) {
    initialize(activity, adsBundle);
  }

  @Override public void preloadReward() {
    // The empty name is what every first attempt in this class passes as the current network.
    preloadReward("");
  }

  public final void initProviders() {
    providers = new HashMap<>();
    HashMap<String, Param> map = adsBundle.getAdNetworks();

    // Each provider gets the Param stored under its own network name; a missing key passes null.
    providers.put("startapp", new SplashProvider<>(activity, map.get("startapp")));
    providers.put("admob", new AdmobAd<>(activity, map.get("admob")));
    providers.put("unity", new UnityProvider<>(activity, map.get("unity")));
    providers.put("facebook", new FacebookProvider<>(activity, map.get("facebook")));
  }

  @Override public void onDestroy() {
    destroyProvider(providers.get("facebook"));
    destroyProvider(providers.get("unity"));
    destroyProvider(providers.get("admob"));
    destroyProvider(providers.get("startapp"));
  }

  public void initialize(AppCompatActivity activity, AdsBundle adsBundle) {
    // Prefs are set up first because the skip counters in init, showAd and showInterstitial
    // depend on them.
    PrefsHelper.init(activity);

    // Both fields must be set before initProviders, which reads the bundle and hands the activity
    // to every provider.
    this.activity = activity;
    this.adsBundle = adsBundle;
    initProviders();
  }

  public final void loadBanner(String currentNetwork, BannerLoadListener listener) {
    Type bannerType = adsBundle.getAdsType()
        .getBanner();
    // A missing or hidden banner entry ends the request without calling the listener.
    if (bannerType != null && bannerType.isShow()) {
      // Pick the network that follows the current one in the priority list
      String nextNetwork = bannerType.getPriorityAt(bannerType.indexOfPriority(currentNetwork) + 1);
      AdProvider<T> adProvider = providers.get(nextNetwork);
      if (adProvider == null) return;
      // The wrapper passes success to the listener and on failure calls loadBannerFor to try the
      // next network.
      adProvider.loadBanner(new BannerListenerWrapper(this, listener));
    }
  }

  @Override public void loadBanner(BannerLoadListener listener) {
    loadBanner("", listener);
  }

  @Override public void loadPlayerBanner(BannerLoadListener listener) {
    Type bannerType = adsBundle.getAdsType()
        .getBanner();

    // Player banners also need isShowPlayer, then use the same chain from its start.
    if (bannerType != null && bannerType.isShow() && bannerType.isShowPlayer()) {
      loadBanner("", listener);
    }
  }

  @Override public void preloadInterstitial() {
    loadInterstitial("");
  }

  @Override public int getBannerPosition() {
    // Requires a banner entry, since getBanner is used here without a null check.
    return adsBundle.getAdsType()
        .getBanner()
        .getPosition();
  }

  @Override public void init(AppCompatActivity context, Bundle savedInstanceState, int appNameRes,
      int logoRes) {
    // The splash counter grows on every init, even when the splash is then skipped or
    // unconfigured.
    PrefsHelper.incrementCounter("ads.splash");

    // A config without a splash entry has no splash to load.
    if (adsBundle.getAdsType().getSplash() == null || shouldSkipAd("ads.splash", adsBundle.getAdsType()
        .getSplash()
        .getNumberOpenApp())) {
      return;
    }

    loadSplash("", savedInstanceState, appNameRes, logoRes);
  }

  public final void loadSplash(String currentNetwork, Bundle savedInstanceState, int appNameRes,
      int logoRes) {
    Type splashType = adsBundle.getAdsType()
        .getSplash();

    if (splashType != null && splashType.isShow()) {
      String nextNetwork =
          splashType.getPriorityAt(splashType.indexOfPriority(currentNetwork) + 1);
      AdProvider<T> adProvider = providers.get(nextNetwork);
      if (adProvider == null) return;

      // The callback only logs success, so no later splash network is tried from this chain.
      adProvider.showSplash(savedInstanceState, appNameRes, logoRes,
          new SplashCallbackImpl(this, savedInstanceState, appNameRes, logoRes));
    }
  }

  public final void loadNative(String currentNetwork, AdCallback listener) {
    Type type = adsBundle.getAdsType()
        .getNativeAd();
    if (type != null && type.isShow()) {
      String nextNetwork = type.getPriorityAt(type.indexOfPriority(currentNetwork) + 1);
      AdProvider<T> adProvider = providers.get(nextNetwork);
      if (adProvider == null) return;

      // Ready ads go straight to the listener; failures call loadNativeFor with the failure
      // message.
      adProvider.loadNative(
          new NativeAdListenerWrapper(this, listener));
    }
  }

  @Override public void loadNative(AdCallback listener) {
    loadNative("", listener);
  }

  /**
   * Skipped, disabled, unconfigured or unavailable rewards all end in onDismissed. The caller cannot
   * tell them apart from a closed ad.
   */
  @Override public void showAd(T adInfo, ResultListener<T> listener) {
    // The reward counter grows on every call, including calls that end skipped.
    PrefsHelper.incrementCounter("ads.reward");
    boolean isSkipAd = adsBundle.getAdsType().getVideo() == null || shouldSkipAd("ads.reward", adsBundle.getAdsType()
        .getVideo()
        .getNumberClick());

    if (isSkipAd) {
      listener.onDismissed(adInfo);
      return;
    }

    // With no provider recorded, a load starts for a later call and this request ends dismissed.
    AdProvider<T> adProvider = rewardProvider;
    if (adProvider == null) {
      preloadReward();
      listener.onDismissed(adInfo);
      return;
    }
    adProvider.showAd(adInfo, listener);
  }

  // Ads are shown only when enabled and only on every numberClick-th counted event
  public final boolean shouldSkipAd(String key, int numberClick) {
    // With numberClick 3, a stored count of 3 or 6 shows the ad and 4 or 5 skips it; getInt
    // defaults to 1, and numberClick 0 throws ArithmeticException.
    return !adsBundle.isEnabled() || PrefsHelper.getInt(key, 1) % numberClick != 0;
  }

  public final void loadInterstitial(String currentNetwork) {
    Type interstitialType = adsBundle.getAdsType()
        .getInterstitial();
    // A missing or hidden interstitial entry leaves interstitialProvider as it was.
    if (interstitialType != null && interstitialType.isShow()) {
      String nextNetwork =
          interstitialType.getPriorityAt(interstitialType.indexOfPriority(currentNetwork) + 1);
      AdProvider<T> adProvider = providers.get(nextNetwork);
      // Running out of networks leaves no provider, so showInterstitial answers onFailed.
      if (adProvider == null) {
        interstitialProvider = null;
        return;
      }
      // InterstitialCallbackImpl stores the provider on onLoaded, or clears it and moves on
      // through loadInterstitialFor on failure.
      adProvider.loadInterstitial(adProvider, new InterstitialCallbackImpl(this));
    }
  }

  @Override public <E> void showInterstitial(E adInfo, InterstitialListener<E> listener) {
    PrefsHelper.incrementCounter("ads.interstitial");
    boolean isSkipAd = adsBundle.getAdsType().getInterstitial() == null || shouldSkipAd("ads.interstitial", adsBundle.getAdsType()
        .getInterstitial()
        .getNumberClick());
    if (isSkipAd) {
      // A skipped interstitial reports onClosed, while a missing or hidden one reports onFailed.
      listener.onClosed(adInfo);
      return;
    }

    // getInterstitial is non-null here because the skip check returned when it was null.
    if (interstitialProvider == null || (adsBundle != null && !adsBundle.getAdsType()
        .getInterstitial()
        .isShow())) {
      listener.onFailed("ads not show", adInfo);
    } else {
      interstitialProvider.showInterstitial(adInfo, listener);
    }
  }

  public final void destroyProvider(AdProvider<T> adProvider) {
    if (adProvider == null) return;

    adProvider.destroy();
  }

  /**
   * These static helpers let the callback classes reach the manager; they take raw AdsManagerImpl,
   * so T is not checked.
   */
  public static void loadBannerFor(AdsManagerImpl manager, String currentNetwork,
      BannerLoadListener listener) {
    manager.loadBanner(currentNetwork, listener);
  }

  public static void loadNativeFor(AdsManagerImpl manager, String network, AdCallback listener) {
    manager.loadNative(network, listener);
  }

  public static AdProvider setInterstitialProvider(AdsManagerImpl manager, AdProvider provider) {
    manager.interstitialProvider = provider;
    return provider;
  }

  public static void loadInterstitialFor(AdsManagerImpl manager, String currentNetwork) {
    manager.loadInterstitial(currentNetwork);
  }

  public static AdProvider setRewardProvider(AdsManagerImpl manager, AdProvider provider) {
    return manager.rewardProvider = provider;
  }

  public static void preloadRewardFor(AdsManagerImpl manager, String message) {
    manager.preloadReward(message);
  }

  public final void preloadReward(String currentNetwork) {
    Type type = adsBundle.getAdsType()
        .getVideo();
    if (type != null && type.isShow()) {
      String nextNetwork = type.getPriorityAt(type.indexOfPriority(currentNetwork) + 1);
      AdProvider<T> adProvider = providers.get(nextNetwork);
      if (adProvider == null) return;
      // A provider that reports ready gets no new load and is not recorded as rewardProvider here.
      if (adProvider.isReady()) return;

      // AdLoadCallbackImpl records this provider on start and calls preloadRewardFor on error.
      adProvider.loadReward(new AdLoadCallbackImpl(this, adProvider));
    }
  }
}
