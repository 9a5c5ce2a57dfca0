/*
 * Repository for the ads configuration, built on BaseRepository with AdsConfigApi as its service;
 * loadAds enqueues one request, and AdsCallback reports its outcome.
 */
package app.data.remote;

import com.module.ads.model.ads.AdsBundle;

import app.net.api.AdsConfigApi;
import app.trailer.api.base.BaseRepository;
import app.net.callback.SuccessCallback;
import app.net.repository.AdsRepository;

public class AdsRepositoryImpl extends BaseRepository<AdsConfigApi> implements AdsRepository {

    public AdsRepositoryImpl(Class<AdsConfigApi> classApi) {
        super(classApi);
    }

    @Override
    public void loadAds(SuccessCallback<AdsBundle> callback) {
        // When isNull rejects the callback, the method returns before enqueuing, so no request is
        // sent.
        if (isNull(callback)) return;
        service.getAdsConfig().enqueue(new AdsCallback(this, callback));
    }

    public static AdsRepositoryImpl create() {
        return new AdsRepositoryImpl(AdsConfigApi.class);
    }
}
