/*
 * Loads an AdsBundle asynchronously, reporting it or an error message through the callback.
 */
package app.net.repository;

import com.module.ads.model.ads.AdsBundle;

import app.net.callback.SuccessCallback;

public interface AdsRepository {
    void loadAds(SuccessCallback<AdsBundle> callback);
}
