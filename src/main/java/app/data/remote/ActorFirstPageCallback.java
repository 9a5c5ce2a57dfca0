/*
 * Completes the first-page request from ActorRepositoryImpl.loadPopularActors by handing the
 * caller either the unwrapped actor list or an error string; each branch calls exactly one of
 * onSuccess or onError.
 */
package app.data.remote;

import com.pribenia.box.model.Actor;

import java.util.List;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActorFirstPageCallback implements Callback<ApiResponse<List<Actor>>> {

    public final ActorRepositoryImpl repository;
    public final SuccessCallback callback;

    public ActorFirstPageCallback(ActorRepositoryImpl actorRepository, SuccessCallback callback) {
        this.repository = actorRepository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<List<Actor>>> call, Throwable t) {
        // Unlike the next-page callback, a failure leaves repository.page alone: it stays 1, so a
        // following loadActors asks for page 2.
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<List<Actor>>> call, Response<ApiResponse<List<Actor>>> response) {
        if (ActorRepositoryImpl.isFirstPageValid(repository, response)) {
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
