/*
 * Bridges a Retrofit callback for a single trailer detail to the app's SuccessCallback, holding
 * the TrailerRepositoryImpl only to call its isSuccess.
 */
package app.data.remote;

import com.pribenia.box.model.trailer.TrailerDetail;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a trailer detail; responses failing isSuccess become "On Null Data".
 */
public class TrailerDetailCallback implements Callback<ApiResponse<TrailerDetail>> {

    public final TrailerRepositoryImpl repository;
    public final SuccessCallback callback;

    public TrailerDetailCallback(TrailerRepositoryImpl repository, SuccessCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<TrailerDetail>> call, Throwable t) {
        // Transport failures, such as a lost connection, report the throwable's text instead of
        // the fixed message.
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<TrailerDetail>> call, Response<ApiResponse<TrailerDetail>> response) {
        if (repository.isSuccess(response)) {
            // The wrapper is unwrapped with getTrailerBox, so callers receive the TrailerDetail
            // itself.
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
