/*
 * Wraps a StartApp native ad result and hands out one of its loaded ads at random. Each ad comes
 * in a NativeAdItem, which passes image, title and view registration on to the ad's details.
 */
package sdk.module.ads.model;

import android.view.View;

import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

import util.RandomUtils;

public class NativeAdPicker {

  public StartAppNativeAd nativeAd;
  public int state;

  public NativeAdPicker(StartAppNativeAd nativeAd) {
    this.nativeAd = nativeAd;
    this.state = 445;
  }

  public NativeAdItem pickRandomAd() {
    // Only a picker still in its initial state hands out ads
    if (state != 445) return null;

    // An absent or empty ad list returns null, the same result as a changed state.
    if (nativeAd == null || nativeAd.getNativeAds().size() == 0) return null;

    // Each call draws a new index and builds a new item, so repeated calls may return the same ad.
    int index = RandomUtils.randomInt(0, nativeAd.getNativeAds().size());
    return new NativeAdItem(nativeAd.getNativeAds().get(index));

  }

  public static class NativeAdItem {
    public NativeAdDetails details;

    public NativeAdItem(NativeAdDetails details) {
      this.details = details;
    }

    public String getImageUrl() {
      return details.getImageUrl();
    }

    public String getTitle() {
      return details.getTitle();
    }

    public void registerView(View itemView) {
      details.registerViewForInteraction(itemView);
    }
  }
}
