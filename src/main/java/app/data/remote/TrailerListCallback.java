/*
 * Turns a trailer list response into one call on the caller's SuccessCallback: the unwrapped list
 * when the repository's isSuccess accepts the response, otherwise the fixed "On Null Data"
 * message.
 */
package app.data.remote;

import com.pribenia.box.model.trailer.Trailer;

import java.util.List;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * There is no size check here, so whether a response is accepted rests entirely on isSuccess.
 */
public class TrailerListCallback implements Callback<ApiResponse<List<Trailer>>> {

    public final TrailerRepositoryImpl repository;
    public final SuccessCallback callback;

    public TrailerListCallback(TrailerRepositoryImpl repository, SuccessCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<List<Trailer>>> call, Throwable t) {
        // Network failures pass on the throwable's text instead of the fixed message, so callers
        // can tell the two cases apart.
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<List<Trailer>>> call, Response<ApiResponse<List<Trailer>>> response) {
        if (repository.isSuccess(response)) {
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
