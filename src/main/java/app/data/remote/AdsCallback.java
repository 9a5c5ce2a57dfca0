/*
 * Handles the ads configuration response requested by AdsRepositoryImpl.loadAds. An accepted
 * response's bundle is stored on the Application singleton and then passed to the caller; anything
 * else becomes an error string.
 */
package app.data.remote;

import com.pribenia.box.Application;
import com.module.ads.model.ads.AdsBundle;

import sdk.module.ads.model.AdsConfigResponse;
import app.net.callback.SuccessCallback;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AdsCallback implements Callback<AdsConfigResponse> {

    public final AdsRepositoryImpl repository;
    public final SuccessCallback callback;

    public AdsCallback(AdsRepositoryImpl adsRepositoryImpl, SuccessCallback callback) {
        this.repository = adsRepositoryImpl;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<AdsConfigResponse> call, Throwable t) {
        callback.onError(t.toString());

    }

    @Override
    public void onResponse(Call<AdsConfigResponse> call, Response<AdsConfigResponse> response) {
        // A missing body and a body whose own isSuccess is false both end here, so the stored
        // bundle keeps its earlier value.
        if (response.body() == null || !response.body().isSuccess()) {
            callback.onError("On Null Data");
            return;
        }
        AdsBundle adsBundle = response.body().getBundle();
        // The bundle is stored before onSuccess runs, so code reached from the callback already
        // sees the new bundle through the Application instance.
        Application.getInstance().setAdsBundle(adsBundle);
        callback.onSuccess(adsBundle);
    }
}
