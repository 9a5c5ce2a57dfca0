/*
 * Stores a ready native ad picker on the Application singleton, where later readers can fetch it;
 * a failure leaves any earlier picker there.
 */
package app.trailer.presenter;

import com.pribenia.box.Application;

import app.ads.callback.AdCallback;
import app.ads.error.AdException;
import sdk.module.ads.model.NativeAdPicker;

public class NativeAdListener implements AdCallback {
    private final TrailerDetailPresenter presenter;

    public NativeAdListener(TrailerDetailPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onAdReady(NativeAdPicker nativeAdPicker) {
        // Each new picker replaces the one held before.
        Application.getInstance().setNativeAdPicker(nativeAdPicker);
    }

    @Override
    public void onAdFailed(String appName, AdException error) {
    }
}
