/*
 * Turns the trailer detail response into one call on the caller's SuccessCallback, checking
 * acceptance directly through the repository's isSuccess instead of a static helper.
 */
package app.data.remote;

import com.pribenia.box.model.trailer.TrailerDetail;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Same as TrailerDetailCallback; loadTrailerInfo uses it.
 */
public class TrailerDetailAltCallback implements Callback<ApiResponse<TrailerDetail>> {

    public final TrailerRepositoryImpl repository;
    public final SuccessCallback callback;

    public TrailerDetailAltCallback(TrailerRepositoryImpl repository, SuccessCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<TrailerDetail>> call, Throwable t) {
        // Network failures arrive here and pass on only the throwable's text.
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<TrailerDetail>> call, Response<ApiResponse<TrailerDetail>> response) {
        if (repository.isSuccess(response)) {
            // Only the unwrapped TrailerDetail is delivered; the ApiResponse wrapper is dropped.
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
