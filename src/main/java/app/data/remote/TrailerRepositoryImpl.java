/*
 * Builds trailer listing, search, detail and error-report requests for the trailer API. Each
 * request first builds an unsent call to the plain endpoint only to read its URL, and signs that
 * URL with signedUrl. It then enqueues the matching token endpoint with the same parameters and
 * the signature, and hands the reply to a callback class. Search and paged search share the stored
 * query and the single pending call, so searchTrailers must run before loadTrailerPage.
 */
package app.data.remote;

import com.pribenia.box.model.trailer.Trailer;
import com.pribenia.box.model.trailer.TrailerDetail;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.net.api.TrailerApi;
import app.trailer.api.base.BaseRepository;
import app.net.callback.SuccessCallback;
import app.net.repository.TrailerRepository;
import app.net.response.ApiResponse;

import retrofit2.Call;

public class TrailerRepositoryImpl extends BaseRepository<TrailerApi> implements TrailerRepository {

    /**
     * Only search calls are kept here. A new search or page request cancels the one still in
     * flight, and Retrofit then reports that cancellation through the old call's onFailure.
     */
    public Call<ApiResponse<List<Trailer>>> pendingCall;
    public String searchQuery;

    public TrailerRepositoryImpl(Class<TrailerApi> apiClass) {
        super(apiClass);
    }

    public static TrailerRepositoryImpl create() {
        return new TrailerRepositoryImpl(TrailerApi.class);
    }

    @Override
    public void loadTrailers(int page, SuccessCallback<List<Trailer>> successCallback) {
        if (isNull(successCallback)) return;
        Map<String, String> params = new HashMap<>();
        params.put("limit", "24");
        // Offset is the page number as given, not multiplied by the limit: page 3 sends offset "3"
        // with limit "24".
        params.put("offset", page + "");
        service.getTvShowHomeWithToken(params, signedUrl(service.getTvShowHome(params))).enqueue(new TrailerNonEmptyListCallback(this, successCallback));
    }

    @Override
    public void loadTrailerPage(int page, SuccessCallback<List<Trailer>> successCallback) {
        if (isNull(successCallback)) return;
        Map<String, String> params = new HashMap<>();
        params.put("limit", "24");
        // Reuses the keyword stored by the last searchTrailers call.
        params.put("q", searchQuery);
        params.put("offset", page + "");
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
        pendingCall = service.searchTvShowsWithToken(params, signedUrl(service.searchTvShows(params)));
        pendingCall.enqueue(new TrailerFeedCallback(this, successCallback));
    }

    @Override
    public void searchTrailers(String keyword, SuccessCallback<List<Trailer>> successCallback) {
        if (isNull(successCallback)) return;
        Map<String, String> params = new HashMap<>();
        params.put("limit", "24");
        searchQuery = keyword;
        params.put("q", searchQuery);
        // A new keyword always starts from offset 0.
        params.put("offset", "0");
        if (pendingCall != null && !pendingCall.isCanceled()) {
            pendingCall.cancel();
        }
        pendingCall = service.searchTvShowsWithToken(params, signedUrl(service.searchTvShows(params)));
        pendingCall.enqueue(new TrailerListCallback(this, successCallback));
    }

    @Override
    public void reportUrlError(String trailerId, int position, SuccessCallback<String> successCallback) {
        if (isNull(successCallback)) return;
        Map<String, String> params = new HashMap<>();
        params.put("stt", position + "");
        params.put("trailerId", trailerId);

        // The signature is taken from the getUrlError URL, which is built from the trailer id
        // alone, while the post carries both stt and trailerId.
        this.service.postUrlError(params, signedUrl(this.service.getUrlError(trailerId)))
                .enqueue(new TrailerIdCallback(this, successCallback));
    }

    @Override
    public void loadTrailerDetail(Trailer trailer, SuccessCallback<TrailerDetail> successCallback) {
        if (isNull(successCallback)) return;
        Map<String, String> params = new HashMap<>();
        params.put("trailer_id", trailer.getTrailerId());
        String apiSignature = signedUrl(
                service.getTvShowDetail(params)
        );

        service.getTvShowDetailWithToken(params, apiSignature)
                .enqueue(new TrailerDetailCallback(this, successCallback));
    }

    @Override
    public void loadTrailerInfo(Trailer trailer, SuccessCallback<TrailerDetail> successCallback) {
        if (isNull(successCallback)) return;
        Map<String, String> params = new HashMap<>();
        params.put("trailer_id", trailer.getTrailerId());
        String apiSignature = signedUrl(
                service.getTvShowDetail(params)
        );

        // Same request as loadTrailerDetail; only the callback class that reads the reply differs.
        service.getTvShowDetailWithToken(params, apiSignature)
                .enqueue(new TrailerDetailAltCallback(this, successCallback));
    }
}
