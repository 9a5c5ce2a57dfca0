/*
 * Presenter behind the trailer detail screen. Its constructor builds the ads manager from an ads
 * bundle, taken from the Application when set or else parsed from a raw JSON resource, then starts
 * reward and interstitial preloads. Showing details or a trailer goes through the ads manager with
 * TrailerDetailCallback or TrailerAdCallback, which call back into the view. The rate dialog
 * stores its outcome in SecurePrefs.
 */
package app.trailer.presenter;

import android.os.Bundle;

import com.google.gson.Gson;
import com.pribenia.box.Application;
import com.pribenia.box.base.BaseActivity;
import com.pribenia.box.dialog.RateAppDialogPopupFragment;
import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;
import com.pribenia.movie.reviews.R;
import com.module.ads.model.ads.AdsBundle;

import app.ads.AdController;
import app.ads.callback.BannerLoadListener;
import sdk.module.ads.manager.AdsManagerImpl;
import app.analytics.EventTracker;
import app.mvp.presenter.prefs.SecurePrefs;
import app.trailer.listener.TrailerListener;
import app.trailer.view.TrailerContract;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.nio.charset.Charset;

public class TrailerDetailPresenter extends BasePresenter implements TrailerContract {

  /**
   * Package-visible because the listener and callback classes call the screen directly.
   */
  final TrailerListener view;

  /**
   * BannerAdListener reads the banner position from this manager.
   */
  final AdController<TrailerDetail> adsManager;

  /**
   * bannerListener serves loadBanner and shows with a position; forwardingBannerListener serves
   * the player banner in initAds.
   */
  private BannerLoadListener bannerListener = new BannerAdListener(this);

  private BannerLoadListener forwardingBannerListener = new ForwardingBannerListener(this);

  public TrailerDetailPresenter(BaseActivity activity, TrailerListener view) {
    super(activity);

    this.view = view;
    // loadAdsConfig reads the activity's resources, which works because super has already stored
    // activity.
    this.adsManager = new AdsManagerImpl<>(activity, loadAdsConfig());
    this.adsManager.preloadReward();
    // The interstitial preload starts last.
    this.adsManager.preloadInterstitial();
  }

  @Override
  public Bundle prepareState(Bundle outState) {
    // Returns the bundle unchanged; the presenter adds no state of its own.
    return outState;
  }

  @Override
  public void restoreState(Bundle inState) {

  }

  @Override
  public void pause() {
  }

  @Override
  public void initAds(Bundle savedInstanceState) {
    // The player banner and the native ads load before init, which runs later.
    adsManager.loadPlayerBanner(forwardingBannerListener);
    adsManager.loadNative(new NativeAdListener(this));

    // Init runs 500 ms later on the handler's thread, and the checks run then: init is skipped if
    // activity was cleared or canCommit() returns true by that time.
    handler.postDelayed(() -> {
      if (activity != null) {
        if (!activity.canCommit()) {
          adsManager.init(activity, savedInstanceState, R.string.app_name, R.mipmap.ic_launcher);
        }
      }
    }, 500);
  }

  public final AdsBundle loadAdsConfig() {
    // A bundle already held by the Application is used, so the raw resource is parsed only when
    // none is set.
    if (Application.getInstance().getAdsBundle() != null) {
      return Application.getInstance().getAdsBundle();
    }

    InputStream is = activity.getResources().openRawResource(R.raw.ads_config);

    final StringWriter writer = new StringWriter();
    // The resource is copied as UTF-8 text in chunks of up to 1024 chars.
    char[] buffer = new char[1024];
    try {
      Reader reader = new BufferedReader(new InputStreamReader(is, Charset.forName("UTF-8")));
      int n;
      while ((n = reader.read(buffer)) != -1) {
        // The last read can return fewer than 1024 chars, so only the first n are written.
        writer.write(buffer, 0, n);
      }
    } catch (Exception e) {
    } finally {
      try {
        // The stream is closed whether reading succeeded or not.
        is.close();
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // Gson maps the collected JSON text onto AdsBundle; for empty text Gson returns null.
    return new Gson().fromJson(writer.toString(), AdsBundle.class);
  }

  @Override
  public void onDestroy() {
    adsManager.onDestroy();
  }

  @Override
  public void showRateDialog() {
    // No dialog while canCommit() is true.
    if (activity.canCommit()) {
      return;
    }

    // Example: with both flags unset, first_time defaults to true, so the first call only stores
    // first_time false and returns; the next call, with rated still false, shows the dialog.
    if (SecurePrefs.getBoolean("example.android.rated")
        || SecurePrefs.getBoolean("example.android.first_time", true)) {
      SecurePrefs.putBoolean("example.android.first_time", false);
      return;
    }

    RateAppDialogPopupFragment dialog = RateAppDialogPopupFragment.newInstance(activity.getString(
        R.string.rate_app_content), "com.pribenia.movie.reviews");
    // result codes reported by the rate dialog
    dialog.setListener(event -> {
      // Code 100 opens rating, stores rated true so later calls return early, and logs an event;
      // code 200 stores rated false; other codes change nothing.
      if (event == 100) {
        Application.getInstance().rateApp(activity);
        SecurePrefs.putBoolean("example.android.rated", true);

        EventTracker.trackEvent(activity, "Rate App");
      } else if (event == 200) {
        SecurePrefs.putBoolean("example.android.rated", false);
      }
    });
    dialog.show(activity.getSupportFragmentManager(), null);
  }

  @Override
  public void loadBanner() {
    adsManager.loadBanner(bannerListener);
  }

  @Override
  public void showTrailerDetail(TrailerDetail result, boolean fromAction) {
    // A new callback per call keeps this result as the fallback for the error path.
    adsManager.showAd(result, new TrailerDetailCallback(this, result));
  }

  @Override
  public void showTrailerAd(Trailer trailer) {
    // The callback keeps the trailer so it can be shown once the interstitial closes or fails.
    adsManager.showInterstitial(trailer, new TrailerAdCallback(this, trailer));
  }
}
