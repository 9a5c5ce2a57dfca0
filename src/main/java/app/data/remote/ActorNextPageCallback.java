package app.data.remote;

import com.pribenia.box.model.Actor;

import java.util.List;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Delivers a later actor page. The repository's page counter has already advanced when this runs;
 * a failed page steps it back, so the next load asks for that page again.
 */
public class ActorNextPageCallback implements Callback<ApiResponse<List<Actor>>> {

    public final ActorRepositoryImpl repository;
    public final SuccessCallback callback;

    public ActorNextPageCallback(ActorRepositoryImpl actorRepository, SuccessCallback callback) {
        this.repository = actorRepository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<List<Actor>>> call, Throwable t) {
        // Transport failures reach the caller as the throwable's string form.
        repository.page -= 1;
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<List<Actor>>> call, Response<ApiResponse<List<Actor>>> response) {
        if (ActorRepositoryImpl.isNextPageValid(repository, response)) {
            // The boxed list is passed on as received once isSuccess holds.
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            repository.page -= 1;
            callback.onError("On Null Data");
        }
    }
}
