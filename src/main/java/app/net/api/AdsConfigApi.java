/*
 * Retrofit GET of the ad configuration, returned bare rather than inside ApiResponse.
 */
package app.net.api;

import sdk.module.ads.model.AdsConfigResponse;
import retrofit2.Call;
import retrofit2.http.GET;

public interface AdsConfigApi {
    @GET("/api/configads")
    Call<AdsConfigResponse> getAdsConfig();
}
