/*
 * Receives the result of the request that ActorRepositoryImpl.loadActorDetail enqueues and turns
 * it into one call on the caller's SuccessCallback: the unwrapped actor detail when isDetailValid
 * accepts the response, otherwise an error string.
 */
package app.data.remote;

import com.pribenia.box.model.ActorDetail;

import app.net.callback.SuccessCallback;
import app.net.response.ApiResponse;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActorDetailCallback implements Callback<ApiResponse<ActorDetail>> {

    public final ActorRepositoryImpl repository;
    public final SuccessCallback callback;

    public ActorDetailCallback(ActorRepositoryImpl actorRepository, SuccessCallback callback) {
        this.repository = actorRepository;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call<ApiResponse<ActorDetail>> call, Throwable t) {
        // A transport failure reports only the throwable's text, and no repository state changes
        // here.
        callback.onError(t.toString());
    }

    @Override
    public void onResponse(Call<ApiResponse<ActorDetail>> call, Response<ApiResponse<ActorDetail>> response) {
        if (ActorRepositoryImpl.isDetailValid(repository, response)) {
            callback.onSuccess(response.body().getTrailerBox());
        } else {
            callback.onError("On Null Data");
        }
    }
}
