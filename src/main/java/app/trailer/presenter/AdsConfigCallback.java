/*
 * Second step of the splash start-up chain: once the ads bundle request ends, it asks the
 * presenter's device repository for the app config and reports to the removed-app callback.
 */
package app.trailer.presenter;

import com.module.ads.model.ads.AdsBundle;

import app.net.callback.SuccessCallback;

public class AdsConfigCallback implements SuccessCallback<AdsBundle> {

    private final SplashPresenter presenter;

    public AdsConfigCallback(SplashPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(AdsBundle reference) {
        presenter.serviceClient.loadConfig(presenter.removedAppCallback);
    }

    @Override
    public void onError(String error) {
        // An ads failure does not stop start-up; config loading goes on the same way.
        presenter.serviceClient.loadConfig(presenter.removedAppCallback);
    }
}
