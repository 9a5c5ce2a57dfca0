/*
 * Wraps a StartAppNativeAd built from a context and loads it with preferences built by the static
 * factory. Results go to an AdCallback through NativeListenerAdapter, which receives this loader
 * together with the callback.
 */
package ads.startapp;

import android.content.Context;

import app.ads.callback.AdCallback;

import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;

public class NativeLoader {

    public StartAppNativeAd nativeAd;

    public NativeLoader(Context context) {
        this.nativeAd = new StartAppNativeAd(context);
    }

    /**
     * Static accessor for the wrapped ad, taking the loader as an argument instead of being an
     * instance method.
     */
    public static StartAppNativeAd getNativeAd(NativeLoader nativeLoader) {
        return nativeLoader.nativeAd;
    }

    /**
     * The number of ads to load and the primary image size go straight to the SDK. Bitmaps are not
     * fetched during the load.
     */
    public static NativeAdPreferences createPreferences(int numberAdsToLoad, int primaryImageSize) {
        return new NativeAdPreferences()
                .setAdsNumber(numberAdsToLoad)                // Load Number of Native Ads
                .setAutoBitmapDownload(false)               // Don't retrieve ad image bitmap on load
                .setPrimaryImageSize(primaryImageSize);
    }

    public void requestAd(NativeAdPreferences nativeAdPreferences, AdCallback callback) {
        // A null callback means no request is sent at all.
        if (callback == null)
            return;

        nativeAd.loadAd(nativeAdPreferences, new NativeListenerAdapter(this, callback));
    }
}
