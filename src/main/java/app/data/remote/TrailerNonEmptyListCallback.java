/*
 * Delivers a trailer list only when it has at least one entry. A rejected response, a null list
 * and an empty list all become the same "On Null Data" error, so the caller's onSuccess always
 * gets a non-empty list.
 */
package app.data.remote;

import com.pribenia.box.model.trailer.Trailer;

import java.util.List;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrailerNonEmptyListCallback implements Callback<ApiResponse<List<Trailer>>> {

    public final TrailerRepositoryImpl repository;
    public final SuccessCallback callback;

    public TrailerNonEmptyListCallback(TrailerRepositoryImpl repository, SuccessCallback callback) {
        this.repository = repository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<List<Trailer>>> call, Throwable t) {
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<List<Trailer>>> call, Response<ApiResponse<List<Trailer>>> response) {
        // The order of the && terms matters: the null check runs before size(), so a null list
        // never reaches the size call.
        if (repository.isSuccess(response) &&
                response.body().getTrailerBox() != null &&
                response.body().getTrailerBox().size() > 0) {
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
