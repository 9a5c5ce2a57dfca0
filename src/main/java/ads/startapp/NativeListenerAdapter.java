/*
 * Bridges StartApp load events to the app's AdCallback. On both paths the Ad argument goes unused,
 * and the ad content comes from the stored loader instead.
 */
package ads.startapp;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import app.ads.callback.AdCallback;
import app.ads.error.AdException;
import sdk.module.ads.model.NativeAdPicker;

/**
 * Hands the loaded native ads to the callback, or reports the failure as StartApp's.
 */
public class NativeListenerAdapter implements AdEventListener {
    public final NativeLoader loader;
    public final AdCallback callback;

    public NativeListenerAdapter(NativeLoader loader, AdCallback callback) {
        this.loader = loader;
        this.callback = callback;
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // Reads the native ad through the loader, not from the event argument.
        callback.onAdReady(new NativeAdPicker(NativeLoader.getNativeAd(loader)));
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        // The same fixed exception code is reported whatever the cause of the failure.
        callback.onAdFailed("startapp", new AdException(103));
    }
}
