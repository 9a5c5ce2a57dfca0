/*
 * Native ad outcome callbacks: a ready NativeAdPicker, or a failure naming its network.
 */
package app.ads.callback;

import sdk.module.ads.model.NativeAdPicker;
import app.ads.error.AdException;

public interface AdCallback {
    void onAdFailed(String network, AdException adException);

    void onAdReady(NativeAdPicker nativeAdPicker);
}
