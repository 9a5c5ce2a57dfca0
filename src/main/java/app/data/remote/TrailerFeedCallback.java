/*
 * Adapts the Retrofit result for a trailer list to the app's SuccessCallback, delivering either
 * the unwrapped list or an error string.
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
 * Delivers a trailer list; acceptance rests on isSuccess, with no size check here.
 */
public class TrailerFeedCallback implements Callback<ApiResponse<List<Trailer>>> {

    public final TrailerRepositoryImpl repository;
    public final SuccessCallback callback;

    public TrailerFeedCallback(TrailerRepositoryImpl repository, SuccessCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<List<Trailer>>> call, Throwable t) {
        // Retrofit calls this on transport failure; only t.toString() is passed on, so callers get
        // the exception's class and message as text.
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<List<Trailer>>> call, Response<ApiResponse<List<Trailer>>> res) {
        if (repository.isSuccess(res)) {
            // TrailerNonEmptyListCallback differs here: it turns null or empty lists into errors.
            callback.onSuccess(res.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
